/*
 * Names the two sides of the gift-finding screen: View2 is the logic side that GiftFindPresenter
 * implements, and Presenter is the map side that GiftFindFragment implements and that receives
 * location results.
 */
package com.telvira.zhuzhuwang.gift.find;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.library.map.LocationUtils.LocationInfo;
import com.telvira.resource.lifecycle.Contract;

interface FindContract {

    interface View2 extends Contract.Presenter {

        /**
         * 获取当前位置
         */
        LocationInfo getLocation();

        void onPermissionGranted();
    }

    interface Presenter extends Contract.View2<View2> {

        void onLocated(LocationInfo location);

        void onGeoCodeResult(ReverseGeoCodeResult.AddressComponent addressComponent, PoiInfo nearestPoi);
    }
}
