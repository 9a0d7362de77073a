/*
 * Loads one page of orders together with the order counts and sends the merged result to the view,
 * and loads a page of mail records for one order. Both requests run on the io scheduler, deliver
 * on the main thread and stop when the view is destroyed; the businessId set beforehand selects
 * which status the order request asks for.
 */
package com.telvira.zhuzhuwang.business.order;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.mail.records.MailList;
import com.telvira.zhuzhuwang.business.order.bean.OrderCountBean;
import com.telvira.zhuzhuwang.business.order.bean.OrderListBean;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

class OrderListPresenterImpl extends BasePresenter<OrderContract.OrderListView> implements OrderContract.OrderListPresenter {

    /**
     * Must be set before loadOrders, since each request reads it at call time.
     */
    private String businessId;

    OrderListPresenterImpl(OrderContract.OrderListView view) {
        super(view);
    }

    @Override
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    @Override
    public Subscription loadOrders(int page) {
        // zip waits for one response from each request and merges them into a single result.
        return Observable.zip(ApiClient.createService(OrderApi.class).getOrderList(businessId, page),
                   ApiClient.createService(OrderApi.class).countOrders(),
                   new Func2<OrderListBean, OrderCountBean, OrderListBean>() {
            @Override
            public OrderListBean call(OrderListBean data, OrderCountBean order) {
                // If either part is null, the whole result becomes null. When both exist, a failed
                // count copies its info into the list result; otherwise the counts are attached
                // only if the list itself succeeded. Example: list ok and counts failed gives the
                // list carrying the count error.
                if (data != null && order != null) {
                    if (!order.info.isSuccess()) {
                        data.info = order.info;
                    } else if (data.info.isSuccess()) {
                        data.counts = order;
                    }
                } else {
                    data = null;
                }
                return data;
            }
        })
                   .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new ResponseObserver<OrderListBean>(view) {
                       @Override
                       public void onStart() {

                       }

                       @Override
                       public void onFinish() {

                       }

                       @Override
                       public void onSuccess(OrderListBean data) {
                           view.showOrders(data);
                       }

                       @Override
                       public void onFailure(OrderListBean data) {
                           // Failed results still go to showOrders with their info, and errors
                           // send null, so the view is answered on success, failure and error
                           // alike.
                           view.showOrders(data);
                       }

                       @Override
                       public void onError(Throwable e) {
                           view.showOrders(null);
                       }

                   });
    }

    @Override
    public Subscription loadMailList(String orderId, int page) {
        return ApiClient.createService(OrderApi.class)
                   .getSenderLogList(orderId, page)
                   .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new ResponseObserver<MailList>(view) {

                       @Override
                       public void onStart() {

                       }

                       @Override
                       public void onFinish() {

                       }

                       @Override
                       public void onSuccess(MailList data) {
                           // Only success is handled here; failures and errors are left to
                           // ResponseObserver's own behavior.
                           view.showMailList(data);
                       }
                   });
    }
}
