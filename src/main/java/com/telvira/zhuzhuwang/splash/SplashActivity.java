/*
 * Launch screen that decides the app's first screens. On the first start it shows
 * GuidanceActivity, and once that returns OK it records the fact and asks for permissions; later
 * starts ask for permissions at once. After they are granted the presenter locates the device. A
 * found region is stored in the routed RegionInfoStore and HomeActivity opens 500 ms later through
 * the handler, while a failure asks the user to pick a region in RegionActivity. Returning from
 * HomeActivity finishes this screen.
 */
package com.telvira.zhuzhuwang.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;

import cn.valdevia.library.router.Router;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.library.util.PermissionHelper;
import com.telvira.resource.widget.LocationPermissionDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivitySplashBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.IndexNotOpenedDialog;
import com.telvira.zhuzhuwang.region.RegionActivity;
import com.telvira.zhuzhuwang.splash.guidance.GuidanceActivity;

public class SplashActivity extends ResourceActivity<SplashContract.View2> implements Handler.Callback,
        SplashContract.Presenter {
    private ActivitySplashBinding binding;
    /**
     * Handler with this activity as its callback; any message it delivers opens HomeActivity
     * through handleMessage.
     */
    private Handler handler = new Handler(this);
    private static final int REQUEST_HOME = 0x001;
    private static final int REQUEST_REGION = 0x002;
    private static final int REQUEST_GUIDANCE = 0x003;
    /**
     * Store id from a VIEW deep link, passed to HomeActivity as "store_id"; it stays null
     * otherwise.
     */
    private String storeId;
    private static final String EXTRA_EXIT = "exit";
    private SharedPreferences preferences;
    private static final String KEY_FIRST_START = "firstStart";

    /**
     * Brings this activity to the top of the task, clearing the activities above it, with
     * EXTRA_EXIT set so that an onCreate receiving this intent finishes at once.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_EXIT, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        Bundle extras = getIntent().getExtras();
        // The exit check runs before the presenter is built, so an exit launch starts no locating.
        if (extras != null && extras.getBoolean(EXTRA_EXIT)) {
            finish();
            return;
        }

        new SplashPresenter(this);

        // Only a fresh start runs the flow; after recreation from saved state, neither the
        // guidance nor the permission step is repeated and storeId is not read again.
        if (savedInstanceState == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            int firstStart = preferences.getInt(KEY_FIRST_START, 0);

            // 0 is the default for a key never written; onActivityResult writes 1 after guidance
            // returns OK.
            if (firstStart == 0) {
                openGuidance();
            } else {
                requestPermissions();
            }

            // The store id is read on both branches before HomeActivity can open, because opening
            // it always waits on a later callback.
            readStoreIdFromIntent();
        }
    }

    private void openGuidance() {
        Intent intent = new Intent(this, GuidanceActivity.class);
        startActivityForResult(intent, REQUEST_GUIDANCE);
    }

    private void readStoreIdFromIntent() {
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                storeId = uri.getQueryParameter("id");
            }
        }
    }

    /**
     * Asks for location, network, phone, storage and camera permissions together. On grant the
     * presenter starts locating with mode 0, a rationale repeats the whole request, and a denial
     * shows a dialog whose cancel finishes the screen.
     */
    private void requestPermissions() {

        PermissionHelper.with(this).setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ((SplashContract.View2) presenter).startLocating(0);
            }

            @Override
            public void onDenied() {
                new LocationPermissionDialog(getContext())
                        .setCancelListener(new LocationPermissionDialog.CancelListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }
                        }).show();
            }

            @Override
            public void onRationale(String... permissions) {
                requestPermissions();
            }
        }).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * Started for a result so that returning from HomeActivity finishes the splash in
     * onActivityResult.
     */
    private void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("store_id", storeId);
        startActivityForResult(intent, REQUEST_HOME);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // A message that arrives after finishing has begun is dropped instead of opening
        // HomeActivity.
        if (isFinishing()) {
            return false;
        }

        openHome();

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void showRegion(RegionInfoBean regionInfo) {
        // The region store is looked up by router path, and the message delayed by 500 ms leads to
        // openHome through handleMessage.
        RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
        store.setRegionInfo(regionInfo);
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    public void showLocationFailure(BasicInfo basicInfo) {
        if (isFinishing()) {
            return;
        }

        // When isSuccess() returns true, no region dialog is shown.
        if (basicInfo != null && basicInfo.isSuccess()) {
            return;
        }

        // A null or unsuccessful info shows the dialog; confirming it opens RegionActivity for a
        // manual choice, handled under REQUEST_REGION.
        new IndexNotOpenedDialog(getContext()).setMessage(R.string.position_failure_then_manually_select_the_location)
                .setConfirmListener(new IndexNotOpenedDialog.NotOpenedConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(getContext(), RegionActivity.class);
                        startActivityForResult(intent, REQUEST_REGION);
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed message so HomeActivity does not open after destroy, then
        // unregisters the location callback.
        handler.removeMessages(0);
        if (presenter != null) {
            presenter.stopLocating();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from HomeActivity ends the splash. A chosen region is stored the same way as
        // a located one and opens HomeActivity without delay, while cancelling the choice
        // finishes. Guidance returning anything but OK falls to the super call and starts nothing
        // further.
        if (requestCode == REQUEST_HOME) {
            finish();
        } else if (requestCode == REQUEST_REGION) {
            if (resultCode == RESULT_OK) {
                RegionInfoBean regionInfoBean = data.getParcelableExtra("regionInfo");
                RegionInfoStore store = (RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider();
                store.setRegionInfo(regionInfoBean);
                openHome();
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_GUIDANCE && resultCode == RESULT_OK) {
            requestPermissions();
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(KEY_FIRST_START, 1).apply();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
