/*
 * Runs the index screen. It inflates a data-bound layout, wires the search, message and region
 * header actions, and builds one list adapter whose item listener sends each kind of click to an
 * activity or a presenter call. Loading goes through the adapter's task listener: it asks the
 * presenter for the current page and keeps the returned Rx Subscription so the load can be
 * cancelled. Data comes back through updateBanner. Two screens return results. The region picker
 * saves the chosen region and reloads, and the store detail screen hands back a favourite flag
 * that is compared with the store last opened from the list.
 */
package com.telvira.zhuzhuwang.index;

import rx.Subscription;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valdevia.library.router.Router;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentIndexBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.home.data.UnreadMessage;
import com.telvira.zhuzhuwang.index.bean.Advert;
import com.telvira.zhuzhuwang.index.bean.Article;
import com.telvira.zhuzhuwang.index.bean.Category;
import com.telvira.zhuzhuwang.index.bean.HomeData;
import com.telvira.zhuzhuwang.index.bean.ShopGoods;
import com.telvira.zhuzhuwang.index.bean.ShopItemBean;
import com.telvira.zhuzhuwang.index.guide.LifeGuideListActivity;
import com.telvira.zhuzhuwang.index.guide.detail.LifeGuideDetailActivity;
import com.telvira.zhuzhuwang.index.store.StoreListActivity;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.navigation.StoreMapActivity;
import com.telvira.zhuzhuwang.index.store.search.StoreSearchActivity;
import com.telvira.zhuzhuwang.index.web.BannerWebActivity;
import com.telvira.zhuzhuwang.mine.message.MessageActivity;
import com.telvira.zhuzhuwang.region.RegionActivity;
import com.belvebex.library.refresh.CancelableTask;


public class IndexFragment extends BaseFragment<IndexContract.Presenter> implements IndexContract.View {
    /**
     * Request codes let onActivityResult tell the two result-returning launches apart.
     */
    private static final int REQUEST_REGION = 1;
    private static final int REQUEST_STORE = 2;

    private FragmentIndexBinding binding;
    private IndexListAdapter adapter;
    /**
     * The store last opened from the list. It is cleared when a store opens from a banner, so that
     * screen's result leaves the list alone.
     */
    private ShopItemBean selectedStore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created first because bindLocationClick reads presenter.getRegionName
        // at once and the task listener calls it later.
        new IndexPresenter(this);
        bindSearchClick();
        bindMessageClick();
        bindLocationClick();
        initLists();
        checkRegion();
        // The first load starts here even when checkRegion has just shown the not-opened dialog.
        adapter.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before onViewCreated has made the presenter; this check skips
        // that early call.
        if (isVisibleToUser && presenter != null) {
            // The list reloads only when a region is selected, but the location label is updated
            // either way.
            if (presenter.isRegionSelected()) {
                adapter.refresh();
            }
            binding.setLocation(presenter.getRegionName());
        }
    }

    private void bindSearchClick() {
        binding.setSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StoreSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void bindMessageClick() {
        binding.setMessageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message screen opens only when BaseFragment's checkLogin returns false.
                if (!checkLogin()) {
                    Intent intent = new Intent(getContext(), MessageActivity.class);
                    startActivity(intent);
                }
            }
        });
        // The shared UnreadMessage instance is bound to the layout.
        binding.setItem(UnreadMessage.getInstance());
    }

    private void bindLocationClick() {
        binding.setLocation(presenter.getRegionName());
        binding.setLocationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), RegionActivity.class);
                startActivityForResult(intent, REQUEST_REGION);
            }
        });
    }

    private void initLists() {
        // onContentClick is overloaded by argument type (Advert, Category, Article, ShopGoods), so
        // each content kind reaches its own handler.
        adapter = new IndexListAdapter(getContext(), new IndexListAdapter.IndexItemListener() {
            @Override
            public void onContentClick(Advert advert) {
                onBannerClick(advert);
            }

            @Override
            public void onBusinessClick(ShopItemBean item) {
                onStoreClick(item);
            }

            @Override
            public void onContentClick(Category function) {
                openStoreSearch(function);
            }

            @Override
            public void onGuideClick() {
                openLifeGuideList();
            }

            @Override
            public void onContentClick(Article article) {
                openLifeGuideDetail(article);
            }

            @Override
            public void onContentClick(ShopGoods goods) {
                // Java looks up a method name in the nearest class that has one. The listener's
                // own no-argument onGoodsClick would capture the plain call, so the fragment's
                // method needs the qualifier.
                IndexFragment.this.onGoodsClick(goods);
            }

            @Override
            public void onGoodsClick() {
                switchHomeTab();
            }

            @Override
            public void onBusinessTitleClick() {
                openStoreList();
            }

            @Override
            public void onItemClick(int position, ShopItemBean item) {
                updateFavour(item.shopId, position);
            }

            @Override
            public void onBusinessDetailClick(ShopItemBean item) {
                openStoreMap(item.shopName, item.longitude, item.latitude);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider needs the adapter to read each row's view type.
        binding.recyclerView.addItemDecoration(new DividerDecoration(getContext(), adapter));
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return subscribe();
            }

            public Subscription subscribe() {
                // The first argument is true only when the current page is the first page, e.g.
                // first 1 and current 1 gives a refresh request; the current page number also goes
                // in as the request id.
                return presenter.requestData(adapter.getFirstPage() == adapter.getCurrentPage(),
                        adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription subscription) {
                // Cancelling a load unsubscribes the presenter's Rx request.
                subscription.unsubscribe();
            }
        });
    }

    private void onBannerClick(Advert advert) {
        // Putting the constant first means a null advertType just falls through; a type matching
        // none of the three is ignored.
        if ("BANNER".equals(advert.advertType)) {
            // A web banner with an empty URL opens nothing.
            if (!StringUtils.isEmpty(advert.advertUrl)) {
                Intent intent = new Intent(getContext(), BannerWebActivity.class);
                intent.putExtra("title", advert.advertTitle);
                intent.putExtra("url", advert.advertUrl);
                intent.putExtra("pictureUrl", advert.advertImg);
                intent.putExtra("objId", advert.advertId);
                startActivity(intent);
            }
        } else if ("SHOP".equals(advert.advertType)) {
            // Clearing selectedStore makes the store screen's result skip the favourite check for
            // a store opened from a banner.
            selectedStore = null;
            openStoreInfo(advert.relationId);
        } else if ("GOODS".equals(advert.advertType)) {
            openGoodsInfo(advert.relationId);
        }
    }

    private void openStoreSearch(Category function) {
        Intent intent = new Intent(getContext(), StoreSearchActivity.class);
        intent.putExtra("typeId", function.categoryId);
        intent.putExtra("typeName", function.categoryName);
        startActivity(intent);
    }

    private void openLifeGuideList() {
        Intent intent = new Intent(getContext(), LifeGuideListActivity.class);
        startActivity(intent);
    }

    private void openLifeGuideDetail(Article article) {
        Intent intent = new Intent(getContext(), LifeGuideDetailActivity.class);
        intent.putExtra("articleId", article.articleId);
        startActivity(intent);
    }

    private void onGoodsClick(ShopGoods goods) {
        openGoodsInfo(goods.goodsId);
    }

    private void openGoodsInfo(String goodsId) {
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodsId", goodsId);
        startActivity(intent);
    }

    private void switchHomeTab() {
        // The host activity must be a HomeActivity, or this cast throws ClassCastException.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.switchToMall();
    }

    private void onStoreClick(ShopItemBean item) {
        // Kept so onActivityResult can compare the returned favourite flag with this store.
        selectedStore = item;
        openStoreInfo(item.shopId);
    }

    private void openStoreInfo(String storeId) {
        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        intent.putExtra("storeId", storeId);
        // Started for a result so the store screen can hand back its favourite flag.
        startActivityForResult(intent, REQUEST_STORE);
    }

    private void openStoreList() {
        Intent intent = new Intent(getContext(), StoreListActivity.class);
        startActivity(intent);
    }

    private void openStoreMap(String storeName, String longitude, String latitude) {
        // The map opens only when both coordinates are non-empty strings.
        if (!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)) {
            Intent intent = new Intent(getContext(), StoreMapActivity.class);
            intent.putExtra("title", storeName);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            startActivity(intent);
        }
    }

    private void updateFavour(String storeId, int position) {
        if (!checkLogin()) {
            // Only reached when checkLogin returns false; the position lets the result find its
            // row.
            presenter.updateFavour(storeId, position);
        }
    }

    private void checkRegion() {
        // The region store is fetched by router path.
        RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
        RegionInfoBean region = store.getRegionInfo();
        // The dialog shows only for a known region that is not open; a null region shows nothing.
        if (region != null && !region.open) {
            new IndexNotOpenedDialog(getContext())
                    .setMessage(R.string.current_region_not_opened)
                    .setConfirmListener(new IndexNotOpenedDialog.NotOpenedConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(getContext(), RegionActivity.class);
                            startActivityForResult(intent, REQUEST_REGION);
                        }
                    }).show();
        }
    }

    @Override
    public void updateBanner(HomeData data) {
        // Hands the whole HomeData to the adapter, not only the banners.
        adapter.updateData(data);
    }

    @Override
    public void onItemSelected(BasicInfo info, int position) {
        showMessage(info.name);
        // The message shows first, then the adapter handles the row at that position.
        adapter.handleItemClick(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_REGION) {
            if (resultCode == Activity.RESULT_OK) {
                // The chosen region is written to the shared store before the presenter is asked;
                // the label and list update only when it then reports a region as selected.
                RegionInfoBean region = data.getParcelableExtra("regionInfo");
                RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
                store.setRegionInfo(region);
                if (presenter.isRegionSelected()) {
                    binding.setLocation(presenter.getRegionName());
                    adapter.refreshList();
                }
            }
        } else if (requestCode == REQUEST_STORE && resultCode == Activity.RESULT_OK && selectedStore != null) {
            // A missing extra reads as 0. If the store held 1 and 0 comes back, the flags differ
            // and the store goes to performItemClick; matching flags leave the list as it is.
            int favour = data.getIntExtra("favour", 0);
            if (selectedStore.getIsFavorite() != favour) {
                adapter.performItemClick(selectedStore);
            }
        } else {
            // Any other request code, or a result that does not match, goes to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
