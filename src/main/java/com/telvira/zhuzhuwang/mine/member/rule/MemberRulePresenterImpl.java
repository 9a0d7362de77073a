/*
 * Loads the help-center explanation list for one rule type through MineApi and routes the outcome
 * to the view. The request runs on the io scheduler, delivers on the main thread and is bound to
 * the view's DESTROY event. The returned Subscription lets the caller cancel it sooner.
 */
package com.telvira.zhuzhuwang.mine.member.rule;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.ExplainListBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 会员规则页面PresenterImpl
 *
 */
class MemberRulePresenterImpl extends BasePresenter<MemberRuleContract.MemberRuleView> implements MemberRuleContract.MemberRulePresenter {

    MemberRulePresenterImpl(MemberRuleContract.MemberRuleView view) {
        super(view);
    }

    @Override
    public Subscription showMessage(String type) {
        return MediaTypes.create(MineApi.class)
                .findHelpCenterInfo(type)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ExplainListBean>(view) {
                    @Override
                    public void onSuccess(ExplainListBean response) {
                        view.showRules(response);
                    }

                    @Override
                    public void onFailure(ExplainListBean response) {
                        // A failed response still carries info, and that info is handed to the
                        // view as is.
                        view.showError(response.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors come with no response, so null is passed and showError must
                        // accept a null info.
                        view.showError(null);
                    }
                });
    }
}
