/*
 * Opens the withdraw-rule screen through Screens with a rule type in the intent and checks two
 * things. The WebView's last loaded data must mention that type, and when the rule endpoint fails,
 * the pull-to-refresh indicator must not be left spinning.
 */
package com.telvira.common.withdraw;

import android.content.Intent;
import android.webkit.WebView;

import com.telvira.common.address.binding.WithdrawRuleBinding;
import com.telvira.zhuzhuwang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Accounts;
import stubs.server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The withdraw rules, as the merchant's revenue and withdraw screens open them, by their rule type. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRuleActivityTest {

    @Test
    public void showsTheRulesOfTheTypeAsked() {
        WithdrawRuleActivity activity = Screens.open(WithdrawRuleActivity.class, new Intent().putExtra("type", "shopWithdrawRule"));
        WebView page = Screens.find(activity.getWindow().getDecorView(), WebView.class);
        // The loaded HTML has to carry the type passed in the "type" extra.
        assertTrue(shadowOf(page).getLastLoadData().data.contains("Withdrawals of shopWithdrawRule"));
    }

    @Test
    public void aFailedLoadEndsTheRefresh() {
        StubServer server = StubServer.shared();
        // The original handler is kept so that the finally block can put it back. The server is
        // shared, so the failing handler would otherwise reach later tests.
        StubServer.Endpoint rule = server.endpoint("getWithdrawRuleDesc");
        server.on("getWithdrawRuleDesc", r -> Accounts.fail(1, "No rules"));
        try {
            WithdrawRuleActivity activity = Screens.open(WithdrawRuleActivity.class, new Intent().putExtra("type", "shopWithdrawRule"));
            // Even after a failed request the refresh has to stop.
            assertFalse(((WithdrawRuleBinding) Screens.binding(activity)).refreshLayout.isRefreshing());
        } finally {
            server.on("getWithdrawRuleDesc", rule);
        }
    }
}
