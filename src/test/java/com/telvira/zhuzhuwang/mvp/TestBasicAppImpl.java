/*
 * Sets up the app's Application for tests in a fixed order: before the base onCreate runs, it puts
 * Fresco's native loader in test mode, points the API, mall and map-conversion addresses at the
 * shared stub server through system properties, and resets the location helper; after the base
 * onCreate, it clears the cached user.
 */
package com.telvira.zhuzhuwang.mvp;

import com.facebook.soloader.SoLoader;
import com.telvira.library.map.LocationUtils;
import com.telvira.resource.network.bean.UserBean;

import org.robolectric.util.ReflectionHelpers;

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
        // The map address is the stub's base URL with the conversion action appended, so that
        // request lands on the same stub server.
        System.setProperty("amap.url", url + "coordinateConvert.action");
        // each test is a new install: the location helper, one per process, is made anew for this
        // Application, and no user signed in by an earlier test of this JVM stays
        ReflectionHelpers.setStaticField(LocationUtils.class, "instance", null);
        super.onCreate();
        UserBean.clearCache();
    }
}
