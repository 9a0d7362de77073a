/*
 * Drives the sign-in screen and the screens it starts against the shared stub server, with a
 * mine-tab user signed in before each test. Server state is set up through MineApi calls or
 * MineEndpoints before a screen opens, because the screen reads that state when it loads. Taps are
 * then made through Screens, and each outcome is read back either from the shown text or from the
 * server's own records, such as a gift map's receiveStatus. A tap that starts another screen does
 * not launch it: the Intent is taken with Screens.nextStarted and opened by hand.
 */
package com.telvira.zhuzhuwang.mine.sign;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvira.resource.network.MediaTypes;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.mine.sign.gift.SignGiftRecordActivity;
import com.telvira.zhuzhuwang.mine.sign.help.SignHelpActivity;
import com.telvira.zhuzhuwang.mine.sign.receive.GiftReceiveActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.server.Accounts;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily sign-in as the mine tab opens it: signing in, its gifts (claimed once enough days are
 * signed, sent to the default address), the menu's gift records, calendar and help.
 */
@RunWith(RobolectricTestRunner.class)
public class SignScreensTest {

    /**
     * One stub server is shared by the whole JVM, and the gifts added through MineEndpoints are
     * kept in it as maps that the tests read back.
     */
    private final StubServer server = StubServer.shared();
    private Accounts.User user;

    @Before
    public void signIn() {
        // Runs before each test, so the gifts added by addSignGift belong to the user signed in
        // here.
        user = MineUser.signIn();
    }

    private static SignActivity open() {
        return Screens.open(SignActivity.class, new Intent().putExtra("userLevel", ""));
    }

    /** Taps the gift row under the sign-in row. */
    private static void tapGift(SignActivity activity) {
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        // Child 1 is the row after the sign-in row. Settling lets the screen's request, and any
        // toast or started screen, come through before the caller checks.
        Screens.settle();
    }

    /** Opens the toolbar's more menu and taps one of its words. */
    private static void menu(SignActivity activity, int word) {
        // The toolbar's first child is taken as the ViewGroup holding its items, and child 4 of
        // that group is tapped as the more button. Both indexes follow the layout, so a change to
        // the toolbar's items needs them changed too.
        ViewGroup toolbar = (ViewGroup) Screens.find(activity.getWindow().getDecorView(), Toolbar.class).getChildAt(0);
        toolbar.getChildAt(4).performClick();
        // Idles so the popup opened by the tap is showing before getLatestPopupWindow is read.
        Screens.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu item is found by the text of its string resource. A false click means no item
        // had that text.
        assertTrue(Screens.click(popup.getContentView(), activity.getString(word)));
        Screens.settle();
    }

    @Test
    public void signingInAddsTheDaysPointsOnce() {
        SignActivity activity = open();
        // Taps the button by its text as it stands, then settles so the sign request has answered
        // before the row is read.
        assertTrue(Screens.click(activity, "立即祈福"));
        Screens.settle();
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[已祈福]"));
        // The points are read from the server, not from the screen: after one sign-in the page
        // info reports a pointSum of 5.
        assertEquals("5", MediaTypes.create(MineApi.class).getUserSignPageInfo().toBlocking().first().pointSum);
    }

    @Test
    public void aGiftReachedIsClaimedToTheDefaultAddress() {
        // One sign-in through the API makes one day signed, which is enough for a gift that needs
        // 1 day.
        MediaTypes.create(MineApi.class).userSign().toBlocking().first();
        // The saved address gives the claim form a default to show and send the gift to.
        MediaTypes.create(MineApi.class).saveUserAddr(null, "Li Lei", "13900001111", "310000", "310100", "310101", "1 Main Street")
                .toBlocking().first();
        // The returned map is the server's own record of the gift, so its receiveStatus changes
        // when the claim reaches the server.
        Map<String, Object> gift = MineEndpoints.addSignGift(server, user, "Tea set", 1);
        SignActivity activity = open();
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[Tea set]"));
        tapGift(activity);
        // Tapping a reached gift starts the claim screen rather than claiming; the Intent is
        // opened by hand to go on.
        Intent receive = Screens.nextStarted(activity);
        assertEquals(GiftReceiveActivity.class.getName(), receive.getComponent().getClassName());

        GiftReceiveActivity form = Screens.open(GiftReceiveActivity.class, receive);
        assertTrue(Screens.shown(form), Screens.shown(form).contains("[Li Lei]"));
        assertTrue(Screens.click(form, form.getString(R.string.confirm)));
        Screens.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // 1 marks the gift claimed. The next test shows it stays 0 when no address exists.
        assertEquals(1, gift.get("receiveStatus"));
    }

    @Test
    public void aGiftWithNoAddressToSendItToIsNotClaimed() {
        MediaTypes.create(MineApi.class).userSign().toBlocking().first();
        Map<String, Object> gift = MineEndpoints.addSignGift(server, user, "Tea set", 1);
        SignActivity activity = open();
        tapGift(activity);
        GiftReceiveActivity form = Screens.open(GiftReceiveActivity.class, Screens.nextStarted(activity));
        assertTrue(Screens.click(form, form.getString(R.string.confirm)));
        // With no address saved, the confirm stops at a toast asking for a shipping address, and
        // the gift is never sent to the server.
        assertEquals(form.getString(R.string.address_select_shipping_address), ShadowToast.getTextOfLatestToast());
        assertEquals(0, gift.get("receiveStatus"));
    }

    @Test
    public void aGiftNotReachedTellsTheDaysItNeeds() {
        // No sign-in is made, so a gift needing 7 days cannot be reached and the tap only shows a
        // toast.
        MineEndpoints.addSignGift(server, user, "Tea set", 7);
        SignActivity activity = open();
        tapGift(activity);
        assertEquals("Sign in on 7 days to claim it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftRecordsListTheGiftsSentAndConfirmTheirReceipt() {
        MediaTypes.create(MineApi.class).userSign().toBlocking().first();
        MediaTypes.create(MineApi.class).saveUserAddr(null, "Li Lei", "13900001111", "310000", "310100", "310101", "1 Main Street")
                .toBlocking().first();
        // The first entry of the address list is the one just saved; its id is needed to claim the
        // gift through the API.
        String addrId = MediaTypes.create(MineApi.class).getUserAddressList().toBlocking().first().addressList.get(0).addrId;
        Map<String, Object> gift = MineEndpoints.addSignGift(server, user, "Tea set", 1);
        // Claiming through the API turns the gift into a reward order, which is what the records
        // screen lists.
        MediaTypes.create(MineApi.class).confirmReceiveReward((String) gift.get("userRuleRewardId"), addrId).toBlocking().first();

        SignActivity sign = open();
        menu(sign, R.string.sign_in_gift_record);
        Intent records = Screens.nextStarted(sign);
        SignGiftRecordActivity activity = Screens.open(SignGiftRecordActivity.class, records);
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[Tea set]"));
        assertTrue(Screens.click(activity, activity.getString(R.string.order_confirm_receipt)));
        Screens.settle();
        // The first reward order's orderStatus reads 2 once the receipt confirmation has reached
        // the server.
        assertEquals("2", String.valueOf(MediaTypes.create(MineApi.class).findRewardOrderPageByUserId(1).toBlocking().first().records.get(0).orderStatus));
    }

    @Test
    public void theMenusCalendarShowsTheDaysSignedAndItsHelpOpensTheHelpPage() {
        MediaTypes.create(MineApi.class).userSign().toBlocking().first();
        SignActivity activity = open();
        // The rule item opens the calendar dialog. With one sign-in made, its count text is
        // format_sign_sum filled with "1".
        menu(activity, R.string.rule);
        String calendar = Screens.shown(ShadowDialog.getLatestDialog());
        assertTrue(calendar, calendar.contains(activity.getString(R.string.format_sign_sum, "1")));

        // Dismissed so that the second menu tap reaches the screen under the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        menu(activity, R.string.sign_help);
        Intent help = Screens.nextStarted(activity);
        assertTrue(Screens.shown(Screens.open(SignHelpActivity.class, help)).contains("[Daily sign-in]"));
    }
}
