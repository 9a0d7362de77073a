/*
 * Pairs the shop dialog, which implements Presenter, with ShopPresenter, which implements View2
 * and supplies getShop.
 */
package com.telvira.zhuzhuwang.gift.find.shop;

import rx.Subscription;
import com.telvira.resource.lifecycle.Contract;


public interface ShopContract {


    interface View2 extends Contract.Presenter {

        Subscription getShop();

    }


    interface Presenter extends Contract.View2<View2> {

        void bindView();

    }

}
