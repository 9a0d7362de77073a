/*
 * Each public method builds a HomeApi service, starts one request and hands the parsed result to
 * the view. Every request follows the same chain: it is bound to the view's DESTROY event, does
 * its network work on the io scheduler and delivers callbacks on the main thread, so the view is
 * called only on the UI thread. The two loading methods report server failures with the response's
 * info text and transport errors with null; the three click methods handle only success.
 */
package com.telvira.zhuzhuwang.business.home;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.home.model.ShopMoneyInfo;
import com.telvira.zhuzhuwang.business.home.model.ShopShareInfo;
import com.telvira.zhuzhuwang.business.home.model.UnreadMsgInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the merchant home's takings and unread count, and fetches the pages its service, account
 * and help rows open.
 */
class HomePresenter extends BasePresenter<BusinessHomeContract.BusinessHomeView>
        implements BusinessHomeContract.BusinessHomePresenter {

    HomePresenter(BusinessHomeContract.BusinessHomeView view) {
        super(view);
    }

    @Override
    public void loadHomeData() {
        // With no cached user, or a user without a shop, shopId stays null; Retrofit leaves a null
        // field out of the form, so only objType is sent.
        UserBean user = UserBean.loadFromCache();
        String shopId = user != null && user.shop != null ? user.shop.shopId : null;
        ApiClient.createService(HomeApi.class)
                .getHomeMoney("SHOP", shopId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopMoneyInfo>(view) {
                    @Override
                    public void onSuccess(ShopMoneyInfo data) {
                        view.showHomeData(data);
                    }

                    @Override
                    public void onFailure(ShopMoneyInfo data) {
                        // onFailure gets the parsed body of a response the server marked as
                        // failed, so its info text can be shown; onError has no body and passes
                        // null.
                        view.showLoadError(data.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoadError(null);
                    }
                });
    }

    /**
     * Fetches only the unread message count, not the user, and passes it to showAccountInfo;
     * failures go to showRefreshError, unlike loadHomeData.
     */
    @Override
    public void reloadUserInfo() {
        ApiClient.createService(HomeApi.class)
                .getUnreadMsgCount()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<UnreadMsgInfo>(view) {
                    @Override
                    public void onSuccess(UnreadMsgInfo data) {
                        view.showAccountInfo(data);
                    }

                    @Override
                    public void onFailure(UnreadMsgInfo data) {
                        view.showRefreshError(data.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showRefreshError(null);
                    }
                });
    }

    @Override
    public void onServiceClick() {
        ApiClient.createService(HomeApi.class)
                .getShopContract()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        view.showContract(data);
                    }
                });
    }

    /**
     * Nothing guards against repeats: each tap starts a new request, and each one delivers its own
     * result to the view.
     */
    @Override
    public void onAccountClick() {
        ApiClient.createService(HomeApi.class)
                .getShopShareInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopShareInfo>(view) {
                    @Override
                    public void onSuccess(ShopShareInfo data) {
                        view.showShareInfo(data);
                    }
                });
    }

    /**
     * The rules arrive as a plain BaseResponse with no typed fields and go straight to
     * showOperatingRules.
     */
    @Override
    public void onHelpClick() {
        ApiClient.createService(HomeApi.class)
                .getShopOperatingRules()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        view.showOperatingRules(data);
                    }
                });
    }
}
