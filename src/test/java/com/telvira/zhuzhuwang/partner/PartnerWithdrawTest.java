/*
 * Exercises the partner's withdrawals under Robolectric, starting from the records screen that the
 * partner home's "Withdraw" row opens. Before a withdrawal can go through, cardAndPassword puts a
 * bank card into the server's shared state and sets a payment password on both the server-side
 * user and the cached UserBean. The submit and enterPassword helpers then press the screen's
 * withdraw button and answer the password dialog it opens. Each test opens a new withdraw screen
 * after seeding, so the screen reads the card and the password state at the time it opens.
 */
package com.telvira.zhuzhuwang.partner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.partner.home.PartnerHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StubServer;

import static com.telvira.zhuzhuwang.Screens.follow;
import static com.telvira.zhuzhuwang.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The partner's withdrawals, opened from the home's withdraw row: the records, a record's details,
 * the withdraw screen with its bank card and payment password, and the ways it refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerWithdrawTest {

    private PartnerFixture fixture;
    private Activity records;

    @Before
    public void openRecords() {
        // A new fixture for each test, created before the home opens, because the helpers and
        // tests read its server and its user.
        fixture = new PartnerFixture();
        records = follow(Screens.open(PartnerHomeActivity.class, new Intent()), "Withdraw");
    }

    /** Gives the user a bank card and a payment password, as the bank card and payment screens would. */
    private void cardAndPassword() {
        // The card list lives in the server's state map under "shared.cards", keyed by userId. A
        // ConcurrentHashMap is created when no test has touched the map yet.
        Map<String, List<Map<String, Object>>> cards = fixture.server.state("shared.cards", ConcurrentHashMap::new);
        // The card's id is built from the userId, so calling this twice gives the user a second
        // card with the same id rather than replacing the first. The screen shows only the last
        // four digits, which is the "Card ending 2222" that the first test expects.
        cards.computeIfAbsent(fixture.user.userId, id -> new CopyOnWriteArrayList<>()).add(StubServer.map(
                "cardId", "card" + fixture.user.userId, "bankId", "1", "bankName", "River Bank", "cardNo", "6222000011112222"));
        // The server compares the entered password with this value, so entering "654321" succeeds
        // and "111111" is refused.
        fixture.user.payPassword = "654321";
        // The cached user needs its pay-password flag as well, because the app decides from the
        // cache whether to ask for a password or offer to set one.
        UserBean user = UserBean.loadFromCache();
        user.markPayPwdSet();
        user.saveToCache();
    }

    /** Taps the withdraw button (the last text "Withdraw" on the screen) and returns the dialog it opens. */
    private static Dialog submit(Activity withdraw) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text, so the screen title
        // and the button both match. The button is taken as the last match because it comes later
        // in the view tree.
        withdraw.getWindow().getDecorView().findViewsWithText(views, "Withdraw", android.view.View.FIND_VIEWS_WITH_TEXT);
        views.get(views.size() - 1).performClick();
        Screens.idle();
        // This is the most recently created dialog, which is either the password dialog or, with
        // no password set, the dialog that offers to set one.
        return ShadowDialog.getLatestDialog();
    }

    private static void enterPassword(Dialog dialog, String password) {
        Screens.find(dialog.getWindow().getDecorView(), EditText.class).setText(password);
        // The assertion fails if the dialog has no confirm button, rather than letting the test
        // carry on silently.
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), dialog.getContext().getString(com.telvira.resource.R.string.confirm)));
        Screens.settle();
    }

    @Test
    public void withdrawalReachesTheServerTheRecordsAndTheirDetails() {
        cardAndPassword();
        Activity withdraw = follow(records, "Withdraw");
        String shown = Screens.shown(withdraw);
        // The summary shows the card from cardAndPassword, the amount and the fee. The brackets
        // come from how Screens.shown joins the visible texts.
        assertTrue(shown, shown.contains("[River Bank][Card ending 2222][¥2.00][Fee: 0.01]"));
        // A correct password ends the withdraw screen, which is what releases the records screen's
        // pending result below.
        enterPassword(submit(withdraw), "654321");
        assertTrue(withdraw.isFinishing());

        // Robolectric does not pass results between separately created activities, so RESULT_OK is
        // delivered by hand for the intent the records screen started for a result. This makes the
        // records screen reload and list the new withdrawal.
        shadowOf(records).receiveResult(shadowOf(records).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Screens.settle();
        shown = Screens.shown(records);
        assertTrue(shown, shown.contains("River Bank") && shown.contains("2.00"));
        // Row 0 is the newest record, and its details page shows the bank name again.
        shown = Screens.shown(follow(records, 0));
        assertTrue(shown, shown.contains("River Bank") && shown.contains("DS"));
    }

    @Test
    public void bankCardRowsOpenTheBankCardScreens() {
        Activity withdraw = follow(records, "Withdraw");
        // With no card yet, the card row offers to add one.
        assertTrue(tap(withdraw.getWindow().getDecorView(), withdraw.getString(com.telvira.zhuzhuwang.R.string.bank_card_add_bank_card)));
        assertEquals("com.telvira.library.bank.card.edit.EditBankCardActivity", Screens.nextStarted(withdraw).getComponent().getClassName());

        // The card is added after the first withdraw screen has opened, so a new screen is opened
        // to show it.
        cardAndPassword();
        withdraw = follow(records, "Withdraw");
        assertTrue(tap(withdraw.getWindow().getDecorView(), "River Bank"));
        Intent list = Screens.nextStarted(withdraw);
        assertEquals("com.telvira.library.bank.card.BankCardListActivity", list.getComponent().getClassName());
        // The list is opened in select mode, so a card picked there comes back to the withdraw
        // screen.
        assertTrue(list.getBooleanExtra("isSelectMode", false));
    }

    @Test
    public void withdrawRefusesWithoutPaymentPasswordAndWithAWrongOne() {
        Activity withdraw = follow(records, "Withdraw");
        // With no payment password set, pressing withdraw opens a prompt to set one instead of the
        // password dialog.
        Dialog setting = submit(withdraw);
        // The prompt's setting button leads to the screen that verifies the mobile number before a
        // password is set.
        assertTrue(Screens.click(setting.getWindow().getDecorView(), withdraw.getString(com.telvira.zhuzhuwang.R.string.partner_setting)));
        assertEquals("com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity",
                Screens.nextStarted(withdraw).getComponent().getClassName());

        cardAndPassword();
        withdraw = follow(records, "Withdraw");
        // "111111" differs from the "654321" that cardAndPassword stored on the server.
        enterPassword(submit(withdraw), "111111");
        assertEquals("Wrong payment password", ShadowToast.getTextOfLatestToast());
        // A refused password leaves the screen open so the user can try again.
        assertFalse(withdraw.isFinishing());
    }
}
