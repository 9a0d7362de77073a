/*
 * Shows a three-column province, city and district picker, each column a RecyclerView driven by
 * its own RegionAdapter and load task. Choosing a province clears the cached city and district
 * lists and reloads the city column; choosing a city does the same for districts; choosing a
 * district builds a RegionInfoBean and hands it to the RegionListener, whose canSelect methods can
 * veto any step. When a RegionInfoBean is set before the refresh runs, loadRegionInfo fetches all
 * three lists at once and restores that selection. Loaded lists are cached in fields, replayed on
 * reattach, and running tasks are cancelled on detach.
 */
package com.telvira.library.region.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.belvebex.library.refresh.CancelableTask;
import com.belvebex.library.refresh.RefreshLayout;

import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.R;
import com.telvira.library.region.model.RegionModel;
import com.telvira.library.region.model.RegionService;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.bean.RegionInfoResponse;
import com.telvira.library.region.model.bean.RegionItem;
import com.telvira.library.region.model.bean.RegionList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

@SuppressLint("AppCompatCustomView")
public class RegionView extends FrameLayout {

    /**
     * Selection to restore on the next refresh; when null the refresh shows the province column
     * alone.
     */
    private RegionInfoBean regionInfo;
    private RefreshLayout refreshLayout;

    private RecyclerView provinceRecycler, cityRecycler, districtRecycler;
    private RegionAdapter provinceAdapter, cityAdapter, districtAdapter;
    /**
     * Last loaded lists; while one is set, the matching load method replays it instead of making a
     * request. An accepted selection in a column clears the caches of the columns after it, and
     * reset clears all three.
     */
    private RegionList provinceData, cityData, districtData;
    /**
     * May be null: every use either checks it or treats null as allowing the selection.
     */
    private RegionListener listener;

    public RegionView(Context context) {
        super(context);
    }

    public RegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view first, because every init method looks up its
        // child views by id.
        LayoutInflater.from(context).inflate(R.layout.region_view_region, this, true);
        initRefresh();
        initProvince();
        // Each listener setup follows the init of its own adapter, since it attaches to the
        // adapter created there.
        initProvinceListener();
        initCity();
        initCityListener();
        initDistrict();
        initDistrictListener();
    }

    /**
     * Each adapter reads the flag only when binding a row, so all three are told to rebind;
     * setForbiddenRegionCustom works the same way for the highlight flag.
     */
    public void setForbiddenRegionEnabled(boolean forbiddenRegionEnabled) {
        provinceAdapter.setForbiddenRegionEnabled(forbiddenRegionEnabled);
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.setForbiddenRegionEnabled(forbiddenRegionEnabled);
        cityAdapter.notifyDataSetChanged();
        districtAdapter.setForbiddenRegionEnabled(forbiddenRegionEnabled);
        districtAdapter.notifyDataSetChanged();
    }

    public void setForbiddenRegionCustom(boolean forbiddenRegionCustom) {
        provinceAdapter.setForbiddenRegionCustom(forbiddenRegionCustom);
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.setForbiddenRegionCustom(forbiddenRegionCustom);
        cityAdapter.notifyDataSetChanged();
        districtAdapter.setForbiddenRegionCustom(forbiddenRegionCustom);
        districtAdapter.notifyDataSetChanged();
    }

    /**
     * Only stored here; it is read the next time the refresh task runs, such as after reset.
     */
    public void setRegionInfoBean(RegionInfoBean regionInfo) {
        this.regionInfo = regionInfo;
    }

    public void setOnRegionListener(RegionListener listener) {
        this.listener = listener;
    }

    /**
     * 重置整个View
     */
    public void reset() {
        // With the caches gone, every column's next load goes to the network; the refresh then
        // chooses between restoring regionInfo and starting from the province list.
        provinceData = null;
        cityData = null;
        districtData = null;
        refreshLayout.startRefresh();
    }

    // ==================================================================
    // **************************** 区域加载刷新 ******************************
    // ==================================================================
    private void initRefresh() {
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayoutRegion);
        refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadTask();
            }

            private Subscription loadTask() {
                // Without a stored selection the refresh ends at once with a new BasicInfo, only
                // the province column stays visible, and resetting its adapter clears any previous
                // selection.
                if (regionInfo == null) {
                    refreshLayout.finishRefresh(new BasicInfo());
                    provinceRecycler.setVisibility(View.VISIBLE);
                    cityRecycler.setVisibility(View.INVISIBLE);
                    districtRecycler.setVisibility(View.INVISIBLE);
                    provinceAdapter.reset();
                    return null;
                }
                // Otherwise the three ids of the stored selection drive one combined request for
                // all three lists.
                return loadRegionInfo(regionInfo.provinceId, regionInfo.cityId, regionInfo.districtId);
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    // ==================================================================
    // **************************** 省份相关 **********************************
    // ==================================================================
    private void initProvince() {
        provinceRecycler = (RecyclerView) findViewById(R.id.recyclerViewProvince);
        provinceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // No change animation, so moving the selection redraws rows immediately without a
        // cross-fade.
        provinceRecycler.getItemAnimator().setChangeDuration(0);
        provinceAdapter = new RegionAdapter(getContext());
        provinceAdapter.setRecyclerView(provinceRecycler);
        provinceAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadTask();
            }

            private Subscription loadTask() {
                // Goes through loadProvinces, which uses provinceData when it is cached.
                return loadProvinces();
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initProvinceListener() {
        provinceAdapter.setSelectListener(new RegionAdapter.SelectListener() {
            @Override
            public boolean onSelectChange(int old, int now) {
                // Starts as true, which tells the adapter to put the old selection back; this is
                // the result when the same row is tapped again or canSelectProvince returns true.
                boolean cancel = true;
                if (old != now) {
                    if (listener == null || !listener.canSelectProvince(provinceAdapter.getSelectedItem())) {
                        // A new province makes both cached lists after it stale, so they are
                        // dropped; the city column is shown and reset for the new province, and
                        // the district column is hidden until a city is chosen.
                        cityData = null;
                        districtData = null;
                        cityRecycler.setVisibility(VISIBLE);
                        districtRecycler.setVisibility(INVISIBLE);
                        cityAdapter.reset();
                        cancel = false;
                    }
                }
                return cancel;
            }
        });
    }

    // ==================================================================
    // *************************** 城市相关 ***********************************
    // ==================================================================
    private void initCity() {
        cityRecycler = (RecyclerView) findViewById(R.id.recyclerViewCity);
        cityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        cityRecycler.getItemAnimator().setChangeDuration(0);
        cityAdapter = new RegionAdapter(getContext());
        cityAdapter.setRecyclerView(cityRecycler);
        cityAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadTask();
            }

            private Subscription loadTask() {
                // Uses the province column's current selection as the parent id, so it relies on a
                // province having been chosen.
                return loadCities(provinceAdapter.getSelectedItem().regionId);
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initCityListener() {
        cityAdapter.setSelectListener(new RegionAdapter.SelectListener() {
            @Override
            public boolean onSelectChange(int old, int now) {
                boolean cancel = true;
                if (old != now) {
                    // Same pattern one level down: an accepted city drops the cached districts and
                    // shows and resets the district column.
                    if (listener == null || !listener.canSelectCity(cityAdapter.getSelectedItem())) {
                        districtData = null;
                        districtRecycler.setVisibility(VISIBLE);
                        districtAdapter.reset();
                        cancel = false;
                    }
                }
                return cancel;
            }
        });
    }


    // ==================================================================
    // ************************** 区镇相关 ************************************
    // ==================================================================
    private void initDistrict() {
        districtRecycler = (RecyclerView) findViewById(R.id.recyclerViewDistrict);
        districtRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        districtRecycler.getItemAnimator().setChangeDuration(0);
        districtAdapter = new RegionAdapter(getContext());
        districtAdapter.setRecyclerView(districtRecycler);
        districtAdapter.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return loadTask();
            }

            private Subscription loadTask() {
                // Takes the parent id from the city column's selection.
                return loadDistricts(cityAdapter.getSelectedItem().regionId);
            }
            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void initDistrictListener() {
        districtAdapter.setSelectListener(new RegionAdapter.SelectListener() {
            @Override
            public boolean onSelectChange(int old, int now) {
                boolean cancel = true;
                // Unlike the other columns there is no old != now check, so tapping the chosen
                // district again, e.g. old 3 and now 3, emits the selection once more.
                if (listener == null || !listener.canSelectDistrict(districtAdapter.getSelectedItem())) {
                    emitRegionInfo();
                    cancel = false;
                }
                return cancel;
            }
        });
    }

    /**
     * Reads the selected item of all three adapters, so every column must have a selection;
     * coordinates and the open flag come from the district. The bean's data field is not set here,
     * and nothing is sent when no listener is registered.
     */
    private void emitRegionInfo() {
        RegionInfoBean info = new RegionInfoBean();
        RegionItem item = provinceAdapter.getSelectedItem();
        info.provinceId = item.regionId;
        info.provinceCode = item.regionCode;
        info.provinceName = item.regionName;
        item = cityAdapter.getSelectedItem();
        info.cityId = item.regionId;
        info.cityCode = item.regionCode;
        info.cityName = item.regionName;
        item = districtAdapter.getSelectedItem();
        info.districtId = item.regionId;
        info.districtCode = item.regionCode;
        info.districtName = item.regionName;
        info.longitude = item.longitude;
        info.latitude = item.latitude;
        info.open = item.isOpen();
        if (listener != null)
            listener.onRegionSelected(info);
    }

    // ==================================================================
    // ********************** 区域加载刷新相关 ******************************
    // ==================================================================
    public Subscription loadRegionInfo(final String provinceId, final String cityId, final String districtId) {
        // zip waits until all three requests have answered and combines them once; cities are
        // requested with provinceId as parent and districts with cityId as parent. Requests run on
        // the io scheduler and results arrive on the main thread, where the adapters are updated.
        return Observable.zip(
                RegionModel.getService(RegionService.class).getProvinces(),
                RegionModel.getService(RegionService.class).getSubRegions(provinceId),
                RegionModel.getService(RegionService.class).getSubRegions(cityId),
                new Func3<RegionList, RegionList, RegionList, RegionInfoResponse>() {
                    @Override
                    public RegionInfoResponse call(RegionList provinceList, RegionList cityList, RegionList districtList) {
                        RegionInfoResponse info = null;
                        // If any list is null the combined result stays null.
                        if (provinceList != null && cityList != null && districtList != null) {
                            info = new RegionInfoResponse();
                            // The first list whose data.isSuccess() is false has its data copied to
                            // the response and nothing is selected; selection happens only when
                            // all three pass.
                            if (!provinceList.data.isSuccess())
                                info.data = provinceList.data;
                            else if (!cityList.data.isSuccess())
                                info.data = cityList.data;
                            else if (!districtList.data.isSuccess())
                                info.data = districtList.data;
                            else {
                                // With all three successful, the district list's status stands for
                                // the whole response and each list is searched for its stored id.
                                info.data = districtList.data;
                                info.selectProvince(provinceList, provinceId);
                                info.selectCity(cityList, cityId);
                                info.selectDistrict(districtList, districtId);
                            }
                        }
                        return info;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RegionInfoResponse>() {
            @Override
            public void onSuccess(@NonNull RegionInfoResponse regionInfo) {
                // Fills and positions all three columns from the combined result.
                applyRegionInfo(regionInfo);
            }

            @Override
            public void onDataLoaded(@Nullable BasicInfo info) {
                showError(info);
            }
        });
    }

    /**
     * For each column in turn: hand the adapter its list, pass the response's status to the
     * adapter's inherited onResult, select the stored index, scroll that row to the top with zero
     * offset, and make the column visible. An id that was not found leaves its index at 0, so the
     * first row is selected. The lists are not copied into provinceData, cityData or districtData,
     * so a later load of a column requests it again.
     */
    public void applyRegionInfo(RegionInfoResponse regionInfo) {
        provinceAdapter.setPendingData(regionInfo.provinceList);
        provinceAdapter.onResult(regionInfo.data);
        provinceAdapter.setSelectedPosition(regionInfo.provinceIndex);
        ((LinearLayoutManager) provinceRecycler.getLayoutManager()).scrollToPositionWithOffset(regionInfo.provinceIndex, 0);
        provinceRecycler.setVisibility(View.VISIBLE);

        cityAdapter.setPendingData(regionInfo.cityList);
        cityAdapter.onResult(regionInfo.data);
        cityAdapter.setSelectedPosition(regionInfo.cityIndex);
        ((LinearLayoutManager) cityRecycler.getLayoutManager()).scrollToPositionWithOffset(regionInfo.cityIndex, 0);
        cityRecycler.setVisibility(View.VISIBLE);

        districtAdapter.setPendingData(regionInfo.districtList);
        districtAdapter.onResult(regionInfo.data);
        districtAdapter.setSelectedPosition(regionInfo.districtIndex);
        ((LinearLayoutManager) districtRecycler.getLayoutManager()).scrollToPositionWithOffset(regionInfo.districtIndex, 0);
        districtRecycler.setVisibility(View.VISIBLE);
    }

    public void showError(BasicInfo info) {
        refreshLayout.finishRefresh(info);
    }

    // ==================================================================
    // ************************* 省份列表相关 *********************************
    // ==================================================================
    public Subscription loadProvinces() {
        // The cache decides the source: with provinceData null the list is requested, otherwise
        // Observable.just replays the cached list without a request. Either way onSuccess stores
        // the list and hands it to the adapter.
        return (provinceData == null ? RegionModel.getService(RegionService.class).getProvinces() : Observable.just(provinceData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RegionList>() {
                    @Override
                    public void onSuccess(@NonNull RegionList items) {
                        provinceData = items;
                        applyProvinces(items);
                    }

                    @Override
                    public void onDataLoaded(BasicInfo info) {
                        // Failures go to the province adapter's inherited onResult rather than to
                        // the refresh layout.
                        showProvinceError(info);
                    }
                });
    }

    public void applyProvinces(RegionList items) {
        provinceAdapter.setPendingData(items);
    }

    public void showProvinceError(BasicInfo info) {
        provinceAdapter.onResult(info);
    }

    // ==================================================================
    // *************************** 城市列表相关 *******************************
    // ==================================================================
    public Subscription loadCities(String provinceId) {
        // Same caching as loadProvinces; cityData is cleared whenever a new province is accepted,
        // so the cities of a newly chosen province are requested rather than replayed.
        return (cityData == null ? RegionModel.getService(RegionService.class).getSubRegions(provinceId) : Observable.just(cityData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RegionList>() {
                    @Override
                    public void onSuccess(@NonNull RegionList items) {
                        cityData = items;
                        applyCities(items);
                    }

                    @Override
                    public void onDataLoaded(BasicInfo info) {
                        showCityError(info);
                    }
                });
    }

    public void applyCities(RegionList items) {
        cityAdapter.setPendingData(items);
    }

    public void showCityError(BasicInfo info) {
        cityAdapter.onResult(info);
    }

    // ==================================================================
    // ************************** 区镇列表相关 ********************************
    // ==================================================================
    public Subscription loadDistricts(String cityId) {
        // Same caching one level down; districtData is cleared whenever a city or a province is
        // accepted.
        return (districtData == null ? RegionModel.getService(RegionService.class).getSubRegions(cityId) : Observable.just(districtData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RegionList>() {
                    @Override
                    public void onSuccess(@NonNull RegionList items) {
                        districtData = items;
                        applyDistricts(items);
                    }

                    @Override
                    public void onDataLoaded(BasicInfo info) {
                        showDistrictError(info);
                    }
                });
    }

    public void applyDistricts(RegionList items) {
        districtAdapter.setPendingData(items);
    }

    public void showDistrictError(BasicInfo info) {
        districtAdapter.onResult(info);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On reattach any cached list is fed back into its adapter without a request; the refresh
        // is ended first if at least one list is cached.
        if (provinceData != null || cityData != null || districtData != null)
            refreshLayout.finishRefresh(new BasicInfo());

        if (provinceData != null) {
            provinceAdapter.setPendingData(provinceData);
            provinceAdapter.onResult(provinceData.data);
        }
        if (cityData != null) {
            cityAdapter.setPendingData(cityData);
            cityAdapter.onResult(cityData.data);
        }
        if (districtData != null) {
            districtAdapter.setPendingData(districtData);
            districtAdapter.onResult(districtData.data);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the refresh task and each column's load task; the null checks cover the
        // one-argument constructor, which leaves these fields unset.
        if (refreshLayout != null)
            refreshLayout.cancelTask();
        if (provinceAdapter != null)
            provinceAdapter.cancelTask();
        if (cityAdapter != null)
            cityAdapter.cancelTask();
        if (districtAdapter != null)
            districtAdapter.cancelTask();
    }

    /**
     * canSelect 系列方法返回 true 时拦截该选择
     */
    public interface RegionListener {

        /**
         * Called once a district selection is accepted, with a bean built from all three chosen
         * rows.
         */
        void onRegionSelected(RegionInfoBean region);

        boolean canSelectProvince(RegionItem province);

        boolean canSelectCity(RegionItem City);

        boolean canSelectDistrict(RegionItem district);

    }

}
