/*
 * Shows one order's details and goods and offers follow-up actions: calling the buyer, tracking,
 * shipping, creating a mailing and opening the express list. Loading goes through the refresh
 * layout, whose task listener asks the presenter for the order. The presenter answers with
 * showOrder or showError, and with showRecords after a mail list request. While the screen is
 * resumed, a timer calls open on the shown order once a second. When the delivery or mailing
 * screen reports RESULT_OK, the order is reloaded and RESULT_OK is passed on to this screen's
 * caller.
 */
package com.telvira.zhuzhuwang.business.order.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telvira.express.ExpressListActivity;
import com.telvira.express.logistics.LogisticsActivity;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ActivityOrderInfoBinding;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.OrderItemDivider;
import com.telvira.zhuzhuwang.business.order.bean.OrderDetailBean;
import com.telvira.zhuzhuwang.business.order.delivery.OrderDeliveryActivity;
import com.telvira.zhuzhuwang.business.order.mail.MailListActivity;
import com.telvira.zhuzhuwang.business.order.mail.mail.MailExpressActivity;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import com.belvebex.library.refresh.CancelableTask;

import java.util.concurrent.TimeUnit;

/**
 * 订单详情界面
 */
public class OrderInfoActivity extends BaseActivity<OrderInfoContract.Presenter> implements OrderInfoContract.View2 {

    private static final int REQUEST_DELIVERY = 1;
    private static final int REQUEST_MAIL = 2;

    private ActivityOrderInfoBinding binding;

    private OrderGoodsAdapter adapter;
    /**
     * Holds the running per-second timer so it can be cancelled before a new one starts and when
     * the screen pauses.
     */
    private Subscription timerSubscription;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_order_info);
        binding.setPresenter(TitleBarConfig.createBackButton(this));

        final Bundle extras = getIntent().getExtras();
        new OrderInfoPresenter(this);
        // The business id may be absent from the extras; the presenter then falls back to the
        // cached user's shop id.
        presenter.setBusinessId(extras.getString("businessId"));
        presenter.setOrderId(extras.getString("orderId"));
        initTaskListener();
        initRecycler();
        initDialClick();
        initLogisticsClick();
        initDeliveryClick();
        initCreateMailClick();
        initExpressListClick();
        // Started last, after the task listener is set, so the first load goes through
        // presenter.loadOrder.
        binding.refreshLayoutOrder.startRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting the timer in every onResume pairs with the unsubscribe in onPause, so the timer
        // only ticks while the screen is in the foreground.
        startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    private void initTaskListener() {
        binding.refreshLayoutOrder.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // The refresh layout keeps the returned subscription so it can cancel the request
                // through onCancel.
                return presenter.loadOrder();
            }

            @Override
            public void onCancel(final Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initRecycler() {
        binding.recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewGoods.addItemDecoration(new OrderItemDivider(this));
        adapter = new OrderGoodsAdapter(this);
        adapter.setRecyclerView(binding.recyclerViewGoods);
    }

    private void initDialClick() {
        binding.setOnCopyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Dials the order's userMobile; an empty number does nothing.
                dialPhone(binding.getOrder().userMobile);
            }
        });
    }

    private void initLogisticsClick() {
        binding.setOnShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(getContext(), LogisticsActivity.class);
                // Passes the first goods image, the total goods count, and both the express and
                // mail numbers to the tracking screen.
                intent.putExtra("orderPicture", binding.getOrder().getFirstGoodsImage());
                intent.putExtra("orderGoodsCount", binding.getOrder().getTotalCount());
                intent.putExtra("expressNumber", binding.getOrder().expressNo);
                intent.putExtra("logisticsNumber", binding.getOrder().mailNo);
                startActivity(intent);
            }
        });
    }

    private void initDeliveryClick() {
        binding.setOnHelpClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(OrderInfoActivity.this, OrderDeliveryActivity.class);
                // The order's billId goes under "orderId", the key the delivery screen reads.
                intent.putExtra("orderId", binding.getOrder().billId);
                startActivityForResult(intent, REQUEST_DELIVERY);
            }
        });
    }

    /**
     * 设置新建发货单按钮
     */
    private void initCreateMailClick() {
        binding.setOnContactClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Requests the first page of mailing records; the answer arrives in showRecords,
                // which picks the next screen.
                presenter.loadMailList(binding.getOrder().billId, 1);
            }
        });
    }

    /**
     * 快递列表按钮
     */
    private void initExpressListClick() {
        binding.setOnDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(getContext(), ExpressListActivity.class);
                intent.putExtra("modeType", 1);
                startActivity(intent);
            }
        });
    }

    private void startTimer() {
        // Any previous timer is cancelled first, so at most one timer runs even though this is
        // called from both onResume and showOrder.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        // 定时更新订单，订单为空时取消订阅
        timerSubscription = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(final Long s) {
                        // The order is read from the binding on each tick. If the first tick comes
                        // before the order has loaded, the timer stops itself and stays stopped
                        // until showOrder or the next onResume starts it again.
                        final OrderDetailBean order = binding.getOrder();
                        if (order == null) {
                            timerSubscription.unsubscribe();
                        } else {
                            order.open();
                        }
                    }
                });
    }

    private void dialPhone(final String phone) {
        // Nothing is shown for a null or empty number.
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        new MessageDialog(getContext())
                .withTitle(AppResources.StringRes.business_dial_number)
                .withMessage(phone)
                .withPositiveButton(AppResources.StringRes.cancel, null)
                .withNegativeButton(AppResources.StringRes.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; no call is
                        // placed until the user confirms there.
                        final Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone));
                        getContext().startActivity(intent);
                    }
                })
                .show();
    }

    /**
     * The refresh layout is finished with the order's own info before the order is bound. The
     * timer is restarted only for orders waiting for payment.
     */
    @Override
    public void showOrder(final OrderDetailBean order) {
        binding.refreshLayoutOrder.finishRefresh(order.info);
        binding.setOrder(order);
        adapter.updateData(order);
        if (order.isWaitingPay()) {
            startTimer();
        }
    }

    /**
     * info is null when the request failed with an exception rather than a server reply.
     */
    @Override
    public void showError(final BasicInfo info) {
        binding.refreshLayoutOrder.finishRefresh(info);
    }

    @Override
    public void showRecords(final MailList mailList) {
        final Intent intent = new Intent();
        // With at least one existing record, the mailing list screen opens; with a null or empty
        // list, the screen for a new mailing opens directly.
        if (mailList.queryList != null && mailList.queryList.size() > 0) {
            intent.setClass(getContext(), MailListActivity.class);
        } else {
            intent.setClass(getContext(), MailExpressActivity.class);
        }
        // Both screens get the order id and the full receiver address of the order.
        intent.putExtra("orderId", binding.getOrder().billId);
        intent.putExtra("addressId", binding.getOrder().addressId);
        intent.putExtra("receiver", binding.getOrder().linkman);
        intent.putExtra("mobile", binding.getOrder().mobile);
        intent.putExtra("province", binding.getOrder().province);
        intent.putExtra("city", binding.getOrder().city);
        intent.putExtra("region", binding.getOrder().region);
        intent.putExtra("address", binding.getOrder().address);
        startActivityForResult(intent, REQUEST_MAIL);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_DELIVERY:
                // A successful delivery changes the order, so the order is reloaded and this
                // screen's caller is also told through RESULT_OK; the mailing case does the same.
                if (resultCode == RESULT_OK) {
                    binding.refreshLayoutOrder.startRefresh();
                    setResult(RESULT_OK);
                }
                break;
            case REQUEST_MAIL:
                if (resultCode == RESULT_OK) {
                    binding.refreshLayoutOrder.startRefresh();
                    setResult(RESULT_OK);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
