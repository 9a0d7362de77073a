package com.telvira.zhuzhuwang.mine.order.detail.sales;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ShoppingCartGoodsListBinding;
import com.telvira.zhuzhuwang.mine.bean.MineBaseBean;
import com.telvira.zhuzhuwang.welfare.model.CartGoods;

/**
 * An adapter to show selectable cart goods.
 */
class CartGoodsAdapter extends RefreshAdapter<MineBaseBean> {

    private LayoutInflater inflater;
    private ItemListener listener;
    /**
     * Checked state per item position. Positions never stored read as false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private boolean allSelected;

    @Override
    protected int pageSize() {
        return 0;
    }

    CartGoodsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every per-item check and redraws. allSelected itself is only stored here.
     */
    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        checkedStates.clear();
        notifyDataSetChanged();
    }

    /**
     * Reset the selection states of all items.
     *
     * @param selected all selected or not.
     */
    void checkAll(boolean selected) {
        // checkAll(true) stores true for every position from 0 to getDataCount()-1, for example 0, 1
        // and 2 with three items. checkAll(false) leaves the map empty, so every item reads as
        // unchecked.
        checkedStates.clear();
        if (selected) {
            for (int i = 0, size = getDataCount(); i < size; i++) {
                checkedStates.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    public CartGoods getGoods(int position) {
        return null;
    }

    @Override
    public Object getItemAt(int position) {
        return getGoods(position);
    }

    /**
     * Tells the listener whether all goods are selected.
     */
    private void verifySelection() {
        // listener must be set before any check is toggled, because it is called without a null
        // check. All selected is reported when the number of stored positions equals getDataCount().
        listener.onSelectionChanged(checkedStates.size() == getDataCount());
    }

    @Override
    protected void bindItem(@NonNull MineBaseBean bean) {
    }

    @Override
    public int getDataCount() {
        // The item count is 3 whenever data is present and 0 before the first data arrives.
        return currentData != null ? 3 : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        return createItemHolder(viewType);
    }

    public RecyclerAdapter.ItemHolder createItemHolder(int viewType) {

        return new RecyclerAdapter.ItemHolder() {

            private ShoppingCartGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                // The binding is kept per holder, so the click listeners and position updates
                // below act on this item's views.
                binding = DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_goods_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View view) {
                binding.setCheckListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the clicked item's entry. The same map is read when the row is
                        // rebound, so the state survives scrolling.
                        int position = getPosition();
                        boolean checked = checkedStates.get(position);
                        checkedStates.put(position, !checked);
                        binding.setSelected(!checked);
                        binding.executePendingBindings();
                        verifySelection();
                    }
                });
                binding.setExtraListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener must be set here as well, since it is called without a null
                        // check.
                        listener.onItemClick(getGoods(getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                // Rebinding restores the check from checkedStates, so a recycled view never keeps
                // another item's check.
                binding.setSelected(checkedStates.get(position));
            }
        };
    }

    interface ItemListener {
        void onItemClick(CartGoods goods);

        void onSelectionChanged(boolean allSelected);
    }

}
