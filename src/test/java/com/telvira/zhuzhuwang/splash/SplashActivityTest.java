package com.telvira.zhuzhuwang.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.valdevia.library.router.Router;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.resource.widget.LocationPermissionDialog;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.splash.guidance.GuidanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start as the program joins it: splash, guidance on the first launch, the permissions, the
 * located region from the stub server, and Home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the device stands in Huangpu, Shanghai, a district of the stub server's region tree
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.49);
        here.setLatitude(31.23);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void firstLaunchGoesThroughGuidanceAndTheLocatedRegionToHome() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        ShadowActivity.IntentForResult guidanceStart = shadowOf(splash.get()).getNextStartedActivityForResult();
        assertEquals(GuidanceActivity.class.getName(), guidanceStart.intent.getComponent().getClassName());
        shadowOf(splash.get()).getNextStartedActivity();
        GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class, guidanceStart.intent).setup().get();
        View start = lastPageStartButton(guidance);
        start.performClick();
        assertTrue(guidance.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guidance).getResultCode());
        shadowOf(splash.get()).receiveResult(guidanceStart.intent, Activity.RESULT_OK, null);

        Intent home = waitForStartedActivity(splash.get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
        assertEquals("Huangpu", store.getRegionInfo().districtName);
        assertTrue(store.getRegionInfo().located);

        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        String shown = texts(homeActivity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("首页") && shown.contains("商城") && shown.contains("购物车") && shown.contains("我的"));
    }

    @Test
    public void laterLaunchSkipsGuidance() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("firstStart", 1).apply();
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = waitForStartedActivity(splash.get());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deniedLocationShowsThePermissionDialogAndCancellingEndsTheSplash() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("firstStart", 1).apply();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(splash.get()).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof LocationPermissionDialog);
        for (Intent started; (started = shadowOf(splash.get()).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get().isFinishing());
    }

    /** The guidance's pager turned to its last page, and that page's start button. */
    private static View lastPageStartButton(GuidanceActivity guidance) {
        android.support.v4.view.ViewPager pager = find(guidance.getWindow().getDecorView(), android.support.v4.view.ViewPager.class);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Button button = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.widget.Button b = find(pager.getChildAt(i), android.widget.Button.class);
            if (b != null && b.getVisibility() == View.VISIBLE) {
                button = b;
            }
        }
        return button;
    }

    /** Runs the main looper until the splash starts its next screen: the region lookup answers from another thread. */
    static Intent waitForStartedActivity(Activity activity) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no screen started");
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
