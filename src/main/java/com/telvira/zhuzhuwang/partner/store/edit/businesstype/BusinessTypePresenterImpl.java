/*
 * Fetches the business types for one store and hands the outcome to the dialog. The request runs
 * on the IO scheduler, delivers on the main thread and is bound to the view's DESTROY event.
 * Success, server failure and transport error each map to exactly one view call.
 */
package com.telvira.zhuzhuwang.partner.store.edit.businesstype;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.StoreService;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeListResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class BusinessTypePresenterImpl extends BasePresenter<BusinessTypeContract.BusinessTypeView> implements BusinessTypeContract.BusinessTypePresenter {

    BusinessTypePresenterImpl(BusinessTypeContract.BusinessTypeView view) {
        super(view);
    }

    @Override
    public void loadBusinessTypes(String shopid) {
        StoreService service = ServiceManager.createService(StoreService.class);

        // Transport errors pass null to showError, which closes the dialog without a message,
        // while server failures pass the response's own info.
        service.getShopCates(shopid).compose(view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BusinessTypeListResponse>(view) {

            @Override
            public void onSuccess(BusinessTypeListResponse response) {
                view.showBusinessTypes(response);
            }

            @Override
            public void onFailure(BusinessTypeListResponse response) {
                view.showError(response.info);
            }

            @Override
            public void onError(Throwable t) {
                view.showError(null);
            }
        });
    }
}
