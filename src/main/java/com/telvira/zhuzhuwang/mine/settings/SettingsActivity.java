/*
 * Builds the settings screen from a data-binding layout and gives each row its own click listener.
 * Four rows open other screens, one does nothing, one clears the image cache, and one asks whether
 * to log out. onCreate inflates the layout, creates the presenter and then runs the init methods,
 * each of which sets one listener on the shared binding. Logout runs from a confirm dialog to
 * SettingsPresenter.logout, which calls back onLogoutSuccess so that ProviderBase can end the
 * session.
 */
package com.telvira.zhuzhuwang.mine.settings;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.SettingsBinding;
import com.telvira.zhuzhuwang.mine.account.UserInfoActivity;
import com.telvira.zhuzhuwang.mine.settings.about.AboutActivity;
import com.telvira.zhuzhuwang.mine.settings.feedback.FeedbackActivity;
import com.telvira.zhuzhuwang.mine.settings.security.SecurityActivity;

import java.util.Locale;

public class SettingsActivity extends BaseActivity<SettingsContract.Presenter> implements SettingsContract.View {

    /**
     * Set once in onCreate before any init method runs; every init method and the cache-size text
     * depend on it.
     */
    private SettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // The model from TitleBarConfig.createBackButton gives the title bar its back button.
        binding.setToolbarModel(TitleBarConfig.createBackButton(this));

        // Built before the click handlers are wired; the instance is not assigned here, and the
        // handlers below reach it through the inherited presenter field.
        new SettingsPresenter(this);

        initUserInfoClick();
        initSecurityClick();
        initPlaceholderClick();
        initFeedbackClick();
        initCacheClick();
        initAboutClick();
        initLogoutClick();
    }

    /**
     * Attaches a handler to setPasswordClickListener that opens UserInfoActivity with no extras.
     */
    private void initUserInfoClick() {
        binding.setPasswordClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), UserInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The phone-row listener opens SecurityActivity with no extras.
     */
    private void initSecurityClick() {
        binding.setPhoneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SecurityActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The notification-row listener is attached but its body is empty, so the click has no effect.
     */
    private void initPlaceholderClick() {
        binding.setNotificationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The privacy-row listener opens FeedbackActivity with plain startActivity, so the RESULT_OK
     * it sets on success is not read here.
     */
    private void initFeedbackClick() {
        binding.setPrivacyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, FeedbackActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Sets the cache text twice: once at setup from the current disk-cache size, and again after a
     * click clears the caches. The click handler is attached through setLogoutClickListener and
     * writes to the versionText property.
     */
    private void initCacheClick() {
        binding.setLogoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the image pipeline's caches and then the main file cache, before the
                // label is reset.
                Fresco.getImagePipeline().clearCaches();
                Fresco.getImagePipelineFactory().getMainFileCache().clearAll();
                // Writes a fixed zero rather than reading the size again; with Locale.CHINA the
                // text is 0.00M.
                binding.setVersionText(String.format(Locale.CHINA, "%.2fM", 0D));
            }
        });

        // cache size in megabytes; a negative size means unknown
        long cacheSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        // Example: 5,242,880 bytes / 1024 / 1024 = 5.0, shown as 5.00M. The dots on 1024. force
        // floating-point division, so fractions of a megabyte survive.
        binding.setVersionText(String.format(Locale.CHINA, "%.2fM", cacheSize < 0 ? 0 : (cacheSize / 1024. / 1024.)));
    }

    /**
     * The account-row listener opens AboutActivity.
     */
    private void initAboutClick() {
        binding.setAccountClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The clear-cache-row listener shows a confirm dialog. Only the button labelled confirm, set
     * as the negative button, calls presenter.logout; the cancel button has no listener attached.
     */
    private void initLogoutClick() {
        binding.setClearCacheClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MessageDialog(SettingsActivity.this)
                        .withMessage(R.string.confirm_to_logout)
                        .withPositiveButton(R.string.cancel, null)
                        .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts the network call; nothing is ended locally until
                                // onLogoutSuccess arrives.
                                presenter.logout();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Called by SettingsPresenter on the main thread after a successful logout request. The
     * response is not read, and ProviderBase ends the session with this activity as the context.
     */
    @Override
    public void onLogoutSuccess(BaseResponse response) {
        ProviderBase.instance.logout(this);
    }

}
