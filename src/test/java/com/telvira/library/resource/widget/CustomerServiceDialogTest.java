/*
 * Points the API at a stub server, opens the region picker as a host activity, and asks the routed
 * AccountProvider to submit account info. It then polls until a CustomerServiceDialog shows,
 * checks both phone numbers in the dialog's text, and follows the shop-number and close rows.
 */
package com.telvira.library.resource.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valdevia.library.router.Router;

import com.telvira.library.region.RegionActivity;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.resource.provider.AccountProvider;
import com.telvira.library.resource.provider.ResourceProviders;

import com.telvira.zhuzhuwang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.StubServer;

/** The customer service dialog opens from the account provider and shows the server's numbers. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceDialogTest {

    static {
        // Runs when the class loads, so api.url names the stub server before any request is built.
        System.setProperty("api.url", StubServer.shared().baseUrl());
    }

    /**
     * Walks the view tree depth first and joins every TextView's text with a "|" after each one,
     * so substring checks can span the whole dialog.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void opensWithTheContactInfo() throws Exception {
        // the status row's loading animation never ends: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        // Passing an empty region info is the intent this test opens the host with.
        Intent intent = new Intent().putExtra("regionInfo", (android.os.Parcelable) new RegionInfoBean());
        RegionActivity host = Robolectric.buildActivity(RegionActivity.class, intent).setup().get();
        AccountProvider provider = (AccountProvider) Router.getInstance()
                .build(ResourceProviders.RESOURCE_PROVIDER_PATH).getProvider();

        provider.submitAccountInfo(host);
        // Polls for up to 200 rounds of 20 ms, both advancing the main looper and really sleeping,
        // while the stub server's reply arrives.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof CustomerServiceDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }

        // A further 100 ms lets the dialog finish laying out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomerServiceDialog && dialog.isShowing());
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("400-000-0001") && shown.contains("400-000-0000"));

        // the shop's number row dials the shop, the close word closes
        assertTrue(Screens.tap(dialog.getWindow().getDecorView(), host.getString(com.telvira.resource.R.string.service_shop_tel)));
        // Tapping the shop row opens a separate dialog that shows the shop's number, and it is
        // dismissed before the close row is tapped.
        Dialog dial = ShadowDialog.getLatestDialog();
        assertTrue(dial != dialog && texts(dial.getWindow().getDecorView()).contains("400-000-0001"));
        dial.dismiss();
        assertTrue(Screens.tap(dialog.getWindow().getDecorView(), host.getString(com.telvira.resource.R.string.close)));
        assertFalse(dialog.isShowing());
    }
}
