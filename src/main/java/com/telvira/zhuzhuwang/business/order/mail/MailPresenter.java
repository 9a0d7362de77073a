/*
 * Loads one page of an order's mail records from the order API and reports every outcome to the
 * view through showRecords.
 */
package com.telvira.zhuzhuwang.business.order.mail;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.OrderApi;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class MailPresenter extends BasePresenter<MailContract.View2>
    implements MailContract.Presenter {

    MailPresenter(MailContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription fetchRecords(String orderId, int page) {
        // The request runs on the IO scheduler, and its callbacks run on the main thread because
        // they update views. The request is tied to the view's lifecycle until the DESTROY event,
        // and the Subscription is returned so the caller can cancel it.
        return ApiClient.createService(OrderApi.class)
            .getSenderLogList(orderId, page)
            .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseObserver<MailList>(view) {
                @Override
                public void onStart() {}

                @Override
                public void onFinish() {}

                @Override
                public void onSuccess(MailList data) {
                    MailPresenter.this.view.showRecords(data);
                }

                @Override
                public void onFailure(MailList data) {
                    // A failure response still carries a MailList, which is shown the same way as
                    // a success.
                    MailPresenter.this.view.showRecords(data);
                }

                @Override
                public void onError(Throwable e) {
                    // A network error passes null so the view still receives a callback.
                    MailPresenter.this.view.showRecords(null);
                }
            });
    }
}
