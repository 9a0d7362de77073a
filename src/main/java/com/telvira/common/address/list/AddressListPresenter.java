/*
 * Loads the address list, sets a default address and deletes addresses through AddressApi. The
 * type set by setAddressType decides whether the user or shop endpoints are used. Each request
 * runs on the io scheduler, answers on the main thread, and is bound until the view's DESTROY.
 * loadAddresses returns its Subscription so the adapter can cancel it. The other two methods
 * report only success, through onLoadError and onDeleteError, and both of those reload the list.
 */
package com.telvira.common.address.list;

import com.telvira.common.address.bean.AddressApi;
import com.telvira.common.address.bean.AddressListResponse;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class AddressListPresenter extends BasePresenter<AddressListContract.View>
        implements AddressListContract.Presenter {

    // 0：收货地址，1：发货地址
    private int addressType;

    /**
     * The shop id from the cached user, used only by getShopAddressList. It stays null when there
     * is no cached user or shop.
     */
    private String userId;

    AddressListPresenter(AddressListContract.View view) {
        super(view);

        UserBean currentUser = UserBean.loadFromCache();
        if (currentUser != null && currentUser.shop != null) {
            userId = currentUser.shop.shopId;
        }
    }

    @Override
    public void setAddressType(int type) {
        addressType = type;
    }

    @Override
    public Subscription loadAddresses() {
        // TYPE_RECEIVE (0) loads the user's list, and TYPE_DELIVER (1) loads the list for userId.
        return (addressType == AddressListActivity.TYPE_RECEIVE
                ? MediaTypes.create(AddressApi.class).getUserAddressList()
                : addressType == AddressListActivity.TYPE_DELIVER
                ? MediaTypes.create(AddressApi.class).getShopAddressList(userId)
                : null)
                .compose(view.<AddressListResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AddressListResponse>(view) {
                    // Empty, so nothing happens when this request starts or finishes.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AddressListResponse response) {
                        // Success and failure both hand the response to showAddressList, and
                        // onError hands null. So the adapter is updated in each of these outcomes.
                        view.showAddressList(response);
                    }

                    @Override
                    public void onFailure(AddressListResponse response) {
                        view.showAddressList(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showAddressList(null);
                    }
                });
    }

    /**
     * Neither branch sends userId. Only the address id picks the entry.
     */
    @Override
    public void setDefaultAddress(String addressId) {
        (addressType == AddressListActivity.TYPE_RECEIVE
                ? MediaTypes.create(AddressApi.class).setDefaultUserAddress(addressId)
                : addressType == AddressListActivity.TYPE_DELIVER
                ? MediaTypes.create(AddressApi.class).setDefaultShopAddress(addressId)
                : null)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Success is reported through onLoadError, which shows the server's
                        // message and reloads the list so the new default is shown. Other outcomes
                        // are left to ResponseObserver.
                        view.onLoadError(response.info);
                    }
                });
    }

    /**
     * Works like setDefaultAddress, but calls the delete endpoint for the chosen type.
     */
    @Override
    public void deleteAddress(String addressId) {
        (addressType == AddressListActivity.TYPE_RECEIVE
                ? MediaTypes.create(AddressApi.class).deleteUserAddress(addressId)
                : addressType == AddressListActivity.TYPE_DELIVER
                ? MediaTypes.create(AddressApi.class).deleteShopAddress(addressId)
                : null)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Success is reported through onDeleteError, which shows the message and
                        // reloads the list, so the deleted row goes away.
                        view.onDeleteError(response.info);
                    }
                });
    }
}
