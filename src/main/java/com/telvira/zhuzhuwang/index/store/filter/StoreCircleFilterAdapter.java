/*
 * Lists CircleItemBean rows taken from a CircleResultBean with one row marked as selected.
 * bindItem appends results onto currentData's circle list, which getDataCount and getItem then
 * read. The selection is shown by setting the selected state on each row's root view rather than
 * through a binding variable. Paging is off.
 */
package com.telvira.zhuzhuwang.index.store.filter;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemStoreFilterCircleListBinding;
import com.telvira.zhuzhuwang.index.bean.CircleItemBean;
import com.telvira.zhuzhuwang.index.bean.CircleResultBean;

public class StoreCircleFilterAdapter extends RefreshAdapter<CircleResultBean> {

    /**
     * Position of the chosen circle; starts at 0, so the first row is highlighted until a tap
     * moves it.
     */
    private int selectedPosition = 0;

    private LayoutInflater inflater;

    public StoreCircleFilterAdapter(Context context) {
        super();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Clears list and selection, then notifies the whole adapter directly instead of calling
     * refreshList as the other filter adapters do.
     */
    public void reset() {
        currentData = null;
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(@NonNull CircleResultBean circleResultBean) {
        // Appends to the existing list, so currentData must already be set when results arrive.
        currentData.circles.addAll(circleResultBean.circles);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public boolean hasMorePages() {
        return false;
    }

    @Override
    public int getDataCount() {
        // Zero while no data is loaded, such as right after reset.
        return currentData != null ? currentData.circles.size() : 0;
    }

    public CircleItemBean getItem(int position) {
        return currentData.circles.get(position);
    }

    public CircleItemBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(final int viewType) {
        return new RecyclerAdapter.ItemHolder() {

            private ItemStoreFilterCircleListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_store_filter_circle_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setCircleItem(getItem(position));
                // Sets the view's own selected state, which selector drawables in the row can
                // react to; it is reapplied on every bind because holders are recycled.
                binding.getRoot().setSelected(position == selectedPosition);
                binding.executePendingBindings();
            }

            @Override
            public void onClick(View v) {
                // The old index is kept so both the previously selected and the newly tapped row
                // get rebound; tapping the selected row again just rebinds that one row twice.
                // super.onClick runs after the selection has changed.
                int prev = selectedPosition;
                selectedPosition = getPosition();

                notifyItemChanged(prev);
                notifyItemChanged(selectedPosition);
                super.onClick(v);
            }
        };
    }

}
