/*
 * Retrofit declaration for the form-encoded POST to getHomeMoney.action. It sends objType and
 * objId and emits the parsed HomeMoneyBean.
 */
package com.telvira.zhuzhuwang.partner.home;

import com.telvira.zhuzhuwang.partner.home.model.HomeMoneyBean;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//接口网络请求
interface HomeService {   //定义retrofit 获取 服务器数据  //每次点击刷新都会访问一次网络
    @FormUrlEncoded
    @POST("getHomeMoney.action")
    Observable<HomeMoneyBean> requestHomeMoney(@Field("objType") String objType, @Field("objId") String account);
}
