/*
 * Declares how the business-circle screen and its presenter talk: the presenter loads regions and
 * circles, and the view receives regions, circles or an error. loadCircles returns its
 * Subscription so the caller can cancel a circle request that is still running.
 */
package com.telvira.zhuzhuwang.partner.store.edit.circle;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;
import com.telvira.zhuzhuwang.partner.store.bean.RegionListResponse;

import rx.Subscription;

interface EditBusinessCircleContract {

    interface Presenter extends Contract.Presenter {
        void loadRegions();

        Subscription loadCircles(String regionId);
    }

    interface View2 extends Contract.View2<Presenter> {
        void showRegions(RegionListResponse response);

        void onError(BasicInfo error);

        void showCircles(BusinessCircleListResponse response);
    }
}
