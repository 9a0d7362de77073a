/*
 * Runs the three address requests against MineApi. Each runs on the io scheduler, is observed on
 * the main thread and is bound to the view until DESTROY. Only loadAddresses returns its
 * Subscription, which the activity hands to the adapter for cancelling; the set-default and delete
 * calls report only success to the view.
 */
package com.telvira.zhuzhuwang.mine.address.list;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;

import rx.Subscription;

/**
 * 地址列表页面交互。
 */
class AddressListPresenter extends BasePresenter<AddressListContract.View2>
        implements AddressListContract.Presenter {

    AddressListPresenter(AddressListContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription loadAddresses() {
        // onStart and onFinish are overridden with empty bodies that do not call super, which
        // replaces the base ResponseObserver handling of both for list loads.
        return MediaTypes.create(MineApi.class)
                .getUserAddressList()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AddressListBean>(view) {
                    @Override
                    public void onStart() {
                        // 不做处理
                    }

                    @Override
                    public void onFinish() {
                        // 不做处理
                    }

                    @Override
                    public void onSuccess(AddressListBean addressListBean) {
                        view.showAddresses(addressListBean);
                    }

                    @Override
                    public void onFailure(AddressListBean addressListBean) {
                        // A failed load forwards the server body just as success does, so the
                        // adapter gets the response either way.
                        view.showAddresses(addressListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing null here means showAddresses runs for every outcome of a load.
                        view.showAddresses(null);
                    }
                });
    }

    @Override
    public void setDefaultAddress(String addressId) {
        // Without onFailure or onError overrides, only success reaches the view; other outcomes
        // are left to ResponseObserver's own handling.
        MediaTypes.create(MineApi.class)
                .setDefaultAddr(addressId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        view.onDefaultSet(baseResponse.info);
                    }
                });
    }

    @Override
    public void deleteAddress(String addressId) {
        // Same shape as setDefaultAddress: the view hears only onDeleteSuccess, which reloads the
        // list.
        MediaTypes.create(MineApi.class)
                .delUserAddress(addressId)
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        view.onDeleteSuccess(baseResponse.info);
                    }
                });
    }
}
