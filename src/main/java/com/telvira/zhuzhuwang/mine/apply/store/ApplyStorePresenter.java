/*
 * Performs the store screen's network work: an SMS-code request and the fourteen-field shop
 * application, each reporting success to the view. Both use one chain: create the service through
 * MediaTypes, tie the stream to the view's DESTROY event, subscribe on the IO scheduler and
 * observe on the Android main thread. Only onSuccess is overridden here, and it forwards
 * response.info to the matching view callback.
 */
package com.telvira.zhuzhuwang.mine.apply.store;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.SmsCodeApi;
import com.telvira.zhuzhuwang.mine.apply.ApplyService;


class ApplyStorePresenter extends
        BasePresenter<ApplyStoreContract.View2> implements ApplyStoreContract.Presenter {

    /**
     * Hands the view to BasePresenter. The inherited view field is what the chains and callbacks
     * below use.
     */
    ApplyStorePresenter(ApplyStoreContract.View2 view) {
        super(view);
    }

    @Override
    public void sendSmsCode(String mobile) {
        // The subscription is dropped at DESTROY, so no callback reaches a destroyed activity, and
        // results are delivered on the main thread where the view touches its UI.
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
    public void submitApply(String businessName,
                            String applicantName,
                            String applicantMobile,
                            String code,
                            String referrerName,
                            String referrerMobile,
                            String provinceCode,
                            String cityCode,
                            String districtCode,
                            String address,
                            String businessTypeId,
                            String mainBusiness,
                            String businessDays,
                            String businessHours) {
        // All fourteen values go to applyShop in the order received, and that order must match the
        // activity's call. businessTypeId may be null, and the address, main business and hours
        // are passed unchecked.
        MediaTypes.create(ApplyService.class)
                .applyShop(businessName,
                        applicantName,
                        applicantMobile,
                        code,
                        referrerName,
                        referrerMobile,
                        provinceCode,
                        cityCode,
                        districtCode,
                        address,
                        businessTypeId,
                        mainBusiness,
                        businessDays,
                        businessHours)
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
