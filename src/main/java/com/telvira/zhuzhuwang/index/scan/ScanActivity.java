/*
 * Scans a code with a camera view and opens the store page for the store id carried in the scanned
 * URL. Scanning starts in onResume and stops in onPause, so the camera runs only while the screen
 * is in the foreground. When camera permission is missing, onCreate asks for it through
 * PermissionHelper: a grant starts scanning and a denial closes the screen. Permission results are
 * passed back to the helper from onRequestPermissionsResult.
 */
package com.telvira.zhuzhuwang.index.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ScanBinding;
import com.telvira.zhuzhuwang.store.info.StoreInfoActivity;
import com.belvebex.library.scan.ScanView;
import com.belvebex.library.support.PermissionHelper;

public class ScanActivity extends BaseMvpActivity<ScanContract.Presenter> implements ScanContract.View {
	
	private ScanBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_scan);
		binding.setToolbar(getToolbar());
		
		initScanner();
		
		checkCameraPermission();
	}
	
	private void initScanner() {
		binding.scanView.setOnScanListener(new ScanView.OnScanListener() {
			@Override
			public void onScanResult(String url) {
				Uri uri = Uri.parse(url);
				// Only hierarchical URIs carry a query to read. For a scanned URL whose query is
				// id=42, storeId is "42". For a non-hierarchical text, or a URL with no id
				// parameter, storeId is null and is still passed on.
				String storeId = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
				
				Intent intent = new Intent(ScanActivity.this, StoreInfoActivity.class);
				intent.putExtra("storeId", storeId);
				startActivity(intent);
				// Finishing here removes the scanner from the back stack, so pressing back on the
				// store page does not reopen it.
				finish();
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// This runs even before permission is granted; onGranted calls startScan again once the
		// user allows the camera.
		binding.scanView.startScan();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		binding.scanView.stopScan();
	}
	
	private void checkCameraPermission() {
		// When permission is already granted nothing is requested, and scanning relies on the
		// startScan call in onResume.
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			PermissionHelper
					.with(this)
					.setListener(new PermissionHelper.OnPermissionListener() {
						@Override
						public void onGranted() {
							binding.scanView.startScan();
						}
						
						@Override
						public void onDenied() {
							finish();
						}
						
						@Override
						public void onRationale(String... permissions) {
							showRationale(permissions);
						}
					})
					.request(Manifest.permission.CAMERA);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Without this forwarding, the helper's listener would get no result from the system
		// permission dialog.
		PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
