/*
 * Exercises the lottery record screen and its dialogs over prizes seeded with
 * MineEndpoints.addLottery on an order created before every test. claim opens the list and taps
 * the first row's claim word, after which tests read the newest dialog from ShadowDialog. The
 * seeded prize maps are the records the server answers from. Fields the app sends back, such as
 * addressee and receiveStatus, are asserted on them directly, and writing into a map before a
 * screen opens changes what that screen loads.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telvira.resource.network.MediaTypes;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.home.data.PopWindowBean;
import com.telvira.zhuzhuwang.index.web.BannerWebActivity;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.mine.RegionPick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The prizes the user has won, as the mine tab opens their list: a points prize is claimed at once
 * and its dialog tells the points, a goods prize opens the draw dialog that sends it to an address,
 * and the info dialog opens the page of its banner.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryScreensTest {

    private final StubServer server = StubServer.shared();
    private Accounts.User user;
    /** The paid order at Green Grocer whose lottery the prizes come from. */
    private Map<String, Object> order;

    @Before
    public void signIn() {
        user = MineUser.signIn();
        // Shop 1 (Green Grocer), 20.00, with 10 as the last argument; every prize in these tests
        // hangs off this order.
        order = MineEndpoints.addOrder(server, user, "1", "20.00", 10);
    }

    /** Opens the list over one prize and taps its claim word. */
    private LotteryRecordActivity claim(Map<String, Object> prize) {
        LotteryRecordActivity activity = Screens.open(LotteryRecordActivity.class, new Intent());
        // The prize's goods name must be listed before the claim is tapped; on failure the whole
        // screen text is printed.
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[" + prize.get("goodsName") + "]"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Only row 0 is tapped, so each test seeds a single prize.
        assertTrue(Screens.click(list.getChildAt(0), activity.getString(R.string.lottery_claim)));
        Screens.settle();
        return activity;
    }

    @Test
    public void aPointsPrizeIsClaimedAtOnceAndItsPointsShown() {
        // A POINTS prize carries its value, 10, as the last argument, and claiming it needs no
        // further input.
        claim(MineEndpoints.addLottery(server, user, order, "POINTS", "Ten points", "10"));
        assertTrue(Screens.shown(ShadowDialog.getLatestDialog()), Screens.shown(ShadowDialog.getLatestDialog()).contains("10"));
        // The points page reads back 10, so the claim reached the server.
        assertEquals("10", MediaTypes.create(MineApi.class).getCustPointPage(1).toBlocking().first().points);
    }

    @Test
    public void aGoodsPrizeIsSentToTheAddressGivenInTheDrawDialog() {
        Map<String, Object> prize = MineEndpoints.addLottery(server, user, order, "GOODS", "Tea cup", null);
        LotteryRecordActivity activity = claim(prize);
        Dialog draw = ShadowDialog.getLatestDialog();
        // each field says what goes in it
        assertEquals(draw.getContext().getString(R.string.address_please_input_contact_person) + draw.getContext().getString(R.string.address_please_input_contact_number) + draw.getContext().getString(R.string.address_please_input_detailed_address),
                "" + ((TextView) draw.findViewById(R.id.etAddressee)).getHint() + ((TextView) draw.findViewById(R.id.etMobile)).getHint() + ((TextView) draw.findViewById(R.id.etAddress)).getHint());
        ((TextView) draw.findViewById(R.id.etAddressee)).setText("Li Lei");
        ((TextView) draw.findViewById(R.id.etMobile)).setText("13900001111");
        ((TextView) draw.findViewById(R.id.etAddress)).setText("1 Main Street");
        // Confirming with name, mobile and street but no region is refused with the
        // please_input_address toast.
        assertTrue(Screens.click(draw.getWindow().getDecorView(), draw.getContext().getString(R.string.confirm)));
        assertEquals(draw.getContext().getString(R.string.please_input_address), ShadowToast.getTextOfLatestToast());

        // the province under the name and mobile fields opens the region picker
        ((android.view.ViewGroup) draw.findViewById(R.id.etAddressee).getParent()).getChildAt(2).performClick();
        // Picks the first province, city and district for the draw dialog's address.
        RegionPick.firstOfEach();
        Screens.reach(draw.getWindow().getDecorView(), draw.getContext().getString(R.string.confirm));
        // Unlike the plain click used before the region was set, the confirm word is first reached
        // and then tapped.
        assertTrue(Screens.tap(draw.getWindow().getDecorView(), draw.getContext().getString(R.string.confirm)));
        Screens.settle();
        // Sending writes into the seeded prize map, so addressee, street and receiveStatus 0 all
        // read back from it.
        assertEquals("Li Lei|1 Main Street|0", prize.get("addressee") + "|" + prize.get("address") + "|" + prize.get("receiveStatus"));
        Dialog result = ShadowDialog.getLatestDialog();
        // After sending, the newest dialog is the draw result, not the draw dialog.
        assertTrue(result instanceof LotteryDrawResultDialog);
        // its words stand on white, not on the dimmed page
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) ((android.view.ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0).getBackground()).getColor());
        assertTrue(Screens.click(result.getWindow().getDecorView(), result.getContext().getString(R.string.lottery_visit_store)));
        // Visiting the store starts an activity with storeId 1, the order's shop.
        assertEquals("1", Screens.nextStarted(activity).getStringExtra("storeId"));
        assertTrue(Screens.tap(result.getWindow().getDecorView(), result.getContext().getString(R.string.social_share_close)));
        // Close must dismiss the result dialog.
        assertFalse(result.isShowing());
    }

    @Test
    public void aClaimedGoodsPrizeShowsTheAddressItIsSentTo() {
        Map<String, Object> prize = MineEndpoints.addLottery(server, user, order, "GOODS", "Tea cup", null);
        // Filling in the address and receiveStatus 0 before the list opens makes this a prize
        // already sent to an address.
        prize.putAll(StubServer.map("receiveStatus", 0, "addressee", "Li Lei", "mobile", "13900001111", "address", "1 Main Street"));
        LotteryRecordActivity activity = Screens.open(LotteryRecordActivity.class, new Intent());
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Screens.settle();
        Dialog draw = null;
        // Several dialogs may be showing, so the loop keeps the last LotteryDrawDialog; if there
        // is none, draw stays null and Screens.shown gets null.
        for (Dialog shownDialog : ShadowDialog.getShownDialogs()) if (shownDialog instanceof LotteryDrawDialog) draw = shownDialog;
        String shown = Screens.shown(draw);
        assertTrue(shown, shown.contains("Li Lei") && shown.contains("13900001111"));
    }

    @Test
    public void infoDialogOpensItsBannersPage() {
        Activity host = Robolectric.setupActivity(Activity.class);
        PopWindowBean banner = new PopWindowBean();
        banner.popTitle = "Spring draw";
        // The banner URL is the stub server's lottery page, and it must reach the started page
        // unchanged as the url extra.
        banner.popUrl = server.baseUrl() + "lottery.action";
        // A one-element array lets the lambda set a flag that the test reads afterwards.
        boolean[] told = new boolean[1];
        LotteryInfoDialog dialog = new LotteryInfoDialog(host, banner);
        dialog.setCallback(() -> told[0] = true);
        dialog.show();
        Screens.idle();
        ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the content's first child must both start BannerWebActivity and call the
        // callback.
        Intent page = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(BannerWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(banner.popUrl, page.getStringExtra("url"));
        assertTrue(told[0]);
    }
}
