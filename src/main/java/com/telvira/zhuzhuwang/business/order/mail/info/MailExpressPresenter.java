/*
 * Fetches one mail record by id from the mail record API and routes the outcome to the detail
 * screen. A success goes to showDetail. A failure response's info, or an empty BasicInfo after a
 * network error, goes to showError.
 */
package com.telvira.zhuzhuwang.business.order.mail.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.mail.MailRecordApi;
import com.telvira.zhuzhuwang.business.mail.records.MailDetail;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class MailExpressPresenter extends BasePresenter<MailExpressContract.View2>
    implements MailExpressContract.Presenter {

    MailExpressPresenter(MailExpressContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription fetchDetail(String recordId) {
        // The request runs on the IO scheduler, delivers its results on the main thread and stops
        // with the view's DESTROY event. The returned Subscription lets the refresh layout cancel
        // it.
        return ApiClient.createService(MailRecordApi.class)
            .getMailRecordById(recordId)
            .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseObserver<MailDetail>(view) {
                @Override
                public void onStart() {}

                @Override
                public void onFinish() {}

                @Override
                public void onSuccess(MailDetail data) {
                    MailExpressPresenter.this.view.showDetail(data);
                }

                @Override
                public void onFailure(MailDetail data) {
                    MailExpressPresenter.this.view.showError(data.info);
                }

                @Override
                public void onError(Throwable e) {
                    // The base observer handles the error first; the empty BasicInfo then makes
                    // sure the view still ends its refresh.
                    super.onError(e);
                    MailExpressPresenter.this.view.showError(new BasicInfo());
                }
            });
    }
}
