/*
 * Robolectric tests for the merchant's order screens, run against stub endpoints that hold their
 * state in plain maps. Each test gets a fresh Merchant with one paid order, which the @Before
 * method gives a delivery address and an unshipped status. Tests change that order map directly
 * and read it back: the stub server serves and updates the same map, so a delivery done through
 * the UI shows up in it. Screens opens activities, taps views by their text and waits for
 * background work, and returned results are fed back by hand through shadowOf(...).receiveResult.
 */
package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.telvira.common.address.bean.AddressApi;
import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.express.bean.ExpressItemBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.network.MediaTypes;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.binding.ActivityMailExpressBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityOrderDeliveryBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeBinding;
import com.telvira.zhuzhuwang.business.binding.OrderListBinding;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.business.mail.MailRecordActivity;
import com.telvira.zhuzhuwang.business.message.MessageListActivity;
import com.telvira.zhuzhuwang.business.order.OrderListActivity;
import com.telvira.zhuzhuwang.business.order.delivery.OrderDeliveryActivity;
import com.telvira.zhuzhuwang.business.order.delivery.scan.ScanActivity;
import com.telvira.zhuzhuwang.business.order.mail.MailListActivity;
import com.telvira.zhuzhuwang.business.order.mail.type.GoodsTypeActivity;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.server.BusinessEndpoints;
import stubs.server.PartnerEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's orders: the list and an order's details, delivery, mail records and messages. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * JUnit builds a new instance for every test, so each test starts with its own merchant,
     * server state and order.
     */
    private final Merchant merchant = new Merchant();
    /**
     * The paid order's map is shared with the stub server; fields put here change what the screens
     * load.
     */
    private final Map<String, Object> order = merchant.paidOrder("25.50");

    @Before
    public void sentToAnAddress() {
        // Status 10 is the state before shipping: the details then offer call express and deliver.
        // The mail test below sets it to 20 to get the mail button.
        order.put("doStatusSys", 10);
        order.put("addrProvinceName", "Zhejiang");
        order.put("addrCityName", "Hangzhou");
        order.put("addrRegionName", "Xihu");
        order.put("address", "2 Lake Rd");
    }

    /** Also for a merchant who is a partner too: the shop's own bill is the merchant's, not the partners' network's. */
    @Test
    public void orderListOpensAnOrdersDetails() {
        // Adding a partner under the same owner checks that the list still shows the shop's own
        // ¥25.50 order.
        PartnerEndpoints.addPartner(merchant.server, merchant.owner, "Lake Partner", null);
        String shown = Screens.shown(Screens.follow(Screens.open(OrderListActivity.class, new Intent()), 0));
        // The province, city and region names appear run together in one bracketed text; the
        // street is not part of that text.
        assertTrue(shown, shown.contains(String.valueOf(order.get("orderSn"))) && shown.contains("[¥25.50]") && shown.contains("[ZhejiangHangzhouXihu]") && !shown.contains("colon"));
    }

    /** An order with no delivery address leaves the row's address lines empty. */
    @Test
    public void orderListShowsNoAddressForAnOrderWithoutOne() {
        // This second order gets no address fields, because @Before fills in only the first order,
        // so its row must not print "null".
        merchant.paidOrder("8.00");
        String shown = Screens.shown(Screens.open(OrderListActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[¥8.00]") && !shown.contains("null"));
    }

    /** On a small screen an order's details scroll down to its buttons: call express and deliver, and once shipped, mail. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void orderDetailsReachTheirButtonsOnASmallScreen() {
        Activity orders = Screens.follow(Screens.open(BusinessHomeActivity.class, new Intent()), "Order management");
        assertEquals("[ExpressListActivity, OrderDeliveryActivity]",
                Merchant.opens(Screens.follow(orders, 0), R.string.business_call_express, R.string.business_deliver));
        // Changing the shared map before opening the details again stands for a shipped order,
        // which swaps the buttons for mail.
        order.put("doStatusSys", 20);
        assertEquals("[MailExpressActivity]", Merchant.opens(Screens.follow(orders, 0), R.string.business_mail));
    }

    /**
     * Delivery takes an express company from its picker and a number from the scanner, then sends
     * both and closes itself.
     */
    @Test
    public void deliveryShipsWithTheChosenExpressAndTheScannedNumber() {
        OrderDeliveryActivity delivery = Screens.open(OrderDeliveryActivity.class, new Intent().putExtra("orderId", "1"));
        BusinessActivityOrderDeliveryBinding binding = Screens.binding(delivery);
        assertTrue(Screens.tap(delivery, delivery.getString(R.string.business_express_company_tips)));
        ExpressItemBean express = new ExpressItemBean();
        express.expressId = "SF";
        // Robolectric only records the started picker, so its result is handed back by hand as if
        // the user chose that company.
        shadowOf(delivery).receiveResult(Screens.nextStarted(delivery), Activity.RESULT_OK, new Intent().putExtra("expressInfo", express));
        assertTrue(Screens.tap(delivery, delivery.getString(R.string.business_scan)));
        shadowOf(delivery).receiveResult(Screens.nextStarted(delivery), Activity.RESULT_OK, new Intent().putExtra("mailNo", "SF1001"));
        assertTrue(Screens.tap(delivery, delivery.getString(R.string.business_deliver)));
        // Settle lets the delivery request finish before the order map is checked for the new
        // status and the scanned number.
        Screens.settle();
        assertEquals(20, order.get("doStatusSys"));
        assertEquals("SF1001", order.get("mailNo"));
        assertTrue(delivery.isFinishing());
    }

    /**
     * The mail list shows the order's earlier record; its second action opens the mail form with
     * the receiver's address from the list's extras, and submitting saves a record and opens its
     * info.
     */
    @Test
    public void mailExpressSavesARecordAndShowsIt() {
        Intent fromList = new Intent().putExtra("orderId", "1").putExtra("receiver", "Lily").putExtra("mobile", "137")
                .putExtra("province", "Zhejiang").putExtra("city", "Hangzhou").putExtra("region", "Xihu").putExtra("address", "2 Lake Rd");
        // The log is added before the list opens, so the list's first load already contains it.
        merchant.shop.mailLogs.add(BusinessEndpoints.mailLog(merchant.server, merchant.shop, order, "YTO", "2026-12-01 10:00"));
        MailListActivity mails = Screens.open(MailListActivity.class, fromList);
        // The record was saved with the code YTO and is listed under the display name the app
        // gives that code.
        assertTrue(Screens.shown(mails), Screens.shown(mails).contains("圆通速递"));
        ((com.telvira.zhuzhuwang.business.binding.MailListBinding) Screens.binding(mails)).getSecondaryClickListener().onClick(null);
        // The started intent is launched by hand because Robolectric does not start the next
        // activity itself.
        Activity mail = Screens.open(com.telvira.zhuzhuwang.business.order.mail.mail.MailExpressActivity.class, Screens.nextStarted(mails));
        assertTrue(Screens.shown(mail), Screens.shown(mail).contains("[ZhejiangHangzhouXihu2 Lake Rd]"));
        ActivityMailExpressBinding binding = Screens.binding(mail);
        // the shop sends from an address in Zhejiang, chosen by its region codes
        MediaTypes.create(AddressApi.class).saveShopAddress(merchant.shop.shopId, null, "Wang", "0571-2", "330000", "330100", "330105", "3 Canal St")
                .toBlocking().first();
        AddressItemBean from = new AddressItemBean();
        // The stub keeps shop addresses keyed by shop id; the newest save is the only entry, at
        // index 0.
        from.addressId = String.valueOf(merchant.server.<Map<String, List<Map<String, Object>>>>state("shopAddresses", ConcurrentHashMap::new)
                .get(merchant.shop.shopId).get(0).get("addrId"));
        binding.setAddressItem(from);
        ExpressItemBean express = new ExpressItemBean();
        express.expressId = "SF";
        binding.setExpressItem(express);
        binding.setExpressNo("2026-12-20 09:00");
        assertTrue(Screens.tap(mail, mail.getString(R.string.business_goods_type)));
        GoodsTypeActivity types = Screens.open(GoodsTypeActivity.class, Screens.nextStarted(mail));
        // Row index 1 is the second goods type, which the asserts below expect to have category id
        // 2 and the name Clothes.
        Screens.clickRow(types, 1);
        ((GoodsTypeBinding) Screens.binding(types)).getClickListener().onClick(null);
        GoodsTypeItemBean type = shadowOf(types).getResultIntent().getParcelableExtra(GoodsTypeActivity.KEY_TYPE);
        // The picker's result intent is delivered to the mail form as if the goods type screen had
        // returned normally.
        shadowOf(mail).receiveResult(new Intent(mail, GoodsTypeActivity.class), Activity.RESULT_OK, shadowOf(types).getResultIntent());
        assertTrue(Screens.tap(mail, mail.getString(R.string.business_submit)));
        Activity info = Screens.open(com.telvira.zhuzhuwang.business.order.mail.info.MailExpressInfoActivity.class, Screens.nextStarted(mail));
        Map<String, Object> saved = merchant.shop.mailLogs.get(0);
        assertEquals("2", type.categoryId);
        assertEquals("Clothes", saved.get("cateName"));
        // The info screen shows the new record's send number and the sender address saved above,
        // with its names run together before the street.
        assertTrue(Screens.shown(info), Screens.shown(info).contains(String.valueOf(saved.get("sendSn")))
                && Screens.shown(info).contains("[ZhejiangHangzhouGongshu3 Canal St]"));
    }

    /**
     * Tapping a tab word moves the pager; choosing the canceled status goes back to page 0, sets
     * the keyword to "cancel" and shows the closed label.
     */
    @Test
    public void orderTabsAndStatusFilterByTheirWords() {
        OrderListActivity orders = Screens.open(OrderListActivity.class, new Intent());
        OrderListBinding binding = Screens.binding(orders);
        assertTrue(Screens.tap(orders, orders.getString(R.string.business_order_to_ship)));
        // Page 2 is where the to-ship tab sits in the pager.
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertTrue(Screens.tap(orders, orders.getString(R.string.business_all)));
        assertTrue(Screens.tap(orders, orders.getString(R.string.business_all)));
        assertTrue(Screens.tap(orders, orders.getString(R.string.business_order_canceled)));
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals("cancel", binding.getStatusKeyword());
        assertTrue(Screens.shown(orders), Screens.shown(orders).contains("[" + orders.getString(R.string.business_pending_closed) + "]"));
    }

    /** A search that finds nothing empties the list; the clear icon brings the records back. */
    @Test
    public void mailRecordsSearchAndClear() {
        // One saved record gives the search something to hide and the clear icon something to
        // bring back.
        merchant.shop.mailLogs.add(BusinessEndpoints.mailLog(merchant.server, merchant.shop, order, "YTO", "2026-12-01 10:00"));
        Activity records = Screens.open(MailRecordActivity.class, new Intent());
        EditText search = records.findViewById(R.id.editSearch);
        search.setText("nobody");
        // Firing the search action stands in for the keyboard's search key, which starts the
        // filtered query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        assertFalse(Screens.shown(records).contains("[圆通速递]"));
        assertTrue(Screens.tap(records, records.getString(R.string.business_clear)));
        Screens.settle();
        assertTrue(Screens.shown(records).contains("[圆通速递]"));
    }

    /**
     * Tapping the first mail record opens its info, which names the courier and the shop.
     */
    @Test
    public void mailRecordsOpenARecordsInfo() {
        merchant.shop.mailLogs.add(BusinessEndpoints.mailLog(merchant.server, merchant.shop, order, "YTO", "2026-12-01 10:00"));
        String shown = Screens.shown(Screens.follow(Screens.open(MailRecordActivity.class, new Intent()), 0));
        assertTrue(shown, shown.contains("[圆通速递]") && shown.contains("[Noodle House]"));
    }

    /**
     * The first message is a new-order notice; opening it shows the order and marks the message
     * read on the server.
     */
    @Test
    public void aMessageOpensItsTradeAndIsRead() {
        Activity messages = Screens.open(MessageListActivity.class, new Intent());
        assertTrue(Screens.shown(messages).contains("[New order]"));
        Activity trade = Screens.follow(messages, 0);
        Screens.settle();
        // Settle above lets the trade screen load before its text is checked for the order number.
        assertTrue(Screens.shown(trade).contains(String.valueOf(order.get("orderSn"))));
        assertEquals(true, merchant.shop.messages.get(0).get("isRead"));
    }

    /**
     * A refused camera permission leads to a dialog; confirming it closes the scanner with
     * RESULT_CANCELED, so no express number comes back to delivery.
     */
    @Test
    public void scanWithoutCameraClosesWithoutAnExpressNumber() {
        ScanActivity scan = Screens.open(ScanActivity.class, new Intent());
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        // The denial is sent straight to the activity because Robolectric only records the
        // permission request.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Screens.idle();
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), scan.getString(R.string.confirm)));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }

    /** The scan screen's toolbar holds the album on the right and its back item on the left, which closes it. */
    @Test
    public void scanGoesBackFromItsToolbar() {
        OrderDeliveryActivity delivery = Screens.open(OrderDeliveryActivity.class, new Intent().putExtra("orderId", "1"));
        Activity scan = Screens.follow(delivery, delivery.getString(R.string.business_scan));
        // The toolbar is the view whose data binding is an IncludeToolbarBinding, found by
        // searching the window's views.
        View bar = Screens.find(scan.getWindow().getDecorView(), View.class, view -> DataBindingUtil.getBinding(view) instanceof IncludeToolbarBinding);
        assertTrue(Screens.texts(bar), Screens.texts(bar).contains("[" + scan.getString(R.string.business_album) + "]"));
        ((IncludeToolbarBinding) DataBindingUtil.getBinding(bar)).leftIcon.performClick();
        assertTrue(scan.isFinishing());
    }

    /** What delivery and mailing check before they send, and a refusal of the server. */
    @Test
    public void deliveryAndMailNameWhatIsMissing() {
        // Order id 9 does not exist in the stub, so once both local checks pass the server refuses
        // the delivery.
        OrderDeliveryActivity delivery = Screens.open(OrderDeliveryActivity.class, new Intent().putExtra("orderId", "9"));
        BusinessActivityOrderDeliveryBinding binding = Screens.binding(delivery);
        // The copy listener is the submit action; each tap stops at the first missing field and
        // names it in a toast.
        binding.getCopyClickListener().onClick(null);
        assertEquals(delivery.getString(R.string.business_please_select_express), ShadowToast.getTextOfLatestToast());
        ExpressItemBean express = new ExpressItemBean();
        express.expressId = "SF";
        binding.setExpressItem(express);
        binding.getCopyClickListener().onClick(null);
        assertEquals(delivery.getString(R.string.business_please_fill_express_number), ShadowToast.getTextOfLatestToast());
        binding.etExpressNumber.setText("SF1");
        binding.getCopyClickListener().onClick(null);
        Screens.settle();
        // The server's refusal text is shown as it is, after the express company and number have
        // both passed.
        assertEquals("No such order", ShadowToast.getTextOfLatestToast());

        Activity mail = Screens.open(com.telvira.zhuzhuwang.business.order.mail.mail.MailExpressActivity.class, new Intent().putExtra("orderId", "1"));
        ((ActivityMailExpressBinding) Screens.binding(mail)).getCopyListener().onClick(null);
        // Mailing checks for a sender address first, before anything else is filled in.
        assertEquals(mail.getString(R.string.business_please_select_deliver_address), ShadowToast.getTextOfLatestToast());
    }
}
