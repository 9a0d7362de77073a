/*
 * Loads the goods type list from the order API and passes it to the view in every outcome.
 */
package com.telvira.zhuzhuwang.business.order.mail.type;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.order.OrderApi;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeListBean;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class GoodsTypePresenter extends BasePresenter<GoodsTypeContract.View2> implements GoodsTypeContract.Presenter {
    GoodsTypePresenter(GoodsTypeContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadTypes() {
        // Runs on IO and reports on the main thread, bound to the view's DESTROY event like the
        // submit call.
        return ApiClient.createService(OrderApi.class)
                .getGoodsTypes()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GoodsTypeListBean>(view) {
                    // Both overrides are left empty, so nothing runs here when the request starts
                    // or completes.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(GoodsTypeListBean result) {
                        GoodsTypePresenter.this.view.showGoodsTypes(result);
                    }

                    @Override
                    public void onFailure(GoodsTypeListBean result) {
                        // A failed response still goes to showGoodsTypes, with whatever list it
                        // carries.
                        GoodsTypePresenter.this.view.showGoodsTypes(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a transport error showGoodsTypes gets null, so showGoodsTypes and the
                        // adapter's updateData must accept a null list.
                        GoodsTypePresenter.this.view.showGoodsTypes(null);
                    }
                });
    }
}
