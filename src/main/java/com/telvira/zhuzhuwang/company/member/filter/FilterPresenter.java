/*
 * Loads the partner list and one partner's shop list through the member API, then passes each
 * result to the view. Both methods build the same chain: they create the service, bind the request
 * to the view's lifecycle up to DESTROY, run the request on the io scheduler and deliver results
 * on the Android main thread. Success, failure and error all lead to the same view method, so the
 * view must handle both a failure response and null.
 */
package com.telvira.zhuzhuwang.company.member.filter;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.member.MemberApi;
import com.telvira.zhuzhuwang.company.member.response.PartnerListResponse;
import com.telvira.zhuzhuwang.company.member.response.ShopListResponse;

import rx.Subscription;

/**
 * The inner observers reach the view held by BasePresenter as FilterPresenter.this.view, not
 * through the observer's own constructor argument.
 */
class FilterPresenter extends BasePresenter<FilterContract.View2> implements FilterContract.Presenter {

    FilterPresenter(FilterContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadPartners() {
        return ApiClient
                .createService(MemberApi.class)
                .getPartnerList()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PartnerListResponse>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PartnerListResponse response) {
                        FilterPresenter.this.view.showPartners(response);
                    }

                    // onFailure still receives the response object, and it goes to showPartners
                    // just like a success.
                    @Override
                    public void onFailure(PartnerListResponse response) {
                        FilterPresenter.this.view.showPartners(response);
                    }

                    // An error carries no response, so the view receives null instead.
                    @Override
                    public void onError(Throwable e) {
                        FilterPresenter.this.view.showPartners(null);
                    }
                });
    }

    /**
     * Builds the same chain as loadPartners, but the request is scoped to partnerId and results go
     * to showShops, and an error again yields null.
     */
    @Override
    public Subscription loadShops(String partnerId) {
        return ApiClient
                .createService(MemberApi.class)
                .getShopList(partnerId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopListResponse>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ShopListResponse response) {
                        FilterPresenter.this.view.showShops(response);
                    }

                    @Override
                    public void onFailure(ShopListResponse response) {
                        FilterPresenter.this.view.showShops(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        FilterPresenter.this.view.showShops(null);
                    }
                });
    }

}
