/*
 * Carries out the partner screen's two network requests and routes each success back to its view.
 * Both methods use the same chain: create the service interface through MediaTypes, bind the
 * stream to the view's DESTROY event, run the call on the IO scheduler and deliver results on the
 * Android main thread. Only onSuccess is overridden here, and it passes response.info to the
 * matching view callback.
 */
package com.telvira.zhuzhuwang.mine.apply.partner;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.zhuzhuwang.mine.apply.ApplyService;


class ApplyPartnerPresenter extends
        BasePresenter<ApplyPartnerContract.View2> implements ApplyPartnerContract.Presenter {

    /**
     * Hands the view to BasePresenter. The inherited view field is what the chains and callbacks
     * below use.
     */
    ApplyPartnerPresenter(ApplyPartnerContract.View2 view) {
        super(view);
    }

    @Override
    public void sendSmsCode(String mobile) {
        // bindUntilEvent ends the subscription when the view is destroyed, so no callback reaches
        // a finished activity. observeOn keeps onSuccess on the main thread, where the view may
        // update its UI.
        MediaTypes.create(SmsCodeApi.class)
                .sendVerificationCode(mobile)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        view.onSendCodeSucceeded(response.info);
                    }
                });
    }

    @Override
    public void submitApply(String applicantName,
                            String applicantMobile,
                            String code,
                            String referrerName,
                            String referrerMobile,
                            String provinceCode,
                            String cityCode,
                            String districtCode,
                            String address) {
        // The arguments are forwarded to applyPartner in the order the activity supplied them, so
        // both argument lists must stay aligned.
        MediaTypes.create(ApplyService.class)
                .applyPartner(applicantName,
                        applicantMobile,
                        code,
                        referrerName,
                        referrerMobile,
                        provinceCode,
                        cityCode,
                        districtCode,
                        address)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Runs on the main thread because of observeOn, so the view can show a
                        // message and finish directly.
                        view.onSubmitSucceeded(response.info);
                    }
                });
    }

}
