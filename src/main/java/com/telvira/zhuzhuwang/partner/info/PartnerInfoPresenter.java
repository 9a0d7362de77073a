/*
 * Loads the partner profile and saves its logo, address and remark through PartnerInfoService,
 * handing each result back to the view. Every chain has the same shape: build the request, bind it
 * to the view's DESTROY event, run it on the io scheduler, and deliver it on the Android main
 * thread to a ResponseObserver built with the view. Saving a logo first chains a file upload
 * before the save. Each save method reports the server's returned PartnerInfo through
 * showSavedPartnerInfo. loadData uses showPartnerInfo and sends failures and errors to showError.
 */
package com.telvira.zhuzhuwang.partner.info;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import android.net.Uri;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.resource.network.body.FileUploadBody;
import com.telvira.zhuzhuwang.partner.info.model.PartnerInfo;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;

import rx.functions.Func1;
import rx.Observable;

import java.io.File;

class PartnerInfoPresenter extends BasePresenter<PartnerInfoContract.PartnerInfoView> implements PartnerInfoContract.PartnerInfoPresenter {
    PartnerInfoPresenter(PartnerInfoContract.PartnerInfoView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Fetches the full profile. Success, a failure reported by the server, and a thrown error
        // each have their own view call below.
        ServiceManager.createService(PartnerInfoService.class)
                .getPartnerInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PartnerInfo>(view) {
                    // These are left empty, so this request runs no start or finish handling of
                    // its own; overriding them replaces whatever ResponseObserver would otherwise
                    // do here.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(PartnerInfo result) {
                        view.showPartnerInfo(result);
                    }

                    @Override
                    public void onFailure(PartnerInfo result) {
                        // A failed response still carries its info block, which the view shows as
                        // the error.
                        view.showError(result.info);
                    }

                    @Override
                    public void onError(Throwable tr) {
                        // A thrown error has no response to read, so null is passed; the cast
                        // picks the BasicInfo overload of showError.
                        view.showError((BasicInfo) null);
                    }
                });
    }

    @Override
    public void setPicture(Uri picturePath) {
        // Two requests run in sequence: the picture file is uploaded first, and the upload
        // response's url is then saved as the partner's logo.
        ServiceManager.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(picturePath.getPath()), 5))
                .flatMap(new Func1<BaseResponse, Observable<PartnerInfo>>() {
                    @Override
                    public Observable<PartnerInfo> call(BaseResponse result) {
                        // result.url is sent unchanged as the logo form field.
                        return ServiceManager.createService(PartnerInfoService.class)
                                .saveLogo(result.url);
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PartnerInfo>(view) {
                    @Override
                    public void onSuccess(PartnerInfo partnerInfo) {
                        view.showSavedPartnerInfo(partnerInfo);
                    }
                });
    }

    @Override
    public void setAddress(String address) {
        // Sends only the address field; the view shows the server's returned PartnerInfo, not the
        // local string.
        ServiceManager.createService(PartnerInfoService.class)
                .saveAddress(address)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PartnerInfo>(view) {
                    @Override
                    public void onSuccess(PartnerInfo partnerInfo) {
                        view.showSavedPartnerInfo(partnerInfo);
                    }
                });
    }

    @Override
    public void setRemark(String remark) {
        // Same flow as setAddress, sending the remark field instead.
        ServiceManager.createService(PartnerInfoService.class)
                .saveRemark(remark)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PartnerInfo>(view) {
                    @Override
                    public void onSuccess(PartnerInfo partnerInfo) {
                        view.showSavedPartnerInfo(partnerInfo);
                    }
                });
    }
}
