/*
 * Starts the dialer with "tel:" plus the number. ACTION_DIAL fills in the number but leaves
 * pressing call to the user.
 */
package com.telvira.resource.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the phone's dialer with a number filled in.
 */
public class PhoneUtils {

    public static void dial(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

}
