/*
 * Turns the device location into a region. startLocating registers this object with the shared
 * LocationUtils. onLocated then either reports a failure or asks RegionService for the region at
 * the coordinates, working on an io thread and delivering on the main thread, and it hands the
 * outcome to the view. The stored mode decides whether loading, empty and error states are shown,
 * and stopLocating unregisters the callback.
 */
package com.telvira.zhuzhuwang.splash;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.telvira.library.resource.mvp.ResourcePresenter;

class SplashPresenter extends ResourcePresenter<SplashContract.Presenter> implements LocationUtils.LocationCallback, SplashContract.View2 {
    /**
     * Request flags from the last startLocating call, read again when the location arrives.
     */
    private int mode;

    SplashPresenter(SplashContract.Presenter view) {
        super(view);
    }

    @Override
    public void startLocating(int mode) {
        this.mode = mode;
        if (!RequestFlags.hidesLoading(mode)) {
            view.showLoading();
        }
        // 开始定位
        LocationUtils.getInstance(ProviderBase.context).addCallback(this);
    }

    @Override
    public void onLocated(LocationUtils.LocationInfo info) {
        // An invalid fix never reaches the region service; the view gets showEmpty and a BasicInfo
        // with code 2001, each unless the mode hides it.
        if (!info.isValid()) {
            // 显示暂无大区
            if (!RequestFlags.hidesEmpty(mode)) {
                view.showEmpty();
            }

            if (!RequestFlags.hidesError(mode)) {
                // 显示定位失败
                view.showLocationFailure(new BasicInfo(2001));
            }
            return;
        }

        // The request is composed with the view's bindUntilEvent for FragmentEvent.DESTROY and
        // observed on the main thread, where the view callbacks run.
        RegionModel.getService(RegionService.class).getRegionInfo(info.getLongitude(), info.getLatitude())
                .compose(((SplashContract.Presenter) view).<RegionInfoResponse>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<RegionInfoResponse>(view, mode) {
                    @Override
                    public void onSuccess(@NonNull RegionInfoResponse regionInfoResponse) {
                        RegionInfoBean regionInfo = regionInfoResponse.toRegionInfoBean();
                        // the region was found by positioning
                        regionInfo.located = true;
                        SplashPresenter.this.view.showRegion(regionInfo);
                    }

                    @Override
                    public void onDataLoaded(@Nullable BasicInfo info) {
                        // onDataLoaded passes its info, possibly null, to showLocationFailure; a
                        // null or unsuccessful one leads the activity to offer a manual region
                        // choice.
                        SplashPresenter.this.view.showLocationFailure(info);
                    }
                });
    }

    @Override
    public void stopLocating() {
        LocationUtils.getInstance(ProviderBase.context).removeCallback(this);
    }
}
