// Stand-in for the Baidu map SDK's geocoder (the SDK is not served; it has no map data). A point
// lookup answers with the point itself as the one place there, its address written as its
// coordinates; an address lookup finds nothing (RESULT_NOT_FOUND), as no data turns words into a point.
// Answers come on the main thread after the call, and none after destroy.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchAnswer;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final GeoCodeResult result = new GeoCodeResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        result.address = option.address;
        SearchAnswer.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            // Unlike the SDK, this leaves addressDetail's province, city, district and street as
            // empty strings.
            result.location = option.location;
            result.address = String.format(Locale.US, "%.6f, %.6f", option.location.latitude, option.location.longitude);
            PoiInfo here = new PoiInfo();
            here.name = "";
            here.address = result.address;
            here.location = option.location;
            result.poiList.add(here);
        }
        SearchAnswer.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
