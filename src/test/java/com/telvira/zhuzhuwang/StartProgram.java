/*
 * Starts the app as a first-time user would and saves a picture of each step. It grants the
 * permissions, sets a last known location, and opens the launcher activity, which is the splash.
 * It then opens the guidance screen the splash asked a result from, pages to the end, presses the
 * visible button, and hands the guidance result back to the splash. It follows the splash to Home
 * through Screens and presses each tab in turn. show prints each screen's texts and saves a PNG of
 * it, so Screens' looper and scheduler handling governs every step.
 */
package com.telvira.zhuzhuwang;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: the Application of the manifest (with the stub server, see
 * TestBasicAppImpl) and the launcher activity, followed as a new user goes (guidance, permissions
 * granted, the located region) to Home and through its tabs, printing what each screen shows and saving a screenshot of
 * it in target/screens. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted ahead of time, so no screen stops to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A GPS fix set as the last known location, from which the app takes its region.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.49);
        here.setLatitude(31.23);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        show("1-splash", splash);

        // The splash starts the guidance for a result.
        ShadowActivity.IntentForResult guidanceStart = shadowOf(splash).getNextStartedActivityForResult();
        // Drops the next plain started intent from the queue, so that nextStarted below sees only
        // what the splash starts after it gets the result.
        shadowOf(splash).getNextStartedActivity();
        Activity guidance = Robolectric.buildActivity(Class.forName(guidanceStart.intent.getComponent().getClassName()).asSubclass(Activity.class),
                guidanceStart.intent).setup().get();
        show("2-guidance", guidance);
        android.support.v4.view.ViewPager pager = Screens.find(guidance.getWindow().getDecorView(), android.support.v4.view.ViewPager.class);
        // Jumps straight to the last page with no smooth scroll, so one idle is enough to settle
        // it.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Screens.idle();
        show("3-guidance-last-page", guidance);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = Screens.find(pager.getChildAt(i), android.widget.Button.class);
            // Only the visible button is pressed; buttons on the other pages stay hidden.
            if (button != null && button.getVisibility() == View.VISIBLE) {
                button.performClick();
            }
        }
        // Hands the guidance's result code back to the splash, with no data, as the system would
        // when the guidance finishes.
        shadowOf(splash).receiveResult(guidanceStart.intent, shadowOf(guidance).getResultCode(), null);

        Intent next = Screens.nextStarted(splash);
        Activity home = Screens.open(next);
        show("4-home", home);
        // the tab bar's buttons: mall, find, cart, mine
        com.telvira.zhuzhuwang.databinding.HomeBinding bar = Screens.binding(home);
        View.OnClickListener[] tabs = {bar.getMallClick(), bar.getHomeClick(), bar.getCartClick(), bar.getMineClick()};
        String[] names = {"mall", "find", "cart", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            // The listeners are called with a null view, so they must not read the view.
            tabs[i].onClick(null);
            Screens.settle();
            // Numbered from 5 on, for example 7-home-cart.
            show((5 + i) + "-home-" + names[i], home);
        }
    }

    private static void show(String name, Activity activity) throws Exception {
        Screens.idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getClass().getName());
        System.out.println(Screens.texts(root));
        File dir = new File("target/screens");
        dir.mkdirs();
        // At least 1 px on each side, because Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }
}
