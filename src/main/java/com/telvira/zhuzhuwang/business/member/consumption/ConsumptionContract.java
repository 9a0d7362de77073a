/*
 * Declares the presenter and view pair for a member's consumption screen: the view passes a member
 * id to loadSummary, and the presenter answers by calling showSummary with the fetched totals.
 */
package com.telvira.zhuzhuwang.business.member.consumption;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.member.records.MemberSummary;

import rx.Subscription;

interface ConsumptionContract {

    interface ConsumptionPresenter extends Contract.Presenter {

        /**
         * 加载消费汇总信息
         *
         * @param memberId 会员id
         */
        Subscription loadSummary(String memberId);
    }

    interface ConsumptionView extends Contract.View2<ConsumptionPresenter> {

        /**
         * 显示会员消费汇总信息
         */
        void showSummary(MemberSummary summary);
    }
}
