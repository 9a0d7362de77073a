/*
 * Shows the details of an available upgrade and drives UpgradeService from one button whose
 * ClipDrawable background doubles as a progress bar. The UpgradeInfoBean arrives as a parcelable
 * extra and is kept in the data binding, where the click handlers and back handling read it later.
 * Tapping the button starts the service with the download URL. The service answers with local
 * broadcasts that update upgradeStatus, downloadedFile and the button, and once the status is
 * success the same button starts installation. Pressing back during a download asks for
 * confirmation and then sends the service's cancel broadcast.
 */
package com.telvira.zhuzhuwang.upgrade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ClipDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityUpgradeBinding;
import com.telvira.zhuzhuwang.splash.SplashActivity;
import com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean;

import java.io.File;

/**
 * description: 版本升级页面
 */
public class UpgradeActivity extends BaseActivity<Contract.Presenter> {

    /**
     * Extra key under which callers pass the UpgradeInfoBean parcelable; both onCreate and
     * onNewIntent read it.
     */
    public static final String EXTRA_UPGRADE_INFO = "upgradeInfo";

    private ActivityUpgradeBinding binding;
    /**
     * Set only by a success broadcast; the button installs from it only while upgradeStatus is
     * also success.
     */
    private File downloadedFile;
    /**
     * Starts at 0, which matches none of the service's status constants, so the first tap always
     * starts a download.
     */
    private int upgradeStatus;
    /**
     * Guards unregisterUpgradeReceiver so onDestroy does not unregister a receiver that was never
     * registered.
     */
    private boolean receiverRegistered;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade);

        // Without extras there is no upgrade info to bind, and later handlers dereference the
        // bound bean, so the page closes at once.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }

        initViews();
        initUrlButton();

        UpgradeInfoBean bean = extras.getParcelable(EXTRA_UPGRADE_INFO);
        binding.setUpgradeInfo(bean);

        registerUpgradeReceiver();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras == null) {
            finish();
            return;
        }

        UpgradeInfoBean bean = extras.getParcelable(EXTRA_UPGRADE_INFO);
        binding.setUpgradeInfo(bean);
        registerUpgradeReceiver();
    }

    private void initViews() {
        binding.upgradeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (upgradeStatus == UpgradeService.STATUS_SUCCESS && downloadedFile != null) {
                    UpgradeService.installApk(getContext(), downloadedFile);
                } else {
                    startUpgradeService();
                }
            }
        });
        // The layout must give the button a ClipDrawable background; level 10000 is the drawable's
        // maximum, so the full background shows before any download.
        ClipDrawable clipDrawable = (ClipDrawable) binding.upgradeTextView.getBackground();
        clipDrawable.setLevel(10000);
    }

    private void initUrlButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Lets the user open the download URL in whatever app handles ACTION_VIEW for it,
                // as an alternative to the in-app download.
                intent.setData(Uri.parse(binding.getUpgradeInfo().downloadUrl));
                startActivity(intent);
            }
        });
    }

    private void startUpgradeService() {
        Intent intent = new Intent(getApplicationContext(), UpgradeService.class);
        UpgradeInfoBean infoBean = binding.getUpgradeInfo();
        // EXTRA_NOTIFY is not set, so the service reads it as false and reports only through local
        // broadcasts, not notifications.
        intent.putExtra(UpgradeService.EXTRA_APK_URL, infoBean.downloadUrl);
        startService(intent);
    }

    private void registerUpgradeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UpgradeService.ACTION_UPGRADE_INFO);
        LocalBroadcastManager.getInstance(this).registerReceiver(progressReceiver, intentFilter);
        receiverRegistered = true;
    }

    private void unregisterUpgradeReceiver() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(progressReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onBackPressed() {
        // While downloading, back needs confirmation; confirming sends the cancel broadcast, then
        // goes to SplashActivity when isUpdate() is true or finishes otherwise.
        if (upgradeStatus == UpgradeService.STATUS_DOWNLOADING) {//下载中点击返回按钮
            new MessageDialog(this)
                    .withMessage(R.string.confirm_to_cancel_upgrade)
                    .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            UpgradeService.sendCancelBroadcast(UpgradeActivity.this);
                            if (binding.getUpgradeInfo().isUpdate()) {
                                SplashActivity.start(UpgradeActivity.this);
                            } else {
                                finish();
                            }
                        }
                    })
                    .withPositiveButton(R.string.cancel, null)
                    .show();
        } else if (binding.getUpgradeInfo().isUpdate()) {
            // When isUpdate() is true, back leads to SplashActivity instead of simply closing this
            // page.
            SplashActivity.start(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterUpgradeReceiver();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the back handling: when isUpdate() is true, touching outside the window also
        // cannot dismiss it.
        if (binding.getUpgradeInfo().isUpdate()) {//点击外部不能关闭窗口
            setFinishOnTouchOutside(false);
        }
    }

    private BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a status is treated as a failure.
            upgradeStatus = intent.getIntExtra(UpgradeService.EXTRA_STATUS, UpgradeService.STATUS_FAILURE);
            if (upgradeStatus == UpgradeService.STATUS_DOWNLOADING) {//下载中
                int progress = intent.getIntExtra(UpgradeService.EXTRA_PROGRESS, 0);
                // Disabling the button during a download keeps taps from starting a second
                // download.
                binding.upgradeTextView.setText(getString(R.string.format_download_progress, progress));
                binding.upgradeTextView.setEnabled(false);
                ClipDrawable clipDrawable = (ClipDrawable) binding.upgradeTextView.getBackground();
                // Maps the 0–100 percentage onto the ClipDrawable's 0–10000 level range; for
                // example, 37% becomes level 3700 and clips the background to 37% width.
                clipDrawable.setLevel(progress * 100);
            } else if (upgradeStatus == UpgradeService.STATUS_SUCCESS) {//下载成功
                // The service puts the File in as a Serializable extra, so it is read back the
                // same way and kept for the install tap.
                downloadedFile = (File) intent.getSerializableExtra(UpgradeService.EXTRA_FILE);
                binding.upgradeTextView.setText(R.string.download_success_click_to_install);
                ClipDrawable clipDrawable = (ClipDrawable) binding.upgradeTextView.getBackground();
                clipDrawable.setLevel(10000);
                binding.upgradeTextView.setEnabled(true);
            } else if (upgradeStatus == UpgradeService.STATUS_FAILURE) {//下载失败
                // Restores the full background and re-enables the button so a tap, which sees a
                // non-success status, starts the download again.
                ClipDrawable clipDrawable = (ClipDrawable) binding.upgradeTextView.getBackground();
                clipDrawable.setLevel(10000);
                binding.upgradeTextView.setText(R.string.download_failure_click_to_retry);
                binding.upgradeTextView.setEnabled(true);
            }
        }
    };
}
