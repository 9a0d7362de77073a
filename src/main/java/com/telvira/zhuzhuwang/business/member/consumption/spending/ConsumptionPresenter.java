/*
 * Fetches one page of a member's bills for a month from the member service, sending only the
 * member id, month and page. The request runs on the io scheduler and answers on the main thread.
 * It ends when the view is destroyed. Success, failure and error each finish with a
 * showConsumption call on the view.
 */
package com.telvira.zhuzhuwang.business.member.consumption.spending;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.member.MemberService;
import com.telvira.zhuzhuwang.business.member.records.BillPageResult;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class ConsumptionPresenter extends BasePresenter<ConsumptionContract.ConsumptionView> implements ConsumptionContract.ConsumptionModel {
  ConsumptionPresenter(ConsumptionContract.ConsumptionView view) {
    super(view);
  }

  @Override public Subscription loadConsumption(String memberId, String month, int page) {
    return ApiClient.createService(MemberService.class)
        .fetchBillCustomers(memberId, month, page)
        .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseObserver<BillPageResult>(view) {
          @Override public void onStart() {
          }

          @Override public void onFinish() {
          }

          @Override public void onSuccess(BillPageResult result) {
            ConsumptionPresenter.this.view.showConsumption(result);
          }

          // Failures forward the observer's result, so the screen can still update from it.
          @Override public void onFailure(BillPageResult result) {
            ConsumptionPresenter.this.view.showConsumption(result);
          }

          // An error gives the view null, which the adapter receives while the header keeps its
          // last amount.
          @Override public void onError(Throwable e) {
            ConsumptionPresenter.this.view.showConsumption(null);
          }
        });
  }
}
