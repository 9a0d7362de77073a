/*
 * Lists goods the user can pick for an exchange. On create it builds an ExchangeOrderPresenter
 * with itself as the view and wires a CartGoodsAdapter to the recycler view and refresh layout. It
 * then asks the adapter for the first load. The adapter's task listener asks the presenter for
 * each page, and the presenter answers through showCartGoods, which hands the data back to the
 * adapter. A select-all toggle flips the binding's selected flag and applies it to every item.
 */
package com.telvira.zhuzhuwang.mine.order.detail.sales;

import com.belvebex.library.refresh.CancelableTask;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityChooseExchangeGoodsBinding;
import com.telvira.zhuzhuwang.mine.bean.MineBaseBean;
import com.telvira.zhuzhuwang.welfare.model.CartGoods;

import rx.Subscription;

public class ChooseExchangeGoodsActivity extends com.telvira.resource.lifecycle.BaseActivity<ExchangeContract.Presenter> implements ExchangeContract.View2 {
    private ActivityChooseExchangeGoodsBinding binding;

    private CartGoodsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_exchange_goods);

        binding.setViewModel(TitleBarConfig.createBackButton(this));

        new ExchangeOrderPresenter(this);

        // initList has to run before refreshList and before any select-all click, because both use
        // the adapter it creates.
        initList();
        initSelectAll();

        initConfirm();

        adapter.refreshList();
    }

    private void initList() {
        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewGoods.addItemDecoration(new SalesItemDecoration(this));

        adapter = new CartGoodsAdapter(this);
        adapter.setRecyclerView(binding.recyclerViewGoods);
        adapter.setRefreshLayout(binding.refreshLayoutGoods);

        adapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Each load asks the presenter for the adapter's current page; the Subscription
                // returned here is the task that onCancel later unsubscribes.
                return presenter.loadGoods(adapter.getCurrentPage());
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });

        // Both callbacks do nothing, but the listener still has to be set, since CartGoodsAdapter
        // calls it without a null check when a check is toggled.
        adapter.setItemListener(new CartGoodsAdapter.ItemListener() {
            @Override
            public void onItemClick(CartGoods goods) {
            }

            @Override
            public void onSelectionChanged(boolean allSelected) {
            }
        });
    }

    private void initSelectAll() {
        binding.setSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and then read back, so checkAll gets the new value: a
                // false flag becomes true, and every item is then checked.
                binding.setSelected(!binding.getSelected());
                adapter.checkAll(binding.getSelected());
            }
        });
    }

    private void initConfirm() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Deliver cart goods after loaded.
     */
    @Override
    public void showCartGoods(MineBaseBean baseBean) {
        // Hands the loaded data to the adapter, which shows it in the list.
        adapter.updateData(baseBean);
    }
}
