/*
 * Fetches an order's details and its mailing records and relays the replies to the order detail
 * screen. The screen sets the business and order ids once, before any load. loadOrder reports
 * success with showOrder, and reports both a server failure and an exception with showError. Each
 * request runs on an IO thread, delivers on the main thread, and is dropped when the view is
 * destroyed.
 */
package com.telvira.zhuzhuwang.business.order.info;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.OrderApi;
import com.telvira.zhuzhuwang.business.order.bean.OrderDetailBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class OrderInfoPresenter extends BasePresenter<OrderInfoContract.View2> implements OrderInfoContract.Presenter {

    private String businessId;
    private String orderId;

    OrderInfoPresenter(final OrderInfoContract.View2 view) {
        super(view);
    }

    @Override
    public void setBusinessId(final String businessId) {
        this.businessId = businessId;
        // With no business id from the caller, the cached user's shop id is used; if there is no
        // cached user or shop, the id stays null.
        if (this.businessId == null) {
            UserBean bean = UserBean.loadFromCache();
            if (bean != null && bean.shop != null) {
                this.businessId = UserBean.loadFromCache().shop.shopId;
            }
        }
    }

    @Override
    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Subscription loadOrder() {
        return ApiClient.createService(OrderApi.class)
                .getBillInfo(businessId, orderId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderDetailBean>(view) {

                    // Start and finish are overridden with empty bodies, replacing the base
                    // observer's handling there. The refresh layout that started this request is
                    // finished by showOrder or showError instead.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(OrderDetailBean orderDetailBean) {
                        OrderInfoPresenter.this.view.showOrder(orderDetailBean);
                    }

                    @Override
                    public void onFailure(OrderDetailBean orderDetailBean) {
                        OrderInfoPresenter.this.view.showError(orderDetailBean.info);
                    }

                    // An exception has no server info to show, so null is passed and the refresh
                    // layout is finished without it.
                    @Override
                    public void onError(Throwable e) {
                        OrderInfoPresenter.this.view.showError(null);
                    }
                });
    }

    @Override
    public Subscription loadMailList(final String id, final int pageNo) {
        return ApiClient.createService(OrderApi.class)
                .getSenderLogList(id, pageNo)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MailList>(view) {
                    // As in loadOrder, start and finish are left empty. Only success is handled: a
                    // failure never calls showRecords, so no screen opens.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(final MailList info) {
                        OrderInfoPresenter.this.view.showRecords(info);
                    }
                });
    }
}
