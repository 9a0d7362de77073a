/*
 * Backs the cart list and tracks row checks and edit mode. checkedItems holds only checked
 * positions. A row's check button toggles its own position and then tells the listener whether all
 * rows are checked. checkAll and setEditMode rebuild the set and redraw every row, and each row's
 * binding reads editMode and its checked state on every bind.
 */
package com.telvira.zhuzhuwang.welfare.cart;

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
import com.telvira.zhuzhuwang.welfare.model.CartGoods;
import com.telvira.zhuzhuwang.welfare.model.CartInfo;
import com.belvebex.library.refresh.RecyclerAdapter;

class CartAdapter extends RefreshAdapter<CartInfo> {
    private SparseBooleanArray checkedItems = new SparseBooleanArray();
    private LayoutInflater inflater;
    private boolean editMode;
    /**
     * Called from row clicks with no null check, so setListener must run before any row is tapped.
     */
    private CartAdapterListener listener;

    interface CartAdapterListener {
        void onGoodsClick(CartGoods goods);

        void onCheckChanged(boolean checkAll);
    }

    @Override
    public CartGoods getItemAt(int position) {
        return getItem(position);
    }

    CartAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    void setListener(CartAdapterListener listener) {
        this.listener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Switching mode in either direction drops every check.
        checkedItems.clear();
        notifyDataSetChanged();
    }

    void checkAll(boolean check) {
        // Clearing first makes uncheck a full reset; with 3 rows, check=true leaves positions 0, 1
        // and 2 set.
        checkedItems.clear();
        if (check) {
            int count = getDataCount();
            for (int i = 0; i < count; i++) {
                checkedItems.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    private void updateCheckAll() {
        // True only when the checked count equals the row count: with 3 rows, the third check
        // gives true; with 0 rows an empty set also gives true.
        listener.onCheckChanged(checkedItems.size() == getDataCount());
    }

    @Override
    protected void bindItem(@NonNull CartInfo data) {

    }

    public CartGoods getItem(int position) {
        return null;
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Three rows once any CartInfo has arrived, none before; checkAll and updateCheckAll
        // compare against this count.
        return currentData != null ? 3 : 0;
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int position) {
        return createItemHolder(position);
    }

    public RecyclerAdapter.ItemHolder createItemHolder(final int position) {
        return new RecyclerAdapter.ItemHolder() {
            private ShoppingCartGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup parent) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_goods_list, parent, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View itemView) {
                binding.setCheckListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses getPosition at click time rather than the position given to
                        // createItemHolder.
                        int position = getPosition();
                        boolean check = checkedItems.get(position);
                        // Only checked positions are kept, so size() is the checked count
                        if (check) {
                            checkedItems.delete(position);
                        } else {
                            checkedItems.put(position, true);
                        }
                        // Sets and flushes this row's binding at once, so only this row redraws,
                        // with no notifyDataSetChanged.
                        binding.setSelected(!check);
                        binding.executePendingBindings();
                        updateCheckAll();
                    }
                });
                binding.setExtraListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onGoodsClick(CartAdapter.this.getItem(getPosition()));
                    }
                });
            }

            @Override
            protected void onBindView(int position) {
                binding.setEditable(editMode);
                // SparseBooleanArray.get returns false for absent keys, so unchecked rows need no
                // entry.
                binding.setSelected(checkedItems.get(position));
            }
        };
    }
}
