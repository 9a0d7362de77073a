/*
 * Loads the user's address list for the picker screen and reports back through view.showAddresses
 * in each of the success, failure and error callbacks. The request runs on the io scheduler, is
 * observed on the Android main thread, and is tied to the view's DESTROY event through
 * bindUntilEvent.
 */
package com.telvira.zhuzhuwang.mine.address.select;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;

import rx.Subscription;

/**
 *  选择地址界面的P层实现
 */
class SelectAddressPresenter extends BasePresenter<SelectAddressContract.View2> implements SelectAddressContract.Presenter {

    SelectAddressPresenter(SelectAddressContract.View2 view) {
        super(view);
    }

    /**
     * Returns the Subscription so the adapter's CancelableTask can unsubscribe it when the load is
     * cancelled.
     */
    @Override
    public Subscription loadAddresses() {
        return MediaTypes.create(MineApi.class)
                .getUserAddressList()
                .compose(view.bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AddressListBean>(view) {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AddressListBean data) {
                        view.showAddresses(data);
                    }

                    @Override
                    public void onFailure(AddressListBean data) {
                        // A failed response still passes its bean on, so the list shows whatever
                        // addresses that bean carries.
                        view.showAddresses(data);
                    }

                    //请求失败
                    @Override
                    public void onError(Throwable e) {
                        // An error has no bean, so null is sent and the adapter shows zero rows.
                        view.showAddresses(null);
                    }
                });
    }
}
