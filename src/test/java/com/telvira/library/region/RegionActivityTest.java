package com.telvira.library.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.library.region.model.bean.RegionInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import stubs.server.StubServer;

/** The region picker locates the device, shows its region in three columns and returns it on confirm. */
@RunWith(RobolectricTestRunner.class)
public class RegionActivityTest {

    static {
        System.setProperty("api.url", StubServer.shared().baseUrl());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void settle(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200 && find(activity.getWindow().getDecorView(), text) == null && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    @Test
    public void locatesShowsAndReturnsTheRegion() throws Exception {
        // the status row's loading animation never ends: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.48);
        here.setLatitude(31.22);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        RegionActivity activity = Robolectric.buildActivity(RegionActivity.class).setup().get();
        settle(activity, "Xuhui");
        assertTrue(find(activity.getWindow().getDecorView(), "Shanghai Shanghai City Huangpu") != null);

        find(activity.getWindow().getDecorView(), "重新定位").performClick();
        settle(activity, "never shown");

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        RegionInfoBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("regionInfo");
        assertEquals("Huangpu", chosen.districtName);
    }
}
