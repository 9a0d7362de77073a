package com.telvira.library.resource.provider;

import com.telvira.library.net.base.NetConfig;
import com.telvira.library.net.base.RetrofitClient;
import com.telvira.library.util.AesUtils;
import com.telvira.resource.network.body.UploadBody;
import com.belvebex.library.json.g;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ac;
import okhttp3.v;

public class RequestInterceptor extends RetrofitClient {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.a("application/json; charset=UTF-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    protected ac buildGetRequest(ac request, v chain) {
        return super.buildGetRequest(request, chain);
    }

    @Override
    protected Headers buildHeaders(RequestBody body) {
        Headers.Builder builder = new Headers.Builder()
                .a("cloudlicence", "")
                .a("Content-Type", "application/json")
                .a("User-Agent", "imgfornote");

        if (body instanceof FormBody) {
            builder.a("isencrypt", "1");
        } else if (body instanceof MultipartBody) {
            builder.a("isencrypt", "0");
        } else if (body instanceof UploadBody) {
            builder.a("isencrypt", ((UploadBody) body).isRepeatable() ? "1" : "0");
        } else {
            builder.a("isencrypt", "1");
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
            public void writeTo(c.d_2 sink) throws IOException {
                g params = new g();

                BasicProvider provider = (BasicProvider) cn.valdevia.library.router.d_2.a()
                        .a(ResourceProviders.BASIC_PROVIDER_PATH).g();
                if (provider.isLoggedIn()) {
                    params.b("token", provider.getToken());
                    params.b("userId", provider.getUserId());
                }

                int size = body.size();
                for (int i = 0; i < size; i++) {
                    params.b(body.b(i), body.d(i));
                }

                try {
                    c.c_2 buffer = new c.c_2();
                    Writer writer = new OutputStreamWriter(buffer.c(), UTF8);
                    String json = params.toString();
                    if (NetConfig.DEBUG) System.out.println(json);
                    writer.write(AesUtils.encrypt("", "", json));
                    writer.close();

                    sink.g(buffer.r());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    protected RequestBody keepMultipartBody(MultipartBody body) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        BasicProvider provider = (BasicProvider) cn.valdevia.library.router.d_2.a()
                .a(ResourceProviders.BASIC_PROVIDER_PATH).g();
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
        if (!(body instanceof UploadBody)) {
            // only the login parameters are sent for other bodies
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return JSON_MEDIA_TYPE;
                }

                @Override
                public void writeTo(c.d_2 sink) throws IOException {
                    g params = new g();

                    BasicProvider provider = (BasicProvider) cn.valdevia.library.router.d_2.a()
                            .a(ResourceProviders.BASIC_PROVIDER_PATH).g();
                    if (provider.isLoggedIn()) {
                        params.b("token", provider.getToken());
                        params.b("userId", provider.getUserId());
                    }

                    try {
                        c.c_2 buffer = new c.c_2();
                        Writer writer = new OutputStreamWriter(buffer.c(), UTF8);
                        String json = params.toString();
                        if (NetConfig.DEBUG) System.out.println(json);
                        writer.write(AesUtils.encrypt("", "", json));
                        writer.close();

                        sink.g(buffer.r());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        } else {
            return body;
        }
    }

}
