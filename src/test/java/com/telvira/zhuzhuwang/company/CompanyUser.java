package com.telvira.zhuzhuwang.company;

import android.app.Activity;
import android.content.Intent;

import com.telvira.resource.network.bean.CompanyBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.company.home.CompanyHomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import stubs.server.Accounts;
import stubs.server.PartnerEndpoints;
import stubs.server.StubServer;

/**
 * A signed-in company user for the company screens' tests: a company with one partner, whose shop
 * has a member who paid there last January (200.00, a rebate of 2.00 for the company) and today
 * (100.00, 1.00), in the stub server's state and in the app's user cache.
 */
public final class CompanyUser {
    final StubServer server = StubServer.shared();
    final Accounts.User user;
    final PartnerEndpoints.Owner company;
    /** The year before this one: a bill then can be withdrawn, one of today's not yet. */
    static final int LAST_YEAR = Calendar.getInstance().get(Calendar.YEAR) - 1;
    final String member = mobile("135");
    final String partnerMobile = mobile("136");

    CompanyUser() {
        user = Accounts.create(server, mobile("138"), "secret");
        company = PartnerEndpoints.addCompany(server, user, "Acme Group");
        Accounts.User partnerUser = Accounts.create(server, partnerMobile, "secret");
        PartnerEndpoints.Owner partner = PartnerEndpoints.addPartner(server, partnerUser, "Eastside Partner", company.id);
        partner.telphone = partnerMobile;
        PartnerEndpoints.Shop shop = PartnerEndpoints.addShop(server, partner.id, "Tea Corner");
        shop.info.put("bankId", "6"); // saved with a bank picked, as the partner's form sends its id
        PartnerEndpoints.pay(server, shop.shopId, member, "200.00", LAST_YEAR + "-01-15 10:00:00");
        PartnerEndpoints.pay(server, shop.shopId, member, "100.00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        Accounts.signIn(server, user);
        useAppAs(user, company);
    }

    /** The user is the app's signed-in user (its cached UserBean), the company's user where a company is given. */
    public static void useAppAs(Accounts.User user, PartnerEndpoints.Owner company) {
        UserBean bean = new UserBean();
        bean.userId = user.userId;
        bean.token = user.token;
        bean.mobile = user.mobile;
        if (company != null) {
            bean.company = new CompanyBean();
            bean.company.companyId = company.id;
            bean.company.companyName = company.name;
        }
        bean.saveToCache();
    }

    private static String mobile(String prefix) {
        return prefix + String.format("%08d", System.nanoTime() % 100000000);
    }

    /** Opens the company home as Mine opens it, clicks an entry and opens the screen it starts. */
    static Activity fromHome(String entry) {
        return Screens.follow(Screens.open(CompanyHomeActivity.class, new Intent()), entry);
    }
}
