/*
 * Builds the fixture every merchant test starts from. On the stub server it creates an owner with
 * one shop entry, signs the owner in, fetches the server's shop record for that entry and creates
 * a buyer; it then caches the owner as the app's user. useAppAs is how the tests switch the app's
 * identity. paidOrder adds orders that count as paid. opens turns a series of tapped labels into a
 * list of the screens they start, for comparison with one expected string.
 */
package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.content.Intent;

import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;

/** A signed-in merchant whose shop the stub server keeps, and a buyer, for the merchant screens' tests. */
final class Merchant {
    final StubServer server = StubServer.shared();
    final Accounts.User owner;
    final Accounts.User buyer;
    final BusinessEndpoints.Shop shop;

    Merchant() {
        // The mobile ends in the nanosecond clock modulo 100000000, so each Merchant gets new
        // accounts; "139" plus 42 gives "13942".
        owner = Accounts.create(server, "139" + System.nanoTime() % 100000000, "secret");
        Map<String, Object> entry = StubServer.map("shopId", "m" + owner.userId, "shopName", "Noodle House", "logo", "",
                "address", "1 Main St", "telphone", "0571-1", "partnerId", "9");
        owner.shops.add(entry);
        Accounts.signIn(server, owner);
        // Looked up only after the entry is added and the owner signed in.
        shop = BusinessEndpoints.shopOf(server, owner);
        buyer = Accounts.create(server, "137" + System.nanoTime() % 100000000, "secret");
        // The owner is cached last, after the buyer exists, so the app runs as the merchant.
        useAppAs(owner);
    }

    /** Signs the user in on the app, with the shop of the user's first shop entry as the merchant's shop. */
    static void useAppAs(Accounts.User user) {
        UserBean bean = new UserBean();
        bean.userId = user.userId;
        bean.token = user.token;
        bean.mobile = user.mobile;
        // A user with no shop entries is cached without a shop.
        if (!user.shops.isEmpty()) {
            bean.shop = new ShopBean();
            bean.shop.shopId = (String) user.shops.get(0).get("shopId");
            bean.shop.shopName = (String) user.shops.get(0).get("shopName");
            // Every cached shop gets partnerId "9", whatever the entry holds.
            bean.shop.partnerId = "9";
        }
        bean.saveToCache();
    }

    /** A paid order of the buyer's at the shop. */
    Map<String, Object> paidOrder(String amount) {
        Map<String, Object> order = BusinessEndpoints.addOrder(shop, buyer, amount, new ArrayList<>());
        // Copying createTime into payTime is what makes the order count as paid; an order without
        // it counts as unpaid.
        order.put("payTime", order.get("createTime"));
        return order;
    }

    /** Taps each word in turn and names the screens the taps start, with the action of a page's url or a type asked for. */
    static String opens(Activity from, int... words) {
        List<String> opened = new ArrayList<>();
        for (int word : words) {
            assertTrue(Screens.tap(from, from.getString(word)));
            Intent next = Screens.nextStarted(from);
            // The class name is cut at its last dot and the url at its last '!'. A web page whose
            // url ends in "!shopContract.action" gives "WebActivity shopContract.action", and an
            // int type extra is appended, as in "AddressListActivity 1".
            opened.add(next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + (next.hasExtra("url") ? " " + next.getStringExtra("url").replaceAll(".*!", "") : "")
                    + (next.hasExtra("type") ? " " + next.getIntExtra("type", 0) : ""));
        }
        // List.toString joins the names as "[A, B]", the form the callers compare against.
        return opened.toString();
    }
}
