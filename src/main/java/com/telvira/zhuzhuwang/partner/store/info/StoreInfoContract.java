/*
 * Defines the two sides of the store-detail screen: the view receives the loaded shop, load errors
 * and the delete outcome, and the presenter loads or deletes a shop by id.
 */
package com.telvira.zhuzhuwang.partner.store.info;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.StoreInfoBean;

public interface StoreInfoContract {

    interface StoreInfoView extends Contract.View2<StoreInfoPresenter> {

        void showStoreInfo(StoreInfoBean bean);

        void showLoadError(BasicInfo info);

        void showDeleteResult(BasicInfo info);

    }

    interface StoreInfoPresenter extends Contract.Presenter {

        void loadStoreInfo(String shopId);

        void deleteStore(String shopId);

    }
}
