/*
 * Lists the goods of one store inside the cart, tracks which rows are checked and whether edit
 * mode is on, and turns row clicks into GoodsActionListener calls. The data is an ArrayList of
 * CartGoodsItemBean held in the base class's currentData; bindItem appends to it, and every append
 * result clears all checks. Checked state is kept in checkedItems keyed by adapter position, not
 * by item, so it has to be reset whenever the list changes, which setAllChecked does. Each row
 * holder binds a ShoppingCartGoodsListBinding and reads both editMode and checkedItems in
 * onBindView.
 */
package com.telvira.zhuzhuwang.cart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.databinding.ShoppingCartGoodsListBinding;
import com.belvebex.library.refresh.RecyclerAdapter;

import java.util.ArrayList;

class GoodsAdapter extends RefreshAdapter {
    private boolean editMode;
    /**
     * Maps position to checked flag; a missing position reads as false, so clear() unchecks every
     * row.
     */
    private SparseBooleanArray checkedItems = new SparseBooleanArray();
    private final LayoutInflater inflater;
    private final GoodsActionListener listener;

    @Override
    protected void bindItem(@NonNull Object data) {
        // data must be an ArrayList of CartGoodsItemBean; the raw cast does not check the
        // elements.
        addGoods((ArrayList) data);
    }

    @Override
    public Object getItemAt(int paramInt) {
        return getGoods(paramInt);
    }

    @Override
    protected void onRefreshResult(Object result) {
        onAppendResult((BasicInfo) result);
    }

    GoodsAdapter(Context paramContext, GoodsActionListener paramGoodsActionListener) {
        inflater = LayoutInflater.from(paramContext);
        listener = paramGoodsActionListener;
    }

    /**
     * Appends rather than replaces; currentData must already be a non-null ArrayList.
     */
    protected void addGoods(@NonNull ArrayList<CartGoodsItemBean> goodsList) {
        ((ArrayList) currentData).addAll(goodsList);
    }

    @Override
    protected void onAppendResult(BasicInfo paramBasicInfo) {
        super.onAppendResult(paramBasicInfo);
        // Positions may have shifted after new data, so all check marks are dropped instead of
        // carried over.
        setAllChecked(false);
    }

    void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * For true, marks every position from 0 to getItemCount()-1; with 3 goods, positions 0, 1 and
     * 2 become true.
     */
    void setAllChecked(boolean isAllChecked) {
        checkedItems.clear();
        if (isAllChecked) {
            int count = getItemCount();
            for (int index = 0; index < count; index++)
                checkedItems.put(index, true);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Returns 0 while currentData is still null, so an adapter with no data has no rows.
        return currentData != null ? ((ArrayList) currentData).size() : 0;
    }

    public CartGoodsItemBean getGoods(int index) {
        return ((ArrayList<CartGoodsItemBean>) currentData).get(index);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int paramInt) {
        return new RecyclerAdapter.ItemHolder() {
            private ShoppingCartGoodsListBinding binding;

            @Override
            protected View onCreateView(ViewGroup paramViewGroup) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_goods_list, paramViewGroup, false);
                // Sets the strike-through flag on sizeText's Paint once per created view; setFlags
                // replaces any other flags that Paint had.
                binding.sizeText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View paramView) {
                super.onViewCreated(paramView);

                binding.setCheckListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        // Flips this position's entry in checkedItems and the row's bound state
                        // together, and runs executePendingBindings so the view updates before the
                        // listener is told the new state.
                        int index = getPosition();
                        boolean isChecked = checkedItems.get(index);
                        checkedItems.put(index, !isChecked);
                        binding.setSelected(!isChecked);
                        binding.executePendingBindings();
                        listener.onGoodsChecked(binding.isSelected(), getGoods(getPosition()));
                    }
                });
                binding.setAddListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        listener.onGoodsClicked(getGoods(getPosition()).cartId);
                    }
                });

                // The delete button reports through onGoodsNumChanged and the remove button
                // through onGoodsRemoved; both pass the row's checked state, its bean and the
                // holder's current position.
                binding.setDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        listener.onGoodsNumChanged(binding.isSelected(), getGoods(getPosition()), getPosition());
                    }
                });


                binding.setRemoveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        listener.onGoodsRemoved(binding.isSelected(), getGoods(getPosition()), getPosition());
                    }
                });
            }

            @Override
            protected void onBindView(int paramInt) {
                binding.setGoodsItem(getGoods(paramInt));
                binding.setEditable(editMode);
                // Reading checkedItems on each bind keeps a recycled row from showing the check of
                // the item it held before.
                binding.setSelected(checkedItems.get(paramInt));
                binding.executePendingBindings();
            }
        };
    }

    /**
     * Each callback with a boolean gets the row's checked state as its binding holds it at the
     * moment of the click.
     */
    interface GoodsActionListener {
        void onGoodsClicked(String paramString);

        void onGoodsChecked(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean);

        void onGoodsNumChanged(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean, int paramInt);

        void onGoodsRemoved(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean, int paramInt);
    }
}
