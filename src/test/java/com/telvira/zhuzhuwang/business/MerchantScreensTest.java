package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.business.binding.ActivityWithdrawBinding;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.business.order.OrderListActivity;
import com.telvira.zhuzhuwang.business.order.delivery.scan.ScanActivity;
import com.telvira.zhuzhuwang.business.store.StoreInfoActivity;
import com.telvira.zhuzhuwang.business.withdraw.withdraw.WithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant's screens, opened as Mine's role list and the merchant home open them, for a user
 * who owns a shop, with the shop's data from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantScreensTest {

    private BusinessEndpoints.Shop shop;
    private Accounts.User buyer;

    @Before
    public void signInMerchant() {
        StubServer s = StubServer.shared();
        String mobile = "139" + System.nanoTime() % 100000000;
        Accounts.User owner = Accounts.create(s, mobile, "secret");
        Map<String, Object> entry = StubServer.map("shopId", "m" + owner.userId, "shopName", "Noodle House", "logo", "",
                "address", "1 Main St", "telphone", "0571-1", "partnerId", "9");
        owner.shops.add(entry);
        Accounts.signIn(s, owner);
        shop = BusinessEndpoints.shopOf(s, owner);
        buyer = Accounts.create(s, "137" + System.nanoTime() % 100000000, "secret");

        UserBean user = new UserBean();
        user.userId = owner.userId;
        user.token = owner.token;
        user.shop = new ShopBean();
        user.shop.shopId = "m" + owner.userId;
        user.shop.shopName = "Noodle House";
        user.shop.partnerId = "9";
        user.saveToCache();
    }

    @Test
    public void homeShowsTheShopAndItsPaidTakings() {
        Map<String, Object> order = BusinessEndpoints.addOrder(shop, buyer, "25.50", new ArrayList<>());
        order.put("payTime", order.get("createTime"));
        BusinessEndpoints.addOrder(shop, buyer, "9.00", new ArrayList<>());
        String shown = open(BusinessHomeActivity.class, false);
        assertTrue(shown, shown.contains("[Noodle House]") && shown.contains("[25.50]"));
    }

    @Test
    public void orderListCountsAConsumersOrderWaitingForPayment() {
        BusinessEndpoints.addOrder(shop, buyer, "12.00", new ArrayList<>());
        String shown = open(OrderListActivity.class, true);
        assertTrue(shown, shown.contains("[(1)]"));
    }

    @Test
    public void storeInfoLoadsTheStore() {
        String shown = open(StoreInfoActivity.class, false);
        assertTrue(shown, shown.contains("[Noodle House]") && shown.contains("[0571-1]"));
    }

    @Test
    public void withdrawWithoutPaymentPasswordOpensItsSetting() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra(WithdrawActivity.EXTRA_WITHDRAW_TYPE, "income")).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ActivityWithdrawBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.getSubmitClickListener().onClick(null);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.business_setting)));
        assertEquals(SetPaymentVerifyMobileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanWithoutCameraClosesWithoutAnExpressNumber() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(com.telvira.resource.R.string.confirm)));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String open(Class<? extends Activity> screen, boolean list) {
        ShadowChoreographer.setPaused(list);
        Activity activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        // the requests answer on other threads; their results come back through the main looper
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        StringBuilder shown = new StringBuilder();
        texts(activity.getWindow().getDecorView(), shown);
        return shown.toString();
    }

    private static void texts(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            shown.append('[').append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
