/*
 * Runs the three network calls behind the gift-claim screen through the mine API: confirming the
 * reward, fetching the service contact, and listing user addresses. Each call runs on the IO
 * scheduler, delivers on the main thread, and is bound to the view's destroy event so no callback
 * reaches a destroyed screen. Results go back to the view through the matching show method.
 */
package com.telvira.zhuzhuwang.mine.sign.receive;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;

import rx.Subscription;

class GiftReceivePresenter extends BasePresenter<GiftReceiveContract.View2>
        implements GiftReceiveContract.Presenter {
    GiftReceivePresenter(GiftReceiveContract.View2 view) {
        super(view);
    }

    @Override
    public Subscription submitReceive(String userRuleRewardId, String addrId) {
        // A success closes the screen through showReceiveResult; a server-reported failure shows
        // its info.
        return MediaTypes.create(MineApi.class)
                .confirmReceiveReward(userRuleRewardId, addrId)
                .compose(view.<BaseResponse>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<BaseResponse>(view) {
                    @Override
                    public void onSuccess(BaseResponse item) {
                        view.showReceiveResult(item);
                    }

                    @Override
                    public void onFailure(BaseResponse item) {
                        view.showError(item.info);
                    }
                });
    }

    @Override
    public void loadHeadInfo() {
        // Only success is handled here; failures get whatever ResponseObserver does by default.
        MediaTypes.create(MineApi.class)
                .getServiceInfo()
                .compose(view.<ContactInfo>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ContactInfo>(view) {
                    @Override
                    public void onSuccess(ContactInfo item) {
                        view.showHeadInfo(item);
                    }
                });
    }

    @Override
    public Subscription loadAddressList() {
        return MediaTypes.create(MineApi.class)
                .getUserAddressList()
                .compose(view.<AddressListBean>bindUntilEvent(LifecycleEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AddressListBean>(view) {
                    // Empty bodies that do not call super replace ResponseObserver's own start
                    // handling for this load.
                    @Override
                    public void onStart() {

                    }

                    // Likewise replaces the base finish handling with nothing.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AddressListBean item) {
                        view.showAddressList(item);
                    }

                    @Override
                    public void onFailure(AddressListBean item) {
                        // Failure is routed to the same view method as success, so the view
                        // receives the failed response's body.
                        view.showAddressList(item);
                    }
                });
    }
}
