// Stand-in for the Baidu map SDK's map view (the SDK is not served; a map is a device and a renderer):
// a plain View with no tiles. It draws the markers' icons and the current position where the camera
// puts them (one 256-pixel tile spans 360 / 2^zoom degrees), pans on a drag and passes a tap on a
// marker to the marker listener. The map counts as loaded once the view is attached to a window.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX, downY, lastX, lastY;
    private boolean dragged;
    private LogoPosition logoPosition;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xE0));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void setLogoPosition(LogoPosition position) {
        logoPosition = position;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.overlays.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                map.onLoaded();
            }
        });
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.getMapStatus().zoom) / 360;
    }

    private float screenX(LatLng point) {
        return (float) (getWidth() / 2f + (point.longitude - map.getMapStatus().target.longitude) * pixelsPerDegree());
    }

    private float screenY(LatLng point) {
        return (float) (getHeight() / 2f - (point.latitude - map.getMapStatus().target.latitude) * pixelsPerDegree());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Markers are drawn in list order and zIndex is never read, unlike the SDK, which stacks
        // overlays by zIndex.
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                Marker marker = (Marker) overlay;
                float x = screenX(marker.position), y = screenY(marker.position);
                Drawable icon = marker.icon == null ? null : getContext().getDrawable(marker.icon.resourceId);
                if (icon != null) {
                    int w = Math.max(icon.getIntrinsicWidth(), 24) / 2, h = Math.max(icon.getIntrinsicHeight(), 24);
                    icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y);
                    icon.draw(canvas);
                } else {
                    paint.setColor(Color.RED);
                    canvas.drawCircle(x, y, 12, paint);
                }
            }
        }
        MyLocationData data = map.locationData;
        if (map.myLocationEnabled && data != null) {
            paint.setColor(Color.BLUE);
            canvas.drawCircle(screenX(new LatLng(data.latitude, data.longitude)),
                    screenY(new LatLng(data.latitude, data.longitude)), 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger panning and taps are handled: pinch and double-tap zoom are absent,
        // unlike the SDK's map gestures.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged |= Math.hypot(event.getX() - downX, event.getY() - downY) > 24;
                if (dragged) {
                    LatLng target = map.getMapStatus().target;
                    double ppd = pixelsPerDegree();
                    // Each move event fires start, change and finish together, unlike the SDK,
                    // which reports start once per gesture and finish when it ends.
                    map.changeStatus(new MapStatus(new LatLng(target.latitude + (event.getY() - lastY) / ppd,
                            target.longitude - (event.getX() - lastX) / ppd), map.getMapStatus().zoom));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Gives the marker nearest to the tap, within 48 pixels of its point, to the marker listener. */
    private void tap(float x, float y) {
        Marker nearest = null;
        double best = 48;
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Marker && ((Marker) overlay).position != null) {
                Marker marker = (Marker) overlay;
                double distance = Math.hypot(screenX(marker.position) - x, screenY(marker.position) - y);
                if (distance <= best) {
                    best = distance;
                    nearest = marker;
                }
            }
        }
        if (nearest != null && map.markerClickListener != null) {
            map.markerClickListener.onMarkerClick(nearest);
        } else {
            performClick();
        }
    }
}
