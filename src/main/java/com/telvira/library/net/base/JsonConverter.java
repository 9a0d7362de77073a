/*
 * Wraps a JsonMapper that parses JSON from a Reader or String into a Class or TypeToken target,
 * and that turns objects back into JSON. It also declares the abstract routing and status checks a
 * provider must supply. Each conversion method catches JsonException, prints its stack trace and
 * returns null, so callers must treat null as a failed conversion. RetrofitClient fetches an
 * instance through the router at NetConfig.PROXY_PATH and casts it to this type to call routeUrl.
 */
package com.telvira.library.net.base;

import java.io.Reader;

import cn.valdevia.library.router.provider.RouteProvider;
import com.telvira.library.proxy.basic.BasicInfo;
import com.belvebex.library.json.JsonException;
import com.belvebex.library.json.JsonMapper;
import com.belvebex.library.json.reflect.TypeToken;

public abstract class JsonConverter
		implements RouteProvider {

	/**
	 * The same mapper instance serves all five conversion methods.
	 */
	private JsonMapper gson = new JsonMapper();
	
	
	//---------------------------------------------------fromJson---------------------------------------------------
	public <T> T fromJson(Reader json, Class<T> classOfT) {
		// Starts as null so that a JsonException falls through to the null return.
		T result = null;
		try {
			result = gson.fromJson(json, classOfT);
		} catch (JsonException e) {
			e.printStackTrace();
		} 
		return result;
	}

	public <T> T fromJson(Reader json, TypeToken<T> typeOfT) {
		T result = null;
		try {
			result = gson.fromJson(json, typeOfT);
		} catch (JsonException e) {
			e.printStackTrace();
		} 
		return result;
	}

	public <T> T fromJson(String json, Class<T> classOfT) {
		T result = null;
		try {
			result = gson.fromJson(json, classOfT);
		} catch (JsonException e) {
			e.printStackTrace();
		} 
		return result;
	}

	public <T> T fromJson(String json, TypeToken<T> typeOfT) {
		T result = null;
		try {
			result = gson.fromJson(json, typeOfT);
		} catch (JsonException e) {
			e.printStackTrace();
		} 
		return result;
	}

	//---------------------------------------------------toJson---------------------------------------------------
	public String toJson(Object src) {
		String result = null;
		try {
			result = gson.toJson(src);
		} catch (JsonException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	//---------------------------------------------------proxy---------------------------------------------------
	
	public abstract RetrofitClient findRouter(String protocol);
	
	/**
	 * RetrofitClient passes its own base URL as productUrl and the original request URL as
	 * sourceUrl, and uses the returned string as the new request URL.
	 */
	public abstract String routeUrl(String productUrl, String sourceUrl);

	public abstract boolean isSuccess(BasicInfo basicInfo);
	
	public abstract boolean isSessionError(BasicInfo basicInfo);

	public abstract boolean isTokenExpired(BasicInfo basicInfo);
	
	public abstract boolean isAccountLocked(BasicInfo basicInfo);

}
