/*
 * Asks Android for the runtime permissions a screen still lacks and turns the answer into one of
 * three callbacks. request checks each permission and answers at once when all are held. Otherwise
 * it parks the helper in a static map keyed by the asking activity or fragment, then opens the
 * system dialog. The screen forwards its onRequestPermissionsResult to the matching static method,
 * which takes the helper back out of the map, sorts the results and calls its callback.
 * setCallback has to come before request, because both paths call the callback directly.
 */
package com.telvira.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Asks for runtime permissions from an activity or a fragment and reports the outcome: all granted,
 * some denied but still askable (rationale), or denied for good. The screen hands its
 * onRequestPermissionsResult on to {@link #onRequestPermissionsResult}.
 */
public class PermissionHelper {

    /**
     * Results with any other request code are ignored by handle, so a screen can forward all of
     * its results here.
     */
    private static final int REQUEST_CODE = 0x5a1;

    /** The helper waiting for an answer, by the screen that asked. */
    private static final Map<Object, PermissionHelper> pending = new WeakHashMap<>();

    public interface PermissionCallback {

        /**
         * Runs either at once from request, when nothing is missing, or later from handle when
         * every asked permission comes back granted.
         */
        void onGranted();

        /** Some permissions are denied for good. */
        void onDenied();

        /** Some permissions are denied, and the user may still be asked for them. */
        void onRationale(String... permissions);
    }

    /**
     * A callback in which a screen overrides what it needs: onDenied(String...) hears of
     * permissions still askable, onPermanentlyDenied of those denied for good.
     */
    public abstract static class Callback implements PermissionCallback {

        /**
         * Routes the no-argument denial to onPermanentlyDenied, so a subclass overrides only the
         * hooks it needs.
         */
        @Override
        public void onDenied() {
            onPermanentlyDenied();
        }

        @Override
        public void onRationale(String... permissions) {
            onDenied(permissions);
        }

        public void onDenied(String... permissions) {
        }

        public void onPermanentlyDenied() {
        }
    }

    private final Activity activity;
    private final Fragment fragment;
    private PermissionCallback callback;

    private PermissionHelper(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * One of activity and fragment is always null; activity() picks whichever was given.
     */
    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity, null);
    }

    public static PermissionHelper with(Fragment fragment) {
        return new PermissionHelper(null, fragment);
    }

    public PermissionHelper setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionHelper callback(PermissionCallback callback) {
        return setCallback(callback);
    }

    /**
     * For a fragment, its activity is read at each call, so the fragment must be attached when
     * request and handle run.
     */
    private Activity activity() {
        return activity != null ? activity : fragment.getActivity();
    }

    /**
     * Only the permissions not yet held go to the system. Asking for camera and location with
     * camera already granted shows a dialog for location alone, and if nothing is missing,
     * onGranted runs before request returns.
     */
    public void request(String... permissions) {
        Context context = activity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        // A fragment asks through its own requestPermissions so that the answer reaches the
        // fragment. The map key must be the same object the screen later passes back.
        if (fragment != null) {
            pending.put(fragment, this);
            fragment.requestPermissions(asked, REQUEST_CODE);
        } else {
            pending.put(activity, this);
            ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        handle(activity, requestCode, permissions, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        handle(fragment, requestCode, permissions, grantResults);
    }

    /**
     * The helper is removed first, so each request is answered once; a result for a screen with no
     * pending helper is dropped.
     */
    private static void handle(Object target, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        PermissionHelper helper = pending.remove(target);
        if (helper == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean askable = false;
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as a denial, so an empty grantResults array reports
            // every asked permission as denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // Rationale is true while the user may still be asked, and one askable permission
                // is enough to choose onRationale. Its list then holds every denied permission,
                // including any denied for good.
                askable |= ActivityCompat.shouldShowRequestPermissionRationale(helper.activity(), permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            helper.callback.onGranted();
        } else if (askable) {
            helper.callback.onRationale(denied.toArray(new String[0]));
        } else {
            helper.callback.onDenied();
        }
    }
}
