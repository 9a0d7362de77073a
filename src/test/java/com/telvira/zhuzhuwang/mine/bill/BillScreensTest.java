/*
 * Checks the consumption-record screens against orders seeded on the shared stub server with
 * MineEndpoints.addOrder. It covers the record list for the current month, the jump to a record's
 * details by consumeId, the month picker reached from the toolbar, and which FilterDialog buttons
 * call the listener. Each test signs in a fresh user first.
 */
package com.telvira.zhuzhuwang.mine.bill;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.telvira.resource.binding.DateDialogBinding;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.mine.bill.details.ConsumptionRecordDetailsActivity;
import com.telvira.zhuzhuwang.mine.bill.dialog.FilterDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The user's consumption records (bills) as the mine tab opens them: one month's paid orders and
 * their sum, a record's details, the month filter, and the bill filter dialog's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class BillScreensTest {

    private final StubServer server = StubServer.shared();
    private Accounts.User user;

    @Before
    public void signIn() {
        user = MineUser.signIn();
    }

    @Test
    public void recordsShowThisMonthsPaidOrdersAndOpenTheirDetails() {
        // Shop 1 is listed as Green Grocer and shop 2 as Corner Shop; only the order seeded with
        // 10 as its last argument may appear, not the one seeded with 0.
        Map<String, Object> paid = MineEndpoints.addOrder(server, user, "1", "12.50", 10);
        // Goods lines of 2 and 1 pieces give the detail's count of 3, the 共3件商品 checked below.
        paid.put("billGoods", List.of(StubServer.map("goodsId", "1", "goodsName", "Apple", "num", 2), StubServer.map("goodsId", "2", "goodsName", "Pear", "num", 1)));
        MineEndpoints.addOrder(server, user, "2", "30.00", 0);
        ConsumptionRecordActivity activity = Screens.open(ConsumptionRecordActivity.class, new Intent());
        String shown = Screens.shown(activity);
        assertTrue(shown, shown.contains("[Green Grocer]") && shown.contains("12.50"));
        assertFalse(shown, shown.contains("[Corner Shop]"));

        ((RecyclerView) activity.findViewById(R.id.recyclerViewRecord)).getChildAt(0).performClick();
        // nextStarted returns the intent the row click started; its consumeId must equal the
        // seeded orderId.
        Intent details = Screens.nextStarted(activity);
        assertEquals(paid.get("orderId"), details.getStringExtra("consumeId"));
        // The details screen is opened with that same intent, just as the row click would open it.
        String detail = Screens.shown(Screens.open(ConsumptionRecordDetailsActivity.class, details));
        assertTrue(detail, detail.contains("[Green Grocer]") && detail.contains(String.valueOf(paid.get("orderSn"))) && detail.contains("共3件商品"));
    }

    @Test
    public void anEarlierMonthChosenInTheFilterShowsItsOwnRecords() {
        MineEndpoints.addOrder(server, user, "1", "12.50", 10);
        ConsumptionRecordActivity activity = Screens.open(ConsumptionRecordActivity.class, new Intent());
        // The toolbar's first child holds its views, and child 4 there is the one that opens the
        // month picker.
        ViewGroup toolbar = (ViewGroup) Screens.find(activity.getWindow().getDecorView(), Toolbar.class).getChildAt(0);
        assertTrue(toolbar.getChildAt(4).performClick());
        // Runs pending main-looper work so the picker dialog is shown before it is read.
        Screens.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        DateDialogBinding wheels = Screens.binding(picker);
        // Year item 0 selects an earlier year, so the confirmed month holds none of this month's
        // orders.
        wheels.yearWheel.setCurrentItem(0);
        assertTrue(Screens.click(picker.getWindow().getDecorView(), activity.getString(R.string.confirm)));
        Screens.settle();
        assertFalse(Screens.shown(activity), Screens.shown(activity).contains("[Green Grocer]"));
    }

    @Test
    public void filterDialogTellsEachActionButCancel() {
        List<String> told = new ArrayList<>();
        // A plain activity hosts the dialog; the listener records each callback's name in call
        // order.
        FilterDialog dialog = new FilterDialog(Robolectric.setupActivity(android.app.Activity.class), new FilterDialog.OnFilterActionListener() {
            public void onConfirm() { told.add("confirm"); }
            public void onClear() { told.add("clear"); }
            public void onSelectDate() { told.add("date"); }
        });
        // Each pass shows the dialog again and clicks one button (clear, then cancel, then
        // confirm); every button must dismiss it.
        for (int text : new int[]{R.string.consumption_filter_clear, R.string.cancel, R.string.confirm}) {
            dialog.show();
            Screens.idle();
            assertTrue(Screens.click(dialog.getWindow().getDecorView(), dialog.getContext().getString(text)));
            assertFalse(dialog.isShowing());
        }
        // Cancel records nothing, so only clear and confirm appear, in click order.
        assertEquals(List.of("clear", "confirm"), told);
    }
}
