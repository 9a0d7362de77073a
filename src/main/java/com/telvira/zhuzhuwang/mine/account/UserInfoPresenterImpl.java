/*
 * Uploads a picked avatar and then records it on the user profile in a single RxJava chain. The
 * first step posts the file, and the second calls updateHeadImg only if the upload succeeded. The
 * final observer passes the image address to the view's refreshNickname. Both requests run on the
 * io scheduler, the result is delivered on the main thread, and the chain is tied to the view's
 * DESTROY lifecycle event.
 */
package com.telvira.zhuzhuwang.mine.account;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import android.net.Uri;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.api.FileUploadApi;
import com.telvira.resource.network.body.FileUploadBody;

import rx.functions.Func1;
import rx.Observable;

import java.io.File;

class UserInfoPresenterImpl extends BasePresenter<UserInfoContract.UserInfoView>
        implements UserInfoContract.UserInfoPresenter {
    UserInfoPresenterImpl(UserInfoContract.UserInfoView view) {
        super(view);
    }

    @Override
    public void uploadAvatar(final Uri uri) {
        // upload the picture first, then save the returned address as the head image
        Observable.just(uri)
                .flatMap(new Func1<Uri, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(Uri uri) {
                        // The Uri becomes a File through getPath(), so the upload reads the file
                        // found at that path.
                        return MediaTypes.create(FileUploadApi.class)
                                .uploadFile(new FileUploadBody(new File(uri.getPath()), 5));
                    }
                })
                .flatMap(new Func1<BaseResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(final BaseResponse response) {
                        // A null or unsuccessful upload response is passed downstream unchanged,
                        // and no profile update is sent.
                        if (response != null && response.info.isSuccess())
                            return MediaTypes.create(AccountApi.class)
                                    .updateHeadImg(response.url)
                                    .map(new Func1<BaseResponse, BaseResponse>() {
                                        @Override
                                        public BaseResponse call(BaseResponse result) {
                                            if (result == null)
                                                return null;
                                            // The upload's url is copied onto the save result only
                                            // when the save succeeded, because onSuccess reads
                                            // response.url to refresh the view.
                                            if (result.info.isSuccess())
                                                result.url = response.url;
                                            return result;
                                        }
                                    });
                        return Observable.just(response);
                    }
                })
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The address goes to refreshNickname, which stores it as the cached
                        // headImg.
                        UserInfoPresenterImpl.this.view.refreshNickname(response.url);
                    }
                });
    }
}
