/*
 * Pairs the join screen with its presenter: the activity implements Presenter to show stores, and
 * JoinUsPresenter implements View2 to hold the region and load them.
 */
package com.telvira.zhuzhuwang.join;

import rx.Subscription;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.join.shop.ShopListResponse;


interface JoinUsContract {
    interface Presenter extends Contract.View2<View2> {
        void showStores(ShopListResponse shops);
    }

    interface View2 extends Contract.Presenter {
        void setRegionId(String s);

        Subscription loadStores();
    }
}
