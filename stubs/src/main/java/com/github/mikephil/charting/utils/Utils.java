package com.github.mikephil.charting.utils;

import android.os.Build;

/**
 * Stand-in for MPAndroidChart, which no registry serves: helpers.
 */
public final class Utils {
    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }
}
