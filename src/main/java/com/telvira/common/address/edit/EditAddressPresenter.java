/*
 * Sends the filled-in address to the server and reports the outcome to the view. The endpoint
 * depends on the address type. The shop id is read from the cached user once, when the presenter
 * is built, and only shop address saves use it. setAddressType has to be called before
 * saveAddress, because the type decides which endpoint is called.
 */
package com.telvira.common.address.edit;

import com.telvira.common.address.bean.AddressApi;
import com.telvira.common.address.list.AddressListActivity;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.resource.network.bean.UserBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class EditAddressPresenter extends BasePresenter<EditAddressContract.View>
        implements EditAddressContract.Presenter {

    // 0：收货地址，1：发货地址
    private int addressType;

    /**
     * Stays null when there is no cached user or the user has no shop.
     */
    private String userId;

    EditAddressPresenter(EditAddressContract.View view) {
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

    /**
     * TYPE_RECEIVE (0) calls saveUserAddress without an owner id. TYPE_DELIVER (1) calls
     * saveShopAddress with userId first. The request runs on the io scheduler and its result comes
     * back on the main thread. It is unbound when the view reaches DESTROY.
     */
    @Override
    public void saveAddress(String addressId, String contactName, String contactPhone, String provinceId, String cityId, String districtId, String detailAddress) {
        (addressType == AddressListActivity.TYPE_RECEIVE
                ? MediaTypes.create(AddressApi.class).saveUserAddress(addressId,
                        contactName, contactPhone, provinceId, cityId, districtId, detailAddress)
                : addressType == AddressListActivity.TYPE_DELIVER
                ? MediaTypes.create(AddressApi.class).saveShopAddress(userId, addressId,
                        contactName, contactPhone, provinceId, cityId, districtId, detailAddress)
                : null)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Passes the response info, which the activity shows before it closes with
                        // RESULT_OK.
                        view.onSaveSuccess(response.info);
                    }

                    @Override
                    public void onFailure(BaseResponse response) {
                        // Passes the response info to the view, which shows it and keeps the form
                        // open.
                        view.onSaveFailure(response.info);
                    }
                });
    }
}
