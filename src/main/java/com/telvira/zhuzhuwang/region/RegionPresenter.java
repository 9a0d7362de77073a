/*
 * Loads the region for the device's current location. loadRegion stores the request mode and
 * registers for a location callback. onLocated turns a valid fix into a region request, then hands
 * the region to showRegion and the status to onRegionLoaded through a ProgressSubscriber that uses
 * the stored mode. An invalid fix shows the empty state and reports a null status. release
 * unregisters the callback and should be called when the view is destroyed.
 */
package com.telvira.zhuzhuwang.region;

import android.support.annotation.NonNull;

import com.telvira.library.map.LocationUtils;
import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.net.base.RequestFlags;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.region.model.RegionModel;
import com.telvira.library.region.model.RegionService;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.bean.RegionInfoResponse;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.resource.mvp.ResourcePresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class RegionPresenter extends ResourcePresenter<RegionContract.View2> implements LocationUtils.LocationCallback, RegionContract.Presenter {

    /**
     * Saved by loadRegion so the later onLocated can pass the same mode to ProgressSubscriber.
     */
    private int locationMode;

    RegionPresenter(RegionContract.View2 view) {
        super(view);
    }

    @Override
    public void release() {
        LocationUtils.getInstance(ProviderBase.instance).removeCallback(this);
    }

    @Override
    public void loadRegion(int mode) {
        locationMode = mode;
        // getIntent2 is called only when RequestFlags says this mode does not hide loading.
        if (!RequestFlags.hidesLoading(locationMode)) {
            view.getIntent2();
        }
        // The region is requested once a location arrives in onLocated
        LocationUtils.getInstance(ProviderBase.instance).addCallback(this);
    }

    @Override
    public void onLocated(LocationUtils.LocationInfo locationInfo) {
        if (locationInfo.isValid()) {
            RegionService service = RegionModel.getService(RegionService.class);
            service.getRegionInfo(locationInfo.getLongitude(), locationInfo.getLatitude())
                    .compose(view.<RegionInfoResponse>bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Func1<RegionInfoResponse, RegionInfoBean>() {
                        @Override
                        public RegionInfoBean call(RegionInfoResponse response) {
                            RegionInfoBean regionInfo = null;

                            // A null response maps to a null region.
                            if (response == null) {

                            } else if (response.data.isSuccess()) {
                                // Only a response whose data passes isSuccess() is converted.
                                // Otherwise a bare bean carries response.data so its status still
                                // reaches the subscriber.
                                regionInfo = response.toRegionInfoBean();
                            } else {
                                regionInfo = new RegionInfoBean();
                                regionInfo.data = response.data;
                            }

                            return regionInfo;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<RegionInfoBean>(view, locationMode) {
                        @Override
                        public void onSuccess(@NonNull RegionInfoBean regionInfo) {
                            view.showRegion(regionInfo);
                        }

                        @Override
                        public void onDataLoaded(BasicInfo basicInfo) {
                            view.onRegionLoaded(basicInfo);
                        }
                    });
        } else {
            // An invalid fix still ends the load: a null status makes the activity clear
            // positioning and reset its region view.
            view.showEmpty();
            view.onRegionLoaded(null);
        }
    }

}
