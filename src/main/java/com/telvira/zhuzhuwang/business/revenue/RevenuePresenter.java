/*
 * Runs the revenue network requests for the view. Each method builds the RevenueApi service, binds
 * the call to the view's lifecycle until DESTROY, runs it on the IO scheduler and delivers results
 * on the main thread. Success and failure bodies both go to showRevenue, and an error sends null,
 * so the view handles every outcome in one method. The returned Subscription lets the list cancel
 * a request when it starts another.
 */
package com.telvira.zhuzhuwang.business.revenue;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.revenue.bill.BillPageResponse;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class RevenuePresenter extends BasePresenter<RevenueContract.View2> implements RevenueContract.Presenter {

    RevenuePresenter(RevenueContract.View2 view) {
        super(view);
    }

    /**
     * Posts to getShopBillList with accountType as type, revenueType as accStatus and start as
     * pageNum. Example: the owner in-settlement tab on page 1 sends type owner, accStatus 2,
     * pageNum 1.
     */
    @Override
    public Subscription requestRebate(String accountType, int revenueType, int start) {
        return ApiClient.createService(RevenueApi.class)
                .getShopBillList(accountType, revenueType, start)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillPageResponse>(view) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BillPageResponse body) {
                        view.showRevenue(body);
                    }

                    @Override
                    public void onFailure(BillPageResponse body) {
                        view.showRevenue(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showRevenue(null);
                    }
                });
    }

    /**
     * Posts to getRebateList for the shop: objType SHOP, objId taken from the cached user's shop,
     * then status and pageNum. With no cached user, shopId is null.
     */
    @Override
    public Subscription requestRevenue(int revenueType, int start) {
        UserBean userBean = UserBean.loadFromCache();
        String shopId = userBean != null ? userBean.shop.shopId : null;

        return ApiClient.createService(RevenueApi.class)
                .getRebateList("SHOP", shopId, revenueType, start)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillPageResponse>(view) {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BillPageResponse body) {
                        view.showRevenue(body);
                    }

                    @Override
                    public void onFailure(BillPageResponse body) {
                        view.showRevenue(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showRevenue(null);
                    }
                });
    }
}
