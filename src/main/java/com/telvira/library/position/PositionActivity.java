/*
 * Map screen for picking a location. The map centres on the current position, each finished pan or
 * zoom reloads a list of nearby points of interest around the map centre, and typing opens a
 * second list of search results around that centre. Tapping an entry in either list hands it to
 * the presenter. When showEditAddressDialog is invoked and the user confirms, the screen finishes
 * with RESULT_OK and a PositionInfoBean under "positionInfo". Location needs runtime permissions,
 * and a refusal finishes the screen with result code 1.
 */
package com.telvira.library.position;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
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
import com.telvira.library.position.databinding.PositionActivityBinding;
import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceActivity;

import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RecyclerAdapter;
import cn.valdevia.library.router.annotation.Route;

import rx.Subscription;

import java.util.List;

@Route(path = "position/activity/position")
public class PositionActivity extends ResourceActivity<PositionContract.Presenter>
        implements PositionContract.View2 {

    private PositionActivityBinding binding;
    /**
     * Drives the nearby list shown in recyclerViewAddress.
     */
    private PoiAdapter nearbyRefresher;
    /**
     * Drives the search result list shown in recyclerView.
     */
    private PoiAdapter searchRefresher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.position_activity_position);
        // The new presenter is not stored here; later code uses the inherited presenter field.
        new PositionPresenter(this);
        // initMap and initSearchBox install listeners that use nearbyRefresher and
        // searchRefresher, which the later init calls create; the listeners read those fields only
        // when they fire.
        initBackButton();
        initMap();
        initLocateButton();
        initNearbyList();
        initSearchBox();
        initClearButton();
        initSearchList();
    }

    private void initBackButton() {
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initMap() {
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop);
        // Turns on the my-location layer so showPosition can draw the current position with the
        // custom marker set below, at zoom level 17.
        binding.mapView.getMap().setMyLocationEnabled(true);
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true, BitmapDescriptorFactory.fromResource(R.mipmap.position_ic_map_current_position));
        binding.mapView.getMap().setMyLocationConfiguration(config);
        binding.mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

        binding.mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // A known position only recentres the map. With none yet, permissions are
                // requested, and a full grant makes the presenter start locating.
                PositionInfoBean positionInfo = presenter.getCurrentPosition();
                if (positionInfo != null) {
                    LatLng position = new LatLng(positionInfo.latitude, positionInfo.longitude);
                    binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(position));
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
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Each settled move reveals the nearby list and refreshes it, which runs getTask
                // and searches around the new map centre.
                binding.recyclerViewAddress.setVisibility(View.VISIBLE);
                nearbyRefresher.refresh();
            }
        });
    }

    private void initLocateButton() {
        binding.setLocateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as on map load: recentre on a known position, otherwise ask for
                // permissions.
                PositionInfoBean positionInfo = presenter.getCurrentPosition();
                if (positionInfo == null) {
                    requestLocationPermission();
                } else {
                    binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(
                            positionInfo.latitude, positionInfo.longitude)));
                }
            }
        });
    }

    private void initNearbyList() {
        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(this));
        nearbyRefresher = new PoiAdapter(this);
        nearbyRefresher.setRecyclerView(binding.recyclerViewAddress);
        nearbyRefresher.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder request) {
                getIntent2();
                presenter.selectPoi(nearbyRefresher.getPoi(request.getPosition()));
            }
        });

        nearbyRefresher.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadNearby();
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }

            public Subscription loadNearby() {
                // Searches around the centre of the map's visible bounds, so the results follow
                // the current pan.
                presenter.searchNearby(binding.mapView.getMap().getMapStatus().bound.getCenter());
                return null;
            }
        });
    }

    private void initSearchBox() {
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change opens the search panel and reruns the search with the current
                // text and map centre.
                if (!binding.isSearchVisible()) {
                    binding.setSearchVisible(true);
                }
                searchRefresher.refresh();
            }
        });
    }

    private void initClearButton() {
        binding.setClearClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearch();
            }
        });
    }

    private void clearSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard before clearing, so closing the search also ends text input.
        imm.hideSoftInputFromWindow(binding.editSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        binding.editSearch.setText("");
        binding.editSearch.clearFocus();
        // Must follow setText(""): clearing the text fires afterTextChanged, which reopens the
        // panel and refreshes the search, so hiding the panel earlier would be undone.
        binding.setSearchVisible(false);
    }

    private void initSearchList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchRefresher = new PoiAdapter(this);
        searchRefresher.setRecyclerView(binding.recyclerView);
        searchRefresher.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapter.ItemHolder request) {
                getIntent2();
                presenter.selectPoi(searchRefresher.getPoi(request.getPosition()));
            }
        });

        searchRefresher.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadSearch();
            }

            @Override
            public void onCancel(Subscription task) {

            }

            public Subscription loadSearch() {
                // Queries with the raw, untrimmed search text around the current map centre.
                presenter.searchPoi(binding.mapView.getMap().getMapStatus().bound.getCenter(),
                        binding.editSearch.getText().toString());
                return null;
            }
        });
    }

    @Override
    public void showPosition(PositionInfoBean position) {
        // Feeds the fix to the my-location layer, which draws the marker, and then animates the
        // map to that point.
        MyLocationData locationData = new MyLocationData.Builder()
                .longitude(position.longitude)
                .latitude(position.latitude)
                .build();
        binding.mapView.getMap().setMyLocationData(locationData);
        LatLng latLng = new LatLng(position.latitude, position.longitude);
        binding.mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onNearbyResult(BasicInfo resultInfo) {
        // Shows the empty state first, then a toast with the result's name only when a result is
        // present and unsuccessful; a null result shows no message.
        showEmpty();
        if (resultInfo != null && !resultInfo.isSuccess()) {
            showToast(resultInfo.name);
        }
    }

    @Override
    public void showNearbyList(List<PoiInfo> pois) {
        nearbyRefresher.setPendingData(pois);
    }

    @Override
    public void showNearbyPage(BasicInfo page) {
        nearbyRefresher.onResult(page);
        // Each new page scrolls the nearby list back to its first row.
        binding.recyclerViewAddress.scrollToPosition(0);
    }

    @Override
    public void showSearchPage(BasicInfo page) {
        searchRefresher.onResult(page);
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void showEditAddressDialog(ReverseGeoCodeResult.AddressComponent component, PoiInfo poi) {
        new EditPositionDialog(this, component, poi, new EditPositionDialog.OnConfirmListener() {
            @Override
            public void onConfirm(PoiInfo poi) {
                // Builds the returned value from the confirmed POI, using its coordinates and the
                // address text edited in the dialog.
                PositionInfoBean position = new PositionInfoBean();
                position.longitude = poi.location.longitude;
                position.latitude = poi.location.latitude;
                position.address = poi.address;
                Intent intent = new Intent();
                intent.putExtra("positionInfo", position);
                setResult(RESULT_OK, intent);
                finish();
            }
        }).show();
    }

    @Override
    public void onSearchResult(BasicInfo resultInfo) {
        // Same handling as onNearbyResult, applied to the search list.
        showEmpty();
        if (resultInfo != null && !resultInfo.isSuccess()) {
            showToast(resultInfo.name);
        }
    }

    @Override
    public void showSearchList(List<PoiInfo> pois) {
        searchRefresher.setPendingData(pois);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView must receive the activity's onResume, onPause and onDestroy; each
        // override here forwards one of them.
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
        presenter.release();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search panel and leaves the screen only when none is showing.
        if (binding.isSearchVisible()) {
            clearSearch();
        } else {
            super.onBackPressed();
        }
    }

    private void requestLocationPermission() {
        // Asks for location, Wi-Fi, network, phone-state and storage permissions at once with
        // request code 1; onRequestPermissionsResult does not check that code.
        ActivityCompat.requestPermissions(this, new String[]{
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_WIFI_STATE,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.CHANGE_WIFI_STATE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Scans for the first refusal: grants [granted, granted, denied] stop at i = 2, which
        // differs from the length 3, so the screen finishes. When every entry is granted, i
        // reaches the length; an empty result array reaches it at 0 and also counts as granted.
        int i = 0;
        for (i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                break;
            }
        }

        if (i == grantResults.length) {
            getIntent2();
            presenter.startLocating();
        } else {
            // Any refusal ends the screen with result code 1 and no data.
            setResult(1);
            finish();
        }
    }
}
