/*
 * Sends a shipment request for the stored order and relays the server's reply to the delivery
 * screen. setOrderId must be called before deliver, or the request goes out with a null order id.
 */
package com.telvira.zhuzhuwang.business.order.delivery;

import com.telvira.express.bean.ExpressItemBean;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.order.OrderApi;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class OrderDeliveryPresenter extends BasePresenter<DeliveryContract.View2> implements DeliveryContract.Presenter {

    private String orderId;

    OrderDeliveryPresenter(final DeliveryContract.View2 view) {
        super(view);
    }

    @Override
    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Subscription deliver(final ExpressItemBean expressItem, final String expressNo) {
        // The request runs on an IO thread, its result is handled on the main thread, and it is
        // dropped when the view is destroyed. Only success is handled here; other outcomes are
        // left to the base response observer.
        return ApiClient.createService(OrderApi.class)
                .shipOrder(orderId, expressItem.expressId, expressNo)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(final BaseResponse baseResponse) {
                        OrderDeliveryPresenter.this.view.onDeliveryResult(baseResponse.info);
                    }
                });
    }

}
