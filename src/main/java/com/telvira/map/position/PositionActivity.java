/*
 * Lets the user pick a place on a map and returns it to the caller as a LocationUtils.LocationInfo
 * under LOCATION_INFO_KEY. The map starts at a location passed in by the caller. Without one, it
 * asks for location permission and lets the presenter locate the device, and the fix comes back
 * through onLocationResult. Each time the map stops moving, the nearby list is reloaded with
 * points around the centre of the visible bounds. Typing switches to search mode and runs a
 * keyword search around that same centre. Picking an item from either list goes to the presenter,
 * and a confirmed point is set as the result before the activity finishes.
 */
package com.telvira.map.position;

import android.Manifest;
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
import com.telvira.map.position.databinding.PositionBinding;
import com.telvira.resource.base.BaseMvpActivity;
import com.belvebex.library.refresh.RefreshAdapter;
import com.belvebex.library.support.PermissionHelper;

import task.EmptyResult;

import java.util.List;

public class PositionActivity extends BaseMvpActivity<PositionContract.Presenter> implements PositionContract.View {

    /**
     * Extra key used both for an optional starting location in the launching intent and for the
     * chosen location in the result intent.
     */
    public static final String LOCATION_INFO_KEY = "locationInfo";

    private PositionBinding binding;
    /**
     * Lists points near the map centre; it is reloaded each time the map finishes moving.
     */
    private PoiAdapter poiAdapter;
    /**
     * Lists keyword search results; it is reloaded on every edit of the search box.
     */
    private PoiAdapter searchAdapter;
    /**
     * Starting location from the caller; it stays null when none was given, in which case the
     * device is located instead.
     */
    private LocationUtils.LocationInfo locationInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.position_activity_position);
        binding.setToolbarHandler(getToolbarHandler());

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            locationInfo = extras.getParcelable(LOCATION_INFO_KEY);
        }

        // Created before the init steps, because the listeners and refresh tasks they install call
        // presenter.
        new PositionPresenter(this);
        initMap();
        initPoiList();
        initLocateButton();
        initSearchInput();
        initClearButton();
        initSearchList();
    }

    private void initMap() {
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop);
        binding.mapView.getMap().setMyLocationEnabled(true);
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, BitmapDescriptorFactory.fromResource(R.mipmap.position_ic_map_current_position));
        binding.mapView.getMap().setMyLocationConfiguration(configuration);
        // Sets zoom level 17 up front; the later moves only change the centre, so this zoom is
        // kept.
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        binding.mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // A caller-supplied location wins: the map centres there and no location
                // permission is asked for. Without one, a granted permission leads to
                // presenter.startLocation, and the fix is shown in onLocationResult.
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
                // Reveals the nearby list and reloads it for the map's new centre after each
                // finished move.
                binding.poiList.setVisibility(View.VISIBLE);
                poiAdapter.refresh();
            }
        });
    }

    private void initPoiList() {
        binding.poiList.setLayoutManager(new LinearLayoutManager(this));
        poiAdapter = new PoiAdapter(this);
        poiAdapter.attachRecyclerView(binding.poiList);
        poiAdapter.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ViewHolder request) {
                // Maps the clicked holder back to its item in poiAdapter and hands that item to
                // the presenter.
                presenter.selectPoi(PositionActivity.this.poiAdapter.getItem(request.getItemPosition()));
            }
        });
        // Refresh work for the nearby list. It searches around the centre of the visible map
        // bounds, so the list follows the map rather than the device. Null is returned because
        // nothing is handed back here.
        poiAdapter.setRefreshTask(new RefreshAdapter.RefreshTask<EmptyResult>() {
            @Override
            public EmptyResult execute() {
                // Results arrive through the view callbacks
                presenter.searchNearby(binding.mapView.getMap().getMapStatus().bound.getCenter());
                return null;
            }

            @Override
            public void onCancel(EmptyResult result) {
            }
        });
        // Starts the first nearby load right away instead of waiting for the map to move.
        poiAdapter.autoRefresh();
    }

    private void initLocateButton() {
        binding.setOnLocateClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the presenter's last known fix. With none yet, the permission flow starts
                // again, and a grant locates the device.
                LocationUtils.LocationInfo info = presenter.getLocationInfo();
                if (info == null) {
                    requestLocationPermission();
                } else {
                    binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(info.latitude, info.longitude)));
                }
            }
        });
    }

    private void initSearchInput() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit, including clearing the box, enters search mode and reruns the keyword
                // search with the current text.
                if (!binding.getSearchMode()) binding.setSearchMode(true);
                searchAdapter.refresh();
            }
        });
    }

    private void initClearButton() {
        binding.setOnClearClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSearch();
            }
        });
    }

    /**
     * Leaves search mode: hides the keyboard, then empties and unfocuses the search box.
     */
    private void clearSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        binding.searchInput.setText("");
        binding.searchInput.clearFocus();
        // Must come after setText, because emptying the box fires afterTextChanged, which turns
        // search mode back on; setting it off last leaves it off.
        binding.setSearchMode(false);
    }

    private void initSearchList() {
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new PoiAdapter(this);
        searchAdapter.attachRecyclerView(binding.searchList);
        searchAdapter.setOnItemClickListener(new RefreshAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ViewHolder request) {
                presenter.selectPoi(PositionActivity.this.searchAdapter.getItem(request.getItemPosition()));
            }
        });
        // Keyword search around the visible map centre using the box's current text; results
        // arrive in onSearchResult.
        searchAdapter.setRefreshTask(new RefreshAdapter.RefreshTask<EmptyResult>() {
            @Override
            public EmptyResult execute() {
                presenter.searchKeyword(binding.mapView.getMap().getMapStatus().bound.getCenter(), binding.searchInput.getText().toString());
                return null;
            }

            @Override
            public void onCancel(EmptyResult result) {
            }
        });
    }

    /**
     * Asks for the location, Wi-Fi, network, phone state and storage permissions in one request;
     * on grant the presenter starts locating.
     */
    private void requestLocationPermission() {
        PermissionHelper.with(this).setCallback(new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                presenter.startLocation();
            }

            @Override
            public void onDenied() {
                // On denial the screen cannot locate the device, so once the user confirms the
                // dialog the activity closes.
                new ConfirmDialog(PositionActivity.this).setOnConfirmListener(new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                }).show();
            }

            @Override
            public void onRationale(String... permissions) {
                // Passes the requested permissions to retry to ask for them again.
                retry(permissions);
            }
        }).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onLocationResult(LocationUtils.LocationInfo info) {
        // An invalid fix shows its error message and leaves the map where it is.
        if (!info.isValid()) {
            showMessage(info.errorMessage);
        } else {
            // Moves the my-location marker, drawn with the icon set in initMap, to the fix and
            // centres the map on it.
            MyLocationData data = new MyLocationData.Builder()
                    .latitude(info.latitude).longitude(info.longitude).build();
            binding.mapView.getMap().setMyLocationData(data);
            LatLng latLng = new LatLng(info.latitude, info.longitude);
            binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        }

    }

    @Override
    public void onNearbyResult(ReverseGeoCodeResult.AddressComponent addressComponent, java.util.List<PoiInfo> pois) {
        // The list's items are replaced first; a null list means the nearby search failed, and a
        // toast says so.
        poiAdapter.setItems(pois);
        if(pois==null)showToast(R.string.position_seek_failed);
    }

    @Override
    public void onPoiAddressResult(ReverseGeoCodeResult.AddressComponent addressComponent, PoiInfo poi) {
        // Asks the user to confirm the point, shown with its address parts. On confirm, a new
        // LocationInfo holding only the point's coordinates and address becomes the result, and
        // the activity closes.
        new PoiSelectDialog(this, addressComponent, poi, new PoiSelectDialog.OnPoiSelectedListener() {
            @Override
            public void onPoiSelected(PoiInfo poi) {
                LocationUtils.LocationInfo info = new LocationUtils.LocationInfo();
                info.latitude = poi.location.latitude;
                info.longitude = poi.location.longitude;
                info.address = poi.address;

                Intent intent = new Intent();
                intent.putExtra(LOCATION_INFO_KEY, info);
                setResult(RESULT_OK, intent);
                finish();
            }
        }).show();
    }

    @Override
    public void onSearchResult(List<PoiInfo> pois) {
        // Replaces the search list's items with the keyword results.
        searchAdapter.setItems(pois);
    }

    @Override
    public void onBackPressed() {
        // In search mode, back only leaves search; otherwise it closes the screen without setting
        // a result.
        if (binding.getSearchMode()) {
            clearSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is driven by the activity's resume, pause and destroy calls, so each one is
        // forwarded to it.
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
        // Releases the presenter after the map view is destroyed.
        presenter.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system's permission answers to PermissionHelper, which the request in
        // requestLocationPermission goes through.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
