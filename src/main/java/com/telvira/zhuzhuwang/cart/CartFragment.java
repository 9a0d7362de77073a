/*
 * Shows the shopping cart as a list of stores and their goods, and sends each list action to a
 * screen, a dialog or the presenter. A refresh of the adapter runs the presenter's subscription,
 * and results come back through showCartData, onQuantityChanged and onDeleteResult. A quantity
 * edit goes through one reused dialog. On confirm, the chosen goods and store are kept in fields
 * so the reply can update the goods count and, when asked, the store total. The list reloads when
 * it first becomes visible, when an argument forces it, after a delete and after a successful
 * payment.
 */
package com.telvira.zhuzhuwang.cart;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartListBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.cart.pay.CartPayInfoActivity;
import com.telvira.zhuzhuwang.databinding.FragmentShoppingCartBinding;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;

import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class CartFragment extends BaseFragment<CartContract.CartPresenter> implements CartContract.CartView {

    /**
     * Argument key. When true, the list loads as soon as the view exists, even if the fragment is
     * not yet visible.
     */
    public static final String forceRefreshKey = "forceRefresh";
    /**
     * Request code that onActivityResult checks to spot a return from the payment screen.
     */
    private static final int REQUEST_PAY = 0x01;
    private FragmentShoppingCartBinding binding;
    private StoreAdapter adapter;
    /**
     * Flipped by the title bar button; it sets both the title text and the adapter's edit mode.
     */
    private boolean editing = false;
    private boolean forceRefresh = false;
    private CartQuantityDialog quantityDialog;
    /**
     * visibleToUser and viewCreated together decide when to refresh, because setUserVisibleHint
     * can arrive before the view and adapter exist.
     */
    private boolean visibleToUser;
    private boolean viewCreated;
    /**
     * needsPriceSync, selectedGoods and selectedStore hold one pending quantity change, written on
     * confirm and read in onQuantityChanged.
     */
    private boolean needsPriceSync;
    private CartGoodsItemBean selectedGoods;
    private ShoppingCartStoreItemBean selectedStore;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_shopping_cart, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built here, before the first refresh below, which runs the presenter's
        // subscription.
        new CartPresenter(this);
        initRecyclerView();
        initEditButton();
        // A missing Bundle or key leaves forceRefresh false.
        Bundle args = getArguments();
        if (args != null) {
            forceRefresh = args.getBoolean(forceRefreshKey, false);
        }
        viewCreated = true;
        // Handles a visibility hint that came before the view. For example, a hint of true
        // arriving early sets visibleToUser but skips the refresh in setUserVisibleHint, so the
        // refresh happens here.
        if (visibleToUser || forceRefresh) {
            adapter.refreshList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // viewCreated is checked because the adapter is still null until initRecyclerView runs.
        if (viewCreated && visibleToUser) {
            adapter.refreshList();
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new StoreDividerDecoration(getContext()));
        // A check and a count change both open the quantity dialog. onMessage carries the cart id
        // of an item to delete.
        adapter = new StoreAdapter(getContext(), new StoreAdapter.StoreActionListener() {
            @Override
            public void onStoreClicked(ShoppingCartStoreItemBean data) {
                openStoreInfo(data);
            }

            @Override
            public void onGoodsClicked(CartGoodsItemBean data) {
                openGoodsInfo(data);
            }

            @Override
            public void onStoreSettle(ShoppingCartStoreItemBean item) {
                openPayInfo(item);
            }

            @Override
            public void onGoodsChecked(boolean needsPriceSync, CartGoodsItemBean goodsInfo, ShoppingCartStoreItemBean goodsItem) {
                showQuantityDialog(needsPriceSync,goodsInfo,goodsItem);
            }

            @Override
            public void onGoodsNumChanged(boolean needsPriceSync, CartGoodsItemBean goodsInfo, ShoppingCartStoreItemBean goodsItem) {
                showQuantityDialog(needsPriceSync,goodsInfo,goodsItem);
            }

            @Override
            public void onMessage(String cartId) {
                confirmDelete(cartId);
            }
        });
        adapter.setRefreshLayout(binding.refreshLayout);
        adapter.setRecyclerView(binding.recyclerView);
        // The adapter's refresh runs presenter.getSubscription() as its task and cancels it by
        // unsubscribing.
        adapter.setOnTaskListener(new CancelableTask<Object>() {
            @Override
            public Object getTask() {
                return createSubscription();
            }

            @Override
            public void onCancel(Object task) {
                // The cast gives the argument the static type Subscription, so this calls the
                // overload below rather than itself.
                onCancel((Subscription) task);
            }

            public Subscription createSubscription() {
                return presenter.getSubscription();
            }

            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    private void openStoreInfo(ShoppingCartStoreItemBean data) {
        Intent intent = new Intent(getContext(), StoreInfoActivity.class);
        intent.putExtra("storeId", data.shopId);
        startActivity(intent);
    }

    private void openGoodsInfo(CartGoodsItemBean data) {
        Intent intent = new Intent(getContext(), GoodsInfoActivity.class);
        intent.putExtra("goodsId", data.goodsId);
        startActivity(intent);
    }

    private void openPayInfo(ShoppingCartStoreItemBean item) {
        Intent intent = new Intent(getContext(), CartPayInfoActivity.class);
        intent.putExtra("goodsInfo", item);
        // The result comes back to onActivityResult under REQUEST_PAY.
        startActivityForResult(intent, REQUEST_PAY);
    }

    private void confirmDelete(final String cartId) {
        // Cancel sits on the positive button with no action. Only the negative button, labelled
        // confirm, removes the item.
        new MessageDialog(getContext())
                .withMessage(getString(R.string.confirm_delete_from_shopping))
                .withPositiveButton(R.string.cancel, null)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.removeItem(cartId);
                    }
                })
                .show();
    }

    private void initEditButton() {
        // The title bar starts with the "edit" text in white.
        TitleBarConfig config = TitleBarConfig.fromTitleRes(getContext(), R.string.edit,
                android.support.v4.content.ContextCompat.getColor(getContext(), android.R.color.white));
        config.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is picked from the flag before it flips: false shows "complete", and
                // true shows "edit" again.
                config.setTitle(editing ? getResources().getString(R.string.edit) :
                        getResources().getString(R.string.complete));
                editing = !editing;
                // Binding the config again pushes the changed title to the layout.
                binding.setPresenter(config);
                adapter.setEditMode(editing);
            }
        });
        binding.setPresenter(config);
    }

    /**
     * Sets the adapter mode only; the editing flag and the title stay as they are.
     */
    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
    }

    /**
     * Remembers the goods and store when a quantity is confirmed, for onQuantityChanged, which
     * always applies to whatever was confirmed last.
     */
    private void showQuantityDialog(boolean needsPriceSync, CartGoodsItemBean goodsInfo, ShoppingCartStoreItemBean goodsItem) {
        // One dialog is created and reused. setGoods and setListener replace its goods and
        // callback on every call.
        if (quantityDialog == null) {
            quantityDialog = new CartQuantityDialog(getContext());
        }
        // setGoods has to run before show so the dialog binds this item's name and count.
        quantityDialog.setGoods(goodsInfo)
                .setListener(new CartQuantityDialog.OnQuantityConfirmedListener() {
                    @Override
                    public void onConfirmed(String quantity) {
                        CartFragment.this.needsPriceSync = needsPriceSync;
                        CartFragment.this.selectedGoods = goodsInfo;
                        CartFragment.this.selectedStore = goodsItem;
                        presenter.changeQuantity(goodsInfo, quantity);
                    }
                }).show();
    }

    @Override
    public void showCartData(ShoppingCartListBean data) {
        adapter.updateData(data);
    }

    @Override
    public void onQuantityChanged(BasicInfo info, String quantity) {
        // Shows the server's message text whether or not a total is adjusted.
        showMessage(info.name);
        if (needsPriceSync) {
            // The old count has to be read here, before setGoodsNum below overwrites it.
            int oldNum = Integer.parseInt(selectedGoods.goodsNum);
            int newNum = Integer.parseInt(quantity);
            double price = Double.parseDouble(selectedGoods.price);
            double oldTotal = selectedStore.getTotalPrice();
            // Takes the count difference times the unit price off the total. Example: old 3, new
            // 5, price 2.5 and total 10 give 10 - (3 - 5) * 2.5 = 15.
            double newTotal = oldTotal  - (oldNum -newNum) * price;
            selectedStore.setTotalPrice(newTotal);
        }
        // The new count is stored in every case. Only the totals depend on needsPriceSync.
        selectedGoods.setGoodsNum(quantity);
        if (needsPriceSync) {
            // Both calls run after the new count is stored, first with false and then with true.
            selectedStore.updateTotal(false,selectedGoods.goodsId, selectedGoods.price, selectedGoods.goodsNum);
            selectedStore.updateTotal(true,selectedGoods.goodsId, selectedGoods.price, selectedGoods.goodsNum);
        }
    }

    @Override
    public void onDeleteResult(BasicInfo info) {
        showMessage(info.name);
        // Reloads the whole list from the presenter instead of removing the row locally.
        adapter.refreshList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful payment reloads the list. The super call runs for every result.
        if (requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK) {
            adapter.refreshList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
