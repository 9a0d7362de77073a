/*
 * Pairs the rule fragment with its presenter. The presenter loads rules for a type string and
 * returns the Subscription so the caller can cancel it. The view receives either the loaded list
 * or error info, and that info may be null.
 */
package com.telvira.zhuzhuwang.mine.member.rule;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.mine.bean.ExplainListBean;

import rx.Subscription;

/**
 * 会员规则页面契约
 *
 */
interface MemberRuleContract {
    interface MemberRuleView extends Contract.View2<MemberRulePresenter> {
        void showRules(ExplainListBean explainListBean);
        void showError(BasicInfo basicInfo);
    }

    interface MemberRulePresenter extends Contract.Presenter {
        Subscription showMessage(String type);
    }
}
