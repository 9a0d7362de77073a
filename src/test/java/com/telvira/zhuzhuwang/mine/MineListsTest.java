/*
 * Drives the mine tab's list screens under Robolectric against the shared stub server: each test
 * first puts data on the server as the signed-in user, then opens the screen with a plain Intent
 * and reads back what it shows and what it starts. The data goes in through the app's own API
 * interfaces or the MineEndpoints helpers. The @Before method signs in a fresh user, so no test
 * sees another's favourites, coupons, messages or points. Shown texts are matched in brackets, as
 * Screens.shown writes them. Row clicks are checked through the Intent they start, read with
 * Screens.nextStarted.
 */
package com.telvira.zhuzhuwang.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.index.store.ShopApi;
import com.telvira.zhuzhuwang.mine.collection.FavouriteActivity;
import com.telvira.zhuzhuwang.mine.coupon.CouponActivity;
import com.telvira.zhuzhuwang.mine.message.MessageActivity;
import com.telvira.zhuzhuwang.mine.more.MoreStoreListActivity;
import com.telvira.zhuzhuwang.mine.order.detail.OrderDetailActivity;
import com.telvira.zhuzhuwang.mine.score.ScoreListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The mine tab's lists, opened as the tab opens them, over what the signed-in user holds on the
 * server: favourites, coupons, messages, the user's shops, points.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    /**
     * The same shared stub server that MineUser signs users in on, passed to MineEndpoints so
     * messages and points are added to this test's user.
     */
    private final StubServer server = StubServer.shared();
    private Accounts.User user;

    @Before
    public void signIn() {
        // A new user for every test, saved in the cache as signed in. Requests the screens make
        // run as this user, and earlier tests' data stays with other users.
        user = MineUser.signIn();
    }

    /**
     * Rows come from getChildAt, so only rows already laid out can be clicked, and index 0 is the
     * top row on screen.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void favouritesShowTheShopsAndGoodsKeptOnTheirPagesAndOpenThem() {
        // The favourites are made through the API as the signed-in user before the screen opens,
        // so its first load already holds shop 2 and goods 1.
        MineApi api = MediaTypes.create(MineApi.class);
        api.favoritesShop("2").toBlocking().first();
        api.favoritesGoods("1").toBlocking().first();
        FavouriteActivity activity = Screens.open(FavouriteActivity.class, new Intent());
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[Corner Shop]")
                && Screens.shown(activity).contains("[Snacks and drinks]"));
        // Row 0 is the shop favourited above, and its click must start a screen whose storeId
        // extra is "2".
        list(activity, R.id.recyclerViewCollection).getChildAt(0).performClick();
        assertEquals("2", Screens.nextStarted(activity).getStringExtra("storeId"));
        // Switches to the goods tab by its label. The settle lets that tab's load finish before
        // its texts are read.
        Screens.click(activity, activity.getString(R.string.collection_good));
        Screens.settle();
        // The goods name is read back from the server's first page rather than written here, so
        // the test holds for whatever name goods 1 has.
        String goods = MediaTypes.create(MineApi.class).getFavoritesGoods(1).toBlocking().first().queryList.get(0).goodsName;
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[" + goods + "]"));
    }

    @Test
    public void aShopsFavouriteButtonCancelsTheFavourite() {
        MediaTypes.create(MineApi.class).favoritesShop("2").toBlocking().first();
        FavouriteActivity activity = Screens.open(FavouriteActivity.class, new Intent());
        // The favour button asks first, so the cancel only happens after the dialog's confirm is
        // clicked.
        assertTrue(Screens.tap(activity, activity.getString(R.string.goods_info_favour)));
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm)));
        Screens.settle();
        // Both the server's first page and the screen must lose the shop, which shows the cancel
        // reached the server and the list was loaded again.
        assertTrue(MediaTypes.create(MineApi.class).getFavoritesShop(1).toBlocking().first().queryList.isEmpty());
        assertFalse(Screens.shown(activity), Screens.shown(activity).contains("[Corner Shop]"));
    }

    @Test
    public void couponsShowTheOnesTakenInAShop() {
        // Taking coupon 1 in a shop is the only setup. The screen's texts must begin with its
        // title and include the shop's name.
        MediaTypes.create(ShopApi.class).drawTicket("1").toBlocking().first();
        String shown = Screens.shown(Screens.open(CouponActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[Green Grocer]") && shown.startsWith("[我的优惠券]"));
    }

    @Test
    public void aCouponUsedOnABillShowsUnderUsed() {
        MediaTypes.create(ShopApi.class).drawTicket("1").toBlocking().first();
        // Paying with the coupon taken above uses it up, so it must leave the first tab and appear
        // under tab 1.
        MediaTypes.create(ShopApi.class).pay("1", "1", "alipay", "60").toBlocking().first();
        CouponActivity coupons = Screens.open(CouponActivity.class, new Intent());
        TabLayout tabs = Screens.find(coupons.getWindow().getDecorView(), TabLayout.class);
        assertFalse(Screens.shown(coupons), Screens.shown(coupons).contains("[Green Grocer]"));
        // Selecting tab 1 loads the used coupons, and the settle waits for that load.
        tabs.getTabAt(1).select();
        Screens.settle();
        assertTrue(Screens.shown(coupons), Screens.shown(coupons).contains("[Green Grocer]"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messagesShowAndAnOrderMessageOpensItsOrderAndIsRead() {
        // MineEndpoints.message returns the server's own record of the message. Changing its extra
        // map changes what the app receives, and its isRead flag is read back later from the same
        // map.
        MineEndpoints.message(server, user, "Welcome", "Glad you are here", "SYSTEM");
        Map<String, Object> order = MineEndpoints.message(server, user, "Order shipped", "On its way", "USERORDER");
        ((Map<String, Object>) order.get("extra")).put("billId", "42");
        MessageActivity activity = Screens.open(MessageActivity.class, new Intent());
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[Order shipped]") && Screens.shown(activity).contains("[Welcome]"));

        // Row 0 must be the order message, the one added last, and its click must open that
        // order's detail with the billId as orderId.
        list(activity, R.id.recyclerViewMessage).getChildAt(0).performClick();
        Intent next = Screens.nextStarted(activity);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("orderId"));
        // The settle lets the read request reach the server before isRead is checked on the stored
        // message.
        Screens.settle();
        assertEquals(true, order.get("isRead"));
    }

    @Test
    public void moreStoresListTheUsersShopsAndOpenTheChosenOnesHome() {
        // Shops are added straight to the stub user's list, so getMyRoles returns them in this
        // order.
        user.shops.add(StubServer.map("shopId", "m1", "shopName", "Tea Corner"));
        user.shops.add(StubServer.map("shopId", "m2", "shopName", "Bakery Two"));
        // The roles are fetched first and passed as the "info" extra, so the screen lists these
        // shops without loading them itself.
        RoleBean roles = MediaTypes.create(MineApi.class).getMyRoles().toBlocking().first();
        MoreStoreListActivity activity = Screens.open(MoreStoreListActivity.class,
                new Intent().putExtra("type", MoreStoreListActivity.TYPE_BUSINESS).putExtra("info", roles));
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[Bakery Two]"));

        // Row 1 is the second shop, m2. Its click starts the merchant home and switches the cached
        // user's current shop to m2.
        list(activity, R.id.recyclerView).getChildAt(1).performClick();
        assertEquals(BusinessHomeActivity.class.getName(), Screens.nextStarted(activity).getComponent().getClassName());
        assertEquals("m2", UserBean.loadFromCache().shop.shopId);
    }

    @Test
    public void scoreListShowsThePointsAndTheirReasons() {
        // Points added with a reason must show both as a signed "+25" and as the reason's text.
        MineEndpoints.addPoints(server, user, 25, "Order reward");
        String shown = Screens.shown(Screens.open(ScoreListActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[+25]") && shown.contains("[Order reward]"));
    }
}
