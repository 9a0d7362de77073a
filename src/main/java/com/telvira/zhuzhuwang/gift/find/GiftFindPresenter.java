/*
 * Starts location updates once permission is granted, keeps the latest fix, and forwards each fix
 * to the fragment.
 */
package com.telvira.zhuzhuwang.gift.find;

import com.telvira.library.map.LocationUtils;
import com.telvira.library.map.LocationUtils.LocationInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BasePresenter;

/**
 * 找礼品
 */
public class GiftFindPresenter extends BasePresenter<FindContract.Presenter> implements LocationUtils.LocationCallback,
        FindContract.View2 {


    private LocationInfo location;

    public GiftFindPresenter(FindContract.Presenter view) {
        super(view);
    }


    @Override
    public void onPermissionGranted() {
        // Registers this presenter with the shared LocationUtils instance; fixes then arrive
        // through onLocated.
        LocationUtils.getInstance(ProviderBase.instance).addCallback(this);
    }

    @Override
    public LocationInfo getLocation() {
        return location;
    }

    @Override
    public void onLocated(LocationInfo location) {
        // Stored before forwarding and without a validity check, so getLocation returns the latest
        // fix even if it is invalid, and returns null only before the first fix.
        this.location = location;
        view.onLocated(location);
    }
}
