/*
 * Contract between the map page and its presenter. The presenter starts locating and keeps the
 * last fix. The view shows each fix and can be given an address with a point of interest.
 */
package com.telvira.zhuzhuwang.find.map;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.library.map.LocationUtils;
import com.telvira.resource.lifecycle.Contract;

interface MapContract {

    interface Presenter extends Contract.Presenter {

        LocationUtils.LocationInfo getLocation();

        void requestLocation();

    }

    interface View2 extends Contract.View2<Presenter> {

        /**
         * Called with every fix, valid or not; the view checks validity itself.
         */
        void showLocation(LocationUtils.LocationInfo location);

        void showAddress(ReverseGeoCodeResult.AddressComponent address, PoiInfo poi);

    }
}
