/*
 * Fetches a member's money summary through MemberService and hands the result to the consumption
 * view.
 */
package com.telvira.zhuzhuwang.business.member.consumption;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.member.MemberService;
import com.telvira.zhuzhuwang.business.member.records.MemberSummary;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ConsumptionPresenterImpl extends BasePresenter<ConsumptionContract.ConsumptionView>
        implements ConsumptionContract.ConsumptionPresenter {

    ConsumptionPresenterImpl(ConsumptionContract.ConsumptionView view) {
        super(view);
    }

    @Override
    public Subscription loadSummary(String memberId) {
        // The request runs on the io scheduler and results arrive on the main thread, so
        // showSummary can touch views; the stream is tied to the view's DESTROY event.
        return ApiClient.createService(MemberService.class)
                .fetchMoneySummary(memberId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MemberSummary>(view) {
                    @Override
                    public void onSuccess(MemberSummary result) {
                        // Qualified so it names the presenter's view and not a same-named member
                        // the anonymous observer could inherit.
                        ConsumptionPresenterImpl.this.view.showSummary(result);
                    }
                });
    }
}
