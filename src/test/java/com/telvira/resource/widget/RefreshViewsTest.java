/*
 * Signs a merchant in with orders on the stub server, opens the trade list through Screens and
 * makes the order-list endpoint throw while the list loads. It then checks that the theme's
 * refresh views show the network error and that their reload or footer tap brings the rows back.
 * Every test puts the endpoint's normal handler back in a finally block, so a failure cannot leave
 * the shared server broken for later tests.
 */
package com.telvira.resource.widget;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.resource.R;
import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.trade.TradeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The refresh views that the app theme gives every RefreshLayout: a list whose load fails shows the
 * network error over the list, and its reload loads the rows again; a next page that fails shows
 * the error in the list's footer, and a tap on it loads the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshViewsTest {
    /**
     * One server shared by the whole run, so anything stored on it outlasts the test.
     */
    private final StubServer server = StubServer.shared();
    /**
     * The endpoint's normal handler, kept so that it can be restored after the failing one.
     */
    private final StubServer.Endpoint orders = server.endpoint("getShopOrderList");

    /** A signed-in merchant whose shop holds the given number of orders; the first one, which the list shows last. */
    private Map<String, Object> merchantWithOrders(int count) {
        // The number ends with up to eight digits of the nano clock, so each call gets its own
        // account on the shared server.
        Accounts.User owner = Accounts.create(server, "138" + System.nanoTime() % 100000000, "secret");
        owner.shops.add(StubServer.map("shopId", "r" + owner.userId, "shopName", "Tea Room"));
        // A user cached as signed in, with the server's token and the new shop's id, so the opened
        // list asks for that shop's orders.
        UserBean user = new UserBean();
        user.userId = owner.userId;
        user.token = Accounts.signIn(server, owner);
        user.shop = new ShopBean();
        user.shop.shopId = "r" + owner.userId;
        user.saveToCache();
        Map<String, Object> first = BusinessEndpoints.addOrder(BusinessEndpoints.shopOf(server, owner), owner, "8.00", new ArrayList<>());
        // The loop adds count - 1 more orders after the first, so count 11 gives eleven orders.
        for (int i = 1; i < count; i++) {
            BusinessEndpoints.addOrder(BusinessEndpoints.shopOf(server, owner), owner, "8.00", new ArrayList<>());
        }
        return first;
    }

    @Test
    public void failedListLoadShowsTheNetworkErrorAndReloadShowsTheRows() {
        Map<String, Object> order = merchantWithOrders(1);
        // Any request for the order list now fails on the server side.
        server.on("getShopOrderList", request -> {
            throw new IllegalStateException("down");
        });
        Activity trades;
        try {
            trades = Screens.open(TradeListActivity.class, new Intent());
        } finally {
            server.on("getShopOrderList", orders);
        }
        BasicRefreshStatus status = Screens.find(trades.getWindow().getDecorView(), BasicRefreshStatus.class);
        // texts puts each text in brackets, so the bracketed error means a whole text view holds
        // exactly the error.
        assertTrue(Screens.texts(status), Screens.texts(status).contains("[" + trades.getString(R.string.network_request_error) + "]"));

        // The endpoint works again, so a reload must hide the status view and show the order.
        assertTrue(Screens.click(status, trades.getString(R.string.reload)));
        Screens.settle();
        assertEquals(View.GONE, status.getVisibility());
        String shown = Screens.shown(trades);
        assertTrue(shown, shown.contains(String.valueOf(order.get("orderSn"))));
    }

    @Test
    public void failedNextPageIsLoadedAgainByATapOnTheFooter() {
        // Eleven orders, so that there is a next page to load after the first.
        Map<String, Object> first = merchantWithOrders(11);
        Activity trades = Screens.open(TradeListActivity.class, new Intent());
        server.on("getShopOrderList", request -> {
            throw new IllegalStateException("down");
        });
        RecyclerView list;
        try {
            list = Screens.find(trades.getWindow().getDecorView(), RecyclerView.class, shown -> shown.isShown());
            // Scrolling to position 10 asks for the next page while the endpoint still fails.
            list.scrollToPosition(10);
            Screens.settle();
        } finally {
            server.on("getShopOrderList", orders);
        }
        String error = trades.getString(R.string.network_request_error);
        // The error now sits in the list's footer, not in a status view over the list.
        assertTrue(Screens.texts(list), Screens.texts(list).contains("[" + error + "]"));

        // Position 10 is the footer showing the error; a tap on it loads the page again with the
        // endpoint restored.
        Screens.clickRow(trades, 10);
        Screens.settle();
        list.scrollToPosition(10);
        Screens.settle();
        // The first order is shown last, so it appearing shows that the second page loaded.
        assertTrue(Screens.texts(list), Screens.texts(list).contains("[Order sn: " + first.get("orderSn") + "]"));
    }
}
