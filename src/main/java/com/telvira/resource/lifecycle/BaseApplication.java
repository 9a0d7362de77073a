/*
 * Application base, marked deprecated. On startup it stores itself in the static instance, then
 * fills the static version and screen-size fields and initializes Fresco, in that order. The
 * static showToast helpers use instance as the toast context, so they work only after onCreate has
 * run. Subclasses supply the navigation actions as abstract methods.
 */
package com.telvira.resource.lifecycle;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * Application基类
 */
@Deprecated
public abstract class BaseApplication extends Application {

    /**
     * Set in onCreate and null before that, and every showToast overload depends on it.
     */
    public static BaseApplication instance;

    /**
     * These defaults stay in place if the package lookup fails.
     */
    public static int versionCode = 1;
    public static String versionName = "1.0.0";

    /**
     * Normalized to portrait: width is the shorter side and height the longer, whatever the
     * orientation at startup.
     */
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        // 版本信息
        loadVersionInfo();

        // 屏幕信息
        initScreenSize();

        // Fresco
        initFresco();

    }

    /**
     * 初始化App版本信息
     */
    private void loadVersionInfo() {
        // A NameNotFoundException for the app's own package is swallowed, which leaves the
        // defaults 1 and "1.0.0".
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {

        }
    }

    /**
     * 初始化屏幕尺寸
     */
    private void initScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        // Example: a landscape read of 1920x1080 gives isVertical false, so screenWidth becomes
        // 1080 and screenHeight 1920. Equal sides count as not vertical, but both fields still get
        // the same value.
        boolean isVertical = dm.widthPixels < dm.heightPixels;

        screenWidth = isVertical ? dm.widthPixels : dm.heightPixels;
        screenHeight = isVertical ? dm.heightPixels : dm.widthPixels;
    }

    /**
     * 初始化Fresco库
     */
    private void initFresco() {
        // Populating the index at startup makes the disk cache scan its files when initialized
        // instead of lazily. Downsampling lets the pipeline decode large images at a reduced size.
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setIndexPopulateAtStartupEnabled(true)
                .build();

        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setDownsampleEnabled(true)
                .setMainDiskCacheConfig(diskCacheConfig)
                .build();

        Fresco.initialize(this, config);
    }

    /**
     * 显示短时Toast
     *
     * @param message 消息内容
     */
    public static void showToast(String message) {
        showToast(message, Gravity.CENTER);
    }

    /**
     * 显示短时Toast
     *
     * @param message 消息内容
     */
    public static void showToast(String message, int gravity) {
        // Null or empty messages are dropped without a toast. The resource overload has no such
        // check.
        if (!TextUtils.isEmpty(message)) {
            Toast toast = Toast.makeText(instance, message, Toast.LENGTH_SHORT);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }
    }

    /**
     * 显示短时Toast
     *
     * @param resId 消息Id
     */
    public static void showToast(int resId) {
        showToast(resId, Gravity.CENTER);
    }

    /**
     * 显示短时Toast
     *
     * @param resId 消息Id
     */
    public static void showToast(int resId, int gravity) {
        // resId must name an existing string resource, or makeText throws.
        Toast toast = Toast.makeText(instance, resId, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    /**
     * Navigation hooks that each subclass implements. toLogin passes request on as the request
     * code.
     */
    public abstract void logout(Context context);

    public abstract void toLogin(Context context, int request);

    public abstract void toStoreInfo(Context context, String storeId);

    public abstract void toHome(Context context);

    public abstract void toGoodsInfo(Context context, String goodsId);

    public abstract void toSetPayment(Context context);

}
