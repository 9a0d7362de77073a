/*
 * Couples the spending screen, which shows one page of bill results, with a presenter that fetches
 * a member's month and page and returns a Subscription for cancelling.
 */
package com.telvira.zhuzhuwang.business.member.consumption.spending;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.member.records.BillPageResult;

import rx.Subscription;

interface ConsumptionContract {
  interface ConsumptionView extends Contract.View2<ConsumptionModel> {
    void showConsumption(BillPageResult result);
  }

  interface ConsumptionModel extends Contract.Presenter {
    Subscription loadConsumption(String memberId, String month, int page);
  }
}
