/*
 * Retrofit endpoint posting versionId as a form field; the parsed UpgradeInfoBean arrives through
 * an RxJava Observable.
 */
package com.telvira.zhuzhuwang.upgrade.bean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UpgradeService {
    @POST("getAppVersion.action")
    @FormUrlEncoded
    Observable<UpgradeInfoBean> checkAppVersion(@Field("versionId") String versionId);
}
