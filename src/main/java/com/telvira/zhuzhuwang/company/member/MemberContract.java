/*
 * Pairs the member list view with its presenter: queryMembers returns the Subscription for the
 * request it starts so the caller can cancel it, and results come back through showMembers.
 */
package com.telvira.zhuzhuwang.company.member;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.member.response.MemberStatsResponse;

import rx.Subscription;

interface MemberContract {

    interface MemberView extends Contract.View2<MemberModelPresenter> {

        void showMembers(MemberStatsResponse data);

    }

    interface MemberModelPresenter extends Contract.Presenter {

        Subscription queryMembers(String partnerId, String storeId, int page);

    }

}
