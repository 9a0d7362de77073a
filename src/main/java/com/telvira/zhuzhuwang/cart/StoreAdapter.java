/*
 * Shows the cart as a list of stores, each row holding its own nested GoodsAdapter for that
 * store's goods, and relays actions from both levels to one StoreActionListener. The data is a
 * single ShoppingCartListBean in currentData, and its shopList supplies the rows. The store row's
 * selected state and the goods' check marks are kept in step through the
 * ShoppingCartStoreItemBean: checking a goods item calls updateTotal, the store toggle calls
 * selectAll, and a rebind derives the store state from goodsNums. The edit mode set here is pushed
 * into each nested adapter on bind.
 */
package com.telvira.zhuzhuwang.cart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartListBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.databinding.ShoppingCartStoreListBinding;
import com.belvebex.library.refresh.RecyclerAdapter;

class StoreAdapter extends RefreshAdapter<ShoppingCartListBean> {
    private boolean editMode;
    private final LayoutInflater inflater;
    private final StoreActionListener listener;

    @Override
    public Object getItemAt(int paramInt) {
        return getStore(paramInt);
    }

    StoreAdapter(Context context, StoreActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Appends the new shops to the existing shopList; currentData and its shopList must already be
     * non-null.
     */
    @Override
    protected void bindItem(@NonNull ShoppingCartListBean shoppingCartBean) {
        ((ShoppingCartListBean) currentData).shopList.addAll(shoppingCartBean.shopList);
    }

    @Override
    protected int pageSize() {
        return 0;
    }

    @Override
    public int getDataCount() {
        // Counts zero while either currentData or its shopList is null, so a cart without a shop
        // list has no rows.
        return currentData != null && ((ShoppingCartListBean) currentData).shopList != null ? ((ShoppingCartListBean) currentData).shopList.size() : 0;
    }

    public ShoppingCartStoreItemBean getStore(int paramInt) {
        return ((ShoppingCartListBean) currentData).shopList.get(paramInt);
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int paramInt) {
        return new RecyclerAdapter.ItemHolder() {
            // One nested adapter per holder, reused across binds and refilled in onBindView.
            private GoodsAdapter goodsAdapter;
            private ShoppingCartStoreListBinding binding;

            @Override
            protected View onCreateView(ViewGroup paramViewGroup) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_store_list, paramViewGroup, false);
                return binding.getRoot();
            }

            @Override
            protected void onViewCreated(View paramView) {
                super.onViewCreated(paramView);
                // The nested list gets its layout manager, goods divider and adapter once, when
                // the holder's view is created, not on each bind.
                binding.goodsList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
                binding.goodsList.addItemDecoration(new GoodsDividerDecoration(inflater.getContext()));
                goodsAdapter = new GoodsAdapter(inflater.getContext(), new GoodsAdapter.GoodsActionListener() {
                    @Override
                    public void onGoodsChecked(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean) {
                        // The store bean's updateTotal gets the new check state plus the item's
                        // id, price and count, and its boolean result becomes the store row's
                        // selected state.
                        boolean selectedState = getStore(getPosition()).updateTotal(paramBoolean, paramGoodsShoppingCartBean.goodsId, paramGoodsShoppingCartBean.price, paramGoodsShoppingCartBean.goodsNum);
                        binding.setSelected(selectedState);
                    }

                    @Override
                    public void onGoodsClicked(String paramString) {
                        listener.onMessage(paramString);
                    }

                    // A goods row's delete button arrives here as onGoodsNumChanged and is passed
                    // on as the outer onGoodsChecked, and its remove button is passed on as the
                    // outer onGoodsNumChanged; each adds the store at this holder's position.
                    @Override
                    public void onGoodsNumChanged(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean, int paramInt) {
                        listener.onGoodsChecked(paramBoolean, paramGoodsShoppingCartBean, getStore(getPosition()));
                    }

                    @Override
                    public void onGoodsRemoved(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean, int paramInt) {
                        listener.onGoodsNumChanged(paramBoolean, paramGoodsShoppingCartBean, getStore(getPosition()));
                    }
                });
                goodsAdapter.setRecyclerView(binding.goodsList);
                goodsAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ItemHolder paramRefreshHolder) {
                        // A tap on a whole goods row goes to onGoodsClicked with the bean, while
                        // the add button's cartId goes to onMessage.
                        listener.onGoodsClicked(goodsAdapter.getGoods(paramRefreshHolder.getPosition()));
                    }
                });
                binding.setMinusListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        // Toggles the store, then copies the new value into every goods check and
                        // into the bean through selectAll, so the next bind derives the same
                        // state.
                        binding.setSelected(!binding.isSelected());
                        goodsAdapter.setAllChecked(binding.isSelected());
                        getStore(getPosition()).selectAll(binding.isSelected());
                    }
                });
                binding.setDeleteListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        ShoppingCartStoreItemBean storeShoppingCartBean = getStore(getPosition());
                        // Settling is refused with a toast while the store's totalPrice is zero or
                        // below.
                        if (storeShoppingCartBean.totalPrice <= 0.0D) {
                            ProviderBase.showToast(R.string.please_choose_settle_goods);
                            return;
                        }
                        listener.onStoreSettle(storeShoppingCartBean);
                    }
                });
                binding.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramView) {
                        listener.onStoreClicked(getStore(getPosition()));
                    }
                });
            }

            // Every bind shows the store row selected while the bean holds all its goods checked,
            // and checks the goods rows likewise. It also loads this store's goods into the nested
            // list and passes the current edit mode down to it.
            @Override
            protected void onBindView(int paramInt) {
                ShoppingCartStoreItemBean store = getStore(paramInt);
                binding.setStoreItem(store);
                // With three goods, a goodsNums of size 3 binds the store as selected; a size of
                // 2, or a store with no goods at all, binds it as unselected.
                binding.setSelected(!store.goodsNums.isEmpty() && store.goodsNums.size() == store.goods.size());
                goodsAdapter.updateData(store.goods);
                // setAllChecked runs after updateData so the check positions match the fresh goods
                // list.
                goodsAdapter.setAllChecked(binding.isSelected());
                goodsAdapter.setEditMode(editMode);
                binding.executePendingBindings();
            }
        };
    }

    @Override
    public RecyclerAdapter.StatusHolder<BasicInfo> createStatusHolder() {
        return new RefreshAdapter.RefreshBasicHolder(R.mipmap.ic_shopping_cart_no_goods, R.string.data_empty);
    }

    interface StoreActionListener {
        void onStoreClicked(ShoppingCartStoreItemBean paramShoppingCartBean);

        void onGoodsClicked(CartGoodsItemBean paramGoodsShoppingCartBean);

        void onMessage(String paramString);

        void onGoodsChecked(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean, ShoppingCartStoreItemBean paramShoppingCartBean);

        void onStoreSettle(ShoppingCartStoreItemBean paramShoppingCartBean);

        void onGoodsNumChanged(boolean paramBoolean, CartGoodsItemBean paramGoodsShoppingCartBean, ShoppingCartStoreItemBean paramShoppingCartBean);
    }
}
