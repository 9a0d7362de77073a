/*
 * Sends the address form to MineApi.saveUserAddr and maps the response onto the edit view's
 * success and failure callbacks.
 */
package com.telvira.zhuzhuwang.mine.address.edit;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;


/**
 * 编辑地址页面交互。
 */
class EditAddressPresenter extends BasePresenter<EditAddressContract.View2>
        implements EditAddressContract.Presenter {

    EditAddressPresenter(EditAddressContract.View2 view) {
        super(view);
    }

    @Override
    public void saveAddress(String addrId, String contactPerson, String contactNumber,
                            String provinceInfo, String cityInfo, String regionInfo,
                            String locationName) {
        // The request runs on the io scheduler and is observed on the main thread because the
        // callbacks touch views; bindUntilEvent ties it to the view's lifecycle up to DESTROY.
        MediaTypes.create(MineApi.class)
                .saveUserAddr(addrId, contactPerson, contactNumber, provinceInfo, cityInfo, regionInfo,
                        locationName)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // ResponseObserver decides whether onSuccess or onFailure applies; both
                        // pass only the info part of the response to the view.
                        view.onAddressSaved(baseResponse.info);
                    }

                    @Override
                    public void onFailure(BaseResponse baseResponse) {
                        view.onAddressSaveFailed(baseResponse.info);
                    }

                    // onError calls neither view callback, so after a request error the edit
                    // screen stays open with no message from this method.
                    @Override
                    public void onError(Throwable e) {
                        // 忽略请求异常
                    }
                });
    }
}
