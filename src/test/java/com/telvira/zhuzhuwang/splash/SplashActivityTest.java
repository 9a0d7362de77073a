/*
 * Runs the app's launch path under Robolectric. Each test places a last known GPS location, builds
 * SplashActivity, and then either grants all the permissions in PERMISSIONS or leaves them
 * ungranted to take the permission-dialog branch. The "firstStart" preference decides whether
 * guidance is shown. Because guidance is started for a result, the tests drive it as a separate
 * activity and hand its result back to the splash by hand. The last test opens the region screen
 * on its own with no location available.
 */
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
import android.preference.PreferenceManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import cn.valdevia.library.router.Router;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.zhuzhuwang.Screens;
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

/**
 * The start as the program joins it: splash, guidance on the first launch, the permissions, the
 * located region from the stub server, and Home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * These permissions are granted before the splash is built in the tests that expect it to go
     * straight on. Leaving them ungranted makes the splash request them.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private Application app;

    @Before
    public void setUp() {
        // Every test uses this application for its permissions, preferences and location service.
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
        // With every permission already granted, the splash makes no permission request and goes
        // straight to the guidance or Home.
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        ShadowActivity.IntentForResult guidanceStart = shadowOf(splash.get()).getNextStartedActivityForResult();
        assertEquals(GuidanceActivity.class.getName(), guidanceStart.intent.getComponent().getClassName());
        // Robolectric records a start for a result in two queues, so this drains the second copy.
        // Without it, the nextStarted call below would return the guidance again instead of Home.
        shadowOf(splash.get()).getNextStartedActivity();
        // Guidance is built from the same intent the splash started, as the system would deliver
        // it.
        GuidanceActivity guidance = Robolectric.buildActivity(GuidanceActivity.class, guidanceStart.intent).setup().get();
        View start = lastPageStartButton(guidance);
        start.performClick();
        assertTrue(guidance.isFinishing());
        // Guidance reports RESULT_OK itself. The splash only receives it on the next line, because
        // Robolectric does not pass results between separate controllers.
        assertEquals(Activity.RESULT_OK, shadowOf(guidance).getResultCode());
        shadowOf(splash.get()).receiveResult(guidanceStart.intent, Activity.RESULT_OK, null);

        Intent home = Screens.nextStarted(splash.get());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The region store is reached through the router's provider path, and it holds the
        // district resolved from the location set in setUp.
        RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
        assertEquals("Huangpu", store.getRegionInfo().districtName);
        // "located" shows the region came from the device's location rather than from the user's
        // pick.
        assertTrue(store.getRegionInfo().located);

        HomeActivity homeActivity = Screens.open(HomeActivity.class, home);
        String shown = Screens.shown(homeActivity);
        // The text checks are Home's four tab titles, which shows Home built its bottom
        // navigation.
        assertTrue(shown, shown.contains("首页") && shown.contains("商城") && shown.contains("购物车") && shown.contains("我的"));
    }

    /** A splash recreated (a turn of the phone) while guidance shows still goes on to Home when guidance ends. */
    @Test
    public void guidanceEndedAfterTheSplashWasRecreatedGoesOnToHome() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity.IntentForResult guidanceStart = shadowOf(splash.get()).getNextStartedActivityForResult();
        shadowOf(splash.get()).getNextStartedActivity();
        // Recreating destroys the splash that started the guidance, so the result below reaches a
        // new instance. The test shows that instance still goes on to Home.
        splash.recreate();
        shadowOf(splash.get()).receiveResult(guidanceStart.intent, Activity.RESULT_OK, null);

        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(splash.get()).getComponent().getClassName());
    }

    @Test
    public void laterLaunchSkipsGuidance() {
        // Any stored "firstStart" value makes the splash treat the launch as a later one and skip
        // the guidance. Here 1 is used.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("firstStart", 1).apply();
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = Screens.nextStarted(splash.get());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deniedLocationShowsThePermissionDialogAndCancellingEndsTheSplash() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("firstStart", 1).apply();
        // Permissions are not granted here, so the splash requests them and the request can be
        // read back.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(splash.get()).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        // Every requested permission is answered as denied, not only the location ones.
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        Screens.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof LocationPermissionDialog);
        // While the dialog shows, the loop drains every start the splash made and requires each to
        // have no component, so no screen of the app was started by class.
        for (Intent started; (started = shadowOf(splash.get()).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        // Cancelling the dialog, rather than pressing one of its buttons, ends the splash.
        dialog.cancel();
        Screens.idle();
        assertTrue(splash.get().isFinishing());
    }

    /** The region screen, as the splash opens it when locating fails, shows its toolbar's back icon at the top, and the icon goes back. */
    @Test
    public void regionScreenGoesBackFromItsToolbar() {
        // A null last location makes locating fail, which is the case in which the splash opens
        // the region screen.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        Activity region = Screens.open(com.telvira.zhuzhuwang.region.RegionActivity.class, new Intent());
        assertTrue("the loading dialog stays over the picker", !ShadowDialog.getLatestDialog().isShowing());
        android.support.v7.widget.Toolbar bar = Screens.find(region.getWindow().getDecorView(), android.support.v7.widget.Toolbar.class);
        // The back icon is the toolbar's ImageView that has a click listener, which tells it apart
        // from other images in the toolbar.
        View back = Screens.find(bar, android.widget.ImageView.class, View::hasOnClickListeners);
        // A non-zero size shows the icon was laid out and visible at the top, not collapsed.
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(region.isFinishing());
    }

    /** The guidance's pager turned to its last page, and that page's start button. */
    private static View lastPageStartButton(GuidanceActivity guidance) {
        android.support.v4.view.ViewPager pager = Screens.find(guidance.getWindow().getDecorView(), android.support.v4.view.ViewPager.class);
        // Setting the item without smooth scroll moves the pager at once. The idle that follows
        // runs the layout.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Screens.idle();
        android.widget.Button button = null;
        // The pager keeps nearby pages as children as well as the current one, so every child is
        // searched. The last visible button found is taken, which is the last page's start button.
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.widget.Button b = Screens.find(pager.getChildAt(i), android.widget.Button.class);
            if (b != null && b.getVisibility() == View.VISIBLE) {
                button = b;
            }
        }
        // The result is null if no visible button is found, and the caller's performClick then
        // fails.
        return button;
    }
}
