/*
 * Builds one Retrofit whose OkHttp client rewrites every request on its way out. The placeholder
 * base is swapped for the URL given to setBaseUrl, and the body is rebuilt to carry the signed-in
 * user's token and userId. The static create and setBaseUrl both act on the single shared
 * instance. The real URL is read when a request is sent, not when a service is made, so setBaseUrl
 * has to be called before the first request goes out. A multipart body gets the user's parts
 * first, a POST form or empty POST becomes one JSON object, and other requests keep their body and
 * change only their address.
 */
package com.telvira.resource.network;

import android.support.annotation.NonNull;

import com.belvebex.library.json.RequestParams;
import com.telvira.library.net.base.JsonConverterFactory;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.network.body.UploadBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Makes the services of the app's API. Every action is posted to the real URL plus its name, with
 * its parameters as one JSON object to which the signed-in user's are added; a subclass adds its
 * own through addParams and addHeaders.
 */
public class MediaTypes {

    /**
     * The type of the JSON bodies that the API reads.
     */
    public static final MediaType DEFAULT = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Retrofit wants a base URL that ends in "/", which the real one does not: services are made
     * against this one and each request is sent to the real URL instead.
     */
    private static final String SERVICE_URL = "http://www.url.com/";

    /**
     * The instance behind the static create and setBaseUrl. An instance made with new, such as a
     * subclass, has its own Retrofit and its own realUrl.
     */
    private static final MediaTypes shared = new MediaTypes();

    private final Retrofit retrofit;

    /**
     * volatile because the URL is written by setRealUrl and read by the interceptor on OkHttp's
     * threads, which may be different threads.
     */
    private volatile String realUrl;

    public MediaTypes() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(@NonNull Chain chain) throws IOException {
                        // The interceptor is on the client that every service made here uses, so
                        // each of their requests passes through toRealRequest.
                        return chain.proceed(toRealRequest(chain.request()));
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(SERVICE_URL)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new JsonConverterFactory())
                .build();
    }

    /**
     * A service of the app's API, on the URL given to setBaseUrl.
     */
    public static <T> T create(Class<T> service) {
        // All services share one Retrofit and one interceptor, so a later setBaseUrl also
        // redirects services made before it.
        return shared.newService(service);
    }

    public static void setBaseUrl(String url) {
        shared.setRealUrl(url);
    }

    public <T> T newService(Class<T> service) {
        return retrofit.create(service);
    }

    public void setRealUrl(String url) {
        realUrl = url;
    }

    /**
     * Adds the signed-in user's token and id to the parameters of a request.
     */
    protected void addParams(RequestParams params) {
        // The user is loaded again for each request, so signing in or out takes effect on the next
        // one. With no user, no token or userId is added.
        UserBean user = UserBean.loadFromCache();
        if (user != null) {
            params.put("token", user.token);
            params.put("userId", user.userId);
        }
    }

    /**
     * Adds the signed-in user's token and id to the parts of a multipart request.
     */
    protected void addHeaders(MultipartBody.Builder builder) {
        // Same rule as addParams, but as form-data parts. These are added to a new builder before
        // the request's own parts, so they come first in the body.
        UserBean user = UserBean.loadFromCache();
        if (user != null) {
            builder.addFormDataPart("token", user.token);
            builder.addFormDataPart("userId", user.userId);
        }
    }

    private Request toRealRequest(Request request) {
        String action = request.url().toString().substring(SERVICE_URL.length());
        Request.Builder builder = request.newBuilder().url(realUrl + action);

        RequestBody body = request.body();
        if (body instanceof MultipartBody) {
            // The parts are copied into a new builder, so the user's parts can go first. The type
            // is always set to FORM, whatever type the original body had.
            MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
            addHeaders(parts);
            for (MultipartBody.Part part : ((MultipartBody) body).parts()) {
                parts.addPart(part);
            }
            // Keeps the request's own method and uses the rebuilt multipart body.
            builder.method(request.method(), parts.build());
        } else if ("POST".equals(request.method()) && !(body instanceof UploadBody)) {
            // a form, or no parameters at all: the user's and the form's as one JSON object
            RequestParams params = new RequestParams();
            // The user's parameters are put first, then the form's fields in their order.
            addParams(params);
            if (body instanceof FormBody) {
                FormBody form = (FormBody) body;
                for (int i = 0; i < form.size(); i++) {
                    // FormBody.name and value return the decoded texts, so the JSON holds the
                    // plain values and not their URL-encoded form.
                    params.put(form.name(i), form.value(i));
                }
            }
            // A POST body that is not a form, multipart or UploadBody is replaced here by the
            // user's parameters alone.
            builder.post(RequestBody.create(DEFAULT, params.toString()));
        }
        // Requests that are not POST, and UploadBody posts, keep their body and change only the
        // URL.
        return builder.build();
    }

}
