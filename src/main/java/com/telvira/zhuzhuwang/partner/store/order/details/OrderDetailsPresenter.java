/*
 * Loads a store order's bill for the details screen. The ids given through the setters are sent
 * with getShopBillInfo. The request runs on the io scheduler, is delivered on the main thread and
 * is tied to the view's lifecycle until DESTROY. Each outcome is routed to the view: success shows
 * the bill, a failed response shows its info, and an exception shows an error with no info.
 */
package com.telvira.zhuzhuwang.partner.store.order.details;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.StoreService;
import com.telvira.zhuzhuwang.partner.store.bean.BillBean;

import rx.Subscription;

class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.OrderDetailsView>
        implements OrderDetailsContract.OrderDetailsModel {

    private String storeId;
    private String orderId;

    OrderDetailsPresenter(OrderDetailsContract.OrderDetailsView view) {
        super(view);
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Subscription loadDetails() {
        final StoreService service = ServiceManager.createService(StoreService.class);
        // The Subscription is returned so the refresh layout can unsubscribe it on cancel; storeId
        // and orderId are read when loadDetails runs, so they must be set before it.
        return service.getShopBillInfo(storeId, orderId)
                .compose(view.<BillBean>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BillBean>(view) {
                    // No work is done at start or finish; the refresh is ended by showDetails or
                    // showError calling finishRefresh.
                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(BillBean details) {
                        OrderDetailsPresenter.this.view.showDetails(details);
                    }

                    @Override
                    public void onFailure(BillBean details) {
                        OrderDetailsPresenter.this.view.showError(details.info);
                    }

                    @Override
                    public void onError(Throwable t) {
                        OrderDetailsPresenter.this.view.showError(null);
                    }
                });
    }

}
