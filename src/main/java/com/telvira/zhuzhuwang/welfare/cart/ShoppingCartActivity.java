/*
 * Shows the shopping cart with a back-button title bar, a list of cart rows, a select-all control
 * and a right-hand button. onCreate builds the presenter, wires the list and buttons, then
 * refreshes the adapter. The adapter requests a page through the CancelableTask, and the presenter
 * replies via showCart, which feeds the adapter.
 */
package com.telvira.zhuzhuwang.welfare.cart;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityShoppingCartBinding;
import com.telvira.zhuzhuwang.welfare.model.CartGoods;
import com.telvira.zhuzhuwang.welfare.model.CartInfo;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class ShoppingCartActivity extends BaseActivity<CartContract.CartPresenter> implements CartContract.CartView {
    private ActivityShoppingCartBinding binding;
    private CartAdapter cartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart);
        binding.setViewModel(TitleBarConfig.createBackButton(this));
        // Built before initRecyclerView and refreshList, since the task's loadPage goes through
        // presenter.
        new CartPresenterImpl(this);

        initRecyclerView();
        initCheckAll();
        initSettleButton();
        // Runs last, after initRecyclerView has created cartAdapter and attached its task
        // listener.
        cartAdapter.refreshList();
    }

    private void initRecyclerView() {
        binding.recyclerViewCart.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewCart.addItemDecoration(new CartDividerDecoration(this));

        cartAdapter = new CartAdapter(this);
        cartAdapter.setRecyclerView(binding.recyclerViewCart);
        cartAdapter.setRefreshLayout(binding.refreshLayoutCart);
        cartAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadPage();
            }

            public Subscription loadPage() {
                // Uses the adapter's current page as the offset, keeping paging state in the
                // adapter.
                return presenter.loadCart(cartAdapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
        // Must be registered before any row is tapped, since CartAdapter calls it on every check
        // toggle and goods click; both callbacks here have empty bodies.
        cartAdapter.setListener(new CartAdapter.CartAdapterListener() {
            @Override
            public void onGoodsClick(CartGoods goods) {
            }

            @Override
            public void onCheckChanged(boolean checkAll) {
            }
        });
    }

    private void initCheckAll() {
        binding.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the select-all state first and then reads it back, so checkAll receives
                // the new value: going from unselected to selected checks every row.
                binding.setSelected(!binding.isSelected());
                cartAdapter.checkAll(binding.isSelected());
            }
        });
    }

    private void initSettleButton() {
        binding.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void showCart(CartInfo cartInfo) {
        cartAdapter.updateData(cartInfo);
    }
}
