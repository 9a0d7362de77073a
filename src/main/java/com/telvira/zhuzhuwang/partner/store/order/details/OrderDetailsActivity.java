/*
 * Shows one store order's details. onCreate copies the store and order ids from the intent extras
 * into the presenter, wires the refresh layout so each refresh asks the presenter for a load, and
 * then starts the first refresh. The presenter answers through showDetails or showError, and each
 * of these ends the refresh with a status info.
 */
package com.telvira.zhuzhuwang.partner.store.order.details;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.OrderDetailsBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BillBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsContract.OrderDetailsModel>
        implements OrderDetailsContract.OrderDetailsView {

    private OrderDetailsBinding binding;

    /**
     * Keys under which callers pass the store and order ids as string extras; onCreate reads both
     * before the first load starts.
     */
    public static final String STORE_ID_EXTRA = "storeId";
    public static final String ORDER_ID_EXTRA = "orderId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_order_details);
        binding.setMember(TitleBarConfig.createBackButton(this));

        Bundle bundle = getIntent().getExtras();

        // The new presenter is not kept in a local; the next lines go through the inherited
        // presenter field, so both ids are set before startRefresh triggers loadDetails.
        new OrderDetailsPresenter(this);
        presenter.setStoreId(bundle.getString(STORE_ID_EXTRA));
        presenter.setOrderId(bundle.getString(ORDER_ID_EXTRA));

        initRefresh();

        // Starting the refresh runs the getTask set in initRefresh, so initRefresh has to come
        // first.
        binding.refreshLayoutOrder.startRefresh();
    }

    private void initRefresh() {
        // Each refresh calls getTask for a fresh Subscription; when the layout cancels, it hands
        // that Subscription back to be unsubscribed, so its callbacks stop.
        binding.refreshLayoutOrder.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadDetails();
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });
    }

    // --- 实现 OrderDetailsView 接口 --- //

    @Override
    public void showDetails(BillBean details) {
        // The response status is given to the layout first; then the bean is bound, and
        // executePendingBindings applies it at once rather than on the next frame.
        binding.refreshLayoutOrder.finishRefresh(details.info);
        binding.setOrder(details);
        binding.executePendingBindings();
    }

    @Override
    public void showError(BasicInfo info) {
        binding.refreshLayoutOrder.finishRefresh(info);
    }

}
