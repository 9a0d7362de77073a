/*
 * Mall recommend tab. It builds a RecommendListAdapter over a refresh layout and starts the first
 * load only once the view exists and the tab is visible. A refresh runs presenter.subscribe() as a
 * cancelable task, and the result comes back through showRecommend. Clicks on banners and activity
 * entries are routed by their bannerType string; a BUY activity entry instead asks the parent
 * MallFragment to select a category.
 */
package com.telvira.zhuzhuwang.mall.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.RecyclerDividerDecoration;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentMallRecommendBinding;
import com.telvira.zhuzhuwang.index.web.BannerWebActivity;
import com.telvira.zhuzhuwang.mall.MallFragment;
import com.telvira.zhuzhuwang.mall.bean.GoodsGroupItemBean;
import com.telvira.zhuzhuwang.mall.bean.HomeBannerBean;
import com.telvira.zhuzhuwang.mall.bean.HomeGoodsBean;
import com.telvira.zhuzhuwang.mall.bean.HomeModuleResult;
import com.telvira.zhuzhuwang.mall.bean.MallBannerBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

/**
 * 商城推荐
 *
 */
public class RecommendFragment extends BaseFragment<RecommendContract.Presenter> implements RecommendContract.View2 {

    /**
     * Created in initRecyclerView; it is null until onViewCreated has run.
     */
    private RecommendListAdapter listAdapter;

    /**
     * Visibility can be reported before or after the view exists, so both flags must be true
     * before the first refresh.
     */
    private boolean isVisibleToUser;
    private boolean isViewCreated;

    private FragmentMallRecommendBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_recommend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before initRecyclerView and the first refreshList, whose task calls
        // presenter.subscribe().
        new RecommendPresenter(this);

        initRecyclerView();

        isViewCreated = true;
        // Loads at once when the tab was already visible before its view was created.
        if (isVisibleToUser) {
            listAdapter.refreshList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;
        // Reloads only when the list is still empty, so returning to a filled tab keeps its data.
        // isViewCreated also guarantees that listAdapter exists.
        if (this.isVisibleToUser && isViewCreated && listAdapter.getDataCount() == 0) {
            listAdapter.refreshList();
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 分隔线
        binding.recyclerView.addItemDecoration(new RecyclerDividerDecoration(getContext()));

        listAdapter = new RecommendListAdapter(getContext(), new RecommendListAdapter.ClickListener() {
            @Override
            public void onBannerClick(HomeBannerBean banner) {
                RecommendFragment.this.onBannerClick(banner);
            }

            @Override
            public void onActivityItemClick(MallBannerBean activity) {
                RecommendFragment.this.onActivityItemClick(activity);
            }

            @Override
            public void onShopClick(GoodsGroupItemBean goodsGroupItem) {
                if (goodsGroupItem != null) {
                    ProviderBase.instance.toGoodsInfo(getContext(), goodsGroupItem.goodsId);
                }
            }

            @Override
            public void onGoodsClick(HomeGoodsBean goods) {
                if (goods != null) {
                    ProviderBase.instance.toGoodsInfo(getContext(), goods.goodsId);
                }
            }
        });
        listAdapter.setRefreshLayout(binding.refreshLayout);
        listAdapter.setRecyclerView(binding.recyclerView);
        // The refresh task's handle is whatever presenter.subscribe() returns. Cancelling casts
        // that handle back to Subscription and unsubscribes it.
        listAdapter.setOnTaskListener(new CancelableTask<Object>() {
            @Override
            public Object getTask() {
                return getSubscription();
            }

            @Override
            public void onCancel(Object data) {
                // Passes the handle on to the typed overload below.
                onCancel((Subscription) data);
            }

            public Subscription getSubscription() {
                return presenter.subscribe();
            }

            public void onCancel(Subscription data) {
                data.unsubscribe();
            }
        });
    }

    /**
     * BANNER opens the web page only when bannerUrl is not empty, passing the title, URL, picture
     * and id as extras. SHOP and GOODS open the store or the goods page for relationId. Any other
     * type is ignored.
     */
    private void onBannerClick(HomeBannerBean banner) {
        // H5页面
        if ("BANNER".equals(banner.bannerType)) {
            if (!StringUtils.isEmpty(banner.bannerUrl)) {
                Intent intent = new Intent(getContext(), BannerWebActivity.class);
                intent.putExtra("title", banner.bannerTitle);
                intent.putExtra("url", banner.bannerUrl);
                intent.putExtra("pictureUrl", banner.bannerImg);
                intent.putExtra("objId", banner.bannerId);
                startActivity(intent);
            }
        }
        // 店铺
        else if ("SHOP".equals(banner.bannerType)) {
            ProviderBase.instance.toStoreInfo(getContext(), banner.relationId);
        }
        // 商品
        else if ("GOODS".equals(banner.bannerType)) {
            ProviderBase.instance.toGoodsInfo(getContext(), banner.relationId);
        }
    }

    /**
     * Same routing as onBannerClick plus BUY, which casts the parent fragment to MallFragment to
     * select the category relationId. That cast needs this fragment to be hosted by a
     * MallFragment.
     */
    private void onActivityItemClick(MallBannerBean activity) {
        // H5页面
        if ("BANNER".equals(activity.bannerType)) {
            if (!StringUtils.isEmpty(activity.bannerUrl)) {
                Intent intent = new Intent(getContext(), BannerWebActivity.class);
                intent.putExtra("title", activity.bannerTitle);
                intent.putExtra("url", activity.bannerUrl);
                intent.putExtra("pictureUrl", activity.bannerImg);
                intent.putExtra("objId", activity.bannerId);
                startActivity(intent);
            }
        }
        // 店铺
        else if ("SHOP".equals(activity.bannerType)) {
            ProviderBase.instance.toStoreInfo(getContext(), activity.relationId);
        }
        // 商品
        else if ("GOODS".equals(activity.bannerType)) {
            ProviderBase.instance.toGoodsInfo(getContext(), activity.relationId);
        }
        // 选中分类
        else if ("BUY".equals(activity.bannerType)) {
            ((MallFragment) getParentFragment()).selectCategory(activity.relationId);
        }
    }

    @Override
    public void showRecommend(HomeModuleResult module) {
        // The presenter sends null on error, and the adapter then counts zero modules.
        listAdapter.updateData(module);
    }
}
