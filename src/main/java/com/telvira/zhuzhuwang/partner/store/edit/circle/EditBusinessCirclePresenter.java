/*
 * Runs the two requests behind the business-circle screen and routes each outcome to the view.
 * Both requests run on the IO scheduler, deliver on the main thread and end when the view reaches
 * DESTROY. Region results go to showRegions or onError, while every circle result goes to
 * showCircles. Only the circle request returns its Subscription for cancelling.
 */
package com.telvira.zhuzhuwang.partner.store.edit.circle;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.StoreService;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.RegionListResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class EditBusinessCirclePresenter extends BasePresenter<EditBusinessCircleContract.View2> implements EditBusinessCircleContract.Presenter {

    EditBusinessCirclePresenter(EditBusinessCircleContract.View2 view) {
        super(view);
    }

    @Override
    public void loadRegions() {
        ServiceManager.createService(StoreService.class).getRegions().compose(view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<RegionListResponse>(view) {

            // the refresh layout shows its own progress
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(RegionListResponse response) {
                view.showRegions(response);
            }

            @Override
            public void onFailure(RegionListResponse response) {
                // Server-side failures forward the response's info, while transport errors below
                // send null.
                view.onError(response.info);
            }

            @Override
            public void onError(Throwable t) {
                view.onError(null);
            }
        });
    }

    @Override
    public Subscription loadCircles(String regionId) {
        StoreService service = ServiceManager.createService(StoreService.class);

        // The Subscription is returned to the circle refresh task, which unsubscribes it when that
        // refresh is cancelled.
        return service.getBusinessAreas(regionId).compose(view.bindUntilEvent(LifecycleEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<BusinessCircleListResponse>(view) {

            // the circle list shows its own progress
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(BusinessCircleListResponse response) {
                view.showCircles(response);
            }

            @Override
            public void onFailure(BusinessCircleListResponse response) {
                // Failures are not turned into an error call: the whole failed response is passed
                // on, and a transport error passes null, leaving the circle adapter's updateData
                // to receive both.
                view.showCircles(response);
            }

            @Override
            public void onError(Throwable t) {
                view.showCircles(null);
            }
        });
    }
}
