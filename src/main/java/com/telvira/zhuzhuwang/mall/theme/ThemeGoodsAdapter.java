/*
 * Lays out the theme list as a banner at position 0 and the sort bar at 1, then either goods rows
 * or a single empty-tip row, on top of RefreshAdapter's refresh and paging. The held page lives in
 * currentData as a MallPageResult: applyData replaces it, or on null empties its goods, and
 * bindItem appends a further page's goods. A state flag picks between goods and the empty row; it
 * is set to empty when a refresh starts and back to idle on a result. Sort and layout taps on the
 * bar go out through SortViewListener.
 */
package com.telvira.zhuzhuwang.mall.theme;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemMallActivityBannerBinding;
import com.telvira.zhuzhuwang.databinding.MallGoodsGridBinding;
import com.telvira.zhuzhuwang.databinding.MallGoodsListBinding;
import com.telvira.zhuzhuwang.mall.MallTabListHolder;
import com.telvira.zhuzhuwang.mall.bean.GoodsBean;
import com.telvira.zhuzhuwang.mall.bean.MallPageResult;
import com.belvebex.library.refresh.RecyclerAdapter;

class ThemeGoodsAdapter extends RefreshAdapter {

    /**
     * Kept apart from 0 and 1, which getDataViewType returns as goods row types for grid and list
     * mode.
     */
    static final int TYPE_BANNER = 11;
    static final int TYPE_HEADER = 12;
    static final int TYPE_EMPTY = 13;

    interface SortViewListener {
        void onSortChanged(String sort, String order);

        void onViewModeChanged(int mode);
    }

    /**
     * Shares TYPE_EMPTY's value. While state is STATE_EMPTY, the list shows the empty row whatever
     * goods are held.
     */
    private static final int STATE_EMPTY = TYPE_EMPTY;
    private static final int STATE_IDLE = 14;

    private LayoutInflater inflater;

    /**
     * One holder, built in the constructor and returned for every header view type, so sort and
     * mode updates reach the visible bar.
     */
    private MallTabListHolder sortHeader;

    private int state = STATE_IDLE;
    private int viewMode = 0;
    /**
     * Banner image url, read at bind time by the banner holder.
     */
    private String title;

    private SortViewListener listener;

    ThemeGoodsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        sortHeader = createSortHeader();
    }

    void setListener(SortViewListener listener) {
        this.listener = listener;
    }

    void setTitle(String url) {
        title = url;
    }

    void setViewMode(int mode) {
        // Only records the mode for getDataViewType and the header; the activity swaps the layout
        // manager itself.
        viewMode = mode;
        sortHeader.updateLayoutMode(mode);
    }

    void setSort(String sort, String order) {
        sortHeader.updateSort(sort, order);
    }

    @Override
    protected void onRefreshStart() {
        super.onRefreshStart();
        // This switches to the empty row only when a page exists; with no currentData, getDataCount() reports
        // 0 rows.
        if (currentData != null) {
            state = STATE_EMPTY;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onAppendResult(BasicInfo response) {
        super.onAppendResult(response);
        // A result ends the empty phase started by onRefreshStart.
        state = STATE_IDLE;
    }

    @Override
    protected void onRefreshResult(BasicInfo response) {
        super.onRefreshResult(response);
        state = STATE_IDLE;
    }

    @Override
    protected void applyData(Object data) {
        setThemeData((MallPageResult) data);
    }

    @Override
    protected void onLoadMoreResult(Object data) {
        // A loaded page counts as an append result, which also resets state.
        onAppendResult((BasicInfo) data);
    }

    @Override
    protected void bindItem(@NonNull Object target) {
        final MallPageResult data = (MallPageResult) target;
        appendThemeData(data);
    }

    protected void setThemeData(MallPageResult data) {
        // A null page while one is held keeps the page but clears its goods, so the banner, sort
        // bar and empty row remain. Otherwise the new page, possibly null, replaces it.
        if (data == null && currentData != null){
            ((MallPageResult) currentData).goods.clear();
        } else {
            currentData = data;
        }
        notifyDataSetChanged();
    }

    protected void appendThemeData(@NonNull MallPageResult data) {
        ((MallPageResult) currentData).goods.addAll(data.goods);
        notifyDataSetChanged();
    }

    public GoodsBean getItem(int index) {
        // Positions 0 and 1 are the banner and sort bar, so position 2 maps to goods index 0.
        return ((MallPageResult) currentData).goods.get(index - 2);
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    protected int pageSize() {
        // Reads pageCount from the held page, so a page must be loaded first.
        return ((MallPageResult) currentData).pageCount;
    }

    @Override
    public int getDataCount() {
        if (currentData == null || ((MallPageResult) currentData).goods == null) {
            return 0;
        }
        // Example: idle with 5 goods gives 7 rows. Idle with no goods, or the empty state, gives 3
        // (banner, sort bar, empty tip).
        int size = ((MallPageResult) currentData).goods.size();
        // 横幅和排序栏占前两项
        if (state == STATE_EMPTY || (state == STATE_IDLE && size == 0)) {
            return 3;
        } else {
            return size + 2;
        }
    }

    @Override
    public int getDataViewType(int position) {
        if (position == 0) {
            return TYPE_BANNER;
        } else if(position == 1) {
            return TYPE_HEADER;
        }
        // && binds tighter than ||, so this means the empty state, or idle with no goods.
        if (state == STATE_EMPTY
                || state == STATE_IDLE && ((MallPageResult) currentData).goods.isEmpty()) {
            // 空数据时展示空提示
            return TYPE_EMPTY;
        } else {
            // Goods rows use the view mode itself as type: 0 grid, 1 list.
            return viewMode;
        }
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int type) {
        if (type == TYPE_BANNER) {
            return createBannerHolder();
        } else if (type == TYPE_HEADER) {
            // Returns the shared instance rather than a new holder.
            return sortHeader;
        } else if (type == 0) {
            return createGoodsGridHolder();
        } else if (type == 1) {
            return createGoodsListHolder();
        } else if (type == TYPE_EMPTY) {
            return new RefreshWrapHolder(0, R.string.mall_goods_empty_tip);
        }
        // Any other type yields null.
        return null;
    }

    private RecyclerAdapter.ItemHolder createBannerHolder() {
        return new RecyclerAdapter.HeaderHolder() {

            private ItemMallActivityBannerBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_activity_banner_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setImageUrl(title);
                binding.executePendingBindings();
            }
        };
    }

    private MallTabListHolder createSortHeader() {
        MallTabListHolder header = new MallTabListHolder(inflater);
        header.setListener(new MallTabListHolder.TabActionListener() {
            @Override
            public void onSortChanged(String sort, String order) {
                // Forwards to the listener current at tap time, which the activity sets after
                // construction.
                listener.onSortChanged(sort, order);
            }

            @Override
            public void onLayoutChanged(int mode) {
                listener.onViewModeChanged(mode);
            }
        });
        return header;
    }

    private RecyclerAdapter.ItemHolder createGoodsGridHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallGoodsGridBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_grid, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                // position is the adapter position, so getItem applies the two-row offset.
                binding.setGoods(getItem(position));
                binding.executePendingBindings();
            }
        };
    }

    private RecyclerAdapter.ItemHolder createGoodsListHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setGoods(getItem(position));
                binding.executePendingBindings();
            }
        };
    }
}
