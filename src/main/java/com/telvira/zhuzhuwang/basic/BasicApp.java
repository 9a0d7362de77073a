/*
 * Runs app-wide setup at startup. It installs MultiDex, sets the same server base URL on the
 * network config and three API modules, and initialises the Baidu map SDK, the social SDK and
 * JPush. It also implements the BaseApplication navigation hooks for logging out, going home,
 * opening login and setting a payment password.
 */
package com.telvira.zhuzhuwang.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.telvira.resource.base.BaseActivity;
import com.telvira.resource.base.BaseApplication;
import com.telvira.resource.network.NetworkConfig;
import com.telvira.resource.network.bean.UserSession;
import com.telvira.social.SocialSdk;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;
import com.telvira.zhuzhuwang.push.PushReceiver;

public class BasicApp extends BaseApplication {


    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load on devices without native multidex support.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // All four clients get the same base URL, so pointing at another server means changing
        // each of these calls.
        NetworkConfig.setBaseUrl("https://www.shop.example/custApi/cust!");
        com.telvira.zhuzhuwang.business.api.BusinessApi.setBaseUrl("https://www.shop.example/custApi/cust!");
        com.telvira.zhuzhuwang.partner.api.PartnerApi.setBaseUrl("https://www.shop.example/custApi/cust!");
        com.telvira.zhuzhuwang.company.api.CompanyApi.setBaseUrl("https://www.shop.example/custApi/cust!");
        SDKInitializer.initialize(this);
        initSocial();
        initPush();
    }


    private void initSocial() {
        SocialSdk.init(this);
    }

    private void initPush() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        // If push was stopped, it is resumed here, so each launch asks for push to run again.
        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this);
        }
        PushReceiver.init();
    }

    /**
     * 清除登录信息并返回首页
     *
     * @param context
     */
    @Override
    public void logout(Context context) {
        UserSession.clear();
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP finishes the activities above an existing HomeActivity in the task instead of
        // stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void backToHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void toLogin(Context context, int requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Only a BaseActivity gets a result back under requestCode. A context that is not an
        // Activity needs FLAG_ACTIVITY_NEW_TASK to start one. A plain Activity opens login without
        // a result.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void toSetPaymentPassword(Context context) {
        context.startActivity(new Intent(context, SetPaymentVerifyMobileActivity.class));
    }
}
