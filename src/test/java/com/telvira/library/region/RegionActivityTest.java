/*
 * Grants fine location and plants a GPS fix before the region picker opens, then waits for the
 * located region's columns to fill. It taps a label and settles until the screen finishes, then
 * reads the region from the result intent.
 */
package com.telvira.library.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.zhuzhuwang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The region picker locates the device, shows its region in three columns and returns it on confirm. */
@RunWith(RobolectricTestRunner.class)
public class RegionActivityTest {

    @Test
    public void locatesShowsAndReturnsTheRegion() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last known GPS fix must be in place before the activity opens,
        // because it locates as it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.48);
        here.setLatitude(31.22);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        RegionActivity activity = Screens.open(RegionActivity.class, new Intent());
        // Waits for a district column containing Xuhui to show, which means the lookup from the
        // fix has finished.
        Screens.await(activity.getWindow().getDecorView(), "[Xuhui]");
        // The three columns' first entries read province, city and district.
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[Shanghai Shanghai City Huangpu]"));

        // Screens.click returns whether a view with this label was found and clicked.
        assertTrue(Screens.click(activity, "重新定位"));
        // Settles at most ten times, stopping as soon as the activity is finishing.
        for (int i = 0; i < 10 && !activity.isFinishing(); i++) {
            Screens.settle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RegionInfoBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("regionInfo");
        // The returned district is Huangpu, the one shown first, rather than Xuhui.
        assertEquals("Huangpu", chosen.districtName);
    }
}
