/*
 * Loads one page of a partner's rebate summary and reports every outcome to the view's showOrders.
 * Success and failure both pass the bean, and a stream error passes null. The request runs on the
 * io scheduler, is observed on the main thread and is tied to the view's DESTROY event. The
 * returned Subscription lets the list cancel the request.
 */
package com.telvira.zhuzhuwang.company.partner.info.order;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.PartnerApi;
import com.telvira.zhuzhuwang.company.partner.bean.RebateListBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class OrderPresenter extends BasePresenter<OrderContract.View2> implements OrderContract.Presenter {

    private static final String PARTNER_TAG = "PARTNER";

    OrderPresenter(OrderContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription fetchOrders(String partnerId, String storeName, int page) {
        return ApiClient.createService(PartnerApi.class).getRebateSummary(PARTNER_TAG, partnerId, storeName, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RebateListBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(RebateListBean rebateListBean) {
                        OrderPresenter.this.view.showOrders(rebateListBean);
                    }

                    @Override
                    public void onFailure(RebateListBean rebateListBean) {
                        // Failures still reach showOrders, which tells them apart from success by
                        // checking info.isSuccess.
                        OrderPresenter.this.view.showOrders(rebateListBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error carries no bean, so showOrders must null-check before reading
                        // info.
                        OrderPresenter.this.view.showOrders(null);
                    }
                });
    }
}
