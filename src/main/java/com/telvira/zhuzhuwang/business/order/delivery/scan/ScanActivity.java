/*
 * Reads a tracking number from a barcode, either live from the camera or from one picture picked
 * from the album, and returns it to the caller under "mailNo" with RESULT_OK. The camera opens
 * only after the permission is granted; a denial shows a dialog whose confirm button closes the
 * screen. The preview is started in onResume and stopped in onPause. Both the camera path and the
 * album path end in onScanResult, which sets the result and finishes.
 */
package com.telvira.zhuzhuwang.business.order.delivery.scan;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;
import cn.valdevia.library.scan.ResultCallback;
import cn.valdevia.library.scan.ScanCallback;

import com.telvira.library.util.PermissionHelper;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ScanActivityBinding;

import java.io.File;

/**
 * 扫描界面
 */
public class ScanActivity extends BaseActivity {

    private static final int REQUEST_PICK_IMAGE = 1;

    private ScanActivityBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_scan);
        binding.setViewModel(createBackNavigation());
        initFlashToggle();
        initAlbumClick();
        requestCameraPermission();
    }

    private void initScanListener() {
        // Routes each live scan result to onScanResult, the same exit the album decode uses.
        binding.scanView.setOnScanListener(new ResultCallback() {
            @Override
            public void onResult(final String s) {
                onScanResult(s);
            }
        });
    }

    /**
     * 设置闪光灯开关
     */
    private void initFlashToggle() {
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The camera flash and the binding's flashOn flag are each flipped from their own
                // current value, so they stay in step only if they start in step.
                binding.scanView.setFlashMode(!binding.scanView.isFlashEnabled());
                binding.setFlashOn(!binding.getFlashOn());
            }
        });
    }

    /**
     * 设置打开相册按钮的点击事件
     */
    private void initAlbumClick() {
        binding.setPresenter(TitleBarConfig.fromTitle(getString(AppResources.StringRes.business_album))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Picks at most one picture, with quality 80 and the size limit 1080
                        // passed on to the picker. The result comes back to onActivityResult under
                        // REQUEST_PICK_IMAGE.
                        SPPicker.create().maxCount(1).quality(80).maxSize(1080, 0).start(ScanActivity.this, REQUEST_PICK_IMAGE);
                    }
                }));
    }

    private void onScanResult(final String content) {
        // The scanned text goes through Uri.parse and back to a string before it is put in the
        // result intent.
        final Uri uri = Uri.parse(content);
        final Intent intent = new Intent();
        intent.putExtra("mailNo", uri.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with stopPreview in onPause, so scanning runs only while the screen is in the
        // foreground.
        binding.scanView.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.scanView.stopPreview();
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        PermissionHelper.with(this).callback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                binding.scanView.openCamera();
            }

            // Nothing can be scanned without the camera, so the dialog's only button closes the
            // screen.
            @Override
            public void onDenied() {
                new MessageDialog(ScanActivity.this)
                        .withMessage(getString(AppResources.StringRes.business_scan_failure_tips))
                        .withNegativeButton(AppResources.StringRes.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(final View v) {
                                finish();
                            }
                        })
                        .show();
            }

            // Asks again for the listed permissions with this same callback, so the next answer
            // reaches onGranted or onDenied as before.
            @Override
            public void onRationale(final String... permissions) {
                PermissionHelper.with(ScanActivity.this).setCallback(this).request(permissions);
            }
        }).request("android.permission.CAMERA");
    }

    /**
     * Hands the system's answer to PermissionHelper so it can pass it on to the callback
     * registered in requestCameraPermission.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // The picked picture is decoded from the file path of its URI. A failed decode
                    // only shows a message and leaves the screen open.
                    final Uri uri = SPPicker.obtainUri(data);
                    if (binding.scanView != null) {
                        binding.scanView.decode(new File(uri.getPath()), new ScanCallback() {
                            @Override
                            public void onScanSucceeded(final String result) {
                                onScanResult(result);
                            }

                            @Override
                            public void onScanFailed() {
                                showMessage("解码失败");
                            }
                        });
                    }
                } else if (resultCode == RESULT_FIRST_USER) {
                    // A RESULT_FIRST_USER answer from the picker is passed to PickerErrorHandler.
                    PickerErrorHandler.handle(this);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

}
