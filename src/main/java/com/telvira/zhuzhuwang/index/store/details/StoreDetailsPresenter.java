/*
 * Fetches one store's details from ShopApi's getShopDetail using the id the view set beforehand,
 * and delivers the outcome to the view. loadStore subscribes on the io scheduler, observes on the
 * main thread and stops at the view's DESTROY event. It returns the Subscription so the view's
 * refresh task can cancel it.
 */
package com.telvira.zhuzhuwang.index.store.details;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.telvira.resource.lifecycle.BasePresenter;
import com.telvira.resource.lifecycle.LifecycleEvent;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.ResponseObserver;
import com.telvira.zhuzhuwang.index.bean.ImageResultBean;
import com.telvira.zhuzhuwang.index.store.ShopApi;


class StoreDetailsPresenter
        extends BasePresenter<StoreDetailsContract.StoreDetailsView>
        implements StoreDetailsContract.StoreDetailsPresenterApi
{
    /**
     * Set by setStoreId; loadStore sends whatever value it holds, which is null if setStoreId was
     * never called.
     */
    private String storeId;

    StoreDetailsPresenter(StoreDetailsContract.StoreDetailsView view)
    { super(view); }

    @Override
    public void setStoreId(String storeId)
    { this.storeId = storeId; }

    @Override
    public Subscription loadStore()
    {
        return MediaTypes.create(ShopApi.class).getShopDetail(storeId).
                compose(view.<ImageResultBean>bindUntilEvent(LifecycleEvent.DESTROY)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResponseObserver<ImageResultBean>(view)
                {
                    @Override
                    public void onStart()
                    {
                    }

                    @Override
                    public void onFinish()
                    {
                    }

                    @Override
                    public void onSuccess(ImageResultBean store)
                    { view.showStore(store); }

                    @Override
                    public void onFailure(ImageResultBean store)
                    { view.showError(store.info); }

                    @Override
                    public void onError(Throwable e)
                    { view.showError(null); }
                });
    }
}
