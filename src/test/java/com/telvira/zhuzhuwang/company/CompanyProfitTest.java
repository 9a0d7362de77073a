/*
 * Checks the company's profit screens against the fixture's two bills: 200.00 last January with a
 * 2.00 rebate, and 100.00 today with a 1.00 rebate. The analysis screens sum this month by
 * default, so only today's 1.00 shows until last January is picked. The records screens list only
 * what can be withdrawn, which is last year's 2.00. The withdrawal test chains three screens for
 * results: records starts withdraw, and withdraw starts the card list. The test itself hands each
 * result back to the screen that asked for it.
 */
package com.telvira.zhuzhuwang.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SharedEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The company's profit analysis (by partner, store and member, each with its bills), its profit
 * records and withdrawals.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfitTest {

    /**
     * A new fixture for each test; withdrawing tests add a card and a payment password to it.
     */
    private final CompanyUser company = new CompanyUser();

    @Test
    public void analysisSumsThisMonthByPartnerAndOpensItsBills() {
        Activity analysis = CompanyUser.fromHome("Profit analysis");
        String shown = Screens.shown(analysis);
        // This month's rebate under the partner is today's 1.00.
        assertTrue(shown, shown.contains("[Eastside Partner][Rebate: 1.00]"));
        assertTrue(Screens.tap(analysis, "Eastside Partner"));
        shown = Screens.shown(Screens.openNext(analysis));
        // The partner's bills hold only this month's: today's 1.00 settlement shows, and last
        // January's 2.00 is absent.
        assertTrue(shown, shown.contains("[Store: Tea Corner]") && shown.contains("[Settlement: 1.00]") && !shown.contains("2.00]"));
    }

    @Test
    public void analysisByStoreOpensTheStoresBills() {
        // The tab named "Business" lists the analysis by store.
        String shown = billsFromTab("Business", "Tea Corner");
        assertTrue(shown, shown.contains("[Settlement: 1.00]"));
    }

    @Test
    public void analysisByMemberOpensTheMembersBills() {
        // The members tab lists rows by the member's full mobile.
        String shown = billsFromTab("Members", company.member);
        assertTrue(shown, shown.contains("[Settlement: 1.00]"));
    }

    /** Opens the analysis from home, switches to a tab and opens the bills of one of its rows. */
    private static String billsFromTab(String tab, String row) {
        Activity analysis = CompanyUser.fromHome("Profit analysis");
        assertTrue(Screens.tap(analysis, tab));
        // Settling lets the new tab load its rows before one is tapped.
        Screens.settle();
        assertTrue(Screens.tap(analysis, row));
        return Screens.shown(Screens.openNext(analysis));
    }

    @Test
    public void analysisFilterShowsAnotherMonth() {
        Activity analysis = CompanyUser.fromHome("Profit analysis");
        // The filter opens a dialog; it is only checked and closed, and the month is chosen
        // through its own entry.
        assertTrue(Screens.tap(analysis, "Filter"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Screens.tap(analysis, "Choose month"));
        Screens.pickJanuary(analysis, CompanyUser.LAST_YEAR);
        String shown = Screens.shown(analysis);
        // Last January's earnings are the rebate of that month's 200.00 bill.
        assertTrue(shown, shown.contains("[" + CompanyUser.LAST_YEAR + "-01][Earnings: 2.00]"));
    }

    @Test
    public void profitRecordsListTheWithdrawableRebates() {
        String shown = Screens.shown(CompanyUser.fromHome("Profit records"));
        // Only last January's 2.00 can be withdrawn and counts as income; today's 1.00 must not
        // appear yet.
        assertTrue(shown, shown.contains("[2.00][Can withdraw (yuan)]") && shown.contains("[Income: 2.00]") && !shown.contains("1.00]"));
    }

    @Test
    public void withdrawToAChosenCardShowsInTheRecords() {
        // Adds one bank card to the user's cards on the stub server, whose number's last four
        // digits are shown on the withdraw screen.
        SharedEndpoints.cardsOf(company.server, company.user).add(StubServer.map("cardId", "c1", "bankId", "6",
                "bankName", "ICBC", "cardNo", "6222000011112222", "userName", "Li"));
        // The password is needed in two places: the server checks the entered password, and the
        // cached flag makes the screen ask for it instead of offering to set one.
        company.user.payPassword = "123456";
        UserBean.loadFromCache().markPayPwdSet();
        Activity records = CompanyUser.fromHome("Withdraw");
        Screens.click(records, "Withdraw");
        // Kept so the withdraw screen's result can be handed back to the records screen later.
        Intent request = shadowOf(records).peekNextStartedActivityForResult().intent;
        Activity withdraw = Screens.openNext(records);
        String shown = Screens.shown(withdraw);
        // The card is preselected, and the withdrawable 2.00 is offered.
        assertTrue(shown, shown.contains("[Card ending 2222]") && shown.contains("2.00]"));

        assertTrue(Screens.tap(withdraw, "ICBC"));
        // Choosing the card goes through the card list for a result, which is handed back in the
        // same way.
        Intent choose = shadowOf(withdraw).peekNextStartedActivityForResult().intent;
        Activity cards = Screens.openNext(withdraw);
        assertTrue(Screens.tap(cards, "ICBC"));
        shadowOf(withdraw).receiveResult(choose, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        Screens.click(withdraw, "Withdraw");
        Dialog password = ShadowDialog.getLatestDialog();
        // The dialog's only text field takes the password set above, which the server accepts.
        Screens.find(password.getWindow().getDecorView(), EditText.class).setText("123456");
        Screens.click(password.getWindow().getDecorView(), withdraw.getString(com.telvira.resource.R.string.confirm));
        Screens.settle();
        // A successful withdrawal finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());

        // The records screen reloads on an OK result, and settling lets the new withdrawal record
        // arrive before it is tapped.
        shadowOf(records).receiveResult(request, Activity.RESULT_OK, null);
        Screens.settle();
        assertTrue(Screens.tap(records, "ICBC"));
        shown = Screens.shown(Screens.openNext(records));
        assertTrue(shown, shown.contains("2.00"));
    }
}
