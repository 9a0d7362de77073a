/*
 * Runs the member screen's requests through MemberService and returns each Subscription so the
 * caller can cancel it. Every chain binds to the view's DESTROY event, works on the io scheduler
 * and delivers on the main thread. The shop list reaches showShops only on success. Both customer
 * loads forward success and server-failure responses to showCustomers, and pass null when the
 * request throws, so the view hears back on every outcome.
 */
package com.telvira.zhuzhuwang.partner.member;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse;
import com.telvira.zhuzhuwang.partner.member.customer.ShopListResponse;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;

import rx.Subscription;

class MemberPresenter extends BasePresenter<MemberManagementContract.View> implements MemberManagementContract.Presenter {
    MemberPresenter(MemberManagementContract.View view) {
        super(view);
    }

    @Override
    public Subscription loadShops() {
        // Only success is handled; on failure or error no dialog is built, so the next filter tap
        // asks again.
        return ServiceManager.createService(MemberService.class)
                .getShops()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopListResponse>(view) {
                    @Override
                    public void onSuccess(ShopListResponse result) {
                        view.showShops(result);
                    }
                });
    }

    @Override
    public Subscription loadCustomers(int currentPage) {
        return ServiceManager.createService(MemberService.class)
                .getCustomers(currentPage)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CustomerListResponse>(view) {
                    // Empty start and finish handlers replace ResponseObserver's own for this
                    // customer load.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    @Override
                    public void onFailure(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    @Override
                    public void onError(Throwable tr) {
                        // null tells the view the request failed without a response.
                        view.showCustomers(null);
                    }
                });
    }

    @Override
    public Subscription loadCustomersByShop(String shopId, int currentPage) {
        // Same handling as loadCustomers, with the shop id sent as well.
        return ServiceManager.createService(MemberService.class)
                .getCustomersByShop(shopId, currentPage)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CustomerListResponse>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    @Override
                    public void onFailure(CustomerListResponse result) {
                        view.showCustomers(result);
                    }

                    @Override
                    public void onError(Throwable tr) {
                        view.showCustomers(null);
                    }
                });
    }
}
