/*
 * Keeps one process-wide instance, created lazily by initWithBaseUrl, and creates API services
 * through it. initWithBaseUrl must run before createService, or createService throws a
 * NullPointerException. Both overrides attach token, userId and, when a partner exists, partnerId
 * from the cached user, either as request params or as multipart form parts.
 */
package com.telvira.zhuzhuwang.partner.network;

import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.UserBean;
import com.belvebex.library.json.RequestParams;

import okhttp3.MultipartBody;

public class ServiceManager extends MediaTypes {
    /**
     * volatile makes the double-checked locking in initWithBaseUrl publish a fully built instance
     * to other threads.
     */
    private static volatile MediaTypes delegate;

    public static <T> T createService(final Class<T> service) {
        if (delegate == null) throw new NullPointerException("config realUrl before create service!");
        return delegate.newService(service);
    }

    public static void initWithBaseUrl(final String baseUrl) {
        if (delegate == null) {
            synchronized (ServiceManager.class) {
                if (delegate == null) delegate = new ServiceManager();
            }
        }
        // Runs on every call, so calling again replaces the base URL on the existing instance.
        delegate.setRealUrl(baseUrl);
    }

    @Override
    protected void addParams(final RequestParams params) {
        // Read from the cache on each request, so the values follow the current user; with no
        // cached user nothing is added.
        final UserBean user = UserBean.loadFromCache();
        if (user != null) {
            params.put("token", user.token);
            params.put("userId", user.userId);
            if (user.partner != null) params.put("partnerId", user.partner.partnerId);
        }
    }

    @Override
    protected void addHeaders(final MultipartBody.Builder builder) {
        // Mirrors addParams: same keys, same null checks.
        final UserBean user = UserBean.loadFromCache();
        if (user != null) {
            builder.addFormDataPart("token", user.token);
            builder.addFormDataPart("userId", user.userId);
            if (user.partner != null) builder.addFormDataPart("partnerId", user.partner.partnerId);
        }
    }
}
