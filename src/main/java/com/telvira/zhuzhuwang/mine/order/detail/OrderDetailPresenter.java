/*
 * Drives the order detail screen by sending requests built with MediaTypes.create from MineApi or
 * CartApi, running them on the io scheduler and handing results to the shared view on the Android
 * main thread. Loading an order zips two requests, the order's details and the app-wide pay types,
 * into one order that the view renders. The other methods each send one request for a bill id, to
 * confirm receipt, cancel, or start one of four payment requests, and pass the response on to a
 * matching view callback. Most chains are bound to the view's DESTROY event, so their results stop
 * reaching a destroyed view.
 */
package com.telvira.zhuzhuwang.mine.order.detail;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.cart.CartApi;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.OrderDetailBean;
import com.telvira.zhuzhuwang.mine.bean.PayTypeListBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import rx.functions.Func2;
import rx.Observable;
import rx.Subscription;

class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {

    OrderDetailPresenter(OrderDetailContract.OrderDetailView orderDetailView) {
        super(orderDetailView);
    }

    @Override
    public Subscription cancelOrder2(String billId) {
        // The order detail and the pay types for the "android" platform are requested separately;
        // zip waits for one item from each and pairs them, so the view is updated only after both
        // have answered.
        Observable<OrderDetailBean> orderDetailBeanObservable = MediaTypes.create(MineApi.class).getCustBillDetail(billId);
        Observable<PayTypeListBean> payTypeListBeanObservable = MediaTypes.create(CartApi.class).getPayTypeByApp("android");
        Observable.zip(orderDetailBeanObservable, payTypeListBeanObservable, new Func2<OrderDetailBean, PayTypeListBean, OrderDetailBean>() {
            @Override
            public OrderDetailBean call(OrderDetailBean orderDetailBean, PayTypeListBean payTypeListBean) {
                // If either result is null, the combined value is null and that null is what
                // reaches showOrder.
                if (null == orderDetailBean || null == payTypeListBean) {
                    return null;
                }
                // The order's own pay types win. The app-wide list is used only when the order's
                // list is empty; the order's list must be non-null, because isEmpty is called on it.
                if (orderDetailBean.payTypes.isEmpty()) {
                    orderDetailBean.payTypes = payTypeListBean.payTypes;
                }
                return orderDetailBean;
            }
        }).compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderDetailBean>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {

                    }

                    // Both onNext and onSuccess render the order the same way, so the view gets
                    // the merged order whichever of them ResponseObserver calls.
                    @Override
                    public void onNext(OrderDetailBean order) {
                        view.showOrder(order);
                    }

                    @Override
                    public void onSuccess(OrderDetailBean order) {
                        view.showOrder(order);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error from either request ends the zipped stream here, so the view
                        // shows its loading error and never gets an order with only half of the
                        // data.
                        view.showLoadingError();
                    }
                });

        return null;
    }

    @Override
    public void confirmReceipt(String billId) {
        // The response info is passed whole to onActionSuccess, unlike cancelOrder, which shows
        // only the info's name.
        MediaTypes.create(MineApi.class).receiveOrder(billId).compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onNext(BaseResponse response) {
                        view.onActionSuccess(response.info);
                    }
                });

    }

    @Override
    public void cancelOrder(String billId) {
        MediaTypes.create(MineApi.class).cancelOrder(billId).compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only the name field of the response info is shown, so the info must be
                        // non-null here.
                        view.showMessage(response.info.name);
                    }
                });
    }

    @Override
    public void payWithUnion(OrderDetailBean order, String couponList, String totalPay) {
        // With a null order no request is sent and the view gets no callback at all; couponList
        // plays no part in the request.
        if (order != null) {
            // The request carries the order's bill id and the given total, and the name field of
            // the response info is what goes to onAlipayInfo.
            MediaTypes.create(MineApi.class).payBill(order.billId, totalPay).compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<BaseResponse>(view) {
                        @Override
                        public void onNext(BaseResponse response) {
                            view.onAlipayInfo(response.info.name);
                        }
                    });
        }
    }

    @Override
    public void payWithWechat(OrderDetailBean order, String couponList, String totalPay) {
        if (order != null) {
            // This response is parsed as a WxPayBean and handed unchanged to onWechatPayInfo.
            MediaTypes.create(MineApi.class).payBillWithCoupon(order.billId, totalPay).compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<WxPayBean>(view) {
                        @Override
                        public void onNext(WxPayBean wxPay) {
                            view.onWechatPayInfo(wxPay);
                        }
                    });
        }

    }

    @Override
    public void payWithAlipay(OrderDetailBean order, String couponList, String totalPay) {
        if (order != null) {
            // Like payWithWechat this returns a WxPayBean, but it sends payBillCheckout and
            // reports through onWechatPayRetry instead.
            MediaTypes.create(MineApi.class).payBillCheckout(order.billId, totalPay).compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<WxPayBean>(view) {
                        @Override
                        public void onNext(WxPayBean wxPay) {
                            view.onWechatPayRetry(wxPay);
                        }
                    });
        }
    }

    @Override
    public void payWithBalance(OrderDetailBean order, String couponList, String totalPay) {
        // The order's billId is read here without a null check, so callers must pass a non-null
        // order; the UnionPay info bean goes straight to onUnionPayInfo.
        MediaTypes.create(MineApi.class).payBillUnionPay(order.billId, totalPay)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SYXUnionPayInfoBean>(view) {
                    @Override
                    public void onNext(SYXUnionPayInfoBean sYXUnionPayInfoBean) {
                        view.onUnionPayInfo(sYXUnionPayInfoBean);
                    }
                });

    }

}
