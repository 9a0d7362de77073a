/*
 * Runs the two profit requests for the fragment. Each builds a PartnerApi call and ties it to the
 * view's lifecycle up to DESTROY. It runs the call on the io scheduler and delivers the result on
 * the main thread. All outcomes go to a single view method: a failed response is passed on
 * unchanged and a transport error is passed as null. The returned Subscription lets the adapter's
 * task cancel the call.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.PartnerApi;
import com.telvira.zhuzhuwang.company.partner.info.store.info.profit.model.StoreProfitResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class StoreProfitPresenter extends BasePresenter<StoreProfitContract.StoreProfitView>
        implements StoreProfitContract.StoreProfitService {

    StoreProfitPresenter(StoreProfitContract.StoreProfitView view) {
        super(view);
    }

    @Override
    public Subscription fetchProfitList(String storeId, String month, int pageNo) {
        return ApiClient.createService(PartnerApi.class)
                .getBillListByShop(storeId, month, pageNo)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreProfitResult>(view) {
                    @Override
                    public void onStart() { }

                    @Override
                    public void onFinish() { }

                    // A response that counts as a failure is still forwarded; the fragment
                    // distinguishes it through result.info.isSuccess().
                    @Override
                    public void onFailure(StoreProfitResult result) {
                        view.showRefresh(result);
                    }

                    @Override
                    public void onSuccess(StoreProfitResult result) {
                        view.showRefresh(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors arrive here with no response object, so the view gets null and
                        // treats it as a failure.
                        view.showRefresh(null);
                    }
                });
    }


    /**
     * Passed as the first argument of getRebateBills, ahead of the store id.
     */
    private static final String SHOP_TYPE = "SHOP";

    @Override
    public Subscription fetchProfitSummary(String storeId, String month, int pageNo) {
        return ApiClient.createService(PartnerApi.class)
                .getRebateBills(SHOP_TYPE, storeId, month, pageNo)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<StoreProfitResult>(view) {
                    @Override
                    public void onStart() { }

                    @Override
                    public void onFinish() { }

                    @Override
                    public void onFailure(StoreProfitResult result) {
                        // Unlike fetchProfitList, this reports through showLoadMore; the fragment
                        // handles both methods the same way.
                        view.showLoadMore(result);
                    }

                    @Override
                    public void onSuccess(StoreProfitResult result) {
                        view.showLoadMore(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        view.showLoadMore(null);
                    }
                });
    }
}
