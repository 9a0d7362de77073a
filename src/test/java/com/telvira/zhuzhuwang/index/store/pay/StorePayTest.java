/*
 * Tests of paying a bill in a store, driven through the pay screens' data bindings. setUp signs in
 * and puts coupon "1" among the user's drawn tickets on the stub server. payInfoFor types an
 * amount, optionally picks a coupon, and returns the intent for the pay info screen.
 * PayTask.setPaidForTest decides whether the payment comes back paid. tearDown resets it to false
 * after each test, so a test that never sets it gets an unpaid payment.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import static com.telvira.zhuzhuwang.Screens.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.databinding.StorePayBinding;
import com.telvira.zhuzhuwang.databinding.StorePayInfoBinding;
import com.telvira.zhuzhuwang.index.store.pay.afterwards.PayAfterwardsActivity;
import com.telvira.zhuzhuwang.mine.bill.ConsumptionRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashSet;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.IndexEndpoints;
import stubs.server.StubServer;

/**
 * Paying a bill in a store: the amount and a coupon the user holds, the pay info with the money
 * left to pay, the payment channel, the result; with the amount rules and an unpaid payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StorePayTest {

    /**
     * Kept for its userId, which the order and the drawn tickets are checked against.
     */
    private Accounts.User user;

    @Before
    public void setUp() {
        user = MineUser.signIn();
        // computeIfAbsent creates the user's set on first use, then ticket "1" is added, so every
        // test starts with that coupon held.
        IndexEndpoints.state(StubServer.shared()).drawnTickets.computeIfAbsent(user.userId, k -> new LinkedHashSet<>()).add("1");
    }

    @After
    public void tearDown() {
        // Resets after every test, so a paid result never carries over into the unpaid test.
        PayTask.setPaidForTest(false);
    }

    /** Pays a bill of the amount at the store through its pay screens, as the payment service answers. */
    public static void payBill(String storeId, String storeName, String amount) {
        // The shared helper types the amount, pays, opens the pay info screen from the intent that
        // was started and pays again. Whether the bill is paid depends on the PayTask test flag at
        // that moment.
        StorePayActivity store = Screens.open(StorePayActivity.class, new Intent().putExtra("storeId", storeId)
                .putExtra("storeName", storeName).putExtra("storeLogo", ""));
        Screens.find(store.getWindow().getDecorView(), EditText.class).setText(amount);
        ((StorePayBinding) binding(store)).getPayClickListener().onClick(null);
        StorePayInfoActivity pay = Screens.open(StorePayInfoActivity.class, Screens.nextStarted(store));
        ((StorePayInfoBinding) binding(pay)).getPayClickListener().onClick(null);
        // The result screen's intent is taken but never opened.
        Screens.nextStarted(pay);
    }

    private static Intent store() {
        // The logo is empty; the id and name are Green Grocer's.
        return new Intent().putExtra("storeId", "1").putExtra("storeName", "Green Grocer").putExtra("storeLogo", "");
    }

    /** The bill screen with the amount typed in; its coupon is chosen when the coupon row is given. */
    private static Intent payInfoFor(String amount, String coupon) {
        // The amount goes into the only EditText the bill screen has.
        StorePayActivity pay = Screens.open(StorePayActivity.class, store());
        Screens.find(pay.getWindow().getDecorView(), EditText.class).setText(amount);
        StorePayBinding binding = binding(pay);
        // With a null coupon the coupon row is never opened and the bill is paid without one.
        if (coupon != null) {
            // The coupon row's listener opens a dialog of held coupons, from which the one whose
            // text matches is tapped.
            binding.getLayoutClickListener().onClick(null);
            Screens.settle();
            assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), coupon));
        }
        binding.getPayClickListener().onClick(null);
        return Screens.nextStarted(pay);
    }

    @Test
    public void payWithAHeldCouponRecordsTheOrderAndShowsTheSuccess() {
        // The coupon is chosen by its minimum-spend text; 60 is above the 50.00 it asks for.
        Intent next = payInfoFor("60", "满50.00可用");
        // The chosen coupon reaches the pay info screen as id "1", the ticket setUp drew.
        assertEquals("1", next.getStringExtra(StorePayInfoActivity.COUPON_ID));
        StorePayInfoActivity info = Screens.open(StorePayInfoActivity.class, next);
        String shown = Screens.shown(info);
        // Discount and money left to pay sit side by side: 60 − 5.00 = 55.00. The payment channel
        // is shown as well.
        assertTrue(shown, shown.contains("[¥5.00][¥55.00]") && shown.contains("[支付宝]"));

        // Set before the pay click, so the payment comes back as paid.
        PayTask.setPaidForTest(true);
        ((StorePayInfoBinding) binding(info)).getPayClickListener().onClick(null);
        Intent result = Screens.nextStarted(info);
        // The newest order on the stub server, which this payment added.
        Map<String, Object> order = last(IndexEndpoints.state(StubServer.shared()).orders);
        assertEquals(user.userId, order.get("userId"));
        // The amount paid is recorded as a string with two decimals, after the coupon.
        assertEquals("55.00", order.get("payMoney"));
        // The used coupon is gone from the user's drawn tickets.
        assertTrue(IndexEndpoints.state(StubServer.shared()).drawnTickets.get(user.userId).isEmpty());

        StorePaySuccessActivity success = Screens.open(StorePaySuccessActivity.class, result);
        assertTrue(Screens.shown(success), Screens.shown(success).contains("[支付成功]") && Screens.shown(success).contains("[55.00]"));
        assertTrue(Screens.click(success, "查看消费记录"));
        assertEquals(ConsumptionRecordActivity.class.getName(), Screens.nextStarted(success).getComponent().getClassName());
    }

    @Test
    public void anUnpaidPaymentShowsTheFailure() {
        // No coupon, and the paid flag is still false, so this payment comes back unpaid.
        StorePayInfoActivity info = Screens.open(StorePayInfoActivity.class, payInfoFor("20", null));
        ((StorePayInfoBinding) binding(info)).getPayClickListener().onClick(null);
        // A failed payment also starts StorePaySuccessActivity, which then shows the failure
        // title.
        StorePaySuccessActivity failure = Screens.open(StorePaySuccessActivity.class, Screens.nextStarted(info));
        assertTrue(Screens.shown(failure), Screens.shown(failure).contains("[支付失败]"));
        // After the failure the pay info screen is not finishing.
        assertTrue(!info.isFinishing());
    }

    @Test
    public void theAmountMustBeGivenAndPositive() {
        StorePayActivity pay = Screens.open(StorePayActivity.class, store());
        StorePayBinding binding = binding(pay);
        // Opening the coupon row before an amount is typed only shows a toast.
        binding.getLayoutClickListener().onClick(null);
        assertEquals("请先输入消费金额", ShadowToast.getTextOfLatestToast());
        // Zero is rejected with its own toast: the amount must be above zero, not merely present.
        Screens.find(pay.getWindow().getDecorView(), EditText.class).setText("0");
        binding.getPayClickListener().onClick(null);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        Screens.idle();
        // Checked through Robolectric's shadow directly: no screen was started after either toast.
        assertEquals(null, org.robolectric.Shadows.shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void payAfterwardsShowsItsTip() {
        assertTrue(Screens.shown(Screens.open(PayAfterwardsActivity.class, new Intent())).contains("[先消费，后买单]"));
    }

    private static Map<String, Object> last(java.util.List<Map<String, Object>> orders) {
        // Throws for an empty list, since size() − 1 is then −1.
        return orders.get(orders.size() - 1);
    }
}
