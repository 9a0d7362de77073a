package com.telvira.zhuzhuwang.mvp;

import com.facebook.soloader.SoLoader;
import com.telvira.resource.network.bean.UserBean;

import stubs.server.StubServer;

/**
 * The Application of the manifest as the host runs it (tests and the start command): Fresco's
 * native loader goes into test mode, since Robolectric's app has no native library folder, and
 * the app's servers are pointed at the stub server on loopback.
 */
public class TestBasicAppImpl extends BasicAppImpl {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        String url = StubServer.shared().baseUrl();
        System.setProperty("api.url", url);
        System.setProperty("mall.url", url);
        System.setProperty("amap.url", url + "coordinateConvert.action");
        super.onCreate();
        // each test is a new install: no user signed in by an earlier test of this JVM stays
        UserBean.clearCache();
    }
}
