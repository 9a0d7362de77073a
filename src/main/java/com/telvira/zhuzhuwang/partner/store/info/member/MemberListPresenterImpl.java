/*
 * Loads one page of a shop's members at a time for MemberListActivity, using the store id the
 * activity sets before the first load. Each request runs on the io scheduler, delivers on the main
 * thread and is bound to the view until DESTROY. Its Subscription is returned so the adapter can
 * cancel it.
 */
package com.telvira.zhuzhuwang.partner.store.info.member;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.info.member.model.MemberPageResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class MemberListPresenterImpl extends BasePresenter<MemberListContract.MemberListView>
        implements MemberListContract.MemberListPresenter {

    /**
     * Stays null until setStoreId is called; loadMembers sends whatever value it holds.
     */
    private String storeId;

    MemberListPresenterImpl(MemberListContract.MemberListView view) {
        super(view);
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getStoreId() {
        return storeId;
    }

    @Override
    public Subscription loadMembers(int pageNumber) {
        return ServiceManager.createService(MemberApi.class)
                .getShopMemberList(storeId, pageNumber)
                .compose(view.<MemberPageResult>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<MemberPageResult>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(MemberPageResult listBean) {
                        MemberListPresenterImpl.this.view.showMembers(listBean);
                    }

                    @Override
                    public void onFailure(MemberPageResult listBean) {
                        // A failed response is passed on unchanged, the same way as a successful
                        // one.
                        MemberListPresenterImpl.this.view.showMembers(listBean);
                    }

                    @Override
                    public void onError(Throwable tr) {
                        // A transport error reaches the view as null, with no page data.
                        MemberListPresenterImpl.this.view.showMembers(null);
                    }
                });
    }
}
