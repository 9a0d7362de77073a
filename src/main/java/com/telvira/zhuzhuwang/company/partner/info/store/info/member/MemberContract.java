/*
 * Couples the member list screen and its presenter: the view receives pages, and the presenter
 * holds the store id and starts page loads.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.MemberPage;

import rx.Subscription;

/**
 * View, Presenter 接口
 */

interface MemberContract {

    interface View2 extends Contract.View2<Presenter> {

        void showMembers(MemberPage page);
    }

    interface Presenter extends Contract.Presenter {

        void setStoreId(String storeId);
        /**
         * Returns the request's Subscription so the caller can unsubscribe to cancel it.
         */
        Subscription loadPage(int page);
        String getStoreId();
    }
}
