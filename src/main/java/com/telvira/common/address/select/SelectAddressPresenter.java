/*
 * Loads the address list for the selection screen and forwards it to the view. The view sets the
 * type first. loadAddresses then reads the cached user, picks the user or shop address request by
 * that type, and runs it on the IO scheduler. Success, failure and error all reach showAddressList
 * on the main thread.
 */
package com.telvira.common.address.select;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.common.address.bean.AddressApi;
import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;

import rx.Observable;
import rx.Subscription;

class SelectAddressPresenter
        extends BasePresenter<SelectAddressContract.View2>
        implements SelectAddressContract.Presenter {

    /**
     * Set by the activity through setType before the first load. Until then it holds 0, which
     * equals TYPE_RECEIVE.
     */
    private int type;

    SelectAddressPresenter(SelectAddressContract.View2 view) {
        super(view);
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public Subscription loadAddresses() {
        UserBean user = UserBean.loadFromCache();
        // Both types require a cached user with a shop, even though only the deliver request reads
        // the shop id. Without one, no request starts and null is returned.
        if (user == null || user.shop == null) {
            return null;
        }
        Observable<AddressListResponse> listObservable = null;
        if (type == SelectAddressListActivity.TYPE_RECEIVE) {
            // Receive addresses come from the user-level endpoint, which takes no shop id.
            listObservable = MediaTypes.create(AddressApi.class).getUserAddressList();
        } else if (type == SelectAddressListActivity.TYPE_DELIVER) {
            // Deliver addresses are requested for the cached shop's shopId.
            listObservable = MediaTypes.create(AddressApi.class).getShopAddressList(user.shop.shopId);
        }
        // bindUntilEvent ties the stream to the view's DESTROY event, so results stop arriving
        // once the screen is destroyed. The returned Subscription lets the caller cancel earlier.
        return listObservable
                .compose(view.<AddressListResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AddressListResponse>(view) {
                    @Override
                    public void onError(Throwable e) {
                        // An error brings no response, so the view receives null, which the
                        // adapter counts as zero rows.
                        SelectAddressPresenter.this.view.showAddressList(null);
                    }

                    // onStart and onFinish are overridden without calling super, so the base
                    // observer's code for them does not run.
                    @Override
                    public void onStart() { }

                    @Override
                    public void onFinish() { }

                    @Override
                    public void onSuccess(AddressListResponse response) {
                        SelectAddressPresenter.this.view.showAddressList(response);
                    }

                    @Override
                    public void onFailure(AddressListResponse response) {
                        // A server failure still carries a response, so it is shown exactly as a
                        // success would be; its addressList decides what the list contains.
                        SelectAddressPresenter.this.view.showAddressList(response);
                    }
                });
    }
}
