/*
 * Gets fixes from the shared location utility and keeps the last one. Each fix is stored before
 * the view is told about it, so getLocation already returns it while showLocation runs.
 */
package com.telvira.zhuzhuwang.find.map;

import com.telvira.library.map.LocationUtils;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BasePresenter;

public class MapPresenter extends BasePresenter<MapContract.View2> implements LocationUtils.LocationCallback, MapContract.Presenter {
    private LocationUtils.LocationInfo location;

    public MapPresenter(MapContract.View2 view) {
        super(view);
    }

    @Override
    public void requestLocation() {
        LocationUtils manager = LocationUtils.getInstance(ProviderBase.appContext);
        // Registers this presenter as a callback; each fix then comes back through onLocated.
        manager.addCallback(this);
    }

    @Override
    public LocationUtils.LocationInfo getLocation() {
        // Null until the first fix; an invalid fix is stored here too.
        return location;
    }

    @Override
    public void onLocated(LocationUtils.LocationInfo location) {
        this.location = location;
        view.showLocation(location);
    }
}
