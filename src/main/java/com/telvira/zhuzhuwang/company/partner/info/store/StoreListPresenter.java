/*
 * Fetches one page of a partner's shops on an IO thread and hands the result to the view on the
 * main thread. The request is bound to the view's lifecycle and ends at DESTROY. The returned
 * Subscription lets the adapter's task cancel it. Success, failure and error all lead to
 * view.showList.
 */
package com.telvira.zhuzhuwang.company.partner.info.store;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.PartnerApi;
import com.telvira.zhuzhuwang.company.partner.bean.ShopListBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class StoreListPresenter extends BasePresenter<StoreListContract.StoreListView>
        implements StoreListContract.StoreListModel {

    StoreListPresenter(StoreListContract.StoreListView view) {
        super(view);
    }

    @Override
    public Subscription loadStores(String partnerId, int page) {
        return ApiClient.createService(PartnerApi.class)
                .getShopsByPartner(partnerId, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShopListBean>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(ShopListBean data) {
                        view.showList(data);
                    }

                    @Override
                    public void onFailure(ShopListBean data) {
                        // A failed response still passes its bean along, so the list receives
                        // whatever the server returned.
                        view.showList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error carries no bean, so null goes to showList and on to
                        // adapter.updateData.
                        view.showList(null);
                    }
                });
    }
}
