/*
 * RetrofitClient subclass that sets fixed headers plus an isencrypt flag chosen by body type. When
 * a user is logged in, it rewrites request bodies so that the token and userId travel with them.
 * Form fields are merged with those login values into one JSON object, which is AES-encrypted and
 * sent as application/json. Multipart bodies gain the login values as extra plain parts.
 * UploadBody instances pass through unchanged, and any other body is replaced by the encrypted
 * login values alone.
 */
package com.telvira.library.resource.provider;

import com.telvira.library.net.base.NetConfig;
import com.telvira.library.net.base.RetrofitClient;
import com.telvira.library.util.AesUtils;
import com.telvira.resource.network.body.UploadBody;
import com.belvebex.library.json.JsonObject;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import cn.valdevia.library.router.Router;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class RequestInterceptor extends RetrofitClient {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    protected Request buildGetRequest(Request request, HttpUrl chain) {
        return super.buildGetRequest(request, chain);
    }

    /**
     * Every header is fixed except isencrypt, and Content-Type is set to application/json here
     * whatever the body type.
     */
    @Override
    protected Headers buildHeaders(RequestBody body) {
        Headers.Builder builder = new Headers.Builder()
                .add("cloudlicence", "")
                .add("Content-Type", "application/json")
                .add("User-Agent", "imgfornote");

        // FormBody and bodies of other types get 1, matching the encrypted JSON that keepFormBody
        // and keepBody write. MultipartBody gets 0, since keepMultipartBody adds its parts
        // unencrypted. For an UploadBody, isRepeatable() true gives 1 and false gives 0.
        if (body instanceof FormBody) {
            builder.add("isencrypt", "1");
        } else if (body instanceof MultipartBody) {
            builder.add("isencrypt", "0");
        } else if (body instanceof UploadBody) {
            builder.add("isencrypt", ((UploadBody) body).isRepeatable() ? "1" : "0");
        } else {
            builder.add("isencrypt", "1");
        }

        return builder.build();
    }

    @Override
    protected RequestBody keepFormBody(FormBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return JSON_MEDIA_TYPE;
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                JsonObject params = new JsonObject();

                // The provider and its login state are read when the body is written, not when the
                // request is built, so a login that happens between the two is reflected.
                BasicProvider provider = (BasicProvider) Router.getInstance()
                        .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
                if (provider.isLoggedIn()) {
                    params.put("token", provider.getToken());
                    params.put("userId", provider.getUserId());
                }

                // Form fields are put after token and userId, in form order, so a form field named
                // token or userId is put on the same key.
                int size = body.size();
                for (int i = 0; i < size; i++) {
                    params.put(body.name(i), body.value(i));
                }

                try {
                    okio.Buffer buffer = new okio.Buffer();
                    // The encrypted JSON goes as UTF-8 into a memory buffer first. Closing the
                    // writer flushes its buffered chars, and without that readByteString could
                    // return nothing.
                    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
                    String json = params.toString();
                    // When NetConfig.DEBUG is set, the plain JSON, including the token, is printed
                    // before encryption.
                    if (NetConfig.DEBUG) System.out.println(json);
                    writer.write(AesUtils.encrypt("", "", json));
                    writer.close();

                    sink.write(buffer.readByteString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    protected RequestBody keepMultipartBody(MultipartBody body) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        BasicProvider provider = (BasicProvider) Router.getInstance()
                .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
        // Login parts are added before the original parts, which keep their order.
        if (provider.isLoggedIn()) {
            builder.addFormDataPart("token", provider.getToken());
            builder.addFormDataPart("userId", provider.getUserId());
        }

        for (MultipartBody.Part part : body.parts()) {
            builder.addPart(part);
        }

        return builder.build();
    }

    @Override
    protected RequestBody keepBody(RequestBody body) {
        // The original body's content is never written: contentType and writeTo below ignore it
        // and produce the same encrypted login JSON as keepFormBody does with no form fields.
        if (!(body instanceof UploadBody)) {
            // only the login parameters are sent for other bodies
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return JSON_MEDIA_TYPE;
                }

                @Override
                public void writeTo(okio.BufferedSink sink) throws IOException {
                    JsonObject params = new JsonObject();

                    BasicProvider provider = (BasicProvider) Router.getInstance()
                            .build(ResourceProviders.BASIC_PROVIDER_PATH).getProvider();
                    if (provider.isLoggedIn()) {
                        params.put("token", provider.getToken());
                        params.put("userId", provider.getUserId());
                    }

                    try {
                        okio.Buffer buffer = new okio.Buffer();
                        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
                        String json = params.toString();
                        if (NetConfig.DEBUG) System.out.println(json);
                        writer.write(AesUtils.encrypt("", "", json));
                        writer.close();

                        sink.write(buffer.readByteString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        } else {
            // An UploadBody is returned as is, with no login values added.
            return body;
        }
    }

}
