/*
 * Builds one Retrofit instance at construction from getBaseUrl, an OkHttp client with a rewriting
 * interceptor and an RxJava call adapter, then creates service proxies through createService. The
 * interceptor treats any URL starting with the base URL as a proxy request. For those, it asks the
 * JsonConverter provider at NetConfig.PROXY_PATH for a new URL, lets rewriteUrl adjust it, and
 * rebuilds the request by method before proceeding. Subclasses customize behavior through the
 * protected hooks. The constructor calls getBaseUrl and configureRetrofit, so overrides run before
 * subclass fields are initialized.
 */
package com.telvira.library.net.base;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import cn.valdevia.library.router.Router;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public abstract class RetrofitClient {

	private Retrofit retrofit;
	
	public RetrofitClient() {
		Retrofit.Builder builder = new Retrofit.Builder()
				.baseUrl(getBaseUrl())
				.client(buildClient())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
		
		// Runs before build so subclasses can add or replace converter factories; the default adds
		// JsonConverterFactory.
		configureRetrofit(builder);
		
		retrofit = builder.build();
	}
	
	
	public final <T> T createService(Class<T> service) {
		return retrofit.create(service);
	}
	
	protected void configureRetrofit(Retrofit.Builder builder) {
		builder.addConverterFactory(new JsonConverterFactory());
	}
	
	protected String getBaseUrl() {
		return "http://www.url.com/";
	}
	
	private OkHttpClient buildClient() {
		OkHttpClient.Builder b = new OkHttpClient.Builder()
		.addInterceptor(new Interceptor() {
			@Override
			public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
				Response response;
				Request request = chain.request();
				
				String sourceUrl = request.url().toString();
				// Non-proxy requests pass through unchanged.
				if(!isProxyUrl(sourceUrl)) {
					//非代理请求
					if(NetConfig.DEBUG) System.out.println("requestUrl = " + sourceUrl);
					response = chain.proceed(request);
				} else {
					//代理请求
					String routeUrl = resolveProxyUrl(sourceUrl);
					
					HttpUrl.Builder builder = request.url().newBuilder(routeUrl);
					HttpUrl url = rewriteUrl(request.method(), builder);
					
					if(NetConfig.DEBUG) System.out.println("requestUrl = " + url);
					request = buildRequest(request, url);
					
					response = chain.proceed(request);
				}
				return response;
			}
		})
		.writeTimeout(30, TimeUnit.SECONDS);
		return b.build();
	}
	
	protected boolean isProxyUrl(String sourceUrl) {
		//判断是代理请求地址依据：判断url是否以服务器域名为开头
		return sourceUrl.startsWith(getBaseUrl());
	}
	
	protected String resolveProxyUrl(String sourceUrl) {
		// Looks up the provider on each proxied request, and the provider must be a JsonConverter
		// for the cast to succeed.
		return ((JsonConverter) Router.getInstance().build(NetConfig.PROXY_PATH).getProvider()).routeUrl(getBaseUrl(), sourceUrl);
	}

	protected HttpUrl rewriteUrl(String method, HttpUrl.Builder builder) {
		return builder.build();
	}
	
	protected Request buildRequest(Request request, HttpUrl url) {
		// Method names are compared exactly, so only GET and POST get their own hooks; any other
		// method just takes the new URL and keeps its body.
		if(request.method().equals("GET")) {
			request = buildGetRequest(request, url);
		} else if(request.method().equals("POST")) {
			request = buildPostRequest(request, url);
		} else {
			request = request.newBuilder().url(url).build();
		}
		return request;
	}
	
	protected Request buildGetRequest(Request request, HttpUrl url) {
		return request.newBuilder().url(url).build();
	}
	
	protected Request buildPostRequest(Request request, HttpUrl url) {
		RequestBody body = request.body();
		// Each body kind keeps the request headers merged with buildHeaders, and passes its body
		// through a per-kind hook so subclasses can rewrite form, multipart or other bodies
		// separately.
		if(body instanceof FormBody) {
			request = request.newBuilder().url(url).headers(mergeHeaders(request.headers(), buildHeaders(body))).method(request.method(), keepFormBody((FormBody)body)).build();
		} else if (body instanceof MultipartBody) {
			request = request.newBuilder().url(url).headers(mergeHeaders(request.headers(), buildHeaders(body))).method(request.method(), keepMultipartBody((MultipartBody)body)).build();
		} else {
			request = request.newBuilder().url(url).headers(mergeHeaders(request.headers(), buildHeaders(body))).method(request.method(), keepBody(body)).build();
		}
		return request;
	}

	/**
	 * Each name in extra first removes all base headers of that name, then every extra value is
	 * appended, so extra wins and its multi-valued headers survive; e.g. base Accept:a, X:1 plus
	 * extra X:2 gives Accept:a, X:2.
	 */
	private Headers mergeHeaders(Headers base, Headers extra) {
		Headers.Builder builder = base.newBuilder();
		for (String name : extra.names()) {
			builder.removeAll(name);
		}
		for (int i = 0; i < extra.size(); i++) {
			builder.add(extra.name(i), extra.value(i));
		}
		return builder.build();
	}

	protected Headers buildHeaders(RequestBody body) {
		// The default adds no headers, so the merge leaves the request headers as they were.
		return new Headers.Builder().build();
	}

	protected RequestBody keepFormBody(FormBody body) {
		return body;
	}

	protected RequestBody keepMultipartBody(MultipartBody body) {
		return body;
	}

	protected RequestBody keepBody(RequestBody body) {
		return body;
	}

}
