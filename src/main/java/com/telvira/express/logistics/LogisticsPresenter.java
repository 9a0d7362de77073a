/*
 * Keeps the order and lookup values given by the activity. Each fetchPage posts the tracking query
 * and reports the result back to the view on the main thread. The order values are attached to a
 * successful result so the summary row can show them.
 */
package com.telvira.express.logistics;

import com.telvira.express.bean.ExpressApi;
import com.telvira.express.bean.ExpressInfoResponse;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class LogisticsPresenter extends BasePresenter<LogisticsContract.View2> implements LogisticsContract.Presenter {

    private String orderPicture;
    private String orderGoodsCount;
    private String expressNumber;
    private String logisticsNumber;

    LogisticsPresenter(LogisticsContract.View2 view) {
        super(view);
    }

    @Override
    public void setOrderInfo(String orderPicture, String orderGoodsCount) {
        this.orderPicture = orderPicture;
        this.orderGoodsCount = orderGoodsCount;
    }

    @Override
    public void setExpressInfo(String expressNumber, String logisticsNumber) {
        this.expressNumber = expressNumber;
        this.logisticsNumber = logisticsNumber;
    }

    @Override
    public Subscription fetchPage(int mCurrentPage) {
        // The page number is not sent; every call repeats the same lookup. The request runs on the
        // io scheduler, results arrive on the main thread, and the stream ends when the view
        // reaches DESTROY.
        return MediaTypes.create(ExpressApi.class).queryExpressInfo(expressNumber, logisticsNumber)
                .compose(view.<ExpressInfoResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ExpressInfoResponse>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ExpressInfoResponse response) {
                        // Copies the order picture and goods count into the ignored fields of
                        // ExpressInfo; body must be non-null here.
                        response.body.expressCode = orderPicture;
                        response.body.expressLabel = orderGoodsCount;
                        LogisticsPresenter.this.view.showExpressInfo(response);
                    }

                    @Override
                    public void onFailure(ExpressInfoResponse response) {
                        // A failed reply still reaches the view with whatever content it carries.
                        LogisticsPresenter.this.view.showExpressInfo(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes null so the view still gets a callback when the request throws.
                        LogisticsPresenter.this.view.showExpressInfo(null);
                    }
                });
    }
}
