/*
 * Exercises the merchant's customer screens against the stub server: the coupon list, the coupon
 * form, evaluation replies, member consumption and shared revenue, and a buyer's own bill list.
 * Each test starts from a new Merchant, cached as the app user, whose shop already holds one
 * coupon. Tests seed further state by adding maps to the shop's lists or to other endpoints'
 * state. They open screens through Screens, drive bindings or dialogs, and then check either the
 * shown texts or the maps the server changed.
 */
package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.bill.ConsumptionRecordActivity;
import com.telvira.zhuzhuwang.business.binding.ActivityAddCouponBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessHomeBinding;
import com.telvira.zhuzhuwang.business.binding.CouponItemBinding;
import com.telvira.zhuzhuwang.business.binding.ReplyDialogBinding;
import com.telvira.zhuzhuwang.business.coupon.CouponListActivity;
import com.telvira.zhuzhuwang.business.coupon.add.AddCouponActivity;
import com.telvira.zhuzhuwang.business.evaluation.EvaluationListActivity;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.business.revenue.RevenueListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.MallEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.server.StubServer.map;

/** The merchant's customers: coupons and who took them, comments and replies, members with what they spent and brought in. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /**
     * Rebuilt before each test, so every test gets a new owner, buyer and shop on the server.
     */
    private Merchant merchant;
    /**
     * The very map the shop's coupon list holds, so a change the screens make through the server
     * shows here, as isActive does after sending.
     */
    private Map<String, Object> coupon;

    @Before
    public void shopWithACoupon() {
        merchant = new Merchant();
        coupon = map("ticketId", "1", "title", "Five off", "sumMoney", "5", "minUseMoney", "20", "quantity", "10", "useCount", 0,
                "status", 0, "isActive", 0, "scopeStatus", 0, "beginTime", "2026-12-01 00:00:00", "endTime", "2027-01-01 00:00:00");
        merchant.shop.coupons.add(coupon);
    }

    @Test
    public void couponListSendsACouponAndOpensItsTakers() {
        // A taker of coupon 1 with a full mobile, so the takers screen can be checked for masking
        // it.
        merchant.shop.couponTakers.add(map("ticketId", "1", "nickName", "Lily", "mobile", "13700001234"));
        Activity list = Screens.open(CouponListActivity.class, new Intent());
        CouponItemBinding item = DataBindingUtil.getBinding(Screens.row(list, 0));
        // Tapping the row's action opens a confirm dialog; idle lets the dialog show before its
        // confirm button is searched for.
        item.actionLayout.performClick();
        Screens.idle();
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.confirm)));
        Screens.settle();
        // Sending the coupon moves isActive on the server's map from 0 to 1.
        assertEquals(1, coupon.get("isActive"));
        // The row is looked up again after the refresh, so the next click goes to the binding on
        // screen now.
        item = DataBindingUtil.getBinding(Screens.row(list, 0));
        item.recipientsText.performClick();
        String takers = Screens.shown(Screens.open(com.telvira.zhuzhuwang.business.coupon.record.CouponRecordListActivity.class,
                Screens.nextStarted(list)));
        // The mobile 13700001234 keeps its first three and last four digits and stars the middle
        // four, giving 137****1234.
        assertTrue(takers, takers.contains("[137****1234]"));
    }

    @Test
    public void addCouponSavesTheCouponWithItsDates() {
        AddCouponActivity add = Screens.open(AddCouponActivity.class, new Intent());
        ActivityAddCouponBinding binding = Screens.binding(add);
        // The fields are filled by what they save, not by their names. countEdit carries the title
        // and valueEdit the quantity, as the saved map shows. nameEdit is the field the
        // denomination check reads, as addCouponNamesWhatIsMissing finds.
        binding.countEdit.setText("Ten off");
        binding.nameEdit.setText("10");
        binding.remarkEdit.setText("50");
        binding.valueEdit.setText("100");
        // Each time row opens a picker dialog; confirming it takes whatever time the picker holds.
        assertTrue(Screens.tap(add, add.getString(R.string.business_start_time)));
        confirm(ShadowDialog.getLatestDialog(), add);
        assertTrue(Screens.tap(add, add.getString(R.string.business_end_time)));
        confirm(ShadowDialog.getLatestDialog(), add);
        Screens.reach(add.getWindow().getDecorView(), add.getString(R.string.business_save));
        assertTrue(Screens.tap(add, add.getString(R.string.business_save)));
        Screens.settle();
        Map<String, Object> saved = merchant.shop.coupons.get(0);
        assertEquals("Ten off", saved.get("title"));
        assertEquals("100", saved.get("quantity"));
        assertEquals(binding.getText() + ":00", saved.get("beginTime")); // kept with its seconds, as the list cuts them off
        // Saving closes the form once the server has stored the coupon.
        assertTrue(add.isFinishing());
    }

    @Test
    public void evaluationReplyIsShownUnderTheComment() {
        // child starts empty, so the comment has no reply before the test.
        merchant.shop.comments.add(map("commentId", "1", "orderSn", "SN-1", "nickName", "Lily", "content", "Tasty", "createTime", "2026-12-01 10:00:00",
                "child", new ArrayList<>()));
        Activity evaluations = Screens.open(EvaluationListActivity.class, new Intent());
        // The reply button is searched for inside row 0, so it belongs to that comment.
        assertTrue(Screens.click(Screens.row(evaluations, 0), evaluations.getString(R.string.business_reply)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ReplyDialogBinding) Screens.binding(dialog)).replyEditText.setText("Thanks");
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), evaluations.getString(R.string.business_reply_send)));
        Screens.settle();
        assertTrue(Screens.shown(evaluations), Screens.shown(evaluations).contains("[Comment reply content: Thanks]"));
    }

    /** A member's consumption of this month: its orders and their sum (an order of another month in neither), and the rebates; also for a merchant who is a partner too. */
    @Test
    public void memberShowsWhatTheyPaidHereAndElsewhere() {
        // Registers the owner as a partner too, so the consumption screen runs in its partner case
        // as well.
        stubs.server.PartnerEndpoints.addPartner(merchant.server, merchant.owner, "Lake Partner", null);
        // A paid order with a pay time in a past month. It counts in the total revenue but not in
        // this month's line.
        merchant.paidOrder("14.00").put("payTime", "2020-01-05 10:00:00");
        Map<String, Object> here = merchant.paidOrder("25.50");
        BusinessEndpoints.addOrder(merchant.shop, merchant.buyer, "9.00", new ArrayList<>()); // not paid: in no sum
        // A second owner with a shop of its own, where the same buyer pays 40.00 now; the rebate
        // on it is what the income tab shows.
        Accounts.User other = Accounts.create(merchant.server, "136" + System.nanoTime() % 100000000, "secret");
        other.shops.add(StubServer.map("shopId", "o" + other.userId, "shopName", "Tea Corner"));
        Map<String, Object> elsewhere = BusinessEndpoints.addOrder(BusinessEndpoints.shopOf(merchant.server, other), merchant.buyer, "40.00", new ArrayList<>());
        // Copying createTime into payTime is what marks an order paid, as Merchant.paidOrder does.
        elsewhere.put("payTime", elsewhere.get("createTime"));

        BusinessHomeActivity home = Screens.open(BusinessHomeActivity.class, new Intent());
        // The home's member list and then its first row lead to the member's consumption screen.
        Activity consumption = Screens.follow(Screens.follow(home, home.getString(R.string.business_member_list)), 0);
        String shown = Screens.shown(consumption);
        // 25.50 is the only paid order of this month. 39.50 is 14.00 plus 25.50, every paid order
        // here without the unpaid 9.00. 2.00 is a twentieth of the 40.00 paid at Tea Corner. No
        // text may read colon.
        assertTrue(shown, shown.contains("[+¥25.50]") && shown.contains("[39.50][Consumption revenue]")
                && shown.contains("[2.00][Consumption income]") && !shown.contains("colon"));
        // Row 0 of the consumption list opens the bill of this month's order, which must name the
        // order, shop, type and settlement state.
        String bill = Screens.shown(Screens.follow(consumption, 0));
        assertTrue(bill, bill.contains("[Order number: " + here.get("orderSn") + "]") && bill.contains("[Order store: Noodle House]")
                && bill.contains("[Order type: ONLINE]") && bill.contains("[Order income type: Online order]")
                && bill.contains("[Order pay status: Can be settled]"));
        // The income tab switches the list to the rebates; its Tea Corner row opens the details of
        // the 40.00 order.
        assertTrue(Screens.tap(consumption, consumption.getString(R.string.business_consumption_income)));
        Screens.settle();
        String rebate = Screens.shown(Screens.follow(consumption, "Tea Corner"));
        assertTrue(rebate, rebate.contains("Tea Corner") && rebate.contains("40.00") && rebate.contains("[Order pay status: Can be settled]"));
    }

    /** The shared revenue's settlable tab holds the shop's share of what its member paid at another shop, and that shop's none of it. */
    @Test
    public void sharedRevenueListsTheRebateOfAMembersPurchaseElsewhere() {
        // The buyer pays here first; the test relies on this to make the buyer this shop's member.
        merchant.paidOrder("25.50");
        Accounts.User other = Accounts.create(merchant.server, "136" + System.nanoTime() % 100000000, "secret");
        other.shops.add(StubServer.map("shopId", "o" + other.userId, "shopName", "Tea Corner"));
        Map<String, Object> elsewhere = BusinessEndpoints.addOrder(BusinessEndpoints.shopOf(merchant.server, other), merchant.buyer, "40.00", new ArrayList<>());
        elsewhere.put("payTime", "2099-01-01 10:00:00");
        BusinessHomeActivity home = Screens.open(BusinessHomeActivity.class, new Intent());
        ((BusinessHomeBinding) Screens.binding(home)).getOnMemberClick().onClick(null);
        String shown = Screens.shown(Screens.open(Screens.nextStarted(home)));
        assertTrue(shown, shown.contains("[2.00]") && shown.contains("[Order number: " + elsewhere.get("orderSn") + "]"));

        // Signed in as the other shop's owner on both server and app, that shop's revenue tab 2
        // must list no order at all.
        Accounts.signIn(merchant.server, other);
        Merchant.useAppAs(other);
        shown = Screens.shown(Screens.open(RevenueListActivity.class, new Intent().putExtra("revenue_type", 2)));
        assertFalse(shown, shown.contains("Order number"));
    }

    /** The bill action a merchant asks with a member's id still answers a buyer's own month of bills. */
    @Test
    public void theSameBillActionListsABuyersOwnMonth() {
        // An order put straight into the mall state for the buyer at shop 1. It is paid now,
        // formatted as yyyy-MM-dd HH:mm:ss, so it falls in the current month.
        MallEndpoints.state(merchant.server).orders.add(map("orderId", "b" + merchant.buyer.userId, "userId", merchant.buyer.userId,
                "shopId", "1", "billMoney", "25.50", "paid", true, "payTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        // The buyer, not the merchant, is then signed in on the server and cached with no shop, so
        // the bill screen runs as a buyer.
        Accounts.signIn(merchant.server, merchant.buyer);
        UserBean buyer = new UserBean();
        buyer.userId = merchant.buyer.userId;
        buyer.token = merchant.buyer.token;
        buyer.saveToCache();
        String shown = Screens.shown(Screens.open(ConsumptionRecordActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[Green Grocer]") && shown.contains("25.50"));
    }

    /** The coupon form names the first missing or wrong value; the end date waits for the start date. */
    @Test
    public void addCouponNamesWhatIsMissing() {
        AddCouponActivity add = Screens.open(AddCouponActivity.class, new Intent());
        ActivityAddCouponBinding binding = Screens.binding(add);
        // The checks run in a fixed order and stop at the first failure: empty title, then a
        // denomination of 0, then a missing start time.
        saveSays(add, binding, R.string.business_please_fill_in_the_coupon_name_tips);
        binding.countEdit.setText("Ten off");
        binding.nameEdit.setText("0");
        saveSays(add, binding, R.string.business_please_set_coupon_denomination_validate_tips);
        binding.nameEdit.setText("10");
        binding.remarkEdit.setText("50");
        saveSays(add, binding, R.string.business_please_select_start_time);
        // The end date row refuses to open while no start date is set, and says so with its own
        // toast.
        binding.getOnRowClick().onClick(null);
        assertEquals(add.getString(R.string.business_please_select_start_time_before), ShadowToast.getTextOfLatestToast());
    }

    /**
     * getOnFirstClick is the form's save action; the toast it leaves is compared with the expected
     * message.
     */
    private static void saveSays(Activity activity, ActivityAddCouponBinding binding, int message) {
        binding.getOnFirstClick().onClick(null);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Idles first, so the picker dialog is shown before its confirm button is searched for.
     */
    private static void confirm(Dialog dialog, Activity activity) {
        Screens.idle();
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), activity.getString(R.string.confirm)));
    }
}
