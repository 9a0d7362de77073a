/*
 * Drives a buyer's cart checkout through the real screens under Robolectric, then reads the order
 * on the merchant's order list to check that the merchant sees the delivery address the buyer
 * picked. One stub server backs both sides. The test creates and signs in a merchant and a buyer,
 * and switches the app's cached user with Merchant.useAppAs between the two halves. The cart, pay
 * and address calls reach the server through the API interfaces MediaTypes.create builds.
 */
package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.content.Intent;

import com.telvira.resource.network.MediaTypes;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.order.OrderListActivity;
import com.telvira.zhuzhuwang.cart.CartApi;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.cart.pay.CartPayInfoActivity;
import com.telvira.zhuzhuwang.databinding.ActivityPayInfoBinding;
import com.telvira.zhuzhuwang.index.store.ShopApi;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.address.select.SelectAddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Accounts;
import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a consumer does on the consumer's screens, as the merchant of the shop sees it on the merchant's screens. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerLinksTest {
    private final StubServer server = StubServer.shared();

    /**
     * Creates and signs in a fresh account whose mobile is the prefix plus the nanosecond clock
     * modulo 100000000. For example "139" and 12345678 give "13912345678", so each call gets its
     * own number on the server.
     */
    private Accounts.User signedIn(String mobilePrefix) {
        Accounts.User user = Accounts.create(server, mobilePrefix + System.nanoTime() % 100000000, "secret");
        Accounts.signIn(server, user);
        return user;
    }

    @Test
    public void anOrderPlacedThroughTheCartShowsTheChosenAddressInTheMerchantsOrderInfo() {
        Accounts.User merchant = signedIn("139");
        merchant.shops.add(StubServer.map("shopId", "1", "shopName", "Green Grocer"));
        // The buyer becomes the app's user, so the address and cart calls below act for the buyer;
        // the merchant stays signed in on the server only.
        Merchant.useAppAs(signedIn("136"));
        MediaTypes.create(MineApi.class).saveUserAddr(null, "Li Lei", "13900001111", "310000", "310100", "310101", "1 Main Street")
                .toBlocking().first();
        MediaTypes.create(MineApi.class).saveUserAddr(null, "Han Meimei", "13900002222", "310000", "310100", "310104", "2 Side Road")
                .toBlocking().first();

        // two apples of Green Grocer go into the cart, which settles them; the buyer picks the second address, not the default
        MediaTypes.create(ShopApi.class).addToCart("1", 2).toBlocking().first();
        ShoppingCartStoreItemBean store = MediaTypes.create(CartApi.class).getCartList().toBlocking().first().shopList.get(0);
        // Every item of the store is selected, so the pay screen receives all of them as the goods
        // to settle.
        store.selectAll(true);
        CartPayInfoActivity pay = Screens.open(CartPayInfoActivity.class, new Intent().putExtra(CartPayInfoActivity.EXTRA_GOODS_INFO, store));
        ActivityPayInfoBinding form = Screens.binding(pay);
        // The address row starts the address picker. Its intent is opened by hand and row 1, the
        // second address, is clicked. The picker's result is then delivered back to the pay screen
        // explicitly, since Robolectric does not route activity results on its own.
        form.getAddressClickListener().onClick(null);
        Intent select = Screens.nextStarted(pay);
        SelectAddressListActivity addresses = Screens.open(SelectAddressListActivity.class, select);
        Screens.clickRow(addresses, 1);
        shadowOf(pay).receiveResult(select, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        // The text click listener submits the order; settle lets the server round trip finish
        // before the app user is switched.
        form.getTextClickListener().onClick(null);
        Screens.settle();

        // Back as the merchant, row 0 of the order list is followed to its info screen. Its texts
        // must hold the second address's region, street, name and phone, not those of the first
        // address.
        Merchant.useAppAs(merchant);
        Activity info = Screens.follow(Screens.open(OrderListActivity.class, new Intent()), 0);
        String shown = Screens.shown(info);
        assertTrue(shown, shown.contains("[ShanghaiShanghai CityXuhui]") && shown.contains("[2 Side Road]")
                && shown.contains("[Han Meimei]") && shown.contains("[13900002222]"));
    }
}
