/*
 * Checks, on Robolectric, what a signed-in company user sees of its partners: the partner list, a
 * partner's monthly orders, the partner's store with its members, and the store's profit, each
 * drilled down to the details of a bill. Each test builds its data through a fresh CompanyUser:
 * one partner with one shop and a member who paid 200.00 last January and 100.00 today. Most tests
 * walk the app from the company home using Screens helpers that open, tap or follow an entry and
 * read the shown texts. The last test applies as a new partner and then switches the cached user
 * back to the company.
 */
package com.telvira.zhuzhuwang.company;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.web.LoadDataWebActivity;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.company.binding.ActivityStoreProfitBinding;
import com.telvira.zhuzhuwang.company.binding.PartnerListBinding;
import com.telvira.zhuzhuwang.databinding.ActivityApplyPartnerBinding;
import com.telvira.zhuzhuwang.mine.apply.partner.ApplyPartnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The company's partners: their orders, their stores and each store's members, consumption and profit. */
@RunWith(RobolectricTestRunner.class)
public class CompanyPartnersTest {

    /**
     * JUnit makes a new test instance for each test method, so every test seeds its own company,
     * partner, shop and payments in the shared stub server, under mobiles built from
     * System.nanoTime.
     */
    private final CompanyUser company = new CompanyUser();

    @Test
    public void thePartnerListShowsEachPartnersPhoneApartFromTheName() {
        // Row 0 is the only partner CompanyUser adds; its code text must hold that partner's
        // mobile, the "136" one, rather than its name.
        PartnerListBinding row = DataBindingUtil.getBinding(Screens.row(CompanyUser.fromHome("Partners"), 0));
        assertEquals(company.partnerMobile, row.codeText.getText().toString());
    }

    @Test
    public void aPartnersOrdersOpenTheirDetails() {
        // The partner's page opens on the current month, where "+2.00" shows; following the row
        // labelled "+2.00" must reach the details of today's 100.00 bill.
        assertTodaysBill(Screens.follow(CompanyUser.fromHome("Partners"), "Eastside Partner"), "+2.00", "+2.00");
    }

    @Test
    public void aPartnersOrdersOfAnotherMonth() {
        Activity partner = Screens.follow(CompanyUser.fromHome("Partners"), "Eastside Partner");
        // Last January's amount must not be on the page before another month is chosen, or the
        // check after the pick would prove nothing.
        assertFalse(Screens.shown(partner).contains("+4.00"));
        assertTrue(Screens.tap(partner, "Choose month"));
        Screens.pickJanuary(partner, CompanyUser.LAST_YEAR);
        String shown = Screens.shown(partner);
        // Passing the screen's text as the message makes a failed check print what was actually
        // shown; the other tests follow the same pattern.
        assertTrue(shown, shown.contains("+4.00"));
    }

    @Test
    public void aPartnersStoreShowsItsInfoAndOpensTheMerchantsDetails() {
        Activity store = storeInfo();
        String shown = Screens.shown(store);
        assertTrue(shown, shown.contains("[Tea Corner]"));
        assertTrue(Screens.tap(store, "Merchant info"));
        // Only the started intent is checked; the web screen itself is never opened.
        assertEquals(LoadDataWebActivity.class.getName(), Screens.nextStarted(store).getComponent().getClassName());
    }

    @Test
    public void aStoresMembersOpenTheirConsumptionAndItsDetails() {
        // The member list masks the middle four digits of the 11-digit mobile: "13512345678"
        // becomes "135" + "****" + "5678".
        String masked = company.member.substring(0, 3) + "****" + company.member.substring(7);
        // The member's consumption shows 300.00, the sum of the 200.00 and 100.00 payments, and
        // its "100.00" row is today's bill.
        assertTodaysBill(Screens.follow(storeInfo(), "Member list", masked), "300.00", "100.00");
    }

    @Test
    public void aStoresProfitOpensItsDetails() {
        Activity profit = Screens.follow(storeInfo(), "Store profit");
        assertTodaysBill(profit, "transactions: 100.00]", "100.00");
        // The profit summary switches the same screen to the store's shared revenue, whose "2.00"
        // row again leads to today's 100.00 bill.
        assertTrue(Screens.tap(profit, "Profit summary"));
        Screens.settle();
        assertTodaysBill(profit, "shared revenue: 2.00]", "2.00");
    }

    @Test
    public void aStoresProfitFilterShowsAnotherMonth() {
        Activity profit = Screens.follow(storeInfo(), "Store profit");
        ActivityStoreProfitBinding binding = Screens.binding(profit);
        // On this screen the title bar's left button opens the month picker; calling its listener
        // directly avoids finding the button's view.
        binding.getTitleBarConfig().getLeftClickListener().onClick(null);
        Screens.pickJanuary(profit, CompanyUser.LAST_YEAR);
        String shown = Screens.shown(profit);
        // The filtered list labels last January's 200.00 payment as "YYYY-01 transactions:
        // 200.00", built from LAST_YEAR.
        assertTrue(shown, shown.contains("[" + CompanyUser.LAST_YEAR + "-01 transactions: 200.00]"));
    }

    /**
     * A user applies as a partner with the company user's mobile as the referrer's: the partner joins the company and
     * shows among its partners, in the region chosen. A referrer's mobile that is no company's is refused.
     */
    @Test
    public void aPartnerReferredByTheCompanyJoinsIt() {
        // The applicant's mobile is "137" plus nanoTime modulo 10^8, zero-padded to eight digits
        // (1234567 gives "01234567"), so it is always 11 digits and, by prefix, unlike the 135,
        // 136 and 138 mobiles CompanyUser creates.
        Accounts.User applicant = Accounts.create(company.server, "137" + String.format("%08d", System.nanoTime() % 100000000), "secret");
        Accounts.signIn(company.server, applicant);
        // A null company caches the applicant as a plain user, so the apply screen runs as someone
        // with no company.
        CompanyUser.useAppAs(applicant, null);
        ApplyPartnerActivity apply = Screens.open(ApplyPartnerActivity.class, new Intent());
        ActivityApplyPartnerBinding form = Screens.binding(apply);
        form.etApplicantName.setText("Westside Partner");
        form.etApplicantMobile.setText(applicant.mobile);
        form.getVerifyClickListener().onClick(null);
        Screens.settle();
        // The verification code that the verify click requested is read back from the stub
        // server's accounts.
        form.etVerificationCode.setText(Accounts.codeOf(company.server, applicant.mobile));
        form.etReferrerName.setText("Ann");
        // The member's mobile belongs to a user with no company, so this first submission must be
        // refused with a toast.
        form.etReferrerMobile.setText(company.member);
        RegionInfoBean region = new RegionInfoBean();
        region.provinceId = region.provinceCode = "330000";
        region.cityId = region.cityCode = "330100";
        region.districtId = region.districtCode = "330106";
        // Each id is set equal to its code so the region is complete whichever field the form
        // sends.
        form.setRegion(region);
        form.getSubmitClickListener().onClick(null);
        Screens.settle();
        assertEquals("The referrer's mobile number is no company's", ShadowToast.getTextOfLatestToast());
        form.etReferrerMobile.setText(company.user.mobile);
        form.getSubmitClickListener().onClick(null);
        Screens.settle();
        // A finishing activity is how the accepted application shows; the city chosen in the form
        // must then appear by name on the applicant's partner record in the stub server.
        assertTrue(apply.isFinishing());
        assertEquals("Hangzhou", applicant.partners.get(0).get("cityName"));

        // The cached user must be the company's again before the partner list is opened, so the
        // list is the company's own.
        CompanyUser.useAppAs(company.user, company.company);
        String shown = Screens.shown(CompanyUser.fromHome("Partners"));
        assertTrue(shown, shown.contains("[Westside Partner]") && shown.contains("[Eastside Partner]"));
    }

    /** The list shows the text; tapping the row of today's bill there, its details show its 100.00. */
    private static void assertTodaysBill(Activity list, String text, String row) {
        // The list must show the given text; following the given row must open consumption details
        // of 100.00 yuan.
        String shown = Screens.shown(list);
        assertTrue(shown, shown.contains(text));
        shown = Screens.shown(Screens.follow(list, row));
        assertTrue(shown, shown.contains("[Consumption details]") && shown.contains("[100.00 yuan]"));
    }

    /** The store's info, opened from home through the partner list and the partner's stores. */
    private static Activity storeInfo() {
        // The partner's stores are a tab on the partner's page, so the stores tab is tapped and
        // settled before the store row can be followed.
        Activity partner = Screens.follow(CompanyUser.fromHome("Partners"), "Eastside Partner");
        assertTrue(Screens.tap(partner, "Stores"));
        Screens.settle();
        return Screens.follow(partner, "Tea Corner");
    }
}
