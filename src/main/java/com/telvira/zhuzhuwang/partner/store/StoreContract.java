/*
 * Pairs the store-list presenter with its view. The presenter starts a paged load and returns its
 * Subscription so the caller can cancel it, and the view receives the resulting response.
 */
package com.telvira.zhuzhuwang.partner.store;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.ShopAuditListResponse;

import rx.Subscription;

interface StoreContract {

    interface Presenter extends Contract.Presenter {
        Subscription loadStores(int pageNum);
    }

    interface View2 extends Contract.View2<Presenter> {
        void showStores(ShopAuditListResponse data);
    }

}
