package com.telvira.library.resource.provider;

import android.content.Context;

import com.telvira.resource.lifecycle.BaseApplication;

/**
 * The application of the program: its navigation hooks and the context the libraries reach
 * statically. BaseApplication's hooks are joined here to the names that the application
 * implements.
 */
public abstract class ProviderBase extends BaseApplication {

    public static ProviderBase instance;

    public static Context context;

    public static Context appContext;

    @Override
    public void onCreate() {
        instance = this;
        context = this;
        appContext = this;
        super.onCreate();
    }

    /** Clears the session and goes to the home screen. */
    public abstract void logout(Context context);

    public abstract void toHome(Context context);

    /** Opens the login; an activity gets the result under the request code. */
    public abstract void toLogin(Context context, int request);

    public abstract void toSetPayment(Context context);

    public abstract void toStoreInfo(Context context, String storeId);

    public abstract void toGoodsInfo(Context context, String goodsId);

    @Override
    public void initCore(Context context) {
        logout(context);
    }

    @Override
    public void initCoreWithFlag(Context context, int flag) {
        toLogin(context, flag);
    }

    @Override
    public void initCoreWithKey(Context context, String appKey) {
        toStoreInfo(context, appKey);
    }

    @Override
    public void onStartup(Context context) {
        toHome(context);
    }

    @Override
    public void onStartupWithKey(Context context, String appKey) {
        toGoodsInfo(context, appKey);
    }

    @Override
    public void onShutdown(Context context) {
        toSetPayment(context);
    }
}
