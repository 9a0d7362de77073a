/*
 * Multiplies dp by the screen's density, unrounded: 16 dp at density 3.0 gives 48.0 px.
 */
package com.telvira.resource.util;

import android.content.Context;

/**
 * Converts sizes given in dp to pixels of the screen.
 */
public class DimenUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

}
