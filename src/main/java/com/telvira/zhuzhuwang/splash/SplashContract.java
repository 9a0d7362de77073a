/*
 * Contract for locating on the splash screen: View2 starts and stops locating, and Presenter
 * receives either a located region or a location failure.
 */
package com.telvira.zhuzhuwang.splash;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.resource.mvp.ResourceContract;

interface SplashContract {
    interface View2 extends ResourceContract.Presenter {
        void startLocating(int mode);

        void stopLocating();
    }

    interface Presenter extends ResourceContract.View2<View2> {
        void showRegion(RegionInfoBean regionInfo);

        void showLocationFailure(BasicInfo basicInfo);
    }
}
