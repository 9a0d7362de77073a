/*
 * Offers a fixed set of three sort options, each an IconItemBean with a key, a label and an icon,
 * and tracks which one the user tapped. The options are built once in the constructor and held in
 * currentData, which getDataCount and getItem read without a null check. Rows bind their item and
 * a selected flag, and a tap moves the selection and rebinds the old and new rows. Paging is off,
 * and bindItem does nothing, so incoming results do not change the list.
 */
package com.telvira.zhuzhuwang.index.store.filter;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterSortListBinding;
import com.telvira.zhuzhuwang.index.bean.IconItemBean;
import com.telvira.zhuzhuwang.index.bean.IconListBean;
import com.telvira.zhuzhuwang.index.store.StoreConstants;

import java.util.ArrayList;

/**
 * 排序的Adapter.
 */
public class StoreSortFilterAdapter extends RefreshAdapter<IconListBean> {

    /**
     * -1 means no option chosen yet, so no row shows as selected until the first tap;
     * getSelectedItem needs a tap first, since looking up index -1 in the list throws.
     */
    private int selectedPosition = -1;

    private LayoutInflater inflater;

    public StoreSortFilterAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
        // The list is filled here so it can show without any load; positions 0, 1 and 2 hold the
        // keys StoreConstants.SORT_BY_DISTANCE, "createTime" and "grade" in that order.
        this.currentData = new IconListBean();
        this.currentData.icons = new ArrayList<>();
        this.currentData.icons.add(new IconItemBean(StoreConstants.SORT_BY_DISTANCE, context.getString(R.string.the_nearest_distance), ContextCompat.getDrawable(context, R.mipmap.ic_store_sort_distance)));
        this.currentData.icons.add(new IconItemBean("createTime", context.getString(R.string.the_latest_settled), ContextCompat.getDrawable(context, R.mipmap.ic_store_sort_newest)));
        this.currentData.icons.add(new IconItemBean("grade", context.getString(R.string.the_highest_praise), ContextCompat.getDrawable(context, R.mipmap.ic_store_sort_praise)));
    }

    /**
     * Hands the fixed options back to updateData(). selectedPosition is not changed here.
     */
    public void restoreDefaultSort() {
        updateData(currentData);
    }


    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public void bindItem(@NonNull IconListBean iconListBean) {

    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public int getDataCount() {
        // No null check is needed because the constructor sets currentData and this class never
        // clears it; with the fixed options the count is 3.
        return currentData.icons.size();
    }

    public IconItemBean getItem(int position) {
        return currentData.icons.get(position);
    }

    public IconItemBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(final int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemStoreFilterSortListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_filter_sort_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getItem(position));
                binding.setSelected(selectedPosition == position);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // On the first tap prev is -1, so only the tapped row has a real position to
                // rebind; after that, the old and new rows are both rebound. The base handler runs
                // last and sees the new choice.
                int prev = selectedPosition;
                selectedPosition = getPosition();

                notifyItemChanged(prev);
                notifyItemChanged(selectedPosition);
                super.onClick(v);
            }
        };
    }

}
