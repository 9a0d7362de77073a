/*
 * Pairs the income screen, which receives one page of rebate results, with a presenter that loads
 * a member's month and page and returns a cancellable Subscription.
 */
package com.telvira.zhuzhuwang.business.member.consumption.income;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.member.records.RebatePageResult;

import rx.Subscription;

interface IncomeContract {
  interface IncomeView extends Contract.View2<IncomeModel> {
    void showIncome(RebatePageResult result);
  }

  interface IncomeModel extends Contract.Presenter {
    Subscription loadIncome(String memberId, String month, int page);
  }
}
