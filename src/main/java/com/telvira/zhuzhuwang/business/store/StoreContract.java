/*
 * Pairs the store screen's view and presenter interfaces. The view forwards user actions to the
 * presenter's load and save methods, and the presenter answers through showStoreInfo,
 * showStoreInfoFailed or showSaveResult.
 */
package com.telvira.zhuzhuwang.business.store;

import android.net.Uri;

import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.business.store.bean.StoreInfoBean;

interface StoreContract {

    interface StoreViewContract extends Contract.View2<StorePresenterContract> {
        void showStoreInfo(StoreInfoBean storeInfoBean);
        /**
         * loadStoreInfo routes its failure and error results here, with null on error.
         */
        void showStoreInfoFailed(BaseResponse response);
        /**
         * Receives the bean returned by any of the save calls, including the logo save that
         * follows an image upload.
         */
        void showSaveResult(StoreInfoBean storeInfoBean);
    }

    interface StorePresenterContract extends Contract.Presenter {
        void loadStoreInfo();
        void uploadImage(Uri uri);
        void saveShopName(String shopName);
        void saveCategory(BusinessTypeItemBean item);
        void saveMainBusiness(String mainBusiness);
        void saveRemark(String remark);
        void saveBusinessHours(String start, String end);
        void saveLocation(String longitude, String latitude, String address);
        void savePhone(String phone);
    }
}
