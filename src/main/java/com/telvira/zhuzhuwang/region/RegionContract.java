/*
 * Pairs the region screen's presenter, which starts location-based loading for a given mode and
 * releases it, with the view calls that receive the loaded region and the load status.
 */
package com.telvira.zhuzhuwang.region;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.resource.mvp.ResourceContract;

interface RegionContract {

    interface Presenter extends ResourceContract.Presenter {

        void loadRegion(int mode);

        void release();

    }

    interface View2 extends ResourceContract.View2<Presenter> {

        void showRegion(RegionInfoBean regionInfo);

        void onRegionLoaded(BasicInfo basicInfo);

    }

}
