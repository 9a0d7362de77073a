// Part of the Baidu map SDK stand-in (the SDK is not served): searches answer their listeners on the
// main thread after the call returns, as the SDK's network searches do.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

public final class SearchAnswer {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }
}
