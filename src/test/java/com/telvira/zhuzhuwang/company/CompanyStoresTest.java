/*
 * Checks the company's store and member lists, each with a filter by partner, against two
 * partners. "Eastside Partner" with "Tea Corner" comes from CompanyUser, and the setup below adds
 * "Westside Partner" with "Noodle Bar" and its own member. The store filter is a wheel dialog
 * whose chosen item is set through its binding. The member filter is a screen of partners and
 * their stores that opens one store's members.
 */
package com.telvira.zhuzhuwang.company;

import android.app.Activity;
import android.app.Dialog;

import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.company.binding.StoreFilterDialogBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Accounts;
import stubs.server.PartnerEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The company's stores and members, each list with its filter by partner (and store). */
@RunWith(RobolectricTestRunner.class)
public class CompanyStoresTest {

    /**
     * A new fixture for each test, which the setup extends with the second partner.
     */
    private final CompanyUser company = new CompanyUser();

    /** A second partner of the company, whose shop has a member of its own. */
    @Before
    public void addAnotherPartner() {
        // Mobiles reuse the member's last eight digits with other prefixes, so from 13512345678
        // the partner is 13312345678 and its member 13412345678.
        Accounts.User user = Accounts.create(company.server, "133" + company.member.substring(3), "secret");
        PartnerEndpoints.Owner west = PartnerEndpoints.addPartner(company.server, user, "Westside Partner", company.company.id);
        PartnerEndpoints.Shop bar = PartnerEndpoints.addShop(company.server, west.id, "Noodle Bar");
        // The new member pays 50.00 at the new shop last February, so Noodle Bar has a member of
        // its own.
        PartnerEndpoints.pay(company.server, bar.shopId, "134" + company.member.substring(3), "50.00", CompanyUser.LAST_YEAR + "-02-01 12:00:00");
    }

    @Test
    public void storesListTheNetworksShopsAndOpenTheirInfo() {
        Activity stores = CompanyUser.fromHome("Stores");
        String shown = Screens.shown(stores);
        assertTrue(shown, shown.contains("[Tea Corner]") && shown.contains("[Noodle Bar]"));
        // with no partner chosen the count shows once, its partner row gone
        assertEquals(shown, shown.indexOf(" stores]"), shown.lastIndexOf(" stores]"));
        shown = Screens.shown(Screens.follow(stores, "Noodle Bar"));
        assertTrue(shown, shown.contains("[Noodle Bar]") && shown.contains("[Member list]"));
    }

    @Test
    public void storeFilterShowsOnePartnersShops() {
        Activity stores = CompanyUser.fromHome("Stores");
        assertTrue(Screens.tap(stores, "Filter"));
        // Settling lets the dialog load the partners before it is read.
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        StoreFilterDialogBinding filter = Screens.binding(dialog);
        // Item 2 is expected to be Westside Partner, as the assertion below checks.
        filter.wheelView.setCurrentItem(2);
        // The dialog confirms with the platform's OK text, read from the activity so it matches
        // the locale.
        Screens.click(dialog.getWindow().getDecorView(), stores.getString(android.R.string.ok));
        Screens.settle();
        String shown = Screens.shown(stores);
        // After filtering, only Westside Partner's shop is listed.
        assertTrue(shown, shown.contains("[Westside Partner]") && shown.contains("[Noodle Bar]") && !shown.contains("[Tea Corner]"));
    }

    @Test
    public void membersListTheNetworksMembers() {
        String shown = Screens.shown(CompanyUser.fromHome("Members"));
        // Each member row names its store, so both shops' names show when no filter is set.
        assertTrue(shown, shown.contains("Tea Corner") && shown.contains("Noodle Bar"));
    }

    @Test
    public void memberFilterOpensOneStoresMembers() {
        Activity members = CompanyUser.fromHome("Members");
        Activity filter = Screens.follow(members, "Filter");
        // Tapping a partner shows its stores, which load while settling.
        assertTrue(Screens.tap(filter, "Eastside Partner"));
        Screens.settle();
        String shown = Screens.shown(Screens.follow(filter, "Tea Corner"));
        // The chosen store's members are titled by partner and store joined with a dash, and the
        // other partner's shop does not appear.
        assertTrue(shown, shown.contains("Eastside Partner-Tea Corner") && !shown.contains("Noodle Bar"));
    }
}
