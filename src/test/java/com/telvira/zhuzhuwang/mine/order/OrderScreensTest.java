/*
 * Tests the buyer's order list, order detail and after-sales screens against orders seeded with
 * MineEndpoints.addOrder, and reads each order's status back from the server after the screen
 * acts. Lists open per tab through the "orderType" extra and details through the seeded "orderId".
 * Actions that ask first go through confirm, which accepts the newest dialog and waits for the
 * request. In these seeds shop 1 shows as Green Grocer and shop 2 as Corner Shop, and an order
 * seeded with 0 as its last argument is the unpaid one.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.app.Dialog;
import android.content.Intent;

import com.telvira.zhuzhuwang.R;
import com.telvira.resource.network.MediaTypes;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.pay.StorePaySuccessActivity;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.mine.order.detail.OrderDetailActivity;
import com.telvira.zhuzhuwang.mine.order.detail.sales.ApplyOrderExchangeActivity;
import com.telvira.zhuzhuwang.mine.order.detail.sales.ChooseExchangeGoodsActivity;
import com.telvira.zhuzhuwang.mine.order.detail.sales.ChooseServiceActivity;
import com.telvira.zhuzhuwang.mine.order.exchange.OrderExchangeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The user's orders as the mine tab opens them (a tab of the list by its "orderType"), an order's
 * detail as a row opens it, and the after-sales screens, over orders put into the server's state.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    private final StubServer server = StubServer.shared();
    private Accounts.User user;

    @Before
    public void signIn() {
        user = MineUser.signIn();
    }

    private static String status(Accounts.User user, Map<String, Object> order) {
        // Turns the server-side status into text, so assertions compare strings such as 30 or 99.
        return String.valueOf(MineEndpoints.orderStatus(StubServer.shared(), user, order));
    }

    /** Confirms the message dialog that a button opened. */
    private static void confirm(OrderDetailActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm word is looked for inside the dialog's window, not the activity's.
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), activity.getString(R.string.confirm)));
        Screens.settle();
    }

    @Test
    public void unpaidTabListsOnlyUnpaidOrdersAndCancelsOne() {
        Map<String, Object> unpaid = MineEndpoints.addOrder(server, user, "1", "12.00", 0);
        // Seeded with 20, this order must stay off the unpaid tab, while the one seeded with 0 is
        // listed.
        MineEndpoints.addOrder(server, user, "2", "30.00", 20);
        OrderListActivity activity = Screens.open(OrderListActivity.class, new Intent().putExtra("orderType", OrderListActivity.TYPE_UNPAID));
        String shown = Screens.shown(activity);
        assertTrue(shown, shown.contains("[Green Grocer]"));
        assertFalse(shown, shown.contains("[Corner Shop]"));

        // Only one row is shown, so the cancel word belongs to the unpaid order.
        assertTrue(Screens.click(activity, activity.getString(R.string.order_cancel)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), activity.getString(R.string.confirm)));
        Screens.settle();
        // After cancelling, the server status reads 30.
        assertEquals("30", status(user, unpaid));
    }

    @Test
    public void aRowsStoreHeaderOpensTheStore() {
        MineEndpoints.addOrder(server, user, "1", "12.00", 0);
        OrderListActivity activity = Screens.open(OrderListActivity.class, new Intent().putExtra("orderType", OrderListActivity.TYPE_UNPAID));
        // Tapping the shop name in the row header must start the store screen for shop 1.
        assertTrue(Screens.tap(activity, "Green Grocer"));
        Intent store = Screens.nextStarted(activity);
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("storeId"));
    }

    @Test
    public void unpaidDetailTicksItsCheckBesideThePayments() {
        Map<String, Object> order = MineEndpoints.addOrder(server, user, "1", "12.00", 0);
        OrderDetailActivity activity = Screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", (String) order.get("orderId")));
        // The tick is found by a content description equal to this word, and tapping the word must
        // select it.
        String word = activity.getString(R.string.order_detail_check);
        assertTrue(Screens.tap(activity, word));
        assertTrue(Screens.find(activity.getWindow().getDecorView(), android.widget.ImageView.class,
                tick -> word.contentEquals(String.valueOf(tick.getContentDescription()))).isSelected());
    }

    @Test
    public void detailShowsTheOrderAndConfirmsItsReceipt() {
        Map<String, Object> order = MineEndpoints.addOrder(server, user, "2", "30.00", 20);
        // Replaces the seeded goods so the detail shows a known line, Red apples.
        order.put("billGoods", List.of(StubServer.map("goodsId", "1", "goodsName", "Red apples", "num", "2", "sumMoney", "30.00")));
        OrderDetailActivity activity = Screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", (String) order.get("orderId")));
        String shown = Screens.shown(activity);
        assertTrue(shown, shown.contains(String.valueOf(order.get("orderSn"))) && shown.contains("[Red apples]"));
        // a shipped order offers no payment choices
        assertFalse(shown, shown.contains("[支付宝]"));

        assertTrue(Screens.click(activity, activity.getString(R.string.order_confirm_receipt)));
        confirm(activity);
        // Confirming receipt moves the status to 99.
        assertEquals("99", status(user, order));
    }

    @Test
    public void payingAnUnpaidOrderByAlipayAsksTheServerAndLeavesItUnpaid() {
        Map<String, Object> order = MineEndpoints.addOrder(server, user, "1", "12.00", 0);
        OrderDetailActivity activity = Screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", (String) order.get("orderId")));
        Screens.click(activity, "支付宝");
        assertTrue(Screens.shown(activity), Screens.click(activity, activity.getString(R.string.order_pay)));
        Screens.settle();
        // Paying leads to StorePaySuccessActivity even though the order stays at status 0 on the
        // server.
        assertEquals(StorePaySuccessActivity.class.getName(), Screens.nextStarted(activity).getComponent().getClassName());
        assertEquals("0", status(user, order));
    }

    @Test
    public void cancellingInTheDetailAnOrderTheServerHasClosedShowsItsRefusal() {
        Map<String, Object> order = MineEndpoints.addOrder(server, user, "1", "12.00", 0);
        OrderDetailActivity activity = Screens.open(OrderDetailActivity.class, new Intent().putExtra("orderId", (String) order.get("orderId")));
        // The order is cancelled on the server behind the open screen, so the screen still offers
        // cancel.
        MediaTypes.create(MineApi.class).cancelOrder((String) order.get("orderId")).toBlocking().first();
        assertTrue(Screens.click(activity, activity.getString(R.string.order_cancel)));
        confirm(activity);
        // The server's refusal text appears as a toast, and the screen stays open.
        assertEquals("Only an unpaid order can be cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void afterSalesServiceOpensTheExchangeFormAndItsGoodsChoice() {
        ChooseServiceActivity service = Screens.open(ChooseServiceActivity.class, new Intent());
        ((android.view.View) service.findViewById(R.id.textView32).getParent()).performClick();
        Intent apply = Screens.nextStarted(service);
        // The row holding textView32 starts the apply form with TYPE_EXCHANGE; the default of -1
        // makes a missing extra fail.
        assertEquals(ApplyOrderExchangeActivity.TYPE_EXCHANGE, apply.getIntExtra(ApplyOrderExchangeActivity.EXTRA_TYPE, -1));

        ApplyOrderExchangeActivity form = Screens.open(ApplyOrderExchangeActivity.class, apply);
        // The edit word starts ChooseExchangeGoodsActivity, which must not finish at once when
        // opened with that intent.
        assertTrue(Screens.click(form, form.getString(R.string.edit)));
        Intent choose = Screens.nextStarted(form);
        assertEquals(ChooseExchangeGoodsActivity.class.getName(), choose.getComponent().getClassName());
        assertFalse(Screens.open(ChooseExchangeGoodsActivity.class, choose).isFinishing());
    }

    @Test
    public void exchangeDetailOpensAsTheListsExchangeButtonOpensIt() {
        // A bare intent must be enough for the exchange detail to open and stay open.
        OrderExchangeDetailActivity activity = Screens.open(OrderExchangeDetailActivity.class, new Intent());
        assertFalse(activity.isFinishing());
    }
}
