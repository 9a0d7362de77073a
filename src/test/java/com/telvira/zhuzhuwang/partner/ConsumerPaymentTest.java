/*
 * Pays a consumer's bill at the fixture partner's shop, with the payment SDK set to report paid,
 * then checks that rebates and the member appear on both the partner's home and the company's
 * home. The company is created and linked by setting compId on the partner's owner record held by
 * the stub server. The @After hook resets the paid flag so that later tests see unpaid payments.
 */
package com.telvira.zhuzhuwang.partner;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.company.CompanyUser;
import com.telvira.zhuzhuwang.company.home.CompanyHomeActivity;
import com.telvira.zhuzhuwang.index.store.pay.StorePayTest;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.partner.home.PartnerHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Accounts;
import stubs.server.PartnerEndpoints;

import static org.junit.Assert.assertTrue;

/**
 * A consumer's bill paid at a partner's store (the payment service's stand-in set paid) reaches the
 * partner's and its company's rebates and members, through the payment notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ConsumerPaymentTest {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void aConsumersPaidBillReachesThePartnerAndItsCompany() {
        PartnerFixture fixture = new PartnerFixture();
        Accounts.User companyUser = Accounts.create(fixture.server, PartnerFixture.mobile(), "secret");
        PartnerEndpoints.Owner company = PartnerEndpoints.addCompany(fixture.server, companyUser, "Acme Group");
        Accounts.signIn(fixture.server, companyUser);
        // Linking after the fixture's bills were paid still counts them, as the company totals
        // below show.
        fixture.partner.compId = company.id;

        Accounts.User buyer = MineUser.signIn("Ann");
        PayTask.setPaidForTest(true);
        // With paid set, payBill completes and the server records a 40 bill from the buyer at the
        // fixture's shop.
        StorePayTest.payBill(fixture.shop.shopId, "Tea Corner", "40");

        // the partner's rebates: 2% of 50.00 and 40.00 today, of 100.00 in January
        fixture.signIn();
        // Today is 1.00 from the 50.00 bill plus 0.80 from the 40 bill, giving 1.80. All time adds
        // 2.00 from the January bill, giving 3.80.
        String shown = Screens.shown(Screens.open(PartnerHomeActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[East Side Partner][1.80][3.80]"));
        shown = Screens.shown(Screens.follow(Screens.open(PartnerHomeActivity.class, new Intent()), "Members"));
        // The members list shows the buyer's full mobile with the shop where the buyer paid.
        assertTrue(shown, shown.contains("[" + buyer.mobile + "][Tea Corner]"));

        // the company's: 1% of the same bills
        CompanyUser.useAppAs(companyUser, company);
        shown = Screens.shown(Screens.open(CompanyHomeActivity.class, new Intent()));
        // At 1%, today is 0.50 + 0.40 = 0.90, and all time is 1.00 + 0.50 + 0.40 = 1.90.
        assertTrue(shown, shown.contains("[Acme Group]") && shown.contains("[0.90]") && shown.contains("[1.90]"));
    }
}
