/*
 * Fetches one page of a member's consumption records for the stored store id and reports the
 * outcome through view.showPage. The request runs on the io scheduler and its callbacks on the
 * main thread, and it is bound to the view's DESTROY lifecycle event.
 */
package com.telvira.zhuzhuwang.partner.store.info.member.consumption;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.partner.store.info.member.MemberApi;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionPageResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ConsumptionListPresenter extends BasePresenter<ConsumptionListContract.View2> implements ConsumptionListContract.Presenter {
    /**
     * Set by the activity from the intent before the first fetch; null until then.
     */
    private String storeId;

    ConsumptionListPresenter(ConsumptionListContract.View2 view) {
        super(view);
    }

    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public String getStoreId() {
        return this.storeId;
    }

    @Override
    public Subscription fetchConsumptions(String userId, int page) {
        return ServiceManager.createService(MemberApi.class)
                .getShopMemberOrderList(storeId, userId, page)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ConsumptionPageResult>(view) {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(ConsumptionPageResult pageResult) {
                        view.showPage(pageResult);
                    }

                    @Override
                    public void onFailure(ConsumptionPageResult pageResult) {
                        // A failed response is passed to the view unchanged, the same as a
                        // success.
                        view.showPage(pageResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Only a thrown error reaches the view as null.
                        view.showPage(null);
                    }
                });
    }
}
