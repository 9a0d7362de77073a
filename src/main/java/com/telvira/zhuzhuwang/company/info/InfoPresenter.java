/*
 * Presenter for the company profile screen: it issues the InfoApi requests and reports their
 * outcome to the InfoView it was built with. Each method builds a fresh service, composes the
 * stream with the view's DESTROY binding, runs the request on the IO scheduler and delivers
 * results on the Android main thread through a ResponseObserver. Loading shows the profile or an
 * error. Each save, including the logo after a file upload, hands the returned CompanyInfo to
 * showInfoSaved.
 */
package com.telvira.zhuzhuwang.company.info;

import android.net.Uri;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.body.FileUploadBody;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.zhuzhuwang.company.info.response.CompanyInfo;
import com.telvira.zhuzhuwang.company.network.ApiClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.io.File;

class InfoPresenter extends BasePresenter<InfoContract.InfoView> implements InfoContract.InfoPresenter {

    /**
     * The view is handed to BasePresenter and read back through its view field by every request
     * below.
     */
    InfoPresenter(InfoContract.InfoView view) {
        super(view);
    }

    @Override
    public void loadData() {
        ApiClient.createService(InfoApi.class).fetchInfo()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyInfo>(view) {
                    // Empty onStart and onFinish replace whatever ResponseObserver does by default
                    // around a request, so the initial load runs without those hooks.
                    @Override
                    public void onStart() {}

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onSuccess(CompanyInfo info) {
                        InfoPresenter.this.view.showInfo(info);
                    }

                    // onFailure still receives the parsed response, and its inherited info field
                    // becomes the error text.
                    @Override
                    public void onFailure(CompanyInfo info) {
                        InfoPresenter.this.view.showError(info.info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception carries no response object, so showError is passed null.
                        InfoPresenter.this.view.showError(null);
                    }
                });
    }

    /**
     * subscribeOn applies to the whole chain, so the upload itself starts on the IO scheduler. If
     * the upload emits an error, flatMap never runs and no save request is made.
     */
    @Override
    public void uploadPicture(Uri data) {
        // Upload the picture first, then save the returned address as the company logo
        ApiClient.createService(FileUploadApi.class)
                .uploadFile(new FileUploadBody(new File(data.getPath()), 1))
                .flatMap(new Func1<BaseResponse, Observable<CompanyInfo>>() {
                    @Override
                    public Observable<CompanyInfo> call(BaseResponse response) {
                        return ApiClient.createService(InfoApi.class).saveLogo(response.url);
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyInfo>(view) {
                    // Only onSuccess is overridden here and in the setters below, so failures and
                    // errors fall back to ResponseObserver's own handling.
                    @Override
                    public void onSuccess(CompanyInfo info) {
                        InfoPresenter.this.view.showInfoSaved(info);
                    }
                });
    }

    /**
     * Sends only the linkman field through saveLinkman and passes the returned CompanyInfo to
     * showInfoSaved; the setters below follow the same pattern with one field each.
     */
    @Override
    public void setContactPerson(String person) {
        ApiClient.createService(InfoApi.class).saveLinkman(person)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyInfo>(view) {
                    @Override
                    public void onSuccess(CompanyInfo info) {
                        InfoPresenter.this.view.showInfoSaved(info);
                    }
                });
    }

    /**
     * Posts the tel argument as the telphone form field.
     */
    @Override
    public void setContactTel(String tel) {
        ApiClient.createService(InfoApi.class).saveTelphone(tel)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyInfo>(view) {
                    @Override
                    public void onSuccess(CompanyInfo info) {
                        InfoPresenter.this.view.showInfoSaved(info);
                    }
                });
    }

    /**
     * Posts the address as the only form field.
     */
    @Override
    public void setAddress(String address) {
        ApiClient.createService(InfoApi.class).saveAddress(address)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyInfo>(view) {
                    @Override
                    public void onSuccess(CompanyInfo info) {
                        InfoPresenter.this.view.showInfoSaved(info);
                    }
                });
    }

    /**
     * Posts the remark as the only form field.
     */
    @Override
    public void setRemark(String remark) {
        ApiClient.createService(InfoApi.class).saveRemark(remark)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CompanyInfo>(view) {
                    @Override
                    public void onSuccess(CompanyInfo info) {
                        InfoPresenter.this.view.showInfoSaved(info);
                    }
                });
    }

}
