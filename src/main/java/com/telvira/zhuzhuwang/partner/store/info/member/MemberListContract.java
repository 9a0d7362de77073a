/*
 * Pairs the member list view, which receives each loaded page, with a presenter that keeps the
 * store id and loads a page, returning a cancellable Subscription.
 */
package com.telvira.zhuzhuwang.partner.store.info.member;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.info.member.model.MemberPageResult;

import rx.Subscription;

interface MemberListContract {

    interface MemberListView extends Contract.View2<MemberListPresenter> {

        void showMembers(MemberPageResult result);
    }

    interface MemberListPresenter extends Contract.Presenter {

        Subscription loadMembers(int pageNumber);

        String getStoreId();

        void setStoreId(String storeId);
    }

}
