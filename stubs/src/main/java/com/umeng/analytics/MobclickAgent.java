package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's usage statistics (an outside service that can't be had): the app reports
 * when a page is shown and left; nothing is sent anywhere.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

}
