package com.telvira.zhuzhuwang.company.partner.info.store.info.member;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.company.api.ApiClient;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.MemberPage;

import d.o;

/**
 * 会员列表 Presenter 实现
 */

class MemberListPresenter extends BasePresenter<MemberContract.View2> implements MemberContract.Presenter {

    /**
     * Sent unchanged as shopId and may be null.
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
    public o loadPage(int page) {

        // The chain is tied to the view's DESTROY event.
        return ApiClient.createService(MemberApi.class)
                .fetchMemberList(storeId,page)
                .a(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .d(d.i.c_2.e())
                .a(d.a.b.a_2.a())
                .b(new ResponseObserver<MemberPage>(view) {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b() {

                    }

                    @Override
                    public void a(MemberPage memberPage) {
                        // Success hands the parsed page straight to the view.
                        MemberListPresenter.this.view.showMembers(memberPage);
                    }

                    @Override
                    public void onFailure(MemberPage memberPage) {
                        // A failure response is also passed to the view with its body, just like
                        // success.
                        MemberListPresenter.this.view.showMembers(memberPage);
                    }

                    @Override
                    public void a(Throwable t) {
                        // On an error there is no body, so the view must accept null.
                        MemberListPresenter.this.view.showMembers(null);
                    }
                });
    }
}
