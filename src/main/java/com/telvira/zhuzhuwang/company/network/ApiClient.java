/*
 * Keeps one process-wide service factory. init creates it once and sets the server URL, and
 * createService then builds services from interface classes. Its two hooks attach the cached
 * user's token and userId, plus compId when a company is present, to outgoing requests.
 */
package com.telvira.zhuzhuwang.company.network;

import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.UserBean;
import com.belvebex.library.json.RequestParams;

import okhttp3.MultipartBody;

public class ApiClient extends MediaTypes {

    private static volatile MediaTypes instance;

    /**
     * Calling this before init throws a NullPointerException.
     */
    public static <T> T createService(Class<T> clazz) {
        if (instance == null) {
            throw new NullPointerException("config realUrl before create service!");
        }
        return instance.newService(clazz);
    }

    public static void init(String serverUrl) {
        // double-checked lazy creation of the shared client
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        // Runs on every init call, not only the first, passing each new URL to the shared
        // instance.
        instance.setRealUrl(serverUrl);
    }

    @Override
    protected void addHeaders(MultipartBody.Builder builder) {
        // When no user is cached, no fields are added; the same rule applies in addParams.
        UserBean bean = UserBean.loadFromCache();
        if (bean != null) {
            builder.addFormDataPart("token", bean.token);
            builder.addFormDataPart("userId", bean.userId);

            if (bean.company != null) {
                builder.addFormDataPart("compId", bean.company.companyId);
            }
        }
    }

    @Override
    protected void addParams(RequestParams params) {
        UserBean bean = UserBean.loadFromCache();
        if (bean != null) {
            params.put("token", bean.token);
            params.put("userId", bean.userId);

            if (bean.company != null) {
                params.put("compId", bean.company.companyId);
            }
        }
    }
}
