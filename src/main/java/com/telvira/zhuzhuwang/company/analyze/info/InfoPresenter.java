/*
 * Fetches rebate detail pages for one of three kinds of id and pushes each outcome to the view.
 * All three load methods share one pipeline: build the RebateApi service, tie the stream to the
 * view's lifecycle until DESTROY, run the request on the IO scheduler and deliver it on the
 * Android main thread. Results go to showDetails, and an error is reported as showDetails(null).
 * The company id read from the cached user at construction is sent with every request.
 */
package com.telvira.zhuzhuwang.company.analyze.info;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.company.analyze.RebateApi;
import com.telvira.zhuzhuwang.company.analyze.model.ShopRebateResult;
import com.telvira.zhuzhuwang.company.network.ApiClient;

import rx.Subscription;

class InfoPresenter extends BasePresenter<InfoContract.View2> implements InfoContract.Presenter {

    /**
     * Fixed module code sent as a parameter on all three requests.
     */
    private final static String moduleCode = "COMP";

    /**
     * Set once in the constructor. It stays null when no user or company is cached, and is then
     * passed as null to each request.
     */
    private String companyId;

    InfoPresenter(InfoContract.View2 view) {
        super(view);
        UserBean bean = UserBean.loadFromCache();
        if(bean != null && bean.company != null)
            companyId = bean.company.companyId;
    }

    @Override
    public Subscription loadTypeOne(String companyId, String date, int pageIndex) {

        // The companyId parameter shadows the field, so the first argument is the caller's id and
        // this.companyId is the cached user's company; the two are sent separately.
        return ApiClient.createService(RebateApi.class).getPartnerRebates(companyId, moduleCode, this.companyId, date, pageIndex)
                .compose(((InfoContract.View2)view).bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopRebateResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    // Both onNext and onSuccess forward the result to showDetails; which of them
                    // ResponseObserver invokes decides how often the view is updated per response.
                    @Override
                    public void onNext(ShopRebateResult result) {
                        ((InfoContract.View2)view).showDetails(result);
                    }

                    @Override
                    public void onSuccess(ShopRebateResult result) {
                        ((InfoContract.View2)view).showDetails(result);
                    }

                    // A failure is passed on as a null result, so showDetails and the adapter must
                    // accept null.
                    @Override
                    public void onError(Throwable e) {
                        ((InfoContract.View2)view).showDetails(null);
                    }
                });
    }

    @Override
    public Subscription loadTypeTwo(String shopId, String date, int pageIndex) {
        // Same pipeline as loadTypeOne, but the shop id comes first and the company id comes from
        // the field, since no parameter shadows it here.
        return ApiClient.createService(RebateApi.class).getShopRebates(shopId, moduleCode, companyId, date, pageIndex)
                .compose(((InfoContract.View2)view).bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopRebateResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onNext(ShopRebateResult result) {
                        ((InfoContract.View2)view).showDetails(result);
                    }

                    @Override
                    public void onSuccess(ShopRebateResult result) {
                        ((InfoContract.View2)view).showDetails(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((InfoContract.View2)view).showDetails(null);
                    }
                });
    }

    @Override
    public Subscription loadTypeThree(String custId, String date, int pageIndex) {
        // Same pipeline again with the customer id; only the RebateApi call differs between the
        // three methods.
        return ApiClient.createService(RebateApi.class).getCustRebates(custId, moduleCode, companyId, date, pageIndex)
                .compose(((InfoContract.View2)view).bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopRebateResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onNext(ShopRebateResult result) {
                        ((InfoContract.View2)view).showDetails(result);
                    }

                    @Override
                    public void onSuccess(ShopRebateResult result) {
                        ((InfoContract.View2)view).showDetails(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((InfoContract.View2)view).showDetails(null);
                    }
                });
    }
}
