/*
 * Sets up the application process and serves as the app's navigation provider. At start it
 * installs MultiDex, registers router modules, gives every network client the same base URL, and
 * starts the map, social and push SDKs. The remaining methods open the home, login, payment-setup,
 * store and goods screens for callers holding any Context.
 */
package com.telvira.zhuzhuwang.mvp;

import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;
import cn.valdevia.library.router.Router;
import cn.valdevia.library.router.loader.ModuleLoader;

import com.baidu.mapapi.SDKInitializer;
import com.telvira.library.net.base.NetConfig;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.social.SocialUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.BuildConfig;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;
import com.telvira.zhuzhuwang.partner.network.ServiceManager;
import com.telvira.zhuzhuwang.push.PushReceiver;

import java.util.List;

public class BasicAppImpl extends ProviderBase {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, so secondary dex files are installed before onCreate uses
        // classes from them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NetConfig.DEBUG = false;

        // Registers the module keys the router loads: app, bankCard, region and position.
        Router.init(this, new ModuleLoader() {
            @Override
            public void loadModules(List<String> keys) {
                keys.add("app");
                keys.add("bankCard");
                keys.add("region");
                keys.add("position");
            }
        }, false);

        // All four network clients share one base URL taken from the build configuration.
        MediaTypes.setBaseUrl(BuildConfig.API_URL);
        com.telvira.zhuzhuwang.business.api.ApiClient.setBaseUrl(BuildConfig.API_URL);
        ServiceManager.initWithBaseUrl(BuildConfig.API_URL);
        com.telvira.zhuzhuwang.company.network.ApiClient.init(BuildConfig.API_URL);
        SDKInitializer.initialize(this);

        loadVersionInfo();
        initScreenSize();
    }

    private void loadVersionInfo() {
        // Only initializes the social utilities with the application.
        SocialUtils.init(this);
    }

    /**
     * Starts JPush and reports the device's registration id.
     */
    private void initScreenSize() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);     // 初始化 JPush

        // A push service that was stopped is resumed, so notifications keep arriving after start.
        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this);
        }

        PushReceiver.uploadRegistrationId();
    }

    @Override
    public void logout(Context context) {
        // Clears the cached user before going home, so the home screen sees a logged-out state.
        UserBean.clearCache();
        Intent intent = new Intent(context, HomeActivity.class);
        // If HomeActivity is already in the task, the activities above it are finished and it
        // comes to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void toHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void toLogin(Context context, int request) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Results can only come back to an Activity; from any other context the screen opens
        // plainly and the request code is ignored.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).startActivityForResult(intent, request);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public void toSetPayment(Context context) {
        context.startActivity(new Intent(context, SetPaymentVerifyMobileActivity.class));
    }

    @Override
    public void toStoreInfo(Context context, String storeId) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        // The store screen reads the id under the "storeId" key.
        intent.putExtra("storeId", storeId);
        context.startActivity(intent);
    }

    @Override
    public void toGoodsInfo(Context context, String goodId) {
        Intent intent = new Intent(context, GoodsInfoActivity.class);
        // The goods screen reads the id under "goodsId", not goodId.
        intent.putExtra("goodsId", goodId);
        context.startActivity(intent);
    }
}
