/*
 * Shows a Baidu map of the user's position, with gift markers around it and a direction arrow
 * driven by the orientation sensor. Once the map loads it asks for location permissions. On a
 * grant, GiftFindPresenter starts location updates and passes each fix back through onLocated,
 * which stores valid fixes, centres the map and redraws the gift markers. Orientation events
 * redraw the position only after the first valid fix, reusing that stored location with the latest
 * heading. Tapping a gift marker opens a FindShopDialog.
 */
package com.telvira.zhuzhuwang.gift.find;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.library.map.LocationUtils.LocationInfo;
import com.telvira.library.util.PermissionHelper;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.LocationPermissionDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentGiftFindBinding;
import com.telvira.zhuzhuwang.gift.find.shop.FindShopDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 找礼品
 */
public class GiftFindFragment extends BaseFragment<FindContract.View2> implements SensorEventListener,
        FindContract.Presenter {

    public static final String TYPE_ARG = "type";

    private FragmentGiftFindBinding binding;

    /**
     * Taken from the TYPE_ARG argument; stays 0 when there are no arguments, and Bundle.getInt
     * also yields 0 when the key is missing.
     */
    private int type;

    private SensorManager sensorManager;
    /**
     * Previous raw sensor reading, compared with the next one to decide whether the arrow moves.
     */
    private Double lastHeading = 0.0;
    /**
     * Last applied heading in whole degrees, used both by sensor updates and by each new fix.
     */
    private int heading = 0;
    /**
     * Set only by valid fixes; while it is null, sensor events are ignored.
     */
    private LocationInfo location;
    /**
     * Markers from the latest addGiftMarkers call, kept so the next call can remove them.
     */
    private Marker[] giftMarkers;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_find, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(TYPE_ARG);
        }

        // The presenter gets this fragment as its view and forwards each fix to it through
        // onLocated.
        new GiftFindPresenter(this);

        initMap();
        bindListeners();
    }

    private void initMap() {
        // Fetched here and used by onResume and onStop, which both assume it is set.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        binding.mapView.getMap().setMyLocationEnabled(true);
        // Enables the position layer with a custom icon; the true flag turns on direction display,
        // so the heading shows as the icon's rotation.
        MyLocationConfiguration configuration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_current_position));
        binding.mapView.getMap().setMyLocationConfiguration(configuration);
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(18));

        // Permission requests wait until the map has loaded; from here a grant leads to location
        // updates through the presenter.
        binding.mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                requestLocationPermission();
            }
        });

    }

    private void requestLocationPermission() {
        // Only onGranted starts location updates. A permanent denial shows
        // LocationPermissionDialog, whose cancel does nothing, and a plain denial leaves the
        // screen without location.
        PermissionHelper.with(this).setCallback(new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                presenter.onPermissionGranted();
            }

            @Override
            public void onPermanentlyDenied() {
                new LocationPermissionDialog(getContext()).setCancelListener(new LocationPermissionDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }).show();
            }

            @Override
            public void onDenied(String... strings) {
                // Left as denied; the locate button requests the permissions again.
            }
        }).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void bindListeners() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's location is null until the first fix arrives, so a tap before
                // then asks for permissions again instead of panning; after that, a tap pans to
                // the last fix without changing zoom.
                LocationInfo info = presenter.getLocation();
                if (info == null) {
                    requestLocationPermission();
                    return;
                }
                binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(info.latitude,
                        info.longitude)));
            }
        });
    }

    /**
     * Places seven fixed gift markers. Runs on every valid fix, removing the previous set, adding
     * a new set each call and replacing the giftMarkers array.
     */
    private void addGiftMarkers() {
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(new LatLng(24.498489379882812, 118.20116424560547));
        latLngs.add(new LatLng(24.498889923095703, 118.20137023925781));
        latLngs.add(new LatLng(24.49898910522461, 118.20081329345703));
        latLngs.add(new LatLng(24.499189376831055, 118.2016372680664));
        latLngs.add(new LatLng(24.499189376831055, 118.20108795166016));
        latLngs.add(new LatLng(24.49901008605957, 118.20146179199219));
        latLngs.add(new LatLng(24.49864959716797, 118.20159912109375));

        if (giftMarkers != null) {
            for (Marker marker : giftMarkers) {
                if (marker != null) {
                    marker.remove();
                }
            }
        }
        // Array slot i and the extra-info index i stored below both match position i in latLngs,
        // so a clicked marker can be traced back to its coordinate.
        giftMarkers = new Marker[latLngs.size()];
        for (int i = 0; i < latLngs.size(); i++) {
            OverlayOptions options = new MarkerOptions()
                    .position(latLngs.get(i))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_gift))
                    .zIndex(9);
            giftMarkers[i] = (Marker) binding.mapView.getMap().addOverlay(options);

            Bundle bundle = new Bundle();
            bundle.putInt("info", i);
            giftMarkers[i].setExtraInfo(bundle);
        }

        // One listener serves the whole map and is replaced on every call. It reads back the index
        // saved as extra info, shows a FindShopDialog, and returns true to mark the click as
        // handled.
        binding.mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                int shopIndex = marker.getExtraInfo().getInt("info");
                new FindShopDialog(getContext()).show();
                return true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive the host's lifecycle calls; onPause and onDestroy forward the
        // others.
        binding.mapView.onResume();

        // Orientation readings start in onResume and stop in onStop.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor
                .TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLocated(LocationInfo location) {
        // An invalid fix only shows its error; the stored location and the map stay as they were.
        if (!location.isValid()) {
            showMessage(location.errorMessage);
            return;
        }

        this.location = location;

        // Uses the heading last taken from the sensor, so a fresh fix keeps the arrow's current
        // direction.
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(this.location.radius)
                .direction(heading)
                .latitude(location.latitude)
                .longitude(location.longitude)
                // 此处设置开发者获取到的方向信息，正北为0，延时针方向旋转度数累加
                .build();
        binding.mapView.getMap().setMyLocationData(data);

        LatLng ll = new LatLng(location.latitude, location.longitude);
        // 以当前位置为中心并设置缩放级别
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 18 matches the starting zoom set in initMap.
        builder.target(ll).zoom(18.0f);
        // 更新地图状态
        binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        addGiftMarkers();

    }

    @Override
    public void onGeoCodeResult(ReverseGeoCodeResult.AddressComponent addressComponent, PoiInfo nearestPoi) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (location == null) {
            return;
        }
        //获取方位角
        double x = event.values[SensorManager.DATA_X];
        // Compares against the previous reading, not the last applied heading. Readings 10.0, 10.6
        // and 11.2 differ by 0.6 each, so the arrow stays put after 1.2 degrees of drift. A jump
        // from 10.0 to 11.5 applies heading 11, because the cast truncates.
        if (Math.abs(x - lastHeading) > 1.0) {
            heading = (int) x;
            // 构造定位数据
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(location.radius)
                    .direction(heading)
                    .latitude(location.latitude)
                    .longitude(location.longitude)
                    .build();
            binding.mapView.getMap().setMyLocationData(data);
        }
        // Updated on every event, including those below the threshold.
        lastHeading = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to PermissionHelper so the callbacks set in
        // requestLocationPermission fire.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
