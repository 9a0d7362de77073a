package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (not served by any registry): usage statistics go to an outside
 * service, which is not rebuilt; the calls are taken and nothing is sent.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
