/*
 * Pairs the index screen's presenter and view: the view asks for data and favourite changes and
 * reads region state, and the presenter pushes HomeData and selection results back.
 */
package com.telvira.zhuzhuwang.index;

import rx.Subscription;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.index.bean.HomeData;


interface IndexContract {

    interface Presenter extends Contract.Presenter {
        /**
         * The returned Subscription lets the caller cancel the request.
         */
        Subscription requestData(boolean refresh, int requestId);
        void updateFavour(String storeId, int position);
        boolean isRegionSelected();
        String getRegionCode();
        String getRegionName();
    }

    interface View extends Contract.View2<Presenter> {
        void updateBanner(HomeData data);
        void onItemSelected(BasicInfo info, int flag);
    }
}
