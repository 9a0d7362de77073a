/*
 * Reads a code either live from the camera preview or from one picture picked from the album. It
 * takes the "id" query parameter of the decoded text, opens StoreInfoActivity with it and closes
 * itself. The camera is opened only once the CAMERA permission is granted, and the preview runs
 * between onResume and onPause. Both scan sources end in handleScanResult, so whichever one
 * decodes first leaves the screen.
 */
package com.telvira.zhuzhuwang.scan;

import android.Manifest;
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
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ScanActivityBinding;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;

import java.io.File;

public class ScanActivity extends BaseActivity<ScanContract.View2> implements ScanContract.Presenter {
    private ScanActivityBinding binding;
    /**
     * Request code passed to the picker and matched in onActivityResult to tell its result apart
     * from other results.
     */
    private static final int REQUEST_CODE_PICK = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);

        binding.setCameraPresenter(createBackNavigation());

        setupScanListener();
        setupFlashToggle();
        setupAlbumButton();
        requestCameraPermission();
    }

    private void setupScanListener() {
        binding.scanView.setOnScanListener(new ResultCallback() {
            @Override
            public void onResult(String result) {
                handleScanResult(result);
            }
        });
    }

    private void setupFlashToggle() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan view's flash and the layout's flashOn variable are both flipped from
                // their current values, so the layout can reflect the new state.
                binding.scanView.setFlashMode(!binding.scanView.isFlashEnabled());
                binding.setFlashOn(!binding.isFlashOn());
            }
        });
    }

    private void setupAlbumButton() {
        // The title bar's left button, labelled with the album string, is what opens the picture
        // picker.
        binding.setPresenter(TitleBarConfig.fromTitle(getString(R.string.album)).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks one picture at quality 80, limited to 1080 in the first dimension; the
                // result arrives in onActivityResult under REQUEST_CODE_PICK.
                SPPicker.create().maxCount(1).quality(80).maxSize(1080, 0).start(ScanActivity.this, REQUEST_CODE_PICK);
            }
        }));
    }

    private void handleScanResult(String content) {
        Uri uri = Uri.parse(content);
        String storeId = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
        Intent intent = new Intent(this, StoreInfoActivity.class);
        intent.putExtra("storeId", storeId);
        startActivity(intent);
        // Finishing keeps the scanner out of the back stack once a result has been handled.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview runs only while the screen is in the foreground; onPause stops it again.
        binding.scanView.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.scanView.stopPreview();
    }

    private void requestCameraPermission() {
        PermissionHelper.with(this).setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                binding.scanView.openCamera();
            }

            @Override
            public void onDenied() {
                new MessageDialog(ScanActivity.this).
                        withMessage(getString(R.string.scan_failure_tips)).withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
            }

            @Override
            public void onRationale(String... permissions) {
                // The same callback is reused, so a repeated request reports back through these
                // three methods again.
                PermissionHelper.with(ScanActivity.this).setCallback(this).request(permissions);
            }
        }).request(Manifest.permission.CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the system result is what lets PermissionHelper call onGranted, onDenied or
        // onRationale.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK) {
            if (resultCode == RESULT_OK) {
                Uri uri = SPPicker.obtainUri(data);
                if (binding.scanView != null) {
                    // The picked picture is decoded from the path of the returned URI; success
                    // takes the same route as a camera scan, and failure only shows a message and
                    // keeps the screen open.
                    binding.scanView.decode(new File(uri.getPath()), new ScanCallback() {
                        @Override
                        public void onScanSucceeded(String content) {
                            handleScanResult(content);
                        }

                        @Override
                        public void onScanFailed() {
                            showMessage("解码失败");
                        }
                    });
                }
            } else if (resultCode == 1) {
                // the picker reported that it could not pick a picture
                PickerErrorHandler.handle(this);
            }
        } else {
            // Other request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
