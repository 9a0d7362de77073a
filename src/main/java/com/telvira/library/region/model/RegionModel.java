/*
 * Holds the region module's route paths, request paths and query keys, and lazily obtains the
 * Retrofit client that builds region services.
 */
package com.telvira.library.region.model;

import cn.valdevia.library.router.Router;

import com.telvira.library.net.base.JsonConverter;
import com.telvira.library.net.base.NetConfig;
import com.telvira.library.net.base.RetrofitClient;

public class RegionModel {

    public static final String moduleName = "region";

    public static final String activityRoute = "region/activity/region";
    public static final String providerRoute = "region/provider/region";

    public static final String regionInfoKey = "regionInfo";
    public static final String forbiddenEnabledKey = "forbiddenRegionEnabled";
    public static final String forbiddenCustomKey = "forbiddenRegionCustom";

    public static final String getRegionInfoPath = "regionGetRegionInfo";
    public static final String listProvincePath = "regionListProvince";
    public static final String listSubRegionPath = "regionListSubRegion";

    public static final String longitudeKey = "longitude";
    public static final String latitudeKey = "latitude";
    public static final String parentIdKey = "parentId";

    private static RetrofitClient serviceProxy;

    /**
     * The client is looked up once, with a double-checked lock on RegionModel.class: the
     * JsonConverter provider registered at NetConfig.PROXY_PATH is asked for the client named by
     * moduleName. If no provider or no client is found it throws, so the network must be
     * configured for "region" before the first call; each later call only asks the stored client
     * to create a service.
     */
    public static <T> T getService(Class<T> service) {
        if (serviceProxy == null) {
            synchronized (RegionModel.class) {
                if (serviceProxy == null) {
                    JsonConverter basicProxy = (JsonConverter) Router.getInstance().build(NetConfig.PROXY_PATH).getProvider();
                    if (basicProxy != null)
                        serviceProxy = basicProxy.findRouter(moduleName);
                    if (serviceProxy == null)
                        throw new RuntimeException("must buildNetwork for '" + moduleName + "' model!");
                }
            }
        }
        return serviceProxy.createService(service);
    }
}
