/*
 * Routed network provider that judges responses by their code and sends proxied calls to the
 * MALL_URL server. The success and session checks compare BasicInfo.code with ResourceProviders
 * constants and return false for null. routeUrl swaps the lastUrl prefix for MALL_URL. findRouter
 * hands out, per key, an interceptor that maps named endpoints to server actions and sends GET
 * calls again as form POSTs.
 */
package com.telvira.zhuzhuwang.provider;

import android.content.Context;

import cn.valdevia.library.router.annotation.Route;

import com.telvira.library.net.base.JsonConverter;
import com.telvira.library.net.base.RetrofitClient;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.RequestInterceptor;
import com.telvira.library.resource.provider.ResourceProviders;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

@Route(path = "basicProxy/provider/basicBasic")
public class BasicProxyProvider extends JsonConverter {
    /** The address the proxies route to; the system property "mall.url" points runs and tests at another server. */
    static final String MALL_URL = System.getProperty("mall.url", "https://www.mall.example/custApi/cust!");

    @Override
    public void init(Context context) {
       
    }

    @Override
    public boolean isSuccess(BasicInfo info) {
        // A null info counts as a failure, not a success.
        return info != null && info.code == ResourceProviders.CODE_NONE;
    }

    @Override
    public boolean isSessionError(BasicInfo info) {
        // A session error is exactly one of the two codes below.
        return isTokenExpired(info) || isAccountLocked(info);
    }

    @Override
    public boolean isTokenExpired(BasicInfo info) {
        return info != null && info.code == ResourceProviders.CODE_TOKEN_EXPIRED;
    }

    @Override
    public boolean isAccountLocked(BasicInfo info) {
        return info != null && info.code == ResourceProviders.CODE_ACCOUNT_LOCKED;
    }

    @Override
    public String routeUrl(String lastUrl, String originUrl) {
        // Keeps everything after lastUrl, query included. For example, lastUrl "base/" and
        // originUrl "base/list?p=1" give MALL_URL + "list?p=1". An originUrl shorter than lastUrl
        // makes substring throw StringIndexOutOfBoundsException.
        String path = originUrl.substring(lastUrl.length());
        return MALL_URL + path;
    }

    @Override
    public RetrofitClient findRouter(String key) {
        // Makes a new interceptor on every call. Any other key, null included, gives null.
        return "bankCard".equals(key) ? new BankCardProxy()
                : "region".equals(key) ? new RegionProxy()
                : null;
    }

    private static class BankCardProxy extends RequestInterceptor {

        @Override
        protected String resolveProxyUrl(String originalUrl) {
            // modelPath is the interceptor's base URL; only the text after it is matched.
            String modelPath = getBaseUrl();
            // "bankCardListBankCard" has to be tested before "bankCardListBank", because the
            // second is a prefix of the first and would otherwise catch list-card calls.
            if (originalUrl.startsWith(modelPath + "bankCardListBankCard")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "bankCardListBankCard",
                        MALL_URL + "getBankCardList.action");
            } else if (originalUrl.startsWith(modelPath + "bankCardRemoveBankCard")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "bankCardRemoveBankCard",
                        MALL_URL + "deleteBankCard.action");
            } else if (originalUrl.startsWith(modelPath + "bankCardListBank")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "bankCardListBank",
                        MALL_URL + "getBankList.action");
            } else if (originalUrl.startsWith(modelPath + "bankCardSaveBankCard")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "bankCardSaveBankCard",
                        MALL_URL + "saveBankCard.action");
            } else if (originalUrl.startsWith(modelPath + "bankCardGetVerificationCode")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "bankCardGetVerificationCode",
                        MALL_URL + "getValicode.action");
            } else {
                // URLs with none of these prefixes go to the default resolution unchanged.
                return super.resolveProxyUrl(originalUrl);
            }
            // Only the matched prefix is replaced. For example, "…bankCardSaveBankCard?x=1"
            // becomes MALL_URL + "saveBankCard.action?x=1".
            return originalUrl;
        }

        @Override
        protected Request buildRequest(Request original, HttpUrl newHeaders) {
            // Moves GET query parameters into a form body and sends the call as a POST. For
            // example, a=1&b=2 becomes form fields a and b in the same order.
            if ("GET".equals(original.method())) {
                FormBody.Builder builder = new FormBody.Builder();
                for (int index = 0, size = newHeaders.querySize(); index < size; index++) {
                    builder.add(newHeaders.queryParameterName(index), newHeaders.queryParameterValue(index));
                }
                return super.buildPostRequest(original
                        .newBuilder()
                        .method("POST", builder.build())
                        .build(), newHeaders);
            }
            // Calls other than GET pass through to the default builder.
            return super.buildRequest(original, newHeaders);
        }
    }

    private static class RegionProxy extends RequestInterceptor {

        @Override
        protected String resolveProxyUrl(String originalUrl) {
            String modelPath = getBaseUrl();
            // None of these three prefixes starts another, so the order of the tests does not
            // change which one matches.
            if (originalUrl.startsWith(modelPath + "regionGetRegionInfo")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "regionGetRegionInfo",
                        MALL_URL + "getHomeRegion.action");
            } else if (originalUrl.startsWith(modelPath + "regionListProvince")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "regionListProvince",
                        MALL_URL + "getProvinceList.action");
            } else if (originalUrl.startsWith(modelPath + "regionListSubRegion")) {
                originalUrl = originalUrl.replaceFirst(modelPath + "regionListSubRegion",
                        MALL_URL + "getChildRegionList.action");
            } else {
                return super.resolveProxyUrl(originalUrl);
            }
            return originalUrl;
        }

        @Override
        protected Request buildRequest(Request original, HttpUrl newHeaders) {
            // Same GET-to-POST conversion as the bank card interceptor.
            if ("GET".equals(original.method())) {
                FormBody.Builder builder = new FormBody.Builder();
                for (int index = 0, size = newHeaders.querySize(); index < size; index++) {
                    builder.add(newHeaders.queryParameterName(index), newHeaders.queryParameterValue(index));
                }
                return super.buildPostRequest(original
                        .newBuilder()
                        .method("POST", builder.build())
                        .build(), newHeaders);
            }
            return super.buildRequest(original, newHeaders);
        }
    }
}
