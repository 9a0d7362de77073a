/*
 * Holds one lazily created ApiClient as the shared MediaTypes service factory, and fills each
 * request with the cached user's identity. setBaseUrl must run before createService, which
 * otherwise throws. The two hooks add token and userId, plus shopId and partnerId when a shop is
 * attached, either as request params or as multipart form-data parts; they add nothing when no
 * user is cached.
 */
package com.telvira.zhuzhuwang.business.api;

import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.UserBean;
import com.belvebex.library.json.RequestParams;

import okhttp3.MultipartBody;

/**
 * 请先调用setBaseUrl
 */
public class ApiClient extends MediaTypes {

    private static volatile MediaTypes instance;

    /**
     * Throws NullPointerException rather than returning null when setBaseUrl has never been
     * called.
     */
    public static <T> T createService(Class<T> modelClass) {
        if (instance == null) {
            throw new NullPointerException("config realUrl before create service!");
        }
        return instance.newService(modelClass);
    }

    public static void setBaseUrl(String realUrl) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        // Runs on every call, not only the first, so a later call points the shared instance at a
        // new URL.
        instance.setRealUrl(realUrl);
    }

    @Override
    protected void addParams(RequestParams params) {
        UserBean user = UserBean.loadFromCache();
        if (user != null) {
            params.put("token", user.token);
            params.put("userId", user.userId);
            if (user.shop != null) {
                params.put("shopId", user.shop.shopId);
                params.put("partnerId", user.shop.partnerId);
            }
        }
    }

    @Override
    protected void addHeaders(MultipartBody.Builder builder) {
        UserBean user = UserBean.loadFromCache();
        if (user != null) {
            builder.addFormDataPart("token", user.token);
            builder.addFormDataPart("userId", user.userId);
            if (user.shop != null) {
                builder.addFormDataPart("shopId", user.shop.shopId);
                builder.addFormDataPart("partnerId", user.shop.partnerId);
            }
        }
    }
}
