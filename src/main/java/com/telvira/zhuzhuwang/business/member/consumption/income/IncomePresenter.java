/*
 * Loads one page of a member's rebate income for a month from the member service, tagged with the
 * shop type and the cached user's shop id. The request runs on the io scheduler and delivers on
 * the main thread. It stops when the view reaches DESTROY. The success, failure and error
 * callbacks each end in a showIncome call on the view.
 */
package com.telvira.zhuzhuwang.business.member.consumption.income;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.member.MemberService;
import com.telvira.zhuzhuwang.business.member.records.RebatePageResult;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

class IncomePresenter extends BasePresenter<IncomeContract.IncomeView> implements IncomeContract.IncomeModel {
  private static final String SHOP_TYPE = "SHOP";

  IncomePresenter(IncomeContract.IncomeView view) {
    super(view);
  }

  @Override public Subscription loadIncome(String memberId, String month, int page) {
    UserBean user = UserBean.loadFromCache();
    // With no cached user, the shop id is sent as an empty string. A cached user must carry a
    // non-null shop.
    String shopId = user != null ? user.shop.shopId : "";
    return ApiClient.createService(MemberService.class)
        .fetchRebateList(memberId, SHOP_TYPE, shopId, month, page)
        .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseObserver<RebatePageResult>(view) {
          @Override public void onStart() {
          }

          @Override public void onFinish() {
          }

          @Override public void onSuccess(RebatePageResult result) {
            IncomePresenter.this.view.showIncome(result);
          }

          // A failure still passes along whatever result the observer supplies, so the list and
          // amount can update from it.
          @Override public void onFailure(RebatePageResult result) {
            IncomePresenter.this.view.showIncome(result);
          }

          // Errors reach the view as null, while success and failure hand on a result.
          @Override public void onError(Throwable e) {
            IncomePresenter.this.view.showIncome(null);
          }
        });
  }
}
