package com.telvira.zhuzhuwang.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.valdevia.library.router.annotation.Route;

import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.library.resource.provider.BasicProvider;
import com.telvira.library.resource.provider.ResourceProviders;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;

/**
 * 用户的登录跳转
 */
@Route(path = "resource/provider/basic")
public class UserNavigationProvider implements BasicProvider {
    /**
     * Checks login state and moves between the login and home screens. isLoggedIn, getToken and
     * getUserId read the cached UserBean, and the last two fall back to an empty string without
     * one. Navigation starts LoginActivity or HomeActivity with CLEAR_TOP, using
     * startActivityForResult when the context is a ResourceActivity.
     */
    @Override
    public void init(Context context) {
       
    }

    @Override
    public boolean isVerified() {
        // Always false here.
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means a UserBean exists in the cache.
        return UserBean.loadFromCache() != null;
    }

    @Override
    public String getToken() {
        UserBean bean = UserBean.loadFromCache();
        // Returns an empty string, not null, when nobody is logged in.
        return bean == null ? "" : bean.token;
    }

    @Override
    public String getUserId() {
        UserBean bean = UserBean.loadFromCache();
        return bean == null ? "" : bean.userId;
    }

    @Override
    public String getNickname() {
        return null;
    }

    @Override
    public String getAccountName() {
        return null;
    }

    @Override
    public void logout(Context context) {
        // The cache is cleared before navigating, so the home screen already sees a logged-out
        // state.
        UserBean.clearCache();
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is added because starting an activity from a context that is not an Activity
        // requires it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean checkLogin(Context context) {
        UserBean bean = UserBean.loadFromCache();
        // Returns true when it had to start login and false when a user is already cached.
        if (bean == null) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Uses BaseActivity.LOGIN_REQUEST_CODE, while startLogin uses
            // ResourceProviders.REQUEST_CODE_LOGIN.
            if (context instanceof ResourceActivity) {
                ((ResourceActivity) context).startActivityForResult(intent, BaseActivity.LOGIN_REQUEST_CODE);
            } else {
                context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

    @Override
    public void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (context instanceof ResourceActivity) {
            ((ResourceActivity) context).startActivityForResult(intent, ResourceProviders.REQUEST_CODE_LOGIN);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onLoginSuccess(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Unlike logout, this adds no NEW_TASK flag.
        context.startActivity(intent);
    }

    @Override
    public void onLoginFailure(Context context) {
        logout(context);
    }

    @Override
    public void startRegister(Context context) {
        // Registration opens LoginActivity too, under its own request code 2002 when the context
        // is a ResourceActivity.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (context instanceof ResourceActivity) {
            ((ResourceActivity) context).startActivityForResult(intent, 2002);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void onAuthFailure(Context context) {
        // An Activity context is finished rather than logged out; any other context logs out and
        // goes home.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        } else {
            logout(context);
        }
    }

}
