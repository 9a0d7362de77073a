/*
 * Covers the express company list in its pick mode and its dial mode, and the logistics screen for
 * a shipped order, all opened through Screens against the shared stub server. search() types a key
 * and settles the screen until the first row is the expected company. Pick mode returns the tapped
 * company's bean and finishes. Dial mode starts a dial intent, or shows a toast and stays open
 * when the company has no number. The logistics test seeds a shop and a shipped order on the
 * server and checks that the trace shows the mail number, the company and the pickup at the shop's
 * name and address.
 */
package com.telvira.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telvira.express.bean.ExpressItemBean;
import com.telvira.express.logistics.LogisticsActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.StubServer;

/** The express companies, as the merchant's delivery and order screens open them, and the tracking of a shipped order. */
@RunWith(RobolectricTestRunner.class)
public class ExpressTest {

    /** Searches and waits for the company to show: the list's answers come a second late. */
    private static void search(Activity activity, String key, String company) {
        ((EditText) activity.findViewById(R.id.editExpressSearch)).setText(key);
        // Settles up to 20 times until the list's texts start with "[" + company + "]", that is,
        // until the first row is that company. If it never appears the loop simply ends, and the
        // click and assertions that follow fail.
        for (int i = 0; i < 20 && !Screens.texts(list(activity)).startsWith("[" + company + "]"); i++) {
            Screens.settle();
        }
    }

    private static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerViewExpress);
    }

    @Test
    public void listsSearchesAndPicksACompany() {
        ExpressListActivity activity = Screens.open(ExpressListActivity.class, new Intent());
        search(activity, "韵达", "韵达快递");
        // getChildAt(0) is the first row on screen, the one the search brought to the top.
        list(activity).getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ExpressItemBean picked = shadowOf(activity).getResultIntent().getParcelableExtra(ExpressListActivity.EXTRA_EXPRESS_INFO);
        assertEquals("YD", picked.expressId);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialModeCallsTheCourierOrSaysItHasNoPhone() {
        // modeType 1 selects dial mode: a tap dials the company instead of returning it.
        ExpressListActivity activity = Screens.open(ExpressListActivity.class, new Intent().putExtra("modeType", 1));
        search(activity, "SF", "顺丰速运");
        list(activity).getChildAt(0).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:95338", dial.getDataString());

        search(activity, "优速", "优速快递");
        list(activity).getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.express_mobile_not_provided), ShadowToast.getTextOfLatestToast());
        // When there is no number to dial, the screen stays open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void logisticsShowsTheTraceOfAShippedOrder() {
        StubServer s = StubServer.shared();
        // The nanoTime suffixes keep the account and the mail number distinct on the shared server
        // across runs. The modulo keeps the phone at 3 plus at most 8 digits.
        Accounts.User owner = Accounts.create(s, "135" + System.nanoTime() % 100000000, "secret");
        owner.shops.add(StubServer.map("shopId", "x" + owner.userId, "shopName", "Tea House", "address", "2 Lake Rd"));
        BusinessEndpoints.Shop shop = BusinessEndpoints.shopOf(s, owner);
        Map<String, Object> order = BusinessEndpoints.addOrder(shop, owner, "8.00", new ArrayList<>());
        String mailNo = "SF" + System.nanoTime();
        // The shipment fields are set directly on the order map the stub server keeps.
        order.put("expressNo", "SF");
        order.put("mailNo", mailNo);
        order.put("shipTime", "2026-12-14 10:00:00");

        // as the merchant's order list opens it
        LogisticsActivity activity = Screens.open(LogisticsActivity.class, new Intent()
                .putExtra("orderPicture", "").putExtra("orderGoodsCount", "2")
                .putExtra("expressNumber", "SF").putExtra("logisticsNumber", mailNo));
        String shown = Screens.shown(activity);
        assertTrue(shown, shown.contains(mailNo) && shown.contains("顺丰速运") && shown.contains("已揽收：Tea House，2 Lake Rd"));
    }
}
