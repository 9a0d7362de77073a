/*
 * Loads one page of a store's members from the server and delivers it to the view. The view must
 * call setStoreId before loadPage. Each load builds a MemberApi service, runs the request off the
 * main thread, and returns its Subscription for cancellation.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.network.ApiClient;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.MemberPage;

import rx.Subscription;

/**
 * 会员列表 Presenter 实现
 */

class MemberListPresenter extends BasePresenter<MemberContract.View2> implements MemberContract.Presenter {

    /**
     * Null until setStoreId is called; loadPage sends whatever value is held at that point.
     */
    private String storeId;

    MemberListPresenter(MemberContract.View2 view) {
        super(view);
    }

    @Override
    public void setStoreId(String storeId){
        this.storeId = storeId;
    }

    @Override
    public String getStoreId(){
        return storeId;
    }

    @Override
    public Subscription loadPage(int page) {

        // The request is tied to the view until its DESTROY event, runs on the io scheduler and
        // calls back on the main thread.
        return ApiClient.createService(MemberApi.class)
                .fetchMemberList(storeId,page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MemberPage>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MemberPage memberPage) {
                        MemberListPresenter.this.view.showMembers(memberPage);
                    }

                    @Override
                    public void onFailure(MemberPage memberPage) {
                        // Failure pages are forwarded just like success, so the view cannot tell
                        // them apart here.
                        MemberListPresenter.this.view.showMembers(memberPage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error forwards null, so showMembers must accept a null page.
                        MemberListPresenter.this.view.showMembers(null);
                    }
                });
    }
}
