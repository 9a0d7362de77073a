// Stand-in for the Baidu map SDK's initializer (the SDK is not served): a plain stand-in, a map is a device
// and a renderer. It keeps the application context for the map stand-ins.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
