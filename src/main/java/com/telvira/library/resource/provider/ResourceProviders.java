/*
 * Holds the router paths, request codes and result codes shared by the resource layer, and lazily
 * creates one RequestInterceptor that builds service instances.
 */
package com.telvira.library.resource.provider;

import com.telvira.library.net.base.NetConfig;

public class ResourceProviders extends NetConfig {

    public static final String RESOURCE_PROVIDER_PATH = "resource/provider/resource";
    public static final String BASIC_PROVIDER_PATH = "resource/provider/basic";

    public static final int REQUEST_CODE_ACCOUNT = 2000;
    public static final int REQUEST_CODE_LOGIN = 2001;
    public static final int REQUEST_CODE_RELOGIN = 2002;

    public static final int CODE_NONE = 0;
    public static final int CODE_TOKEN_EXPIRED = 1004;
    public static final int CODE_ACCOUNT_LOCKED = 1006;

    /**
     * Alias of REQUEST_CODE_LOGIN, so a result for request code 2001 takes the login branch of
     * onActivityResult.
     */
    public static final int REQUEST_CODE_LOGIN_RESULT = REQUEST_CODE_LOGIN;

    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;

    public static final int STATE_15 = 15;

    private static RequestInterceptor instance;

    /**
     * The unsynchronized check skips locking once the client exists, and the second check inside
     * the lock stops two racing callers from each creating one. Every call still runs
     * createService for the requested class.
     */
    public static <T> T getProvider(Class<T> clazz) {
        if (instance == null) {
            synchronized (NetConfig.class) {
                if (instance == null) {
                    instance = new RequestInterceptor();
                }
            }
        }
        return instance.createService(clazz);
    }

}
