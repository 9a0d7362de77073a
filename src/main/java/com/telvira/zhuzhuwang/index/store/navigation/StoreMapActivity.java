/*
 * Shows a store on a Baidu map and helps the user route to it. onCreate reads the title and
 * coordinates from the extras, places a store marker, prepares a driving-route search and asks for
 * location permissions. When a location arrives, it frames both points, requests a driving route
 * and enables editing. Tapping the navigation button first converts the store coordinates through
 * the presenter; that builds a NavigationDialog, which is cached for later taps. The map view
 * follows the activity's resume, pause and destroy callbacks.
 */
package com.telvira.zhuzhuwang.index.store.navigation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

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
import com.telvira.library.map.LocationUtils;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.PermissionHelper;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.widget.LocationPermissionDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStoreMapBinding;

public class StoreMapActivity extends BaseActivity<NavigationContract.Presenter>
        implements LocationUtils.LocationCallback, NavigationContract.NavigationView {

    /**
     * Extra keys; coordinates arrive as strings and are parsed as doubles when needed.
     */
    public static final String TITLE = "title";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";

    /**
     * Null until the first showNavigation; after that it is reused, so it keeps the coordinates
     * captured at that moment.
     */
    private NavigationDialog navigationDialog;
    private ActivityStoreMapBinding binding;
    /**
     * Device location from onLocated, handed to the dialog as the origin.
     */
    private String locationLongitude, locationLatitude;
    private String longitude, latitude;
    private RoutePlanSearch routeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_map);
        binding.setStoreInfo(createBackNavigation());

        Bundle extras = getIntent().getExtras();
        // Without extras the activity finishes, and the return stops every later setup step.
        if (extras == null) {
            finish();
            return;
        }

        binding.setTitle(extras.getString(TITLE));
        longitude = extras.getString(LONGITUDE);
        latitude = extras.getString(LATITUDE);

        new NavigationPresenter(this);
        addStoreMarker();

        initRouteSearch();
        setupNavigationButton();
        requestLocationPermission();
    }

    /**
     * Parses latitude first for LatLng. A missing or malformed value finishes the activity, but
     * onCreate still goes on with the steps after this call.
     */
    private void addStoreMarker() {
        LatLng target;
        try {
            target = new LatLng(
                    Double.parseDouble(latitude),
                    Double.parseDouble(longitude)
            );
        } catch (Exception ex) {
            finish(); //参数异常
            return;
        }

        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_address_store);
        MarkerOptions options = new MarkerOptions().position(target).icon(icon);
        binding.mapView.getMap().addOverlay(options);
        // Zooms to level 17 first, then centres on the store.
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(17.0F));
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(target));
    }

    private void initRouteSearch() {
        routeSearch = RoutePlanSearch.newInstance();
        routeSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
                // no op
            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult result) {
                // no op
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
                // no op
            }

            // Only driving results are used. A failed search or an empty result draws nothing;
            // otherwise the first route line is drawn and the map zooms to fit it.
            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                if (result.getRouteLines().size() == 0) {
                    return;
                }
                DrivingRouteOverlay routeOverlay = new DrivingRouteOverlay(binding.mapView.getMap());
                routeOverlay.setData(result.getRouteLines().get(0));
                routeOverlay.addToMap();
                routeOverlay.zoomToSpan();
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult result) {
                //no op
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {
                // no op
            }
        });
    }

    /**
     * Grant registers this activity for location updates. Denial shows a dialog whose cancel
     * closes the activity. The rationale case requests the permissions that are still missing
     * again, using the same callback.
     */
    private void requestLocationPermission() {
        PermissionHelper.with(this)
                .callback(new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        LocationUtils.getInstance(ProviderBase.instance)
                                .addCallback(StoreMapActivity.this);
                    }

                    @Override
                    public void onDenied() {
                        new LocationPermissionDialog(getContext())
                                .setCancelListener(new LocationPermissionDialog.CancelListener() {
                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onRationale(String... notGrantPermissions) {
                        PermissionHelper.with(StoreMapActivity.this).setCallback(this).request(notGrantPermissions);
                    }
                })
                .request("android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_WIFI_STATE",
                        "android.permission.ACCESS_NETWORK_STATE",
                        "android.permission.CHANGE_WIFI_STATE",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void setupNavigationButton() {
        binding.setOnNavClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap only starts the conversion, and the dialog appears in
                // showNavigation. Later taps reuse that dialog, but each tap before the reply
                // arrives starts another planRoute.
                if (navigationDialog == null) {
                    presenter.planRoute(longitude, latitude);
                } else {
                    navigationDialog.show();
                }
            }
        });
    }

    @Override
    public void onLocated(LocationUtils.LocationInfo info) {
        // Unregisters first, so only the first fix is used, whether or not it is valid.
        LocationUtils.getInstance(ProviderBase.instance).removeCallback(this);
        if (!info.isValid()) {
            showMessage(R.string.can_not_use_navigation_tips);
        } else {
            LatLng origin = null, destination = null;
            locationLongitude = info.getLongitude();
            locationLatitude = info.getLatitude();
            // Set only after a valid fix.
            binding.setEditable(true);

            try {
                destination = new LatLng(
                        Double.parseDouble(latitude),
                        Double.parseDouble(longitude)
                );
            } catch (Exception ignored) {
                //no op
            }
            try {
                origin = new LatLng(info.latitude, info.longitude);
            } catch (Exception ignored) {
                //no op
            }

            // Bounds built from both points so the store and the user fit on screen together.
            LatLngBounds bounds = new LatLngBounds.Builder().include(destination).include(origin).build();
            binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
            // The result comes back through the listener from initRouteSearch.
            routeSearch.drivingSearch(new DrivingRoutePlanOption()
                    .from(PlanNode.withLocation(origin))
                    .to(PlanNode.withLocation(destination)));
        }
    }

    @Override
    public void showNavigation(String target_longitude, String target_latitude) {
        // The origin comes from the located position, the name from the title, the destination
        // from the store extras, and the target from the converted point.
        navigationDialog = new NavigationDialog(StoreMapActivity.this)
                .setOrigin(locationLongitude, locationLatitude)
                .setDestinationName(binding.getTitle())
                .setDestinationCoords(longitude, latitude)
                .setTargetCoords(target_longitude, target_latitude);
        navigationDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before super.onPause, the reverse of the order in onResume.
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates, then releases the map view and the route search, which may be
        // null if onCreate returned early.
        LocationUtils.getInstance(ProviderBase.instance).removeCallback(this);
        binding.mapView.onDestroy();
        if (routeSearch != null) {
            routeSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to PermissionHelper so the callbacks in requestLocationPermission
        // run.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
