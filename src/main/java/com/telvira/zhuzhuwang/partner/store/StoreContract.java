package com.telvira.zhuzhuwang.partner.store;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditListResponse;

import d.o;

interface StoreContract {

    interface Presenter extends Contract.Presenter {
        o loadStores(int pageNum);
    }

    interface View2 extends Contract.View2<Presenter> {
        void showStores(ShopAuditListResponse data);
    }

}
