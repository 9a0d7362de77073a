package com.telvira.zhuzhuwang.join;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.join.shop.ShopListResponse;

import d.o;

interface JoinUsContract {
    interface Presenter extends Contract.View2<View2> {
        void showStores(ShopListResponse shops);
    }

    interface View2 extends Contract.Presenter {
        void setRegionId(String s);

        o loadStores();
    }
}
