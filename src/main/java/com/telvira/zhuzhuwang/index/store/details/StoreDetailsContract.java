/*
 * Defines the store details exchange. The view hands the presenter a store id and then calls
 * loadStore, which returns the subscription so it can be cancelled. The presenter answers with
 * showStore or showError.
 */
package com.telvira.zhuzhuwang.index.store.details;

import rx.Subscription;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.ImageResultBean;


interface StoreDetailsContract
{
    interface StoreDetailsPresenterApi extends Contract.Presenter
    {
        void setStoreId(String storeId);
        Subscription loadStore();
    }

    interface StoreDetailsView extends Contract.View2<StoreDetailsPresenterApi>
    {
        void showStore(ImageResultBean store);
        void showError(BasicInfo info);
    }
}
