/*
 * Loads one page of member rebates for a month from the rebate service and passes the result to
 * the member view. The partner id comes from the cached user, the request runs on the io scheduler
 * with results delivered on the main thread, and the stream ends when the view reaches its DESTROY
 * event. The returned Subscription is what the fragment's task cancels.
 */
package com.telvira.zhuzhuwang.partner.analyze.b;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.partner.analyze.RebateApi;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateUserResult;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;

import rx.Subscription;

class ProfitMemberPresenter extends BasePresenter<ProfitMemberContract.MemberView>
        implements ProfitMemberContract.MemberPresenter {

    private static final String TAG = "PARTNER";

    ProfitMemberPresenter(ProfitMemberContract.MemberView view) {
        super(view);
    }

    @Override
    public Subscription requestMembers(String date, int page) {
        UserBean userBean = UserBean.loadFromCache();
        // Falls back to an empty partner id when no user is cached or it has no partner, so the
        // request is still sent.
        String partnerId = userBean != null && userBean.partner != null ? userBean.partner.partnerId : "";
        // bindUntilEvent ends the stream at DESTROY, so no result reaches a destroyed fragment;
        // observeOn puts the view callbacks on the main thread, which the bindings need.
        return ServiceManager.createService(RebateApi.class)
                .queryUserRebates(TAG, partnerId, date, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RebateUserResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onNext(RebateUserResult rebateUserResult) {
                        view.showMembers(rebateUserResult);
                    }

                    @Override
                    public void onSuccess(RebateUserResult rebateUserResult) {
                        view.showMembers(rebateUserResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error is passed on as a null result, so showMembers and the
                        // adapter's updateData must accept null.
                        view.showMembers(null);
                    }
                });
    }
}
