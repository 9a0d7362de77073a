/*
 * Builds and sends the cart checkout requests for one store: the settlement amount together with
 * the available payment types, the store's active coupons, and the order call for each of four
 * payment channels. Every cart request first copies each key and value of the bean's goodsNums map
 * into a JsonObject. Every request runs on the io scheduler, delivers on the Android main thread
 * and is bound to the view's DESTROY event. Results reach the view through its show methods. The
 * four pay methods differ only in the CartApi endpoint they call and the view method that receives
 * the response.
 */
package com.telvira.zhuzhuwang.cart.pay;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.cart.CartApi;
import com.telvira.zhuzhuwang.cart.bean.CartSettlementBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.index.bean.CouponResultBean;
import com.telvira.zhuzhuwang.index.bean.WxPayBean;
import com.telvira.zhuzhuwang.index.store.ShopApi;
import com.telvira.zhuzhuwang.mine.bean.PayTypeListBean;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;
import com.belvebex.library.json.JsonObject;

import rx.functions.Func2;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.Subscription;

import java.util.HashMap;
import rx.android.schedulers.AndroidSchedulers;

class CartPayPresenter extends BasePresenter<CartPayContract.CartPayView> implements CartPayContract.CartPayPresenter {

    /**
     * Used only as the platform argument of getPayTypeByApp.
     */
    private final String platform = "android";

    CartPayPresenter(CartPayContract.CartPayView cartPayView) {
        super(cartPayView);
    }

    @Override
    public Subscription requestSettlement(ShoppingCartStoreItemBean bean, String couponId) {
        // A null bean sends no request and leaves the view without any callback.
        if (bean != null) {
            JsonObject params =
                    new JsonObject();
            // goodsNums is iterated without a null check, so it must be non-null whenever bean is;
            // an empty map sends an empty params object.
            HashMap<String, String> goodsNums = bean.goodsNums;
            for (String key : goodsNums.keySet()) {
                params.put(key, goodsNums.get(key));
            }
            // zip pairs the first item of each request into one CartSettlementBean, so the view
            // sees a single result; if either request errors, the zipped stream errors and onError
            // runs.
            Observable.zip(
                    MediaTypes.create(CartApi.class).getBillPayMoney(bean.shopId, String.valueOf(bean.totalPrice), couponId, params),
                    MediaTypes.create(CartApi.class).getPayTypeByApp(platform),
                    new Func2<CartSettlementBean, PayTypeListBean, CartSettlementBean>() {
                        @Override
                        public CartSettlementBean call(
                                CartSettlementBean cartSettlementBean,
                                PayTypeListBean payTypeListBean) {
                            // Both results are needed; the pay types only go in when both requests succeeded
                            if (cartSettlementBean != null && payTypeListBean != null) {
                                // When the settlement itself failed, its own info is kept, even if
                                // the pay-type call also failed.
                                if (cartSettlementBean.info.isSuccess()) {
                                    // A successful settlement with a failed pay-type lookup takes
                                    // over the pay-type info, so the combined result carries that
                                    // error instead.
                                    if (!payTypeListBean.info.isSuccess()) {
                                        cartSettlementBean.info = payTypeListBean.info;
                                    } else {
                                        cartSettlementBean.payMethods =  payTypeListBean.payTypes;
                                    }
                                }
                            } else {
                                // Either side being null turns the whole result into null.
                                cartSettlementBean = null;
                            }
                            return cartSettlementBean;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<CartSettlementBean>(view) {
                        // onStart and onFinish are overridden empty without calling super, so
                        // ResponseObserver's own start and finish handling does not run for this
                        // request.
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(CartSettlementBean cartSettlementBean) {
                            view.showSettlement(cartSettlementBean);
                        }

                        @Override
                        public void onFailure(CartSettlementBean cartSettlementBean) {
                            // After the merge, this info may come from the pay-type call rather
                            // than the settlement.
                            view.showPageData(cartSettlementBean.info);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error from either zipped request ends here, and the view gets
                            // null page data instead of an info object.
                            view.showPageData(null);
                        }
                    });
        }
        // Returns null in every case, so the caller gets no Subscription to cancel; the request
        // ends with the view's DESTROY event.
        return null;
    }

    /**
     * Unlike requestSettlement, this returns the live Subscription, so the caller can unsubscribe
     * it.
     */
    @Override
    public Subscription requestCouponList(String shopId) {
        return MediaTypes.create(ShopApi.class).getActiveTickets(shopId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CouponResultBean>(view) {

                    @Override
                    public void onSuccess(CouponResultBean couponResultBean) {
                        view.showCouponList(couponResultBean);
                    }
                });
    }

    /**
     * Alipay order: sends the goods through doPay and passes only info.name of the BaseResponse to
     * showAlipayOrder; only onSuccess is overridden, so failures take ResponseObserver's default
     * handling.
     */
    @Override
    public void payByAlipay(ShoppingCartStoreItemBean bean, String typeId, String addressId,
                               String inviterId, String address, String couponId) {
        if (bean != null) {
            JsonObject params =
                    new JsonObject();
            HashMap<String, String> goodsNums = bean.goodsNums;
            for (String key : goodsNums.keySet()) {
                params.put(key, goodsNums.get(key));
            }
            MediaTypes.create(CartApi.class).doPay(bean.shopId, typeId, inviterId, address, couponId, addressId, params)
                    .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<BaseResponse>(view) {

                        @Override
                        public void onSuccess(BaseResponse wxPayBean) {
                            view.showAlipayOrder(wxPayBean.info.name);
                        }
                    });
        }
    }

    /**
     * WeChat app payment: same params as the other pay methods, sent to doPayOrder, with the
     * WxPayBean handed to showWeChatPay.
     */
    @Override
    public void payByWeChatApp(ShoppingCartStoreItemBean bean, String typeId, String addressId,
                               String inviterId, String address, String couponId) {
        if (bean != null) {
            JsonObject params =
                    new JsonObject();
            HashMap<String, String> goodsNums = bean.goodsNums;
            for (String key : goodsNums.keySet()) {
                params.put(key, goodsNums.get(key));
            }
            MediaTypes.create(CartApi.class).doPayOrder(bean.shopId, typeId, inviterId, address, couponId, addressId, params)
                    .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<WxPayBean>(view) {

                        @Override
                        public void onSuccess(WxPayBean wxPayBean) {
                            view.showWeChatPay(wxPayBean);
                        }
                    });
        }
    }

    /**
     * WeChat H5 payment: same params, sent to doPayRecord, with the WxPayBean handed to
     * showWeChatPayAlt rather than showWeChatPay.
     */
    @Override
    public void payByWeChatH5(ShoppingCartStoreItemBean bean, String typeId, String addressId,
                              String inviterId, String address, String couponId) {
        if (bean != null) {
            JsonObject params =
                    new JsonObject();
            HashMap<String, String> goodsNums = bean.goodsNums;
            for (String key : goodsNums.keySet()) {
                params.put(key, goodsNums.get(key));
            }
            MediaTypes.create(CartApi.class).doPayRecord(bean.shopId, typeId, inviterId, address, couponId, addressId, params)
                    .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<WxPayBean>(view) {

                        @Override
                        public void onSuccess(WxPayBean wxPayBean) {
                            view.showWeChatPayAlt(wxPayBean);
                        }
                    });
        }
    }

    /**
     * UnionPay payment: same params, sent to doUnionPay, with the SYXUnionPayInfoBean handed to
     * showUnionPay.
     */
    @Override
    public void payByUnionPay(ShoppingCartStoreItemBean bean, String typeId, String addressId,
                               String inviterId, String address, String couponId) {
        if (bean != null) {
            JsonObject params =
                    new JsonObject();
            HashMap<String, String> goodsNums = bean.goodsNums;
            for (String key : goodsNums.keySet()) {
                params.put(key, goodsNums.get(key));
            }
            MediaTypes.create(CartApi.class).doUnionPay(bean.shopId, typeId, inviterId, address, couponId, addressId, params)
                    .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<SYXUnionPayInfoBean>(view) {

                        @Override
                        public void onSuccess(SYXUnionPayInfoBean sYXUnionPayInfoBean) {
                            view.showUnionPay(sYXUnionPayInfoBean);
                        }
                    });
        }
    }
}
