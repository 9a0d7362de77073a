/*
 * Logic side of the shop dialog, built with the dialog as its view; getShop returns null, so
 * callers get no subscription.
 */
package com.telvira.zhuzhuwang.gift.find.shop;

import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;


/**
 * 找店铺
 */
public class ShopPresenter extends BasePresenter<ShopContract.Presenter> implements ShopContract.View2 {

    public ShopPresenter(ShopContract.Presenter view) {
        super(view);
    }


    @Override
    public Subscription getShop() {
        return null;
    }
}
