/*
 * Drives the company screens into the cases they must refuse, using CompanyUser's fixture. The
 * withdraw helper sets up a card, a payment password, both or neither. It then opens the withdraw
 * screen from the withdrawal records. Each withdrawal test checks what the screen offers or shows
 * in the missing or wrong case. The last test gives the cached user a company the server does not
 * know.
 */
package com.telvira.zhuzhuwang.company;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.telvira.library.bank.card.edit.EditBankCardActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.company.home.CompanyHomeActivity;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubs.server.SharedEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What the company screens refuse: a withdrawal without its card or password, and what the server
 * refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyRulesTest {

    /**
     * A new fixture for each test, which adds no card or password until withdraw sets them.
     */
    private final CompanyUser company = new CompanyUser();

    @Test
    public void withdrawWithAWrongPaymentPasswordShowsTheServersRefusal() {
        Activity withdraw = withdraw(true, true);
        Screens.click(withdraw, "Withdraw");
        Dialog password = ShadowDialog.getLatestDialog();
        // "000000" is not the "123456" the helper set, so the server refuses it and its message
        // shows as a toast.
        Screens.find(password.getWindow().getDecorView(), EditText.class).setText("000000");
        Screens.click(password.getWindow().getDecorView(), withdraw.getString(com.telvira.resource.R.string.confirm));
        Screens.settle();
        assertEquals("Wrong payment password", ShadowToast.getTextOfLatestToast());
        // A refused withdrawal leaves the screen open so the user can try again.
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void withdrawWithoutAPaymentPasswordOffersToSetOne() {
        Activity withdraw = withdraw(true, false);
        Screens.click(withdraw, "Withdraw");
        // With no password flagged in the cache, pressing Withdraw opens a dialog offering to set
        // one instead of asking for it.
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Setting");
        assertEquals(SetPaymentVerifyMobileActivity.class.getName(), Screens.nextStarted(withdraw).getComponent().getClassName());
    }

    @Test
    public void withdrawWithoutACardCannotBeSentAndOffersToAddOne() {
        Activity withdraw = withdraw(false, true);
        ArrayList<View> submit = new ArrayList<>();
        // Both the title and the button contain "Withdraw". findViewsWithText collects matches in
        // view-tree order, so the button is taken as the last match.
        withdraw.getWindow().getDecorView().findViewsWithText(submit, "Withdraw", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(submit.get(submit.size() - 1).isEnabled());
        assertTrue(Screens.tap(withdraw, "Add a bank card"));
        assertEquals(EditBankCardActivity.class.getName(), Screens.nextStarted(withdraw).getComponent().getClassName());
    }

    @Test
    public void aCompanyTheServerDoesNotKnowGetsItsRefusal() {
        // The cached company id is changed while the server keeps the fixture's company, and
        // clearing the user's companies leaves the server no company for this user.
        UserBean.loadFromCache().company.companyId = "C0";
        company.user.companies.clear();
        // the home's own load is refused: its status view shows the refusal over the home
        String shown = Screens.shown(Screens.open(CompanyHomeActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[No such account]"));
    }

    /** The withdraw screen, opened from the withdrawal records, for a user with or without a card and a payment password. */
    private Activity withdraw(boolean card, boolean password) {
        if (card) {
            // Only the fields the withdraw screen reads are given for the card.
            SharedEndpoints.cardsOf(company.server, company.user).add(StubServer.map("cardId", "c1", "bankName", "ICBC", "cardNo", "6222000011112222"));
        }
        if (password) {
            // Set on the server for the password check and flagged in the cache, so the screen
            // asks for the password instead of offering to set one.
            company.user.payPassword = "123456";
            UserBean.loadFromCache().markPayPwdSet();
        }
        Activity records = CompanyUser.fromHome("Withdraw");
        Screens.click(records, "Withdraw");
        return Screens.openNext(records);
    }
}
