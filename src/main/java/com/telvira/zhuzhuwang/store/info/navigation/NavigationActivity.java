/*
 * Shows a store's location on a Baidu map and draws a driving route to it from the device's
 * position. onCreate reads the title and coordinate extras, places the destination marker,
 * prepares the route search and then asks for location permissions. Once permission is granted,
 * LocationUtils reports a position to onLocation. onLocation fits both points on screen and starts
 * a driving search, and the result listener draws the first returned route. The map view follows
 * the activity lifecycle through onResume, onPause and onDestroy.
 */
package com.telvira.zhuzhuwang.store.info.navigation;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.telvira.map.LocationUtils;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.resource.widget.PermissionDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityNavigationBinding;
import com.telvira.zhuzhuwang.basic.BasicApp;
import com.belvebex.library.support.PermissionHelper;

/**
 * 商家位置导航
 */
public class NavigationActivity extends BaseMvpActivity<ResourceContract.Presenter>
        implements LocationUtils.OnLocationListener {

    public static final String EXTRA_TITLE = "title";

    public static final String EXTRA_LONGITUDE = "longitude";

    public static final String EXTRA_LATITUDE = "latitude";

    private ActivityNavigationBinding binding;

    /**
     * Kept as the raw strings from the intent. They are parsed to doubles twice: once for the
     * marker and again in onLocation.
     */
    private String longitude;

    private String latitude;

    /**
     * Created in initRouteSearch and released in onDestroy. It stays null when onCreate finishes
     * early for missing extras.
     */
    private RoutePlanSearch routeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);
        binding.setToolbar(createToolbar());

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            binding.setTitle(extras.getString(EXTRA_TITLE));

            longitude = extras.getString(EXTRA_LONGITUDE);
            latitude = extras.getString(EXTRA_LATITUDE);

            // If the coordinates fail to parse, this calls finish and returns. finish does not
            // stop onCreate, so the route search setup and the permission request below still run.
            showDestinationMarker();

            initRouteSearch();

            requestLocationPermission();
        }
    }

    /**
     * 显示目的地标记
     */
    private void showDestinationMarker() {
        LatLng point;
        // Any parse failure ends the screen. This includes a missing extra, since
        // Double.parseDouble throws on null.
        try {
            point = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (Exception e) {
            finish();
            return;
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.mipmap
                .ic_position_marker);
        MarkerOptions options = new MarkerOptions().position(point).icon(descriptor);
        binding.mapView.getMap().addOverlay(options);

        // Applied as two separate status updates: first zoom to level 17, then centre the map on
        // the destination.
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(17.0F));
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }

    /**
     * 初始化路线搜索
     */
    private void initRouteSearch() {
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // Failed searches and searches with no route lines are ignored. Otherwise only the
                // first route line is drawn, and the map zooms to fit it.
                if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO
                        .NO_ERROR) {
                    return;
                }
                if (drivingRouteResult.getRouteLines().size() == 0) {
                    return;
                }

                DrivingRouteOverlay overlay = new DrivingRouteOverlay(binding.mapView.getMap());
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        // Requests the location, Wi-Fi, network, phone-state and storage permissions together. If
        // granted, location updates start with this activity as the listener. If denied, a dialog
        // opens whose cancel closes the screen. The rationale case simply continues the request.
        PermissionHelper.with(this).setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                LocationUtils.getInstance(BasicApp.context)
                        .start((LocationUtils.OnLocationListener) NavigationActivity.this);
            }

            @Override
            public void onDenied() {
                new PermissionDialog(getContext())
                        .setCancelCallback(new PermissionDialog.OnCancelCallback() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }).show();
            }

            @Override
            public void onShouldShowRationale(String... permissions) {
                continueRequest(permissions);
            }
        }).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onLocation(LocationUtils.LocationInfo locationInfo) {
        // A failed position fix is ignored, so no bounds change and no route search happen.
        if (locationInfo.isSuccess()) {
            LatLng end = null;
            // A parse failure is swallowed here and leaves end null, which is then passed to the
            // bounds builder and the plan node.
            try {
                end = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            } catch (Exception e) {
            }
            LatLng start = null;
            try {
                start = new LatLng(locationInfo.latitude, locationInfo.longitude);
            } catch (Exception e) {
            }

            // Fits the camera to the start and the destination before the route result arrives.
            // The route listener zooms again to the route's own span.
            binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new
                    LatLngBounds.Builder().include(end).include(start).build()));

            routeSearch.drivingSearch(new DrivingRoutePlanOption()
                    .from(PlanNode.withLocation(start))
                    .to(PlanNode.withLocation(end)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before super.onPause, keeping the SDK view in step with the
        // activity.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        // The null check covers runs where onCreate returned before initRouteSearch, such as when
        // the intent has no extras.
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }
}
