/*
 * MVP contract for the position picker. The view side receives the located position, the nearby
 * and search results with their page info, and the request to edit a chosen point.
 * PositionActivity drives the presenter side from map moves, search text, list taps, granted
 * permissions and screen teardown.
 */
package com.telvira.library.position;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceContract;

import java.util.List;

interface PositionContract {

    interface View2 extends ResourceContract.View2<Presenter> {

        void showPosition(PositionInfoBean position);

        void onNearbyResult(BasicInfo resultInfo);

        void showNearbyList(List<PoiInfo> pois);

        void showNearbyPage(BasicInfo page);

        void showSearchPage(BasicInfo page);

        void showEditAddressDialog(ReverseGeoCodeResult.AddressComponent addressComponent, PoiInfo poi);

        void onSearchResult(BasicInfo resultInfo);

        void showSearchList(List<PoiInfo> pois);
    }

    interface Presenter extends ResourceContract.Presenter {

        void searchNearby(LatLng location);

        /**
         * PositionActivity treats null as no known position yet and asks for location permissions.
         */
        PositionInfoBean getCurrentPosition();

        void searchPoi(LatLng center, String query);

        void selectPoi(PoiInfo poi);

        void startLocating();

        void release();
    }
}
