/*
 * Opens HomeActivity's mine tab under Robolectric, with the cache signed out or signed in as a
 * fresh stub-server user. It checks the user's info, points and roles shown there, and the screens
 * that the role rows and tab entries start. openMineTab invokes the tab bar's click listener from
 * the data binding directly, then settles so the tab's requests finish. Every start is read with
 * Screens.nextStarted, which consumes it, so a check only sees the start made by the click just
 * before it. Role rows are set up by adding shops, partners and companies to the stub user before
 * the tab opens.
 */
package com.telvira.zhuzhuwang.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.company.home.CompanyHomeActivity;
import com.telvira.zhuzhuwang.databinding.HomeBinding;
import com.telvira.zhuzhuwang.databinding.MineFragmentBinding;
import com.telvira.zhuzhuwang.mine.account.UserInfoActivity;
import com.telvira.zhuzhuwang.mine.apply.company.ApplyCompanyActivity;
import com.telvira.zhuzhuwang.mine.apply.partner.ApplyPartnerActivity;
import com.telvira.zhuzhuwang.mine.apply.store.ApplyStoreActivity;
import com.telvira.zhuzhuwang.mine.invite.InviteFriendsActivity;
import com.telvira.zhuzhuwang.mine.member.MemberActivity;
import com.telvira.zhuzhuwang.mine.settings.SettingsActivity;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;
import com.telvira.zhuzhuwang.partner.home.PartnerHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.PartnerEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's mine tab, signed out and signed in: the user's info, counts and roles, and the role lists
 * opening the merchant, partner and company homes for the role picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * A fresh HomeActivity every call, so reopening after a change makes the tab load the user and
     * roles again.
     */
    private static HomeActivity openMineTab() {
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        // the tab bar's mine tab (its click sits on the tab, around the text)
        Screens.<HomeBinding>binding(home).getMineClick().onClick(null);
        Screens.settle();
        return home;
    }

    /** Taps the first row of a role list (the row takes the tap, around its texts). */
    private static void clickFirstRole(HomeActivity home, int list) {
        // performClick returns true only when the row has a click listener, so the assert fails on
        // a row that takes no tap.
        assertTrue(((RecyclerView) home.findViewById(list)).getChildAt(0).performClick());
    }

    @Test
    public void signedOutTheTabAsksForSignIn() {
        // With no cached user, opening the tab must start the login screen rather than show any
        // info.
        UserBean.clearCache();
        HomeActivity home = openMineTab();
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void signedInTheTabShowsUserCountsAndRolesWhoseListsOpenTheirHomes() {
        StubServer s = StubServer.shared();
        Accounts.User user = MineUser.signIn("Lena");
        // The shop id is built from the user id, so every run's shop id differs from those of
        // users made by earlier tests.
        user.shops.add(StubServer.map("shopId", "t" + user.userId, "shopName", "Noodle House"));
        PartnerEndpoints.addPartner(s, user, "East Partner", null);
        PartnerEndpoints.addCompany(s, user, "West Company");
        // Points added before the tab opens must appear as "[30]" next to the nickname and the
        // three role names.
        MineEndpoints.addPoints(s, user, 30, "Gift");

        HomeActivity home = openMineTab();
        String shown = Screens.shown(home);
        assertTrue(shown, shown.contains("[Lena]") && shown.contains("[30]")
                && shown.contains("[Noodle House]") && shown.contains("[East Partner]") && shown.contains("[West Company]"));

        // The merchant role's row must start the merchant home and set the cached user's current
        // shop to this one. The merchant home, opened with an empty Intent, then shows that shop's
        // name from the cache.
        clickFirstRole(home, R.id.recyclerViewBusiness);
        assertEquals(BusinessHomeActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
        assertEquals("t" + user.userId, UserBean.loadFromCache().shop.shopId);
        String business = Screens.shown(Screens.open(BusinessHomeActivity.class, new Intent()));
        assertTrue(business, business.contains("[Noodle House]"));

        // A new partner's home must show its name and a balance of "0.00". The company home below
        // is checked the same way.
        clickFirstRole(home, R.id.recyclerViewPartner);
        assertEquals(PartnerHomeActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
        String partner = Screens.shown(Screens.open(PartnerHomeActivity.class, new Intent()));
        assertTrue(partner, partner.contains("[East Partner]") && partner.contains("[0.00]"));

        clickFirstRole(home, R.id.recyclerViewCorporation);
        assertEquals(CompanyHomeActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
        String company = Screens.shown(Screens.open(CompanyHomeActivity.class, new Intent()));
        assertTrue(company, company.contains("[West Company]") && company.contains("[0.00]"));
    }

    /** A store renamed in its info, opened from the merchant home that its role opens, shows its new name in the roles and that home. */
    @Test
    public void aStoreRenamedInItsInfoShowsItsNewNameInTheRolesAndTheMerchantHome() {
        Accounts.User user = MineUser.signIn("Lena");
        user.shops.add(StubServer.map("shopId", "r" + user.userId, "shopName", "Noodle House"));
        // The rename goes through the app's own path: role row, merchant home, store info, name
        // row and then the name editor.
        HomeActivity home = openMineTab();
        clickFirstRole(home, R.id.recyclerViewBusiness);
        Activity business = Screens.openNext(home);
        Activity store = Screens.follow(business, business.getString(R.string.business_store_info));
        assertTrue(Screens.tap(store, store.getString(R.string.business_store_name)));
        Intent opened = Screens.nextStarted(store);
        Activity editor = Screens.open(opened);
        ((EditText) editor.findViewById(R.id.editName)).setText("Noodle Palace");
        assertTrue(Screens.tap(editor, editor.getString(R.string.business_save)));
        // Robolectric does not pass the editor's result back to the store info by itself, so it is
        // handed over with receiveResult.
        shadowOf(store).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screens.settle();

        // The tab is opened again so it loads the roles afresh. Only the new name may show, and
        // the merchant home that the role opens must show it too.
        home = openMineTab();
        String shown = Screens.shown(home);
        assertTrue(shown, shown.contains("[Noodle Palace]") && !shown.contains("[Noodle House]"));
        clickFirstRole(home, R.id.recyclerViewBusiness);
        String title = Screens.shown(Screens.openNext(home));
        assertTrue(title, title.contains("[Noodle Palace]"));
    }

    @Test
    public void onlineServiceDialsTheCompanyOpensTheChatAndCloses() {
        MineUser.signIn("Lena");
        HomeActivity home = openMineTab();
        assertTrue(Screens.tap(home, "在线客服"));
        Screens.settle();
        Dialog service = ShadowDialog.getLatestDialog();
        View shown = service.getWindow().getDecorView();
        // The service dialog must show the company phone number from the string resources among
        // its texts.
        assertTrue(Screens.shown(service), Screens.texts(shown).contains(home.getString(R.string.service_company_tel)));

        // the company's number asks to dial it
        assertTrue(Screens.tap(shown, "400-000-0002"));
        // Tapping the number opens a confirm dialog, and only its confirm starts ACTION_DIAL with
        // the number as the Intent's data.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.confirm)));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("400-000-0002", dial.getDataString());

        // online service opens the chat and closes the dialog; close just closes it
        assertTrue(Screens.tap(shown, home.getString(R.string.online_service)));
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(service.isShowing());
        // The dialog is shown again because the online service tap closed it, so close can be
        // checked on a showing dialog.
        service.show();
        assertTrue(Screens.tap(shown, home.getString(R.string.close)));
        assertFalse(service.isShowing());
    }

    @Test
    public void tabEntriesOpenTheMembersScreens() {
        MineUser.signIn("Lena");
        HomeActivity home = openMineTab();
        MineFragmentBinding b = DataBindingUtil.findBinding(home.findViewById(R.id.recyclerViewBusiness));
        // Each listener is paired by index with the screen class it must start, so the two arrays
        // must stay the same length and in matching order.
        View.OnClickListener[] entries = {b.getOnProfileClick(), b.getOnCompanyClick(), b.getOnShareClick(), b.getOnLogoutClick(),
                b.getOnSettingClick(), b.getOnFavoriteClick(), b.getOnOrderClick()};
        Class<?>[] screens = {UserInfoActivity.class, SettingsActivity.class, MemberActivity.class, InviteFriendsActivity.class,
                ApplyStoreActivity.class, ApplyPartnerActivity.class, ApplyCompanyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // A null view is passed because the listeners are called from the binding, not from a
            // tapped view.
            entries[i].onClick(null);
            assertEquals(screens[i].getName(), Screens.nextStarted(home).getComponent().getClassName());
        }
    }
}
