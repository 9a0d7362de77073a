/*
 * Sends the shipping details to the order API and routes the response back to the view on the main
 * thread.
 */
package com.telvira.zhuzhuwang.business.order.mail.mail;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.order.OrderApi;
import com.telvira.zhuzhuwang.business.order.bean.SenderLogBean;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class MailExpressPresenter extends BasePresenter<MailExpressContract.View2> implements MailExpressContract.Presenter {
    MailExpressPresenter(MailExpressContract.View2 view) {
        super(view);
    }

    @Override
    public void submit(String orderId, String expressId, String deliveryAddressId, String addressId, String typeId, String time) {
        // Arguments are passed in the same order they arrive. The call runs on the IO scheduler,
        // and its results come back on the Android main thread so the view can touch widgets.
        // bindUntilEvent(DESTROY) drops the subscription when the screen is destroyed, so no
        // callback reaches a dead activity.
        ApiClient.createService(OrderApi.class)
                .saveSenderLog(orderId, expressId, deliveryAddressId, addressId, typeId, time)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SenderLogBean>(view) {
                    @Override
                    public void onNext(SenderLogBean result) {
                        MailExpressPresenter.this.view.onSubmitSuccess(result);
                    }

                    @Override
                    public void onFailure(SenderLogBean result) {
                        // ResponseObserver picks between onNext and onFailure. A failed response
                        // still carries a SenderLogBean, and only its info part goes to the view.
                        MailExpressPresenter.this.view.onSubmitError(result.info);
                    }
                });
    }
}
