/*
 * Walks one order story across the buyer's and the merchant's sides in a single test, switching
 * the signed-in user by writing a UserBean to the cache with signedIn. It reuses the store-pay and
 * cart flows of StorePayTest and CartScreensTest, takes the newest order from each endpoint's
 * state with last, and asserts on the text each screen shows. PayTask.setPaidForTest(true) makes
 * Alipay payments succeed, and the @After hook turns this off again so later tests start unpaid.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityOrderDeliveryBinding;
import com.telvira.zhuzhuwang.business.order.delivery.OrderDeliveryActivity;
import com.telvira.zhuzhuwang.business.order.info.OrderInfoActivity;
import com.telvira.zhuzhuwang.cart.CartScreensTest;
import com.telvira.zhuzhuwang.cart.pay.CartPayInfoActivity;
import com.telvira.zhuzhuwang.databinding.ActivityPayInfoBinding;
import com.telvira.express.bean.ExpressItemBean;
import com.telvira.zhuzhuwang.index.store.pay.StorePayTest;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.mine.bill.ConsumptionRecordActivity;
import com.telvira.zhuzhuwang.mine.order.detail.OrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.IndexEndpoints;
import stubs.server.MallEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * One buyer's orders at Green Grocer from purchase to delivery, as the buyer and the shop's merchant see
 * them on the stub server: a bill paid in the store and two apples bought from the cart, both paid by
 * Alipay (the payment service's stand-in set paid), the apples shipped by the merchant and received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderLifeTest {

    private final StubServer server = StubServer.shared();

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    /** The app's signed-in user from now on, with the shop when given. */
    private static void signedIn(Accounts.User user, ShopBean shop) {
        UserBean bean = new UserBean();
        bean.userId = user.userId;
        bean.token = user.token;
        bean.mobile = user.mobile;
        // A null shop makes a plain buyer, as when the buyer is switched back in below.
        bean.shop = shop;
        bean.saveToCache();
    }

    private static <T> T last(List<T> list) {
        // Newest entry of a list; an empty list throws instead of returning null.
        return list.get(list.size() - 1);
    }

    @Test
    public void anOrderGoesFromPurchaseToDeliveryOnBothSides() {
        Accounts.User buyer = MineUser.signIn("Ann");
        // The buyer's only saved address becomes the delivery address of the cart order checked
        // later.
        MediaTypes.create(MineApi.class).saveUserAddr(null, "Li Lei", "13900000000", "310000", "310100", "310101", "1 Main St")
                .toBlocking().first();
        // From here on, Alipay payments succeed until the @After hook resets this.
        PayTask.setPaidForTest(true);

        // a bill of 30.00 paid in the store
        StorePayTest.payBill("1", "Green Grocer", "30");
        // The store bill is the newest order in the index endpoints' state; its billId later opens
        // it for the merchant.
        Map<String, Object> bill = last(IndexEndpoints.state(server).orders);

        // two apples from the cart, sent to the default address
        CartPayInfoActivity cart = CartScreensTest.payFor("2");
        ((ActivityPayInfoBinding) Screens.binding(cart)).getTextClickListener().onClick(null);
        // Calling the binding's text listener directly submits the pay info, and the screen this
        // starts is taken off the queue here.
        Screens.nextStarted(cart);
        // The cart order is the newest in the mall endpoints' state; its orderId opens it on the
        // buyer's screens and its billId on the merchant's.
        Map<String, Object> order = last(MallEndpoints.state(server).orders);

        // the buyer: the apples wait for delivery, with their shop, goods and address; both bills are paid
        String waiting = Screens.shown(Screens.open(OrderListActivity.class, new Intent().putExtra("orderType", OrderListActivity.TYPE_UNSHIPPED)));
        assertTrue(waiting, waiting.contains("[Green Grocer]") && waiting.contains("[Apple]") && waiting.contains("待发货"));
        String detail = Screens.shown(Screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", (String) order.get("orderId"))));
        // No text may read "null", so every detail field is filled in.
        assertTrue(detail, detail.contains("Li Lei") && detail.contains("1 Main St") && detail.contains("(2件)")
                && !detail.contains("null"));
        String bills = Screens.shown(Screens.open(ConsumptionRecordActivity.class, new Intent()));
        // The records list both paid orders: the 30.00 store bill and the cart order's 11.00.
        assertTrue(bills, bills.contains("30.00") && bills.contains("11.00"));

        // the merchant: the paid bill and the paid order to the buyer's address; it ships the apples
        Accounts.User owner = Accounts.create(server, MineUser.newMobile(), "secret");
        // A second account owns shop 1, Green Grocer, the shop both orders were placed with.
        owner.shops.add(StubServer.map("shopId", "1", "shopName", "Green Grocer"));
        // The owner signs in on the stub server first, and only then is the cache pointed at them
        // with signedIn.
        Accounts.signIn(server, owner);
        ShopBean shop = new ShopBean();
        shop.shopId = "1";
        shop.shopName = "Green Grocer";
        signedIn(owner, shop);
        // The merchant's screens open an order by its billId, not by its orderId.
        String paidBill = Screens.shown(Screens.open(OrderInfoActivity.class, new Intent().putExtra("orderId", (String) bill.get("billId"))));
        assertTrue(paidBill, paidBill.contains("30.00") && paidBill.contains("交易成功"));
        String paidOrder = Screens.shown(Screens.open(OrderInfoActivity.class, new Intent().putExtra("orderId", (String) order.get("billId"))));
        assertTrue(paidOrder, paidOrder.contains("买家已付款") && paidOrder.contains("Li Lei") && paidOrder.contains("[Apple]"));
        OrderDeliveryActivity delivery = Screens.open(OrderDeliveryActivity.class, new Intent().putExtra("orderId", (String) order.get("billId")));
        BusinessActivityOrderDeliveryBinding shipping = Screens.binding(delivery);
        ExpressItemBean express = new ExpressItemBean();
        express.expressId = "SF";
        // Express id SF and number SF1001 fill the shipping form; the form is then sent through
        // its copy click listener, and settle waits for that request.
        shipping.setExpressItem(express);
        shipping.etExpressNumber.setText("SF1001");
        shipping.getCopyClickListener().onClick(null);
        Screens.settle();

        // the buyer receives the apples, and the order is done for the merchant too
        signedIn(buyer, null);
        OrderDetailActivity received = Screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", (String) order.get("orderId")));
        // The confirm-receipt word must be on screen; otherwise the whole screen text is printed.
        assertTrue(Screens.shown(received), Screens.click(received, received.getString(R.string.order_confirm_receipt)));
        // The receipt request goes only once the confirm dialog is accepted.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), received.getString(R.string.confirm)));
        Screens.settle();
        signedIn(owner, shop);
        String done = Screens.shown(Screens.open(OrderInfoActivity.class, new Intent().putExtra("orderId", (String) order.get("billId"))));
        // For the merchant, done means the success label plus a Deliver time entry.
        assertTrue(done, done.contains("交易成功") && done.contains("Deliver time"));
    }
}
