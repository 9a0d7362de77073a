/*
 * Turns a device location fix into a region lookup for the region screen. startLocating registers
 * this object with the location utility, and onLocated either reports a failed fix at once or
 * queries the region service on an IO thread. Results come back on the main thread through
 * showRegionInfo and showLocateResult, and stopLocating unregisters the callback.
 */
package com.telvira.library.region;

import android.support.annotation.NonNull;

import com.telvira.library.lifecycle.BasePresenter;
import com.telvira.library.lifecycle.FragmentEvent;
import com.telvira.library.net.base.ProgressSubscriber;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.map.LocationUtils;
import com.telvira.library.region.model.RegionModel;
import com.telvira.library.region.model.RegionService;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.bean.RegionInfoResponse;
import com.telvira.library.resource.provider.ProviderBase;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class RegionPresenter extends BasePresenter<RegionContract.View2> implements LocationUtils.LocationCallback,
        RegionContract.Presenter {
    RegionPresenter(RegionContract.View2 view) {
        super(view);
    }

    @Override
    public void startLocating() {
        LocationUtils.getInstance(ProviderBase.context).addCallback(this);
    }

    @Override
    public void onLocated(LocationUtils.LocationInfo locationInfo) {
        if (!locationInfo.isValid()) {
            // An invalid fix skips the request; the screen treats a null status as a failed
            // locate.
            view.showLocateResult(null);
        } else {
            // The service takes longitude before latitude, and the request is tied to the view's
            // lifecycle so it is dropped once the view reaches DESTROY.
            RegionModel.getService(RegionService.class)
                    .getRegionInfo(locationInfo.getLongitude(), locationInfo.getLatitude())
                    .compose(view.<RegionInfoResponse>bindUntilEvent(FragmentEvent.DESTROY))
                    .map(new Func1<RegionInfoResponse, RegionInfoBean>() {
                        @Override
                        public RegionInfoBean call(RegionInfoResponse regionInfoResponse) {
                            final RegionInfoBean regionInfo;
                            // Null stays null, a failed lookup becomes an empty bean holding only
                            // its status, and a success is converted in full.
                            if (regionInfoResponse == null) {
                                regionInfo = null;
                            } else if (!regionInfoResponse.data.isSuccess()) {
                                // a failed lookup still carries its status info
                                regionInfo = new RegionInfoBean();
                                regionInfo.data = regionInfoResponse.data;
                            } else {
                                regionInfo = regionInfoResponse.toRegionInfoBean();
                            }
                            return regionInfo;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber<RegionInfoBean>(view) {
                        @Override
                        public void onSuccess(@NonNull RegionInfoBean regionInfo) {
                            // Puts the region into the screen's binding, the place
                            // showLocateResult reads it back from.
                            RegionPresenter.this.view.showRegionInfo(regionInfo);
                        }

                        @Override
                        public void onDataLoaded(BasicInfo info) {
                            RegionPresenter.this.view.showLocateResult(info);
                        }
                    });
        }
    }

    @Override
    public void stopLocating() {
        LocationUtils.getInstance(ProviderBase.context).removeCallback(this);
    }
}
