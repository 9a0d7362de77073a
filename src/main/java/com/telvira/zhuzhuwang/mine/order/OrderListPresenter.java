/*
 * Backs the order list screen. Each method builds the MineApi service, sends one request on the IO
 * scheduler, delivers the result on the main thread and hands it to the view. Every request is
 * bound to the view's DESTROY lifecycle event, so it is dropped once the screen is destroyed. Only
 * fetchOrders returns its Subscription, which lets the caller cancel a page load; the cancel and
 * receipt calls just pass the server's info text to the view.
 */
package com.telvira.zhuzhuwang.mine.order;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.OrderListBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class OrderListPresenter extends BasePresenter<OrderContract.View2> implements OrderContract.Presenter {
    /**
     * These are the status strings sent to the server; getStatusParam maps the indexes 0 to 3 onto
     * them in this order.
     */
    private static final String STATUS_ALL = "all";

    private static final String STATUS_PAY = "pay";

    private static final String STATUS_SHIP = "ship";

    private static final String STATUS_GET = "get";


    OrderListPresenter(OrderContract.View2 view) {
        super(view);
    }


    @Override
    public Subscription fetchOrders(final int status, final int pageNo) {
        final MineApi mineApi = MediaTypes.create(MineApi.class);

        // The int status is turned into its string before the call; for example, status 2 with
        // pageNo 1 requests STATUS_SHIP for page 1.
        return mineApi.getOrderCustList(getStatusParam(status), pageNo)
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
                        // A failed response still reaches showOrders with whatever body came back,
                        // so the view must cope with that bean as well as a successful one.
                        view.showOrders(data);
                    }

                    @Override
                    public void onError(Throwable cause) {
                        // A transport error has no body at all, so null is passed; showOrders is
                        // the one channel for success, failure and error alike.
                        view.showOrders(null);
                    }
                });
    }


    @Override
    public void cancelOrder2(String orderId) {
        final MineApi mineApi = MediaTypes.create(MineApi.class);

        mineApi.cancelOrder(orderId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only onSuccess is overridden here, so any other outcome is left to
                        // ResponseObserver's own handling.
                        view.onOrderCancelled(response.info);
                    }
                });
    }




    @Override
    public void confirmReceipt(String orderId) {
        final MineApi mineApi = MediaTypes.create(MineApi.class);

        mineApi.receiveOrder(orderId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onOrderReceived(response.info);
                    }
                });
    }


    /**
     * 转换订单的状态
     *
     * @param status the status
     * @return the string
     */
    private String getStatusParam(final int status) {
        // Index 0 and any out-of-range value, negative ones included, fall through default into
        // case 0 and return STATUS_ALL; for example, 7 gives "all".
        switch (status) {
            default:
            case 0:
                return STATUS_ALL;
            case 1:
                return STATUS_PAY;
            case 2:
                return STATUS_SHIP;
            case 3:
                return STATUS_GET;
        }
    }
}
