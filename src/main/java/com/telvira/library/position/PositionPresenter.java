/*
 * Runs the logic of a position-picking screen on the Baidu map search SDK. Device fixes arrive
 * through onLocated, and nearby places come from reverse geocoding. Keyword search first reverse
 * geocodes a point to its city and then searches that city, and choosing a place reverse geocodes
 * it again for its address detail. Each outcome, success or failure, is passed back to the View2
 * view. The presenter owns one location-callback registration and four search clients created in
 * the constructor, and release must be called when the screen is done to unregister and destroy
 * them.
 */
package com.telvira.library.position;

import android.app.Activity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.telvira.library.map.LocationUtils;
import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourcePresenter;

import java.util.ArrayList;

class PositionPresenter extends ResourcePresenter<PositionContract.View2> implements LocationUtils.LocationCallback, PositionContract.Presenter{

    /**
     * Reverse geocoder for searchNearby; its listener is set only once, in initLocationGeoCoder.
     */
    private GeoCoder locationGeoCoder;
    /**
     * Used only by searchPoi, which replaces its listener on each call, so a later result is
     * handled with the keyword of the latest call.
     */
    private GeoCoder cityGeoCoder;
    /**
     * Used only by selectPoi, which replaces its listener on each call, so a later result opens
     * the dialog for the PoiInfo of the latest call.
     */
    private GeoCoder poiGeoCoder;
    private PoiSearch poiSearch;

    /**
     * Starts as the PositionInfoBean passed in the launching Intent, or null when that extra is
     * absent, and is replaced by each valid fix in onLocated.
     */
    private PositionInfoBean positionInfo;

    PositionPresenter(PositionContract.View2 view) {
        super(view);
        initLocationGeoCoder();
        cityGeoCoder = GeoCoder.newInstance();
        initPoiSearch();
        poiGeoCoder = GeoCoder.newInstance();
        // The view's context must be an Activity, or this cast throws.
        positionInfo = ((Activity) view.getContext()).getIntent().getParcelableExtra("positionInfo");

    }

    private void initLocationGeoCoder() {
        locationGeoCoder = GeoCoder.newInstance();
        locationGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }


            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null result or any error code leads to the failure page, with code 2001 and
                // the localized tip; on success the list is shown before the page state.
                if(result != null && result.error == SearchResult.ERRORNO.NO_ERROR){
                    view.showNearbyList(result.getPoiList());
                    view.showNearbyPage(new BasicInfo());
                } else {
                    view.showNearbyPage(new BasicInfo(2001, view.getContext().getString(R.string.position_location_failed_tip)));
                }
            }
        });
    }

    private void initPoiSearch() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                // On failure an empty list is shown, so earlier results don't stay on screen; in
                // both cases the search page then gets a default BasicInfo.
                if(result != null && result.error == SearchResult.ERRORNO.NO_ERROR){
                    view.showSearchList(result.getAllPoi());
                } else {
                    view.showSearchList(new ArrayList<PoiInfo>());
                }
                view.showSearchPage(new BasicInfo());
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {

            }
        });
    }

    @Override
    public PositionInfoBean getCurrentPosition() {
        return positionInfo;
    }

    @Override
    public void startLocating() {
        // Fixes come back through onLocated until release removes this callback.
        LocationUtils.getInstance(view.getContext()).addCallback(this);
    }

    @Override
    public void onLocated(LocationUtils.LocationInfo info) {
        // An invalid fix leaves positionInfo unchanged and reports code 2001 with the fix's own
        // error message.
        if(info.isValid()){
            // A fresh bean replaces the current one, with data.code set to 0; that same data
            // object is then reported to onNearbyResult.
            positionInfo = new PositionInfoBean();
            positionInfo.data.code = 0;
            positionInfo.latitude = info.latitude;
            positionInfo.longitude = info.longitude;
            positionInfo.address = info.address;
            view.showPosition(positionInfo);
            view.onNearbyResult(positionInfo.data);
        } else {
            view.onNearbyResult(new BasicInfo(2001, info.errorMessage));
        }
    }

    @Override
    public void searchNearby(LatLng location) {
        // The call is asynchronous, and the answer arrives in the listener set in
        // initLocationGeoCoder.
        locationGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
    }

    @Override
    public void searchPoi(LatLng location, final String key) {
        cityGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }


            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if(result != null && result.error == SearchResult.ERRORNO.NO_ERROR){
                    // Second step: the city found by the reverse geocode scopes the keyword
                    // search, whose result goes to the poiSearch listener.
                    poiSearch.searchInCity(new PoiCitySearchOption().city(result.getAddressDetail().city).keyword(key));
                } else {
                    // If the city can't be found, no keyword search runs and an empty list is
                    // shown instead.
                    view.showSearchList(new ArrayList<PoiInfo>());
                    view.showSearchPage(new BasicInfo());
                }
            }
        });
        cityGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
    }

    @Override
    public void selectPoi(final PoiInfo poiInfo) {
        poiGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if(result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // On failure the dialog still opens, with null address detail and the chosen
                    // PoiInfo.
                    view.showEditAddressDialog(result.getAddressDetail(), poiInfo);
                } else {
                    view.showEditAddressDialog(null, poiInfo);
                }
                view.onSearchResult(new BasicInfo());
            }
        });
        poiGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(poiInfo.location));
    }

    @Override
    public void release(){
        // Unregisters the location callback and then destroys all four search clients; none of
        // them can be used after this.
        LocationUtils.getInstance(view.getContext()).removeCallback(this);
        locationGeoCoder.destroy();
        cityGeoCoder.destroy();
        poiSearch.destroy();
        poiGeoCoder.destroy();
    }
}
