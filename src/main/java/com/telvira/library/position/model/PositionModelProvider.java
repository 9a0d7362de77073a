/*
 * Lazily obtains the network client for the "position" module from a JSON converter found through
 * the router, caches it in a static field under a lock on NetConfig.class, and uses it to create
 * service proxies.
 */
package com.telvira.library.position.model;

import cn.valdevia.library.router.Router;

import com.telvira.library.net.base.JsonConverter;
import com.telvira.library.net.base.NetConfig;
import com.telvira.library.net.base.RetrofitClient;

public class PositionModelProvider {
    public static final String MODULE_NAME = "position";
    public static final String ACTIVITY_ROUTE = MODULE_NAME + "/activity/position";
    public static final String EXTRA_POSITION_INFO = "positionInfo";

    private static RetrofitClient cachedModelProvider;

    public static <T> T getModel(Class<T> service) {
        if (cachedModelProvider == null) {
            synchronized (NetConfig.class) {
                if (cachedModelProvider == null) {
                    JsonConverter converter = (JsonConverter) Router.getInstance()
                            .build("basicProxy/provider/basicBasic")
                            .getProvider();
                    if (converter != null) {
                        cachedModelProvider = converter.findRouter(MODULE_NAME);
                    }
                    if (cachedModelProvider == null) {
                        // Reached when the converter is absent or holds no client for this module;
                        // the cache stays null, so a later call looks it up again.
                        throw new RuntimeException("must buildNetwork for '" + MODULE_NAME + "' model!");
                    }
                }
            }
        }
        return cachedModelProvider.createService(service);
    }
}
