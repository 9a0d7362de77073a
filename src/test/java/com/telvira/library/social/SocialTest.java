/*
 * Records the share callback's events in one list while sharing through the share dialog and
 * directly to Weibo. It builds the intents that WeChat sends back for a sign-in and for a payment,
 * and checks which entry screen each one resolves to. It also checks that each entry screen
 * finishes, and that payment answers reach the static pay callback once per screen.
 */
package com.telvira.library.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.telvira.library.social.binding.ShareDialogBinding;
import com.telvira.zhuzhuwang.Screens;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Sharing from the share dialog and to Weibo, and the screens that WeChat answers a sign-in or a payment to. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    /**
     * Shared by the share and pay callbacks, and read in order by every test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each callback method appends one word, so the order of the share steps can be compared as a
     * list.
     */
    private final SocialUtils.ShareCallback callback = new SocialUtils.ShareCallback() {
        @Override
        public void onStart2() {
            events.add("start");
        }

        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onError2(String message) {
            events.add("error");
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    };

    @Test
    public void shareDialogSharesToTheTappedPlatformAndCloses() {
        Activity activity = Screens.open(Activity.class, new Intent());
        // as the store info screen opens it: link, name, main business, logo
        ShareDialog dialog = ShareDialog.show(activity, "https://shop.example/store/1", "Noodle House", "Noodles", "", callback);
        Screens.idle();
        // The dialog shows five platform labels in this fixed order.
        assertEquals("[微信][朋友圈][QQ][QQ空间][微博]", Screens.shown(dialog));
        ShareDialogBinding binding = Screens.binding(dialog);
        // The listener is called directly with a null view, so it must not read the view it is
        // given.
        binding.getWeixinListener().onClick(null);
        Screens.idle();
        // Sharing reports start, then finish, then success.
        assertEquals(List.of("start", "finish", "success"), events);
        binding.getCloseListener().onClick(null);
        // Closing the dialog adds a fourth event, finish, and hides the dialog.
        assertEquals("finish", events.get(3));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sharesToWeiboWhoseAnswerScreenEnds() {
        // the manifest's values carry a two-character prefix that init drops
        assertEquals("http://localhost/weibo", SocialUtils.getWeiboRedirectUrl());
        Activity activity = Screens.open(Activity.class, new Intent());
        // share2 shares straight to SINA without the dialog and reports the same three events.
        SocialUtils.share2(activity, "https://shop.example/goods/1", "Goods", "A fine thing", "", SHARE_MEDIA.SINA, callback);
        Screens.idle();
        assertEquals(List.of("start", "finish", "success"), events);
        // The Weibo answer screen finishes as soon as it is set up.
        assertTrue(Robolectric.buildActivity(WBShareActivity.class).setup().get().isFinishing());
    }

    /** The intent that WeChat sends back to the app's entry screen, through the served WeChat SDK. */
    private static Intent answer(String entry, BaseResp resp) {
        // MMessageActV2.send starts an activity on the application, and the shadow captures that
        // intent instead of launching it.
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + entry;
        args.bundle = new Bundle();
        // The response writes itself into the bundle that travels with the intent.
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        Intent sent = shadowOf(app).getNextStartedActivity();
        // WeChat marks what it sends with its token
        sent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // the manifest's alias leads WeChat's answer to the social library's screen
        String screen = app.getPackageManager().resolveActivity(sent, 0).activityInfo.targetActivity;
        // An entry name containing Pay must resolve to WXPayEntryActivity, and any other to
        // WXEntryActivity.
        assertEquals(entry.contains("Pay") ? WXPayEntryActivity.class.getName() : WXEntryActivity.class.getName(), screen);
        return sent;
    }

    @Test
    public void weChatSignInAnswerEndsTheEntryScreen() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        // A sign-in answer carrying a code is enough to finish the entry screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(".wxapi.WXEntryActivity", resp)).setup().get();
        assertTrue(entry.isFinishing());
    }

    /**
     * Installed through the static WXPayEntryActivity.callback field before each payment screen is
     * built.
     */
    private final WXPayEntryActivity.PayCallback payment = new WXPayEntryActivity.PayCallback() {
        @Override
        public void onSuccess() {
            events.add("paid");
        }

        @Override
        public void onFailure() {
            events.add("failed");
        }
    };

    @Test
    public void weChatPaymentAnswerReportsThePayment() {
        // The callback has to be set before the screen is set up, because that is when the
        // intent's answer is handled.
        WXPayEntryActivity.callback = payment;
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class, answer(".wxapi.WXPayEntryActivity", ok)).setup().get();
        // ERR_OK reports exactly one paid, and the screen finishes.
        assertEquals(List.of("paid"), events);
        assertTrue(paid.isFinishing());
    }

    @Test
    public void aCancelledOrForeignAnswerIsAFailedPaymentReportedOnce() {
        WXPayEntryActivity.callback = payment;
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Built without an intent, so only the direct onResp calls below bring it an answer.
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // The same cancelled answer is delivered twice to one screen, and the final assertion
        // allows only one failed for it.
        screen.onResp(cancelled);
        screen.onResp(cancelled);
        assertTrue(screen.isFinishing());

        // an answer that is no payment counts as a failed payment
        WXPayEntryActivity.callback = payment;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new SendAuth.Resp());

        // One failure comes from the cancelled screen, answered twice, and one from the screen
        // that got a sign-in answer.
        assertEquals(List.of("failed", "failed"), events);
    }
}
