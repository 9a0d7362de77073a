// Stand-in for the Baidu map SDK's driving route overlay helper (the SDK is not served): it marks the
// route's points on the map and fits the camera to them.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class DrivingRouteOverlay {

    private final BaiduMap map;
    private DrivingRouteLine route;

    public DrivingRouteOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(DrivingRouteLine route) {
        this.route = route;
    }

    public void addToMap() {
        // Marks every point with a plain marker and draws no line, unlike the SDK helper's
        // polyline with start and end icons.
        if (route != null) {
            for (LatLng point : route.getPoints()) {
                map.addOverlay(new MarkerOptions().position(point));
            }
        }
    }

    public void zoomToSpan() {
        if (route != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng point : route.getPoints()) {
                builder.include(point);
            }
            map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }
}
