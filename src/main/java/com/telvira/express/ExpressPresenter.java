/*
 * Runs the express list query and pushes its outcome to the view. queryExpress builds the request
 * for a keyword and page, waits one second, does the network work on an IO thread and delivers on
 * the main thread, where every result callback calls showExpressList. The returned Subscription
 * lets the caller cancel the request.
 */
package com.telvira.express;

import com.telvira.express.bean.ExpressApi;
import com.telvira.express.bean.ExpressListResponse;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

class ExpressPresenter extends BasePresenter<ExpressContract.View> implements ExpressContract.Presenter {

    ExpressPresenter(ExpressContract.View view) {
        super(view);
    }

    @Override
    public Subscription queryExpress(final String key, final int page) {
        // delay holds each emission for one second, and compose with bindUntilEvent ties the
        // stream to the view's DESTROY event.
        return MediaTypes.create(ExpressApi.class).queryExpressList(key, page)
                .delay(1L, TimeUnit.SECONDS)
                .compose(view.<ExpressListResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ExpressListResponse>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ExpressListResponse response) {
                        view.showExpressList(response);
                    }

                    @Override
                    public void onSuccess(ExpressListResponse response) {
                        view.showExpressList(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reaches the view as a null response rather than as an
                        // exception.
                        view.showExpressList(null);
                    }
                });
    }
}
