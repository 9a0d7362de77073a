// Stand-in for the Baidu map SDK's camera state (the SDK is not served): centre, zoom level and the
// rectangle they show, computed for a 256-pixel tile at that zoom on each side of the centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bound;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        // The bound ignores the view's pixel size and projection, unlike the SDK, whose bound is
        // the screen area really shown.
        double span = 360 / Math.pow(2, zoom);
        bound = new LatLngBounds.Builder()
                .include(new LatLng(target.latitude - span, target.longitude - span))
                .include(new LatLng(target.latitude + span, target.longitude + span))
                .build();
    }

    public static final class Builder {
        private LatLng target = new LatLng(39.915, 116.404);
        private float zoom = 12;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
