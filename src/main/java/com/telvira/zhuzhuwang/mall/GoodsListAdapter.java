/*
 * Drives the goods list of a mall tab: position 0 is a banner pager, position 1 is a shared filter
 * bar, and later positions are goods cells in grid (type 0) or list (type 1) form, or one
 * empty-page row. Refresh results arrive through applyData/setData and load-more pages through
 * bindItem/appendData, both working on the shopGoodsPointList of currentData. loadState becomes
 * refreshing only when a refresh starts over data already shown, collapsing the list to banner,
 * filter and empty rows until a refresh or append result sets it back to loaded. Taps and
 * filter-bar changes leave through GoodsListListener.
 */
package com.telvira.zhuzhuwang.mall;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemMallBannerBinding;
import com.telvira.zhuzhuwang.databinding.MallGoodsGridBinding;
import com.telvira.zhuzhuwang.databinding.MallGoodsListBinding;
import com.telvira.zhuzhuwang.mall.bean.GoodsBean;
import com.telvira.zhuzhuwang.mall.bean.MallBannerItemBean;
import com.telvira.zhuzhuwang.mall.bean.MallHomeData;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * @MethodBelong 商城
 */
 
class GoodsListAdapter extends RefreshAdapter {

    /**
     * TYPE_EMPTY must stay distinct from the goods layout types 0 and 1, because getDataViewType
     * returns viewType directly for goods rows.
     */
    static final int TYPE_BANNER = 10;
    static final int TYPE_FILTER = 11;
    static final int TYPE_EMPTY = 12;
    /**
     * loadState only ever holds one of these two values.
     */
    private static final int STATE_REFRESHING = 13;
    private static final int STATE_LOADED = 14;

    private LayoutInflater inflater;
    private GoodsListListener listener;
    /**
     * One filter-bar holder, created in the constructor, is returned for every TYPE_FILTER
     * request, so its sort and layout state persist across rebinds.
     */
    private MallTabListHolder filterBar;

    private int loadState = STATE_LOADED;
    /**
     * Current goods layout, 0 for grid and 1 for list, used as the view type of every goods row.
     */
    private int viewType = 0;
    /**
     * Reported by hasMorePages; set from the size of the most recent page received.
     */
    private boolean hasMore = true;

    GoodsListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        filterBar = createFilterBar();
    }

    void setListener(GoodsListListener listener) {
        this.listener = listener;
    }

    int getViewType() {
        return viewType;
    }

    /**
     * The filter bar is updated so its layout toggle matches; no notify happens here, so existing
     * goods rows keep their old type until the adapter is next notified.
     */
    void setViewType(int viewType) {
        this.viewType = viewType;
        filterBar.updateLayoutMode(viewType);
    }

    void setSortParams(String field, String order) {
        filterBar.updateSort(field, order);
    }

    @Override
    protected void onRefreshStart() {
        super.onRefreshStart();
        // On a first load currentData is null and getDataCount already returns 0, so only an
        // existing list is collapsed to the placeholder.
        if (currentData != null) {
            loadState = STATE_REFRESHING;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void applyData(Object currentData) {
        setData((MallHomeData) currentData);
    }

    protected void setData(MallHomeData data) {
        // A null result keeps the current MallHomeData object and empties its goods list, so the
        // banner and filter bar stay visible; any other result replaces currentData.
        if (data == null && currentData != null
                && ((MallHomeData) currentData).shopGoodsPointList != null) {
            ((MallHomeData) currentData).shopGoodsPointList.clear();
        } else {
            currentData = data;
        }
        // 20 is treated as a full page: 20 goods gives hasMore true, 15 gives false, and null data
        // or a null list gives false.
        hasMore = data != null && data.shopGoodsPointList != null
                && data.shopGoodsPointList.size() >= 20;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(@NonNull Object result) {
        // Load-more pages arrive here and are merged into the existing list instead of replacing
        // it.
        appendData((MallHomeData) result);
    }

    @Override
    protected void onLoadMoreResult(Object result) {
        // Routed through onAppendResult so load-more results also reset loadState.
        onAppendResult((BasicInfo) result);
    }

    @Override
    protected void onAppendResult(BasicInfo result) {
        super.onAppendResult(result);
        // Returning to loaded lets getDataCount show goods again after a refresh collapsed the
        // list.
        loadState = STATE_LOADED;
    }

    @Override
    protected void onRefreshResult(BasicInfo result) {
        super.onRefreshResult(result);
        loadState = STATE_LOADED;
    }

    /**
     * Expects currentData and its goods list to be set already by setData; new goods are added
     * after the existing ones in order.
     */
    protected void appendData(@NonNull MallHomeData data) {
        if (data.shopGoodsPointList != null) {
            ((MallHomeData) currentData).shopGoodsPointList.addAll(data.shopGoodsPointList);
        }
        // Judged from the appended page alone, e.g. a page of 8 ends paging however long the whole
        // list is.
        hasMore = data.shopGoodsPointList != null && data.shopGoodsPointList.size() >= 20;
        notifyDataSetChanged();
    }

    public GoodsBean getGoodsAt(int index) {
        // Adapter positions include the banner and filter rows, so position 2 maps to goods index
        // 0 and position 7 to index 5.
        return ((MallHomeData) currentData).shopGoodsPointList.get(index - 2);
    }

    @Override
    public Object getItemAt(int position) {
        return getGoodsAt(position);
    }

    @Override
    protected int pageSize() {
        // Total page count from the query info, or 0 when there is no data or no query info.
        return currentData == null || ((MallHomeData) currentData).shopGoodsPointNearQuery == null
                ? 0
                : ((MallHomeData) currentData).shopGoodsPointNearQuery.totalPage;
    }

    @Override
    protected boolean hasMorePages() {
        return hasMore;
    }

    @Override
    public int getDataCount() {
        // For example, 5 loaded goods give 7 rows; 0 goods, or any refresh in progress, give 3
        // rows for banner, filter and empty page; no data at all gives 0 rows.
        int count = 0;
        if (currentData != null) {
            int size = 0;
            if (((MallHomeData) currentData).shopGoodsPointList != null) {
                size = ((MallHomeData) currentData).shopGoodsPointList.size();
            }
            if (loadState == STATE_REFRESHING) {
                // 正在刷新数据
                count = 3; // 显示 Banner, 筛选栏和空页面
            } else if (loadState == STATE_LOADED) {
                // 加载数据已经完成
                if (size == 0) {
                    // 没有数据时候，提供空页面
                    count = 3; // 显示 Banner, 筛选栏和空页面
                } else {
                    // 数据不为空的情况下
                    // + 2 是 Banner 和 筛选栏
                    count = size + 2;
                }
            } else {
                count = size + 2;
            }
        }
        return count;
    }

    @Override
    public int getDataViewType(int position) {
        // Positions 0 and 1 are fixed; later positions show the empty page while refreshing or
        // when there are no goods, and otherwise take the current layout type.
        int type;
        if (position == 0) {
            type = TYPE_BANNER;
        } else if (position == 1) {
            type = TYPE_FILTER;
        } else if (loadState == STATE_REFRESHING || // 正在刷新数据
                (loadState == STATE_LOADED
                        && // 数据已经加载完成
                        (((MallHomeData) currentData).shopGoodsPointList == null
                                || ((MallHomeData) currentData).shopGoodsPointList.isEmpty())
                )
                ) {
            // 正在刷新或加载完成但没有数据，返回空数据页面
            type = TYPE_EMPTY;
        } else {
            type = viewType;
        }
        return type;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int type) {
        // Goods types get a fresh holder on each call while the filter type reuses filterBar; an
        // unrecognised type yields null.
        RecyclerAdapter.Holder holder;
        if (type == TYPE_BANNER) {
            holder = createBannerHolder();
        } else if (type == TYPE_FILTER) {
            holder = filterBar;
        } else if (type == 0) {
            holder = createGoodsGridHolder();
        } else if (type == 1) {
            holder = createGoodsListHolder();
        } else if (type == TYPE_EMPTY) {
            holder = new RefreshWrapHolder(0, R.string.mall_goods_empty_tip);
        } else {
            holder = null;
        }
        return holder;
    }

    /**
     * Each banner holder owns one pager adapter, created once when its view is created and
     * refilled on every bind.
     */
    private RecyclerAdapter.ItemHolder createBannerHolder() {
        return new RecyclerAdapter.ItemHolder() {
            private ItemMallBannerBinding binding;
            private MallBannerPagerAdapter bannerAdapter;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_banner_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                // The listener value current at this moment is handed to the banner adapter, so
                // setListener must run before this row is first created for banner taps to be
                // delivered.
                bannerAdapter = new MallBannerPagerAdapter(inflater, listener);
                binding.viewPager.setAdapter(bannerAdapter);
                binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);
            }

            @Override
            protected void onBindView(int position) {
                // Passes null when no data is loaded yet.
                bannerAdapter.setBanners(currentData != null ? ((MallHomeData) currentData).banners : null);
            }
        };
    }

    private RecyclerAdapter.ItemHolder createGoodsGridHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallGoodsGridBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_grid, parent, false);
                // Strike-through is set once at inflation because the same view is rebound for
                // every goods item it displays.
                binding.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoods(getGoodsAt(position));
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getPosition is the adapter position, which getGoodsAt shifts past the banner
                    // and filter rows.
                    listener.onGoodsClick(getGoodsAt(getPosition()));
                }
            }
        };
    }

    private RecyclerAdapter.ItemHolder createGoodsListHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_list, parent, false);
                binding.priceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoods(getGoodsAt(position));
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoodsClick(getGoodsAt(getPosition()));
                }
            }
        };
    }

    /**
     * Forwards sort and layout events from the bar to listener without a null check, so
     * setListener must be called before the user can touch the bar.
     */
    private MallTabListHolder createFilterBar() {
        MallTabListHolder holder = new MallTabListHolder(inflater);
        holder.setListener(new MallTabListHolder.TabActionListener() {
            @Override
            public void onSortChanged(String field, String order) {
                listener.onSortChanged(field, order);
            }

            @Override
            public void onLayoutChanged(int layoutType) {
                listener.onViewTypeChanged(layoutType);
            }
        });
        return holder;
    }

    /**
     * Callbacks the hosting screen implements for banner taps, goods taps, layout toggles and sort
     * changes.
     */
    interface GoodsListListener {

        void onBannerClick(MallBannerItemBean item);
        void onGoodsClick(GoodsBean goods);

        /**
         * @param type 布局类型，0 为网格，1 为列表
         */
        void onViewTypeChanged(int type);

        /**
         * @param field 排序字段
         * @param order 排序方向
         */
        void onSortChanged(String field, String order);
    }
}
