/*
 * Runs the settings screens and their sub-pages under Robolectric, with the push notification
 * receiver and the upgrade screen with its download service. Most tests sign in a fresh
 * stub-server user, tap rows by their string resource text, and check the screen each tap starts
 * with Screens.nextStarted. The push test sends the notification-opened broadcast to the app's own
 * package and reads the activity it starts from the application's shadow. The upgrade tests start
 * the service from the Intent the screen asked for. They then settle repeatedly until the button
 * shows the expected result text or ten rounds pass.
 */
package com.telvira.zhuzhuwang.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.databinding.ActivityUpgradeBinding;
import com.telvira.zhuzhuwang.databinding.FeedbackActivityBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.mine.account.UserInfoActivity;
import com.telvira.zhuzhuwang.mine.account.password.ModifyLoginPasswordActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;
import com.telvira.zhuzhuwang.mine.order.detail.OrderDetailActivity;
import com.telvira.zhuzhuwang.mine.settings.SettingsActivity;
import com.telvira.zhuzhuwang.mine.settings.about.AboutActivity;
import com.telvira.zhuzhuwang.mine.settings.about.VersionInfoActivity;
import com.telvira.zhuzhuwang.mine.settings.feedback.FeedbackActivity;
import com.telvira.zhuzhuwang.mine.settings.security.SecurityActivity;
import com.telvira.zhuzhuwang.upgrade.UpgradeActivity;
import com.telvira.zhuzhuwang.upgrade.UpgradeService;
import com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static com.telvira.zhuzhuwang.Screens.binding;
import static com.telvira.zhuzhuwang.mine.MineUser.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings and what hangs off it (about, version info, feedback, security, sign-out), the push
 * receiver and the upgrade screen with its download service.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** Taps the row or button that shows the word and sees the next screen open. */
    private static void opens(Activity screen, int word, Class<?> next) {
        // Each check consumes the started Intent, so calls in a row each see only their own tap's
        // start.
        assertTrue(Screens.tap(screen, screen.getString(word)));
        assertEquals(next.getName(), Screens.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void settingsOpensItsPages() {
        signIn("Lena");
        SettingsActivity settings = Screens.open(SettingsActivity.class, new Intent());
        opens(settings, R.string.user_info, UserInfoActivity.class);
        opens(settings, R.string.user_account, SecurityActivity.class);
        opens(settings, R.string.user_feedback, FeedbackActivity.class);
        opens(settings, R.string.about, AboutActivity.class);
        // the cache row clears the pictures' cache and shows its size then
        assertTrue(Screens.tap(settings, settings.getString(R.string.settings_clear_cache)));
        assertTrue(Screens.shown(settings).contains("[0.00M]"));
    }

    @Test
    public void signOutEndsTheSessionAndGoesHome() {
        Accounts.User user = signIn("Lena");
        SettingsActivity settings = Screens.open(SettingsActivity.class, new Intent());
        assertTrue(Screens.tap(settings, settings.getString(R.string.settings_logout)));
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.confirm)));
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(settings).getComponent().getClassName());
        // The stub user's token is null after sign-out, so the session ended on the server as well
        // as in the app's cache.
        assertNull(user.token);
        assertNull(UserBean.loadFromCache());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsInfo() {
        AboutActivity about = Screens.open(AboutActivity.class, new Intent());
        String shown = Screens.shown(about);
        // The about page must show the version name formatted with its string resource.
        assertTrue(shown, shown.contains(about.getString(R.string.format_version_name, ProviderBase.versionName)));
        opens(about, R.string.version_description, VersionInfoActivity.class);
        VersionInfoActivity info = Screens.open(VersionInfoActivity.class, new Intent());
        assertTrue(Screens.shown(info).contains(info.getString(R.string.version_description)));
    }

    @Test
    public void feedbackIsSentAndThanked() {
        signIn("Lena");
        FeedbackActivity feedback = Screens.open(FeedbackActivity.class, new Intent());
        FeedbackActivityBinding b = binding(feedback);
        // Clicking with no content only shows the tip toast and sends nothing.
        b.getClickListener().onClick(null);
        assertEquals(feedback.getString(R.string.account_feedback_content_tips), ShadowToast.getTextOfLatestToast());
        b.editContent.setText("More tea shops, please");
        assertTrue(Screens.tap(feedback, feedback.getString(R.string.mine_submit)));
        Screens.settle();
        // The thanks toast text comes from the submit's response, and the screen finishes once it
        // shows.
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void securityOpensThePasswordScreens() {
        signIn("Lena");
        SecurityActivity security = Screens.open(SecurityActivity.class, new Intent());
        opens(security, R.string.modify_login_password, ModifyLoginPasswordActivity.class);
        opens(security, R.string.set_payment_password, SetPaymentVerifyMobileActivity.class);
    }

    @Test
    public void pushedOrderMessageOpensTheOrder() {
        Application app = RuntimeEnvironment.getApplication();
        // The package is set so the broadcast reaches only this app's receivers. The extra is the
        // push's JSON, carrying the message type and the bill id.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"messageType\":\"USERORDER\",\"billId\":\"7\"}"));
        // Screens.idle lets the receiver run. getNextStartedActivity then removes the started
        // Intent, so the null check below sees only what the second broadcast starts.
        Screens.idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("orderId"));

        // a message of no known type opens nothing
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"messageType\":\"SYSTEM\"}"));
        Screens.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Opens the upgrade screen for a package, taps upgrade, runs the download it asks for and returns what the button says then. */
    private static String upgradeFrom(String downloadUrl, int expected) {
        UpgradeInfoBean latest = new UpgradeInfoBean();
        latest.versionName = "1.0";
        latest.downloadUrl = downloadUrl;
        UpgradeActivity upgrade = Screens.open(UpgradeActivity.class, new Intent().putExtra(UpgradeActivity.EXTRA_UPGRADE_INFO, latest));
        ActivityUpgradeBinding b = binding(upgrade);
        assertTrue(b.upgradeTextView.performClick());
        // Tapping upgrade only asks for the service. Robolectric records that request without
        // running the service.
        Intent download = shadowOf(upgrade).getNextStartedService();
        assertEquals(UpgradeService.class.getName(), download.getComponent().getClassName());

        // The service is built and started from the recorded Intent, with flags 0 and start id 1,
        // so the download really runs against the stub server.
        Robolectric.buildService(UpgradeService.class, download).create().startCommand(0, 1);
        String wanted = upgrade.getString(expected);
        // Waits up to ten settle rounds for the button text. The text is returned either way, so
        // the caller's assert shows what the button said on a mismatch.
        for (int i = 0; i < 10 && !b.upgradeTextView.getText().toString().equals(wanted); i++) {
            Screens.settle();
        }
        return b.upgradeTextView.getText().toString();
    }

    @Test
    public void upgradeDownloadsThePackageAndOffersToInstall() {
        // The download address is the one the stub server lists for the latest version, so this
        // download succeeds.
        String url = (String) MineEndpoints.latestVersion(StubServer.shared()).get("downUrl");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_success_click_to_install),
                upgradeFrom(url, R.string.download_success_click_to_install));

        // the browser link hands the package's address to a browser instead
        UpgradeInfoBean latest = new UpgradeInfoBean();
        latest.downloadUrl = url;
        UpgradeActivity upgrade = Screens.open(UpgradeActivity.class, new Intent().putExtra(UpgradeActivity.EXTRA_UPGRADE_INFO, latest));
        // The browser option starts ACTION_VIEW on the package's address instead of starting the
        // service.
        assertTrue(Screens.tap(upgrade, upgrade.getString(R.string.upgrade_in_browser)));
        Intent browser = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    @Test
    public void failedDownloadOffersARetry() {
        // A file name under the stub server that the test treats as absent, so the download fails
        // and the button must offer a retry.
        String url = StubServer.shared().baseUrl() + "missing.apk";
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_failure_click_to_retry),
                upgradeFrom(url, R.string.download_failure_click_to_retry));
    }
}
