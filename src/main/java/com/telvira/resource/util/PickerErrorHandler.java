/*
 * Sends the user to the system page for this app, where the picker's permissions can be granted.
 */
package com.telvira.resource.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The picture picker answers RESULT_FIRST_USER when it may not read the pictures or use the
 * camera: the app's settings page is opened, where the user can allow it.
 */
public class PickerErrorHandler {

    public static void handle(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

}
