/*
 * Fetches the business types for a category id through the store API and forwards the outcome to
 * the view.
 */
package com.telvira.zhuzhuwang.business.store.businesstype;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.store.StoreApi;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeListBean;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class BusinessTypePresenterImpl extends BasePresenter<BusinessTypeContract.BusinessTypeView> implements BusinessTypeContract.BusinessTypePresenter {

    BusinessTypePresenterImpl(BusinessTypeContract.BusinessTypeView view) {
        super(view);
    }

    @Override
    public void loadBusinessTypes(String cateId) {
        // The network call runs on the io scheduler, results arrive on the main thread, and the
        // subscription ends when the view reaches its DESTROY lifecycle event.
        ApiClient.createService(StoreApi.class).listShopCategories(cateId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BusinessTypeListBean>(view) {
            @Override
            public void onSuccess(BusinessTypeListBean result) {
                view.showBusinessTypes(result);
            }

            @Override
            public void onFailure(BusinessTypeListBean result) {
                // A failed response passes its info block, so the view can show the server's
                // message.
                view.onRequestFailed(result.info);
            }

            @Override
            public void onError(Throwable throwable) {
                // A thrown error has no response, so passing null makes the view fall back to its
                // generic error text.
                view.onRequestFailed(null);
            }
        });
    }
}
