/*
 * Mall home screen: a tab pager of category pages plus a drop-down category grid, inside a refresh
 * layout. onViewCreated creates MallHomePresenter, wires the toolbar listeners and then sets
 * ready; a refresh starts only once ready is set and the fragment is visible or exported, from
 * onViewCreated or setUserVisibleHint, whichever comes last. The presenter answers with showMall,
 * which rebuilds pager, tabs and grid, or with showError, and both finish the refresh. Cancelling
 * a refresh unsubscribes the presenter's current request.
 */
package com.telvira.zhuzhuwang.mall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentMallBinding;
import com.telvira.zhuzhuwang.home.data.UnreadMessage;
import com.telvira.zhuzhuwang.mall.bean.CategoryBean;
import com.telvira.zhuzhuwang.mall.bean.CategoryListBean;
import com.telvira.zhuzhuwang.mall.search.MallSearchActivity;
import com.telvira.zhuzhuwang.mine.message.MessageActivity;

import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

import java.util.ArrayList;

/**
 * @MethodBelong 商城
 */
 
public class MallFragment extends BaseFragment<MallContract.MallPresenter> implements MallContract.MallView {

    /**
     * Argument key; MallActivity sets it to true, which shows the header image and lets
     * onViewCreated refresh without waiting for visibility.
     */
    public static final String EXTRA_EXPORTED = "exported";

    private FragmentMallBinding binding;
    private MallPagerAdapter pagerAdapter;
    private MallCategoryAdapter goodsAdapter;
    private boolean exported = false;

    /**
     * ready guards against setUserVisibleHint arriving before the binding and presenter exist.
     */
    private boolean ready;
    private boolean visible;

    /**
     * BUY 标签页所在位置，-1 表示尚未找到
     */
    private int selectedIndex = -1;
    private String pendingCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the presenter checks below, which read the presenter field.
        new MallHomePresenter(this);

        initBack();
        initSearch();
        initMessage();
        initSubscription();
        initSortToggle();
        initFilter();

        Bundle arguments = getArguments();
        if (arguments != null) {
            exported = arguments.getBoolean(EXTRA_EXPORTED);
        }
        binding.setShowImage(exported);

        ready = true;
        // Either condition is enough: exported screens refresh immediately, tab screens only if
        // already marked visible.
        if ((visible || exported) && presenter.isRefreshing()) {
            binding.refreshLayout.startRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        // Covers a tab that becomes visible after onViewCreated has run.
        if (ready && visible) {
            if (presenter.isRefreshing()) {
                binding.refreshLayout.startRefresh();
            }
        }
    }

    private void initBack() {
        binding.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void initSearch() {
        binding.setCategoryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MallSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initMessage() {
        binding.setCartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from checkLogin stops the click, so the message screen opens only
                // when it returns false.
                if (checkLogin()) return;
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
            }
        });
        binding.setItem(UnreadMessage.getInstance());
    }

    private void initSubscription() {
        // When the refresh layout cancels, it fetches the presenter's current request and
        // unsubscribes it.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.getSubscription();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initSortToggle() {
        binding.setRefreshClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the drop-down and, once the grid exists, highlights the category of the
                // current pager page so the two stay in step.
                binding.setShowBar(!binding.isShowBar());
                if (goodsAdapter != null) {
                    goodsAdapter.setSelectedPosition(binding.viewPager.getCurrentItem());
                }
            }
        });
    }

    private void initFilter() {
        binding.setSortClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.setShowBar(!binding.isShowBar());
            }
        });
    }

    private void initGoodsList(CategoryListBean categoryList) {
        // Four columns; a new grid adapter is created on every showMall, replacing the previous
        // one.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        goodsAdapter = new MallCategoryAdapter(getContext());
        goodsAdapter.setRecyclerView(binding.recyclerView);
        goodsAdapter.updateData(categoryList);
        goodsAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // Grid positions match pager positions because both are built from the same
                // results list.
                binding.viewPager.setCurrentItem(holder.getPosition());
                binding.setShowBar(false);
            }
        });
    }

    public boolean isChecked() {
        return binding.isShowBar();
    }

    /**
     * Only hides the category bar; the refresh layout is not touched.
     */
    public void stopRefresh() {
        binding.setShowBar(false);
    }

    int getScrollPosition() {
        return binding.getSelectedIndex();
    }

    /**
     * Stores id for consumePendingCategory, then switches to the BUY tab, using the cached index
     * when known and otherwise searching the tabs; before showMall has run there are no tabs and
     * only id is stored.
     */
    public void selectCategory(String id) {
        pendingCategory = id;
        if (selectedIndex != -1) {
            binding.viewPager.setCurrentItem(selectedIndex);
        } else if (pagerAdapter != null) {
            ArrayList<CategoryBean> tabs = pagerAdapter.getTabs();
            for (int i = 0; i < tabs.size(); i++) {
                if ("BUY".equals(tabs.get(i).categoryId)) {
                    selectedIndex = i;
                    binding.viewPager.setCurrentItem(selectedIndex);
                    break;
                }
            }
        }
    }

    /**
     * Returns the stored id once and clears it, so a second call returns null.
     */
    public String consumePendingCategory() {
        String tmp = pendingCategory;
        pendingCategory = null;
        return tmp;
    }

    @Override
    public void showMall(CategoryListBean category) {
        // Finishes the refresh with the response info before rebuilding the pager.
        binding.refreshLayout.finishRefresh(category.info);
        // Keeps up to five pages on each side of the current one alive, so nearby category
        // fragments are not recreated while swiping.
        binding.viewPager.setOffscreenPageLimit(5);
        // A new adapter is set on every result, so the tabs always reflect the latest category
        // list.
        pagerAdapter = new MallPagerAdapter(getChildFragmentManager(), category);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        initGoodsList(category);
    }

    @Override
    public void showError(BasicInfo error) {
        binding.refreshLayout.finishRefresh(error);
    }
}
