/*
 * Pairs the region screen with its presenter: the presenter starts and stops location updates, and
 * the view receives the looked-up region and the final locate status.
 */
package com.telvira.library.region;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.resource.mvp.ResourceContract;

interface RegionContract {
    interface View2 extends ResourceContract.View2<Presenter> {
        void showRegionInfo(RegionInfoBean regionInfo);

        void showLocateResult(BasicInfo info);
    }

    interface Presenter extends ResourceContract.Presenter {
        void startLocating();

        void stopLocating();
    }
}
