/*
 * Sends the pay screen's requests through ShopApi and delivers results to PayView on the main
 * thread. loadPayInfo merges the bill amount and the platform's payment types into one
 * CouponOrderBean. Each other method issues a single payment request and forwards its response to
 * one view method. The merged request, confirmPay and loadOrder are bound to the view's DESTROY
 * event; loadOrderDetail and loadUnionPayInfo subscribe without that binding.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.bean.CouponOrderBean;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.index.store.ShopApi;
import com.telvira.zhuzhuwang.mine.bean.PayTypeListBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

class PayPresenterImpl extends BasePresenter<PayContract.PayView> implements PayContract.PayPresenter {

    /**
     * Platform value sent to getPayTypes so the server returns the payment types for this client.
     */
    private final String platform;

    PayPresenterImpl(PayContract.PayView view) {
        super(view);
        platform = "android";
    }

    @Override
    public void loadPayInfo(String billId, String userId, String payMoney) {

        Observable<CouponOrderBean> getBillPayMoneyObservable = MediaTypes.create(
                ShopApi.class
        ).getBillPayMoney(billId, userId, payMoney);
        Observable<PayTypeListBean> getAdvertisingListObservable = MediaTypes.create(
                ShopApi.class
        ).getPayTypes(platform);

        // zip pairs one emission from each request, so the view waits for both; an error in either
        // ends the whole stream in onError.
        Observable.zip(
                getBillPayMoneyObservable, getAdvertisingListObservable,
                new Func2<CouponOrderBean, PayTypeListBean, CouponOrderBean>() {
                    @Override
                    public CouponOrderBean call(
                            CouponOrderBean couponOrderBeanFuncResult,
                            PayTypeListBean payTypeListBeanFuncResult
                    ) {
                        // Merge rules: null if either result is null; a failed bill is returned as
                        // is; a successful bill with failed payment types takes over that failure
                        // info; otherwise the types become rateList. For example, bill success and
                        // types failure yields the bill carrying the types' error info.
                        CouponOrderBean orderBean = null;
                        if (couponOrderBeanFuncResult != null && payTypeListBeanFuncResult != null) {
                            System.out.println("1");
                            orderBean = couponOrderBeanFuncResult;
                            if (orderBean.info.isSuccess()) {
                                System.out.println("2");
                                if (!payTypeListBeanFuncResult.info.isSuccess()) {
                                    orderBean.info = payTypeListBeanFuncResult.info;
                                } else {
                                    System.out.println("3");
                                    orderBean.rateList = payTypeListBeanFuncResult.payTypes;
                                }

                            }
                        }
                        return orderBean;
                    }
                }
        )
                .subscribeOn(Schedulers.io()).compose(
                view.bindUntilEvent(LifecycleEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CouponOrderBean>(view) {

                    // overridden to skip the default start behaviour
                    @Override
                    public void onStart() {
                    }

                    // Completion needs no handling because onNext already delivered the single
                    // merged bean.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(CouponOrderBean couponOrderBean) {
                        view.showPayInfo(couponOrderBean);
                    }

                    // The bean's own info is shown, which may be the payment-type failure copied
                    // in by the merge.
                    @Override
                    public void onFailure(CouponOrderBean data) {
                        view.showFailure(data.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors without a response reach the view as a null BasicInfo.
                        view.showFailure(null);
                    }
                });

    }



    @Override
    public void confirmPay(String mShopId, String mUserId, String mPayMoney, String payType) {
        MediaTypes.create(ShopApi.class)
                .pay(mShopId, mUserId, mPayMoney, payType)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    // The order string for the Alipay step is read from the response's info name
                    // field.
                    @Override
                    public void onNext(BaseResponse s) {
                        view.startAlipay(s.info.name);
                    }

                });
    }

    @Override
    public void loadOrder(String mShopId, String mUserId, String mPayMoney, String payType) {
        // Creates an order for the chosen pay type and passes it to showOrder.
        MediaTypes.create(ShopApi.class)
                .payAndGetOrder(mShopId, mUserId, mPayMoney, payType)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<WxPayBean>(view) {

                    @Override
                    public void onNext(WxPayBean data) {
                        view.showOrder(data);
                    }
                });

    }

    @Override
    public void loadOrderDetail(String mShopId, String mUserId, String mPayMoney, String payType) {
            // Same inputs as loadOrder, but calls payAndGetReceipt and passes the result to
            // showOrderDetail.
            MediaTypes.create(ShopApi.class)
                    .payAndGetReceipt(mShopId, mUserId, mPayMoney, payType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<WxPayBean>(view) {
                        @Override
                        public void onNext(WxPayBean data) {
                            view.showOrderDetail(data);
                        }
                    });
    }

    @Override
    public void loadUnionPayInfo(
            String mShopId, String mUserId, String mPayMoney, String payType
    ) {
        // Requests union-pay data and passes it to showUnionPayInfo.
        MediaTypes.create(ShopApi.class)
                .payByUnionPay(mShopId, mUserId, mPayMoney, payType)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SYXUnionPayInfoBean>(view) {

                    @Override
                    public void onNext(SYXUnionPayInfoBean data) {
                        view.showUnionPayInfo(data);
                    }
                });
    }


}
