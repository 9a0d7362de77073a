package com.telvira.zhuzhuwang.business.order.mail.type;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.order.OrderApi;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeListBean;

import d.o;

/**
 * Loads the goods type list for the picker.
 */
class GoodsTypePresenter extends BasePresenter<GoodsTypeContract.View2> implements GoodsTypeContract.Presenter {
    GoodsTypePresenter(GoodsTypeContract.View2 view) {
        super(view);
    }

    @Override
    public o loadTypes() {
        // The handle returned here goes to the refresh task, which unsubscribes it on cancel.
        return MediaTypes.createService(OrderApi.class)
                .getGoodsTypes()
                .a(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .d(d.i.c_2.e())
                .a(d.a.b.a_2.a())
                .b(new ResponseObserver<GoodsTypeListBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(GoodsTypeListBean result) {
                        GoodsTypePresenter.this.view.showGoodsTypes(result);
                    }

                    @Override
                    public void onFailure(GoodsTypeListBean result) {
                        GoodsTypePresenter.this.view.showGoodsTypes(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors deliver null, which the adapter treats as an empty list.
                        GoodsTypePresenter.this.view.showGoodsTypes(null);
                    }
                });
    }
}
