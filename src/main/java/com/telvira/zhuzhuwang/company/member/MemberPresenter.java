/*
 * Presenter that loads one page of members for the member screen and forwards every outcome to the
 * view's showMembers.
 */
package com.telvira.zhuzhuwang.company.member;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.member.response.MemberStatsResponse;
import com.telvira.zhuzhuwang.company.network.ApiClient;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MemberPresenter extends BasePresenter<MemberContract.MemberView> implements MemberContract.MemberModelPresenter {

    MemberPresenter(MemberContract.MemberView view) {
        super(view);
    }

    /**
     * Returns the Subscription so the caller can cancel the request. Success and failure both pass
     * the parsed response to showMembers, and an error passes null, so the view must accept null.
     * The empty onStart and onFinish replace ResponseObserver's own hooks for this call.
     */
    @Override
    public Subscription queryMembers(String partnerId, String storeId, int page) {
        return ApiClient.createService(MemberApi.class).queryCustomers(partnerId, storeId, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MemberStatsResponse>(view) {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(MemberStatsResponse data) {
                        MemberPresenter.this.view.showMembers(data);
                    }

                    @Override
                    public void onFailure(MemberStatsResponse data) {
                        MemberPresenter.this.view.showMembers(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        MemberPresenter.this.view.showMembers(null);
                    }
                });
    }

}
