/*
 * Checks the partner home, and the screens reached from it, against the PartnerFixture data: one
 * shop, a 100.00 bill in January and a 50.00 bill today. Each test makes a new fixture and opens
 * the home first. Screens are reached with Screens.follow by a row's text or a list position.
 * Editor results are handed back with receiveResult, since Robolectric does not deliver them.
 * Every amount asserted is a rebate worked out from those two bills.
 */
package com.telvira.zhuzhuwang.partner;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.resource.widget.YearMonthPickerDialog;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.partner.analyze.b.ProfitMemberFragment;
import com.telvira.zhuzhuwang.partner.home.PartnerHomeActivity;
import com.telvira.zhuzhuwang.partner.info.EditContactPersonActivity;
import com.telvira.zhuzhuwang.partner.info.EditContactTelActivity;
import com.telvira.zhuzhuwang.partner.withdraw.withdraw.WithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.PartnerEndpoints;

import static com.telvira.zhuzhuwang.Screens.follow;
import static com.telvira.zhuzhuwang.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The partner home and the screens it opens (analysis, members, profits, partner info), for a
 * signed-in partner with the shop's bills on the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerScreensTest {

    private PartnerFixture fixture;
    private Activity home;

    @Before
    public void openHome() {
        fixture = new PartnerFixture();
        home = Screens.open(PartnerHomeActivity.class, new Intent());
    }

    @Test
    public void homeShowsTodaysAndAllRebates() {
        String shown = Screens.shown(home);
        // Today's rebate is 1.00 from the 50.00 bill. All time is 3.00, with the January bill's
        // 2.00 added.
        assertTrue(shown, shown.contains("[East Side Partner][1.00][3.00]"));
    }

    @Test
    public void analysisGroupsThisMonthsRebatesByStoreAndByMemberAndOpensAMembersBills() {
        Activity analysis = follow(home, "Profit analysis");
        String shown = Screens.shown(analysis);
        // Only this month's bill counts here, so earnings are 1.00, the same as today's.
        assertTrue(shown, shown.contains("[Earnings: 1.00]") && shown.contains("[Tea Corner][5.0][Rebate: 1.00]"));
        assertTrue(tap(analysis.getWindow().getDecorView(), "Members"));
        Screens.settle();
        shown = Screens.shown(analysis);
        assertTrue(shown, shown.contains("[" + fixture.today + "][Rebate: 1.00]"));

        // findViewHolderForAdapterPosition returns a holder only for a row that has been laid out,
        // so the Members tab is settled before this loop.
        for (Fragment page : ((FragmentActivity) analysis).getSupportFragmentManager().getFragments()) {
            if (page instanceof ProfitMemberFragment) {
                Screens.find(page.getView(), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
            }
        }
        shown = Screens.shown(Screens.open(Screens.nextStarted(analysis)));
        // The bills screen shows the member's mobile masked, for example 136****4567, where the
        // members list showed it in full.
        assertTrue(shown, shown.contains("[" + PartnerFixture.masked(fixture.today) + "]") && shown.contains("[Settlement: 1.00]"));
    }

    @Test
    public void analysisFilterShowsTheChosenMonth() {
        Activity analysis = follow(home, "Profit analysis");
        assertTrue(tap(analysis.getWindow().getDecorView(), "Filter"));
        // Choosing January shows only the 100.00 bill, whose 2% rebate gives earnings of 2.00.
        Screens.pickJanuary(analysis, 2026);
        String shown = Screens.shown(analysis);
        assertTrue(shown, shown.contains("[2026-01][Earnings: 2.00]") && shown.contains("[Tea Corner]"));
    }

    @Test
    public void analysisInfoListsTheStoresBills() {
        // Following position 0 opens the first row of the analysis list, the shop, whose info
        // lists this month's 50.00 bill.
        Activity info = follow(follow(home, "Profit analysis"), 0);
        String shown = Screens.shown(info);
        assertTrue(shown, shown.contains("[Store: Tea Corner]") && shown.contains("[Order amount: 50.00]")
                && shown.contains("[Settlement: 1.00]"));
    }

    @Test
    public void analysisMonthAndProfitsWithdrawOpenByTheirWords() {
        Activity analysis = follow(home, "Profit analysis");
        assertTrue(tap(analysis.getWindow().getDecorView(), analysis.getString(R.string.partner_choose_month)));
        // The month word opens a YearMonthPickerDialog rather than a screen, so the dialog itself
        // is checked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof YearMonthPickerDialog && ShadowDialog.getLatestDialog().isShowing());
        Activity profits = follow(home, "Profit records");
        assertTrue(follow(profits, profits.getString(R.string.partner_withdraw)) instanceof WithdrawActivity);
    }

    @Test
    public void editedAddressAndRemarkReachTheServer() {
        // The owner record is changed before the info screen opens, so the screen's load shows the
        // new address.
        fixture.partner.address = "1 River Rd";
        Activity info = follow(home, "Partner info");
        assertTrue(Screens.shown(info).contains("[1 River Rd]"));
        save(info, "Address", "2 Hill St");
        save(info, "Remark", "Open late");
        // The saves changed the fixture's owner record, which shows the edits reached the server.
        assertEquals("2 Hill St", fixture.partner.address);
        assertEquals("Open late", fixture.partner.remark);
        assertTrue(Screens.shown(info).contains("[2 Hill St]"));
    }

    /** Opens the editor of a row, types the text, saves, and hands the result back as the system would. */
    private static void save(Activity info, String row, String text) {
        Activity editor = follow(info, row);
        Screens.find(editor.getWindow().getDecorView(), EditText.class).setText(text);
        assertTrue(tap(editor.getWindow().getDecorView(), "Save"));
        assertTrue(editor.isFinishing());
        // The editor's result is passed to the info screen by hand; settling lets the screen
        // reload before the next step.
        shadowOf(info).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screens.settle();
    }

    @Test
    public void contactEditorsGiveBackTheTrimmedText() {
        // Both contact editors share one check: each gets its current value under its own extra
        // key and must return the edited value under that same key.
        for (String[] editor : new String[][]{{EditContactPersonActivity.class.getName(), EditContactPersonActivity.CONTACT_PERSON_KEY},
                {EditContactTelActivity.class.getName(), EditContactTelActivity.CONTACT_TEL_KEY}}) {
            Activity screen = Screens.open(new Intent().setClassName(home, editor[0]).putExtra(editor[1], "old"));
            assertTrue(Screens.shown(screen).contains("[old]"));
            // Spaces around the text must be dropped, so " new " has to come back as "new".
            Screens.find(screen.getWindow().getDecorView(), EditText.class).setText(" new ");
            assertTrue(tap(screen.getWindow().getDecorView(), "Save"));
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertEquals("new", shadowOf(screen).getResultIntent().getStringExtra(editor[1]));
        }
    }

    @Test
    public void memberFilterShowsOneStoresMembers() {
        PartnerEndpoints.Shop other = PartnerEndpoints.addShop(fixture.server, fixture.partner.id, "Noodle Bar");
        String buyer = PartnerFixture.mobile();
        // A second shop with its own member gives the filter something to hide.
        PartnerEndpoints.pay(fixture.server, other.shopId, buyer, "20.00", "2026-02-01 09:00:00");
        Activity members = follow(home, "Members");
        String shown = Screens.shown(members);
        assertTrue(shown, shown.contains("[" + fixture.earlier + "][Tea Corner]") && shown.contains("[" + buyer + "][Noodle Bar]"));

        assertTrue(tap(members.getWindow().getDecorView(), "Filter"));
        Screens.settle();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        // Item 2 of the filter's wheel is chosen; the checks below show it selects only the second
        // shop's members.
        Screens.find(filter.getWindow().getDecorView(), WheelView.class).setCurrentItem(2);
        assertTrue(Screens.click(filter.getWindow().getDecorView(), "OK"));
        Screens.settle();
        shown = Screens.shown(members);
        assertTrue(shown, shown.contains("[" + buyer + "][Noodle Bar]"));
        assertFalse(shown, shown.contains("[Tea Corner]"));
    }

    @Test
    public void profitsListTheRebatesByWithdrawState() {
        Activity profits = follow(home, "Profit records");
        String shown = Screens.shown(profits);
        // 2.00 is 2% of the January 100.00 bill, the one whose rebate can be withdrawn. The other
        // tab holds today's 50.00 bill.
        assertTrue(shown, shown.contains("[2.00][Can withdraw (yuan)]") && shown.contains("[Consumption: 100.00]"));
        assertTrue(tap(profits.getWindow().getDecorView(), "Can not withdraw"));
        Screens.settle();
        shown = Screens.shown(profits);
        assertTrue(shown, shown.contains("[Consumption: 50.00]"));
    }
}
