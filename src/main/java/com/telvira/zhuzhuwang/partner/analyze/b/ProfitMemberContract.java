/*
 * Pairs the member list screen with its loader: the view asks for one month's page of members and
 * gets the result back.
 */
package com.telvira.zhuzhuwang.partner.analyze.b;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateUserResult;

import rx.Subscription;

interface ProfitMemberContract {

    interface MemberPresenter extends Contract.Presenter {
        /**
         * Returns the Subscription so the caller can cancel the request.
         */
        Subscription requestMembers(String date, int page);
    }

    interface MemberView extends Contract.View2<MemberPresenter> {
        void showMembers(RebateUserResult obj);
    }

}
