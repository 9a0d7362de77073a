/*
 * Builds, on the shared stub server, a partner account with one shop and two paid bills from
 * members with fresh mobile numbers, then makes that partner the app's cached signed-in user.
 * Tests read the public fields to build expected text, and change the owner and shop records in
 * place to change what the server returns. signIn can be called again to restore the partner as
 * the app user after another account was signed in.
 */
package com.telvira.zhuzhuwang.partner;

import com.telvira.resource.network.bean.PartnerBean;
import com.telvira.resource.network.bean.UserBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.Accounts;
import stubs.server.PartnerEndpoints;
import stubs.server.StubServer;

/**
 * A signed-in partner with one shop, where one member paid 100.00 in January (its rebate can be
 * withdrawn) and another paid 50.00 today.
 */
final class PartnerFixture {
    final StubServer server = StubServer.shared();
    final Accounts.User user;
    final PartnerEndpoints.Owner partner;
    final PartnerEndpoints.Shop shop;
    /** The members who paid in January and today: new numbers each time, as members are kept by number. */
    final String earlier = mobile(), today = mobile();

    PartnerFixture() {
        user = Accounts.create(server, "138" + System.nanoTime() % 100000000, "secret");
        partner = PartnerEndpoints.addPartner(server, user, "East Side Partner", null);
        partner.cityId = "310100";
        Accounts.signIn(server, user);
        shop = PartnerEndpoints.addShop(server, partner.id, "Tea Corner");
        // a saved store holds its papers, which the edit form shows
        for (String paper : new String[] {"certificate", "identityFront", "identityBack", "protocolImg1", "protocolImg2", "protocolImg3"}) {
            shop.info.put(paper, "http://pictures/" + paper + ".png");
        }
        PartnerEndpoints.pay(server, shop.shopId, earlier, "100.00", "2026-01-05 10:00:00");
        // Today's bill is stamped with the current time in the yyyy-MM-dd HH:mm:ss form, so it
        // falls in both this month and today.
        PartnerEndpoints.pay(server, shop.shopId, today, "50.00", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Runs last, once every server record exists, so the app's cached user is the partner.
        signIn();
    }

    /** The partner is the app's signed-in user (its cached UserBean). */
    void signIn() {
        UserBean bean = new UserBean();
        bean.userId = user.userId;
        bean.token = user.token;
        bean.partner = new PartnerBean();
        bean.partner.partnerId = partner.id;
        bean.partner.partnerName = partner.name;
        bean.saveToCache();
    }

    static String mobile() {
        // %08d zero-pads the remainder of nanoTime by 100000000. For example, a remainder of
        // 1234567 gives 13601234567.
        return "136" + String.format("%08d", System.nanoTime() % 100000000);
    }

    /** A mobile number as the lists show it, 136****1234. */
    static String masked(String mobile) {
        // Keeps the first 3 characters and everything from index 7 on: 13601234567 becomes
        // 136****4567.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
