/*
 * Checks two things under a plain Application. LocationUtils answers each added callback once,
 * with a failure when permission is missing and with the fix when it is there. A region saved
 * through the routed RegionInfoStore is read back, and then cleared, by fresh RegionInfoCache
 * instances that load it with init.
 */
package com.telvira.library.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import cn.valdevia.library.router.Router;
import cn.valdevia.library.router.loader.ModuleLoader;

import com.telvira.library.map.LocationUtils;
import com.telvira.library.region.model.RegionInfoCache;
import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.RegionModel;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.zhuzhuwang.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** What the start and the region picker rest on: one fix per request, and the chosen region kept across starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegionRulesTest {

    /** LocationUtils is one per process: the next test's application gets its own. */
    @After
    public void forgetTheLocator() throws Exception {
        // Nulls the static field named instance through reflection, so the next getInstance builds
        // a new locator for the new application.
        java.lang.reflect.Field instance = LocationUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void eachCallbackHearsOneFixOrAFailure() {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> heard = new ArrayList<>();
        LocationUtils.LocationCallback callback = new LocationUtils.LocationCallback() {
            @Override
            public void onLocated(LocationUtils.LocationInfo info) {
                heard.add(info.isValid() ? info.getLongitude() + "," + info.getLatitude() : "failed");
            }
        };
        LocationUtils locations = LocationUtils.getInstance(app);

        // The first callback is added before any permission is granted, so it can only hear a
        // failure.
        locations.addCallback(callback);
        Screens.idle();
        // The permission and the GPS fix are set only after the first request, so the second
        // addCallback can be answered with that fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.48);
        here.setLatitude(31.22);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        locations.addCallback(callback);
        // Two idle passes let the queued answers reach the main looper before the list is read.
        Screens.idle();
        Screens.idle();

        // The same callback object was added twice and heard twice, once per request, with
        // longitude written before latitude.
        assertEquals("[failed, 121.48,31.22]", heard.toString());
        assertTrue(locations.getLastLocation().isValid());
    }

    @Test
    public void theChosenRegionOutlivesTheProcess() {
        Application app = RuntimeEnvironment.getApplication();
        // The loader registers only the region module's name, which is enough for the provider
        // route used below.
        Router.init(app, new ModuleLoader() {
            @Override
            public void loadModules(List<String> keys) {
                keys.add(RegionModel.moduleName);
            }
        }, false);
        // The provider built at RegionModel.providerRoute is expected to be a RegionInfoStore.
        RegionInfoStore store = (RegionInfoStore) Router.getInstance().build(RegionModel.providerRoute).getProvider();
        RegionInfoBean chosen = new RegionInfoBean();
        chosen.provinceName = "Shanghai";
        chosen.districtId = "310101";
        chosen.located = true;

        store.setRegionInfo(chosen);
        // A new cache that only runs init stands for the next start, so the values it reports must
        // have been persisted.
        RegionInfoCache restarted = new RegionInfoCache();
        restarted.init(app);

        assertEquals("310101", restarted.getDistrictId());
        assertEquals("Shanghai", restarted.getProvinceName());
        assertTrue(restarted.getRegionInfo().located);
        // Clearing has to remove the persisted copy as well, which is why a second new cache reads
        // null.
        restarted.clearRegionInfo();
        RegionInfoCache cleared = new RegionInfoCache();
        cleared.init(app);
        assertNull(cleared.getRegionInfo());
    }
}
