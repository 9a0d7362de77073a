/*
 * Holds the store and order ids set by the activity and uses them to request that bill's details.
 * The request runs on the io scheduler, is observed on the main thread and ends with the view's
 * DESTROY event. Success goes to showOrderDetails, a failed response sends only its info to
 * showState, and an error sends null.
 */
package com.telvira.zhuzhuwang.company.partner.info.order.details;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.PartnerApi;
import com.telvira.zhuzhuwang.company.partner.bean.BillDetailBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View2> implements OrderDetailsContract.Presenter {

    /**
     * Both ids must be set before fetchDetails, because they are read when the request is built,
     * not when it completes.
     */
    private String storeId, orderId;

    OrderDetailsPresenter(OrderDetailsContract.View2 view) {
        super(view);
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Subscription fetchDetails() {
        return ApiClient.createService(PartnerApi.class).getShopBillInfo(storeId, orderId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillDetailBean>(view) {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(BillDetailBean billDetailBean) {
                        OrderDetailsPresenter.this.view.showOrderDetails(billDetailBean);
                    }

                    @Override
                    public void onFailure(BillDetailBean billDetailBean) {
                        // Only the status is passed on, so any details already bound stay as they
                        // are.
                        OrderDetailsPresenter.this.view.showState(billDetailBean.info);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error carries no response, so showState receives null.
                        OrderDetailsPresenter.this.view.showState(null);
                    }
                });
    }
}
