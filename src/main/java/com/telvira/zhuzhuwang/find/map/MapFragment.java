/*
 * Map page of the find screen, showing the user's position with a heading arrow and nearby shop
 * markers. After the view is created, it binds a presenter and configures the map. Once the map
 * loads, it asks for location permissions. When they are granted, the presenter starts locating,
 * and each fix reaches showLocation, which recentres the camera and redraws the shop markers. The
 * orientation sensor, registered in onResume, keeps the heading of the last valid fix up to date.
 * The fragment forwards its lifecycle calls to the map view.
 */
package com.telvira.zhuzhuwang.find.map;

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
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.library.map.LocationUtils;
import com.telvira.library.util.PermissionHelper;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.resource.widget.LocationPermissionDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FragmentGiftFindBinding;

import java.util.ArrayList;

/**
 * 查找地图
 */
public class MapFragment extends BaseFragment<MapContract.Presenter> implements SensorEventListener, MapContract.View2 {

    public static final String TYPE_KEY = "type";
    /**
     * Read from the TYPE_KEY argument; stays 0 when there are no arguments.
     */
    private int type;
    /**
     * Last valid fix. It is null until the first valid fix, and onSensorChanged ignores readings
     * until then.
     */
    private LocationUtils.LocationInfo currentLocation;
    /**
     * Set in initMap. onResume and onStop use it, so initMap has to run before the fragment
     * resumes.
     */
    private SensorManager sensorManager;
    /**
     * Heading of the previous sensor reading, compared with the next one to skip small changes.
     */
    private Double lastHeading = 0D;
    /**
     * Whole-degree heading last sent to the map; showLocation reuses it so a new fix keeps the
     * current arrow direction.
     */
    private int direction = 0;
    private String subtitle;
    /**
     * Shop overlays currently on the map, kept so the next addShopMarkers call can remove them;
     * null before the first fix.
     */
    private Marker[] markers;
    private String label;

    private FragmentGiftFindBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gift_find, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments!=null){
            // A missing key yields getInt's default of 0.
            type = arguments.getInt(TYPE_KEY);
        }
        // Presenter 在构造时绑定到视图
        new MapPresenter(this);
        // initMap uses the binding set in onCreateView.
        initMap();
        bindLocateButton();
    }

    private void initMap() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        binding.mapView.getMap().setMyLocationEnabled(true);
        // NORMAL mode shows the position without moving the camera, true turns on the direction
        // arrow, and the icon replaces the default position marker.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true, BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_current_position));
        binding.mapView.getMap().setMyLocationConfiguration(configuration);
        // Starts at zoom 18, the same level showLocation returns to on each fix.
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(18));
        // Permissions are requested only after the map has loaded, so the first fix is drawn on a
        // ready map.
        binding.mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                requestLocationPermission();
            }
        });
    }

    private void requestLocationPermission() {
        // All the listed permissions are requested together. Any that fail are asked for again
        // when the locate button is pressed.
        PermissionHelper.with(this).setCallback(new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                // Starts locating; fixes come back through the presenter into showLocation.
                presenter.requestLocation();
            }

            @Override
            public void onPermanentlyDenied() {
                // The dialog's cancel listener does nothing, so the page simply stays without a
                // location.
                new LocationPermissionDialog(
                        MapFragment.this.getContext())
                        .setCancelListener(new LocationPermissionDialog.CancelListener() {

                            @Override
                            public void onCancel() {

                            }
                        }).show();
            }

            @Override
            public void onDenied(String... failedPermissions) {
                // Left as denied; the locate button requests the permissions again.
            }
        }).request(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.CHANGE_WIFI_STATE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    private void bindLocateButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter's cached fix is null until one arrives, so pressing before that
                // requests permissions again instead of moving the map.
                LocationUtils.LocationInfo location = presenter.getLocation();
                if (location == null) {
                    requestLocationPermission();
                    return;
                }
                // Pans to the cached fix and keeps the current zoom.
                binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(
                        new LatLng(location.latitude, location.longitude)));
            }
        });
    }

    /**
     * 添加商店信息
     */
    private void addShopMarkers() {
        // Seven fixed shop positions, latitude first.
        ArrayList<LatLng> locations = new ArrayList<>();
        locations.add(new LatLng(24.498489379882812, 118.20116424560547));
        locations.add(new LatLng(24.498889923095703, 118.20137023925781));
        locations.add(new LatLng(24.49898910522461, 118.20081329345703));
        locations.add(new LatLng(24.499189376831055, 118.2016372680664));
        locations.add(new LatLng(24.499189376831055, 118.20108795166016));
        locations.add(new LatLng(24.49901008605957, 118.20146179199219));
        locations.add(new LatLng(24.49864959716797, 118.20159912109375));

        // On the first call there are no markers yet, so nothing is removed.
        if (markers != null) {
            for (Marker marker : markers) {
                marker.remove();
            }
        }
        // Sized from the list, so seven slots here.
        markers = new Marker[locations.size()];
        for (int i = 0; i < locations.size(); i++) {
            // 构建Marker图标
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(locations.get(i))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_find_map_shop))
                    .title("sdfsdfsdfsd")
                    .zIndex(9);

            // The cast relies on MarkerOptions producing a Marker overlay.
            markers[i] = (Marker) binding.mapView.getMap().addOverlay(markerOptions);
            Bundle bundle = new Bundle();
            // The marker's index travels with it as extra info and is read back in the click
            // listener.
            bundle.putInt("info", i);
            markers[i].setExtraInfo(bundle);
            View footmarkView = LayoutInflater.from(getContext()).inflate(R.layout.window_footprint_spend, null);
            // The -47 is passed as the info window's vertical offset from the marker position.
            InfoWindow infoWindow = new InfoWindow(footmarkView, markers[i].getPosition(), -47);
            binding.mapView.getMap().showInfoWindow(infoWindow);
        }

        binding.mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                int info = bundle.getInt("info");
                View footmarkView = LayoutInflater.from(getContext()).inflate(R.layout.window_footprint_spend, null);
                InfoWindow infoWindow = new InfoWindow(footmarkView, marker.getPosition(), -47);
                binding.mapView.getMap().showInfoWindow(infoWindow);
                // Returning true reports the click as handled.
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view must receive the fragment's resume, pause and destroy calls to run
        // properly.
        binding.mapView.onResume();
        // Heading readings arrive at UI rate in onSensorChanged; they are ignored until a valid
        // fix exists.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops heading updates once the fragment is no longer visible.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void showLocation(LocationUtils.LocationInfo location) {
        // An invalid fix only shows its error message and leaves currentLocation, the camera and
        // the markers as they were.
        if (!location.isValid()) {
            showMessage(location.errorMessage);
            return;
        }
        currentLocation = location;
        // The accuracy radius and the latest sensor heading are sent along with the position.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(currentLocation.radius)
                .direction(direction)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build();
        // 设置定位数据
        binding.mapView.getMap().setMyLocationData(locData);
        LatLng ll = new LatLng(location.latitude, location.longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Recentres on the fix at zoom 18, undoing any zoom the user has made in the meantime.
        builder.target(ll).zoom(18f);
        binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        // Runs on every valid fix; the previous set of shop overlays is removed first.
        addShopMarkers();
    }

    @Override
    public void showAddress(ReverseGeoCodeResult.AddressComponent address, PoiInfo poi) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (currentLocation == null)
            return;
        // Azimuth in degrees from the orientation sensor.
        double heading = event.values[0];
        // Only a change of more than one degree redraws: 90.0 then 90.8 is skipped, while 90.0
        // then 91.5 sends 91.
        if (Math.abs(heading - lastHeading) > 1) {
            // The cast truncates toward zero, so 91.9 becomes 91.
            direction = (int) heading;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(currentLocation.radius)
                    .direction(direction)
                    .latitude(currentLocation.latitude)
                    .longitude(currentLocation.longitude)
                    .build();
            binding.mapView.getMap().setMyLocationData(locData);
        }
        // Updated on every reading, not only on a redraw, so the threshold compares consecutive
        // readings. Drifting 0.8 per reading, as in 90.0, 90.8, 91.6, never redraws.
        lastHeading = heading;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwards the system's permission result to PermissionHelper for this fragment.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
