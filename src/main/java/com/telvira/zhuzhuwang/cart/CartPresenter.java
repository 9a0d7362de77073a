/*
 * Runs the cart screen's three network calls (loading the cart, changing one item's quantity and
 * deleting an item) and hands each result back to the CartView. Every call builds a CartApi
 * through MediaTypes.create and binds to the view's lifecycle so it stops at DESTROY. It then does
 * the request on the io scheduler and delivers on the Android main thread before touching the
 * view.
 */
package com.telvira.zhuzhuwang.cart;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartListBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class CartPresenter extends BasePresenter<CartContract.CartView> implements CartContract.CartPresenter {
    CartPresenter(CartContract.CartView view) {
        super(view);
    }

    @Override
    public Subscription getSubscription() {
        // Returns the Subscription so the caller can keep or cancel it; the other two methods drop
        // theirs and rely only on the DESTROY binding.
        return MediaTypes.create(CartApi.class).getCartList()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ShoppingCartListBean>(view) {
                    // onStart and onCompleted are overridden with empty bodies, so for this load
                    // whatever ResponseObserver does in those hooks is replaced.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ShoppingCartListBean shoppingCartBean) {
                        view.showCartData(shoppingCartBean);
                    }

                    // Any failure is reported as a null cart, so showCartData must accept null as
                    // well as a bean.
                    @Override
                    public void onError(Throwable paramThrowable) {
                        view.showCartData(null);
                    }
                });
    }

    @Override
    public void changeQuantity(CartGoodsItemBean cartGoodsItemBean, String num) {
        // Only the item's cartId is sent; the view gets the new count from num, not from the
        // server reply.
        MediaTypes.create(CartApi.class).updateCartNum(cartGoodsItemBean.cartId, num)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    // This call uses onSuccess, while removeItem overrides onNext, so the two go
                    // through different ResponseObserver hooks.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onQuantityChanged(response.info, num);
                    }
                });
    }

    @Override
    public void removeItem(String cartId) {
        MediaTypes.create(CartApi.class).deleteCartItem(cartId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onNext(BaseResponse response) {
                        view.onDeleteResult(response.info);
                    }
                });
    }
}
