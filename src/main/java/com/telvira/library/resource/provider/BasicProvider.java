package com.telvira.library.resource.provider;

import android.content.Context;

/**
 * 提供一些和账户相关的内容，包括登录信息、token、用户姓名等
 */
public interface BasicProvider extends cn.valdevia.library.router.provider.RouteProvider {

    /**
     * 检查是否已经登录
     */
    boolean isLoggedIn();

    /**
     * 获取用户token
     */
    String getToken();

    /**
     * 获取用户Id
     */
    String getUserId();

    /**
     * 获取名称
     */
    String getAccountName();

    /**
     * 获取昵称
     */
    String getNickname();

    /**
     * 账户是否验证
     */
    boolean isVerified();

    /**
     * 账号登出
     */
    void logout(Context context);

    /**
     * 检查登录
     */
    boolean checkLogin(Context context);

    /**
     * 开始注册
     */
    void startRegister(Context context);

    /**
     * 调用登录
     */
    void startLogin(Context context);

    /**
     * 登录成功通知
     */
    void onLoginSuccess(Context context);

    /**
     * 登录失败通知
     */
    void onLoginFailure(Context context);

    /**
     * ResourceActivity and ResourceFragment call this when a REQUEST_CODE_RELOGIN request returns
     * anything other than RESULT_OK, passing the activity as context. A successful relogin
     * recreates the activity instead, and this method is not called.
     */
    void onAuthFailure(Context context);
}
