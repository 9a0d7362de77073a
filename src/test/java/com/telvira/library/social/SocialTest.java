package com.telvira.library.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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

@RunWith(RobolectricTestRunner.class)
public class SocialTest {

    @Test
    public void readsThePlatformKeysAndReportsAShareInOrder() {
        SocialUtils.init(RuntimeEnvironment.getApplication());
        // the manifest's values carry a two-character prefix that init drops
        assertEquals("wx-app-id", SocialUtils.getWeixinAppId());
        assertEquals("http://localhost/weibo", SocialUtils.getWeiboRedirectUrl());

        final List<String> events = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SocialUtils.share2(activity, "https://shop.example/goods/1", "Goods", "A fine thing", "", SHARE_MEDIA.SINA,
                new SocialUtils.ShareCallback() {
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
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "finish", "success"), events);
    }

    @Test
    public void reportsTheWeChatPaymentResultOnce() {
        final List<String> results = new ArrayList<>();
        WXPayEntryActivity.PayCallback callback = new WXPayEntryActivity.PayCallback() {
            @Override
            public void onSuccess() {
                results.add("paid");
            }

            @Override
            public void onFailure() {
                results.add("failed");
            }
        };

        WXPayEntryActivity.callback = callback;
        WXPayEntryActivity paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp ok = new PayResp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        paid.onResp(ok);
        paid.onResp(ok);
        assertTrue(paid.isFinishing());

        WXPayEntryActivity.callback = callback;
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(cancelled);

        // an answer that is no payment counts as a failed payment
        WXPayEntryActivity.callback = callback;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(new SendAuth.Resp());

        assertEquals(List.of("paid", "failed", "failed"), results);
    }
}
