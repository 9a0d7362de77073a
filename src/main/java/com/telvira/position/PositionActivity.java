/*
 * Map screen where the user picks a point of interest and returns it as a
 * LocationUtils.LocationInfo. The map starts on a location passed in the launching Intent; without
 * one, it asks for location permissions and lets the presenter fetch a fix, which arrives in
 * showLocation. Each time a map move finishes, the nearby list reloads around the map center
 * through presenter.loadNearbyPois. Typing in the search box switches to a search list filled
 * through presenter.searchPois. Tapping a row in either list calls presenter.selectPoi, and the
 * confirmation dialog from showPoiDetail sets the result and closes the screen. Refused
 * permissions close it with RESULT_FIRST_USER.
 */
package com.telvira.position;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.map.LocationUtils;
import com.telvira.position.databinding.PositionBinding;
import com.telvira.resource.base.BaseActivity;
import com.telvira.resource.base.ToolbarModel;
import com.belvebex.library.refresh.RefreshAdapter;
import com.belvebex.library.refresh.RefreshLoader;
import com.belvebex.library.support.PermissionHelper;

import rx.Subscription;

import java.util.List;

public class PositionActivity extends BaseActivity<PositionContract.PositionPresenter> implements PositionContract.PositionView {

    /**
     * Key used both to read an optional starting location from the launching Intent and to return
     * the picked location.
     */
    public static final String EXTRA_LOCATION_INFO = "locationInfo";
    private PositionBinding binding;

    /**
     * Refreshed every time a map move finishes, using the map center at load time.
     */
    private NearbyPoiAdapter nearbyAdapter;
    /**
     * Same adapter type bound to the search list; it is refreshed on every edit of the search box.
     */
    private NearbyPoiAdapter searchAdapter;

    /**
     * Null unless the caller supplied one; onMapLoaded checks this to decide between centering on
     * it and asking for the device location.
     */
    private LocationUtils.LocationInfo locationInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.position_activity_position);

        binding.setToolbar(ToolbarModel.of(this));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The same key is used for the result, so a caller can pass a previous pick back in to
            // reopen the map there.
            locationInfo = bundle.getParcelable(EXTRA_LOCATION_INFO);
        }

        // The instance is not stored here and is built before the map and list listeners, which
        // call presenter once they fire.
        new PositionPresenterImpl(this);

        initMap();
        initNearbyList();
        initLocateButton();
        initSearchInput();
        initClearButton();
        initSearchResultList();
    }

    private void initMap() {
        // The map keeps its default camera, zoomed to level 17 below, until onMapLoaded moves it.
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop);
        binding.mapView.getMap().setMyLocationEnabled(true);

        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.mipmap.position_ic_map_current_position));
        binding.mapView.getMap().setMyLocationConfiguration(configuration);
        // The logo moves to the top left and the my-location layer uses the custom
        // current-position icon.
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        binding.mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // A supplied location is only used to center the map; the device location is then
                // requested only through the locate button.
                if (locationInfo != null) {
                    LatLng latLng = new LatLng(locationInfo.latitude, locationInfo.longitude);
                    binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));

                } else {
                    requestLocationPermission();
                }
            }
        });
        binding.mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Every finished move, including the first centering, shows the nearby list and
                // reloads it for the new center.
                binding.nearbyList.setVisibility(View.VISIBLE);
                nearbyAdapter.refresh();
            }
        });
    }

    private void initNearbyList() {
        binding.nearbyList.setLayoutManager(new LinearLayoutManager(this));

        nearbyAdapter = new NearbyPoiAdapter(this);
        nearbyAdapter.bindRecyclerView(binding.nearbyList);
        nearbyAdapter.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ItemHolder holder) {
                PoiInfo info = nearbyAdapter.getItem(holder.getItemPosition());
                presenter.selectPoi(info);
            }
        });
        nearbyAdapter.setRefreshLoader(new RefreshLoader<Subscription>() {
            @Override
            public Subscription onLoad() {
                // The presenter is asked for POIs around the center of the visible bounds at load
                // time; results come back through showNearbyPois, not through a returned
                // Subscription.
                presenter.loadNearbyPois(binding.mapView.getMap().getMapStatus().bound.getCenter());
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });

        nearbyAdapter.reset();
    }

    private void initLocateButton() {
        binding.setOnLocateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the fix cached by the presenter; without one, it goes through the
                // permission request, which ends in presenter.requestLocation().
                LocationUtils.LocationInfo location = presenter.getLastLocation();
                if (location == null) {
                    requestLocationPermission();

                } else {
                    // With a cached fix, the map only re-centers, and the finished move then
                    // reloads the nearby list.
                    binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(location.latitude, location.longitude)));
                }
            }
        });
    }

    private void initSearchInput() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, switches to search mode and starts a
                // search.
                if (!binding.getSearching()) {
                    binding.setSearching(true);
                }
                // The loader reads the map center and the untrimmed text when the load runs.
                searchAdapter.refresh();
            }
        });
    }

    private void initClearButton() {
        binding.setOnClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });
    }

    private void clearSearch() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before the text is cleared so the search field no longer holds the
        // input window.
        manager.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // This fires afterTextChanged, which sets searching to true and refreshes.
        binding.searchInput.setText("");
        binding.searchInput.clearFocus();
        // Setting searching to false comes after setText(""), so the flag set by the text watcher
        // is overwritten and the screen leaves search mode.
        binding.setSearching(false);
    }

    private void initSearchResultList() {
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));

        searchAdapter = new NearbyPoiAdapter(this);
        searchAdapter.bindRecyclerView(binding.searchList);
        searchAdapter.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ItemHolder holder) {
                PoiInfo info = searchAdapter.getItem(holder.getItemPosition());
                presenter.selectPoi(info);
            }
        });
        searchAdapter.setRefreshLoader(new RefreshLoader<Subscription>() {
            @Override
            public Subscription onLoad() {
                // Uses the same map center as the nearby list, so the search runs around what is
                // on screen; results come back in showSearchResults.
                presenter.searchPois(binding.mapView.getMap().getMapStatus().bound.getCenter(), binding.searchInput.getText().toString());
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {}
        });
    }

    private void requestLocationPermission() {
        PermissionHelper.with(this)
            .setCallback(new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    presenter.requestLocation();
                }

                @Override
                public void onDenied() {
                    // RESULT_FIRST_USER tells the caller that no location could be obtained
                    // because permissions were refused.
                    setResult(RESULT_FIRST_USER);
                    finish();
                }

                @Override
                public void onRationale(String... permission) {
                    // Passes the permissions that need explaining to showRationale.
                    showRationale(permission);
                }
            })
            .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void showLocation(LocationUtils.LocationInfo info) {
        // Invalid fixes only show their error message and leave the map where it is.
        if (!info.isValid()) {
            showToast(info.errorMessage);

        } else {
            MyLocationData data = new MyLocationData.Builder()
                    .latitude(info.latitude)
                    .longitude(info.longitude)
                    .build();
            // Moves the my-location marker to the fix before the camera follows it.
            binding.mapView.getMap().setMyLocationData(data);

            LatLng latLng = new LatLng(info.latitude, info.longitude);
            binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        }
    }

    @Override
    public void showNearbyPois(ReverseGeoCodeResult.AddressComponent current, List<PoiInfo> list) {
        // The list is replaced even when it is null, so a failed lookup empties the nearby list
        // before the failure toast.
        nearbyAdapter.setData(list);
        if (list == null) {
            showToastRes(R.string.position_seek_failed);
        }
    }

    @Override
    public void showPoiDetail(ReverseGeoCodeResult.AddressComponent current, PoiInfo info) {
        // Nothing is returned until the dialog confirms; its listener receives the selected
        // PoiInfo.
        PoiSelectDialog dialog = new PoiSelectDialog(this, current, info, new PoiSelectDialog.PoiSelectListener() {
            @Override
            public void onPoiSelected(PoiInfo info) {
                // Only latitude, longitude and address are copied from the POI into the returned
                // LocationInfo.
                LocationUtils.LocationInfo location = new LocationUtils.LocationInfo();
                location.latitude = info.location.latitude;
                location.longitude = info.location.longitude;
                location.address = info.address;

                Intent i = new Intent();
                i.putExtra(EXTRA_LOCATION_INFO, location);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showSearchResults(List<PoiInfo> list) {
        searchAdapter.setData(list);
    }

    @Override
    public void onBackPressed() {
        // While searching, Back clears the search instead of leaving the screen.
        if (binding.getSearching()) {
            clearSearch();

        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets the activity's resume, pause and destroy calls here and in the next
        // two methods.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Releases the presenter after the map view has been destroyed.
        presenter.destroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system's permission result to PermissionHelper, which triggers the callback
        // set in requestLocationPermission.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
