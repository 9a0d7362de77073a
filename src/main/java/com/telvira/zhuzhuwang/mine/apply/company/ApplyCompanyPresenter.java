/*
 * Sends the SMS verification code and the company application. Each request runs on the io
 * scheduler, is observed on the Android main thread, and is tied to the view's DESTROY event
 * through bindUntilEvent. Each request overrides only onSuccess, which passes the response's info
 * to the view. Other outcomes are left to ResponseObserver, which is given the view.
 */
package com.telvira.zhuzhuwang.mine.apply.company;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.zhuzhuwang.mine.apply.ApplyService;


class ApplyCompanyPresenter extends BasePresenter<ApplyCompanyContract.View2> implements ApplyCompanyContract.Presenter {

    ApplyCompanyPresenter(ApplyCompanyContract.View2 view) {
        super(view);
    }

    @Override
    public void sendVerifyCode(String mobile) {
        // The Subscription is not kept here, unlike the address list load, which returns its
        // Subscription for cancelling.
        MediaTypes.create(SmsCodeApi.class)
                .sendVerificationCode(mobile)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        view.onCodeSent(result.info);
                    }
                });
    }

    @Override
    public void submitCompany(String linkman,
                              String mobile,
                              String code,
                              String agentUser,
                              String agentMobile,
                              String provinceId,
                              String cityId,
                              String regionId,
                              String address) {
        // The parameters map the form onto the API: the applicant name goes out as linkman, the
        // referrer name and mobile as agentUser and agentMobile, and the district id as regionId.
        // All are Strings passed by position, so a swapped argument still compiles.
        MediaTypes.create(ApplyService.class)
                .applyCompany(
                        linkman,
                        mobile,
                        code,
                        agentUser,
                        agentMobile,
                        provinceId,
                        cityId,
                        regionId,
                        address)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        view.onApplySuccess(result.info);
                    }
                });
    }
}
