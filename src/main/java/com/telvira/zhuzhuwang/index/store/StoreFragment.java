/*
 * Store list screen with a search title, three drop-down filters (circle, category, sort) and a
 * paged store list. The chosen filters and the title keyword live in the data binding. Every store
 * refresh reads them back in the list task's getTask to build presenter.loadStores. Filter
 * adapters load their options through cancelable presenter tasks, and the presenter answers
 * through the View2 callbacks that fill those adapters. The binding's section value decides which
 * drop-down is open. Picking an option closes it and refreshes the stores.
 */
package com.telvira.zhuzhuwang.index.store;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.StoreFragmentBinding;
import com.telvira.zhuzhuwang.index.bean.CircleItemBean;
import com.telvira.zhuzhuwang.index.bean.CircleResultBean;
import com.telvira.zhuzhuwang.index.bean.FilterResultBean;
import com.telvira.zhuzhuwang.index.bean.FilterTypeItemBean;
import com.telvira.zhuzhuwang.index.bean.RegionResultBean;
import com.telvira.zhuzhuwang.index.bean.ShopItemBean;
import com.telvira.zhuzhuwang.index.bean.ShopListBean;
import com.telvira.zhuzhuwang.index.store.filter.StoreCircleFilterAdapter;
import com.telvira.zhuzhuwang.index.store.filter.StoreDistrictFilterAdapter;
import com.telvira.zhuzhuwang.index.store.filter.StoreFilterDividerDecoration;
import com.telvira.zhuzhuwang.index.store.filter.StoreFilterSpacingDecoration;
import com.telvira.zhuzhuwang.index.store.filter.StoreFilterTypeAdapter;
import com.telvira.zhuzhuwang.index.store.filter.StoreSortFilterAdapter;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.navigation.StoreMapActivity;
import com.telvira.zhuzhuwang.index.store.search.StoreSearchActivity;
import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;

import rx.Subscription;

public class StoreFragment extends BaseFragment<StoreContract.Presenter>
        implements StoreContract.View2 {

    /**
     * Request code for StoreInfoActivity. onActivityResult matches it to reconcile the returned
     * favourite state.
     */
    private static final int REQUEST_STORE_INFO = 2;

    /**
     * Argument keys: a boolean passed to binding.setExpanded, and parcelable circle and category
     * items used as the starting filters.
     */
    public static final String EXTRA_HIDE_BAR = "hideBar";
    public static final String EXTRA_CIRCLE_INFO = "circleInfo";
    public static final String EXTRA_TYPE_INFO = "typeInfo";

    private StoreFragmentBinding binding;

    /**
     * Adapter behind storeList. Its refreshList reloads stores with the current filters, and its
     * current page feeds loadStores.
     */
    private BusinessListAdapter filterMenu;
    /**
     * Store last opened in StoreInfoActivity, kept so the returned favour flag can be compared
     * with it.
     */
    private ShopItemBean selectedStore;

    /**
     * circleAdapter fills districtList with districts. gridAdapter fills circleList with the
     * chosen district's circles.
     */
    private StoreDistrictFilterAdapter circleAdapter;
    private StoreCircleFilterAdapter gridAdapter;
    private StoreFilterTypeAdapter categoryAdapter;
    private StoreSortFilterAdapter sortAdapter;

    /**
     * Starting filters from the arguments. They reach the binding only in applyInitialFilters.
     */
    private CircleItemBean selectedCircle;
    private FilterTypeItemBean selectedType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the init steps, since their tasks and the shouldLoadOnStart check call
        // presenter.
        new IndexPresenter(this);

        Bundle bundle = getArguments();
        // Without arguments the title bar keeps its default state and both starting filters stay
        // null.
        if (bundle != null) {
            //是否隐藏标题栏
            binding.setExpanded(bundle.getBoolean(EXTRA_HIDE_BAR));
            //设置参数
            selectedCircle = bundle.getParcelable(EXTRA_CIRCLE_INFO);
            selectedType = bundle.getParcelable(EXTRA_TYPE_INFO);
        }

        initTitleBar();

        initSearch();
        initCircleFilter();
        initCategoryFilter();
        initSortFilter();
        initMenuMask();
        // initStoreList creates the adapter that applyInitialFilters refreshes, so every init call
        // must come before it.
        initStoreList();

        //初始化商家列表
        if (presenter.shouldLoadOnStart()) applyInitialFilters();
    }

    /**
     * 初始化标题菜单
     */
    private void initTitleBar() {
        binding.setImage(TitleBarConfig
                .fromIcon(ActivityCompat.getDrawable(getContext(), R.mipmap.ic_back_white))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                }));
    }

    /**
     * Clears loaded district, circle and category options so they reload on their next open, and
     * hides the circle grid. It then copies the argument filters into the binding and loads the
     * first store page.
     */
    private void applyInitialFilters() {
        // 初始化街道列表
        circleAdapter.reset();
        binding.circleList.setVisibility(View.GONE);

        // 初始化商圈
        gridAdapter.reset();
        binding.setCircle(selectedCircle);

        // 初始化商铺类目
        categoryAdapter.reset();
        // Set before refreshList because the store task reads the circle and type back from the
        // binding.
        binding.setFilterType(selectedType);

        //初始化商铺
        filterMenu.refreshList();
    }

    /**
     * 更新搜索关键词
     */
    public void setKeyword(String keyword) {
        // The title doubles as the keyword passed to loadStores.
        binding.setTitle(keyword);
        //刷新加盟店
        filterMenu.refreshList();
    }

    /**
     * 初始化搜索框
     */
    private void initSearch() {
        binding.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开搜索菜单
                Intent intent = new Intent(getContext(), StoreSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化商圈列表
     */
    private void initCircleFilter() {
        binding.setCircleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open section's button closes it. Tapping any other filter button
                // switches to that section.
                if (binding.getSection() == StoreFilter.CIRCLE) {
                    binding.setSection(StoreFilter.NONE);
                } else {
                    binding.setSection(StoreFilter.CIRCLE);
                    // Districts load only while the adapter is empty. Later opens reuse them.
                    if (circleAdapter.getDataCount() == 0) circleAdapter.refreshList();
                }
            }
        });

        //初始化街道列表
        binding.districtList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A zero change duration keeps rows from animating when their selected state is redrawn.
        binding.districtList.getItemAnimator().setChangeDuration(0);

        circleAdapter = new StoreDistrictFilterAdapter(getContext());
        circleAdapter.setRecyclerView(binding.districtList);

        circleAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                // A district with a null regionId clears the circle filter and reloads the stores
                // at once. Any other district shows the grid and loads its circles, and the stores
                // wait for a circle pick.
                if (circleAdapter.getSelectedItem().regionId == null) {
                    //隐藏商圈列表
                    binding.circleList.setVisibility(View.GONE);

                    //收起菜单并重置商圈
                    binding.setSection(StoreFilter.NONE);
                    // A null circle makes the store task send a null circle id.
                    binding.setCircle(null);

                    //刷新加盟店列表
                    filterMenu.refreshList();
                } else {
                    //显示商圈列表
                    binding.circleList.setVisibility(View.VISIBLE);
                    //更新关键词
                    binding.setKeyword(circleAdapter.getSelectedItem().regionName);
                    //加载商圈
                    gridAdapter.refreshList();
                }
            }
        });
        circleAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadCircles();
            }

            @Override
            public void onCancel(Subscription task) {
                //取消网络请求
                task.unsubscribe();
            }
        });

        //初始化商圈列表
        binding.circleList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.circleList.addItemDecoration(new StoreFilterSpacingDecoration(getContext()));
        binding.circleList.getItemAnimator().setChangeDuration(0);
        gridAdapter = new StoreCircleFilterAdapter(getContext());
        gridAdapter.setRecyclerView(binding.circleList);

        gridAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {

                //隐藏菜单
                binding.setSection(StoreFilter.NONE);
                //显示商圈名称
                binding.setCircle(gridAdapter.getSelectedItem());

                //刷新加盟店
                filterMenu.refreshList();
            }
        });
        gridAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Reads the district currently selected in circleAdapter. That is why the grid is
                // refreshed from the district click.
                return presenter.loadStoresByCircle(circleAdapter.getSelectedItem().regionId);
            }

            @Override
            public void onCancel(Subscription task) {
                //取消网络请求
                task.unsubscribe();
            }
        });
    }

    private void initCategoryFilter() {
        binding.setCategoryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same open and close toggle as the circle filter. Categories load once, on the
                // first open.
                if (binding.getSection() == StoreFilter.CATEGORY) {
                    binding.setSection(StoreFilter.NONE);
                } else {
                    binding.setSection(StoreFilter.CATEGORY);
                    if (categoryAdapter.getDataCount() == 0) categoryAdapter.refreshList();
                }
            }
        });

        //初始化分类列表
        binding.typeList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.typeList.getItemAnimator().setChangeDuration(0);
        binding.typeList.addItemDecoration(new StoreFilterDividerDecoration(getContext()));
        categoryAdapter = new StoreFilterTypeAdapter(getContext());
        categoryAdapter.setRecyclerView(binding.typeList);

        categoryAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                //隐藏菜单
                binding.setSection(StoreFilter.NONE);

                //显示选中的分类
                binding.setFilterType(categoryAdapter.getSelectedItem());

                //刷新加盟店列表
                filterMenu.refreshList();
            }
        });
        categoryAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadCategories();
            }

            @Override
            public void onCancel(Subscription task) {
                //取消网络请求
                task.unsubscribe();
            }
        });
    }

    private void initSortFilter() {
        binding.setSortClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No load task is registered for sort. restoreDefaultSort runs on each open.
                if (binding.getSection() == StoreFilter.SORT) {
                    binding.setSection(StoreFilter.NONE);
                } else {
                    binding.setSection(StoreFilter.SORT);
                    sortAdapter.restoreDefaultSort();
                }
            }
        });

        //初始化排序列表
        binding.sortList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.sortList.getItemAnimator().setChangeDuration(0);
        binding.sortList.addItemDecoration(new StoreFilterDividerDecoration(getContext()));
        sortAdapter = new StoreSortFilterAdapter(getContext());
        sortAdapter.setRecyclerView(binding.sortList);

        sortAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                //隐藏筛选菜单
                binding.setSection(StoreFilter.NONE);

                //设置排序方式
                binding.setSort(sortAdapter.getSelectedItem());

                //刷新加盟店列表
                filterMenu.refreshList();
            }
        });
    }

    private void initMenuMask() {
        //菜单外点击隐藏菜单
        binding.setClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping outside the menu closes whichever section is open and leaves every
                // filter unchanged.
                binding.setSection(StoreFilter.NONE);
            }
        });
    }

    /**
     * 初始化商铺列表
     */
    private void initStoreList() {
        binding.storeList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.storeList.addItemDecoration(new StoreDividerDecoration(getContext()));

        //商铺数据
        filterMenu = new BusinessListAdapter(getContext(), new BusinessListAdapter.ItemClickListener() {
            @Override
            public void onFavourClick(int position, ShopItemBean item) {
                // The favour button goes through onStoreClick, which checks login before asking
                // the presenter.
                onStoreClick(item.shopId, position);
            }

            @Override
            public void onLocationClick(ShopItemBean item) {
                openStoreMap(item.shopName, item.longitude, item.latitude);
            }
        });
        filterMenu.setRefreshLayout(binding.refreshLayout);
        filterMenu.setRecyclerView(binding.storeList);

        filterMenu.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder holder) {
                openStoreInfo(holder.getPosition());
            }
        });
        filterMenu.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Each filter is optional, and a missing selection sends null. Example: with only
                // a category picked, the call is loadStores(null, cateId, null, title,
                // currentPage). The sort is sent as its item title.
                String circleId = binding.getCircle() != null ? binding.getCircle().areaId : null;
                String categoryId = binding.getFilterType() != null ? binding.getFilterType().cateId : null;
                String sortId = binding.getSort() != null ? binding.getSort().title : null;

                // The page number comes from the adapter, so this one task serves each page the
                // adapter asks for.
                return presenter.loadStores(circleId, categoryId, sortId, binding.getTitle(), filterMenu.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                //取消网络请求
                task.unsubscribe();
            }
        });
    }

    private void openStoreInfo(int position) {
        ShopItemBean bean = filterMenu.getItem(position);

        // Remembered so onActivityResult can compare the returned favour flag with this item.
        selectedStore = bean;

        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        intent.putExtra("storeId", bean.shopId);
        startActivityForResult(intent, REQUEST_STORE_INFO);
    }

    private void openStoreMap(String title, String longitude, String latitude) {
        // The map opens only when both coordinates are non-empty. Otherwise the tap does nothing.
        if (!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)) {
            Intent intent = new Intent(getContext(), StoreMapActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("longitude", longitude);
            intent.putExtra("latitude", latitude);
            startActivity(intent);
        }
    }

    private void onStoreClick(String storeId, int position) {
        // The favour request goes out only when checkLogin() returns false.
        if (!checkLogin()) presenter.onStoreFavour(storeId, position);
    }

    /**
     * position is the row sent through onStoreFavour, so the adapter updates that same row.
     */
    @Override
    public void onStoreFavourChanged(BasicInfo info, int position) {
        //提示结果
        showMessage(info.name);

        //更新商铺
        filterMenu.disposeItemAt(position);
    }

    @Override
    public void updateStore(ShopListBean shopList) {
        filterMenu.replaceItems(shopList);
    }

    @Override
    public void showCircles(RegionResultBean response) {
        // District options from loadCircles fill the district list.
        circleAdapter.updateData(response);
    }

    @Override
    public void showStores(CircleResultBean response) {
        // Circles for the selected district fill the grid.
        gridAdapter.updateData(response);
    }

    @Override
    public void showFilters(FilterResultBean response) {
        categoryAdapter.updateData(response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful return from StoreInfoActivity with a remembered store.
        // Everything else goes to the base class.
        if (requestCode == REQUEST_STORE_INFO && resultCode == Activity.RESULT_OK && selectedStore != null) {
            // Defaults to 0 when the extra is absent.
            int favour = data.getIntExtra("favour", 0);
            // The row is updated only when the flag changed. Example: stored 1 and returned 0 runs
            // disposeItem, while returned 1 leaves it unchanged.
            if (selectedStore.getIsFavorite() != favour) filterMenu.disposeItem(selectedStore);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
