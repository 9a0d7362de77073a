/*
 * Robolectric tests that open the merchant home and its money screens against a stub server, then
 * check what they show and what they start. Each test instance builds a fresh Merchant, whose
 * shop, owner, buyer and server maps the tests change directly, along with one paid 25.50 order. A
 * test typically changes that server data, opens an activity with Screens.open, and lets
 * asynchronous loading finish with Screens.settle or Screens.idle. It then reads bracketed shown
 * texts, started intents, dialogs, toasts or server state. Tests that swap a server endpoint put
 * the original back in a finally block.
 */
package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.RoleBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.widget.BadgeView;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.library.bank.card.edit.EditBankCardActivity;
import com.telvira.zhuzhuwang.business.binding.ActivityTradeListBinding;
import com.telvira.zhuzhuwang.business.binding.ActivityWithdrawBinding;
import com.telvira.zhuzhuwang.business.binding.BusinessHomeBinding;
import com.telvira.zhuzhuwang.business.binding.EditGoodsBinding;
import com.telvira.zhuzhuwang.business.api.ApiClient;
import com.telvira.zhuzhuwang.business.binding.GatheringBinding;
import com.telvira.zhuzhuwang.business.binding.OrderListBinding;
import com.telvira.zhuzhuwang.business.binding.RevenueListBinding;
import com.telvira.zhuzhuwang.business.binding.ShareQuickMarkActivityBinding;
import com.telvira.zhuzhuwang.business.data.list.DataListActivity;
import com.telvira.zhuzhuwang.business.gathering.GatheringActivity;
import com.telvira.zhuzhuwang.business.goods.edit.EditGoodsActivity;
import com.telvira.zhuzhuwang.business.home.BusinessHomeActivity;
import com.telvira.zhuzhuwang.business.order.OrderListActivity;
import com.telvira.zhuzhuwang.business.revenue.RevenueListActivity;
import com.telvira.zhuzhuwang.business.share.ShareQuickMarkActivity;
import com.telvira.zhuzhuwang.business.trade.TradeListActivity;
import com.telvira.zhuzhuwang.business.withdraw.WithdrawApi;
import com.telvira.zhuzhuwang.business.withdraw.WithdrawRecordListActivity;
import com.telvira.zhuzhuwang.business.withdraw.withdraw.WithdrawActivity;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.account.payment.SetPaymentVerifyMobileActivity;
import com.telvira.zhuzhuwang.mine.more.MoreStoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.SharedEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The merchant home and its money screens, opened as the home opens them, for a user who owns a
 * shop with one paid order, with the shop's data from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantScreensTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test starts from its own
     * merchant and its own server data.
     */
    private final Merchant merchant = new Merchant();
    /**
     * This order's 25.50 is expected as the home's takings, the revenue row, the trade amount and
     * the full withdrawal, and its orderSn is searched for in several lists.
     */
    private final Map<String, Object> order = merchant.paidOrder("25.50");

    @Test
    public void homeShowsTheShopAndItsPaidTakings() {
        // This extra 9.00 order is given no payTime. The check below still expects the takings to
        // show [25.50].
        BusinessEndpoints.addOrder(merchant.shop, merchant.buyer, "9.00", new ArrayList<>());
        // Every message is marked read before the home opens, so the unread badge must start
        // hidden.
        for (Map<String, Object> message : merchant.shop.messages) message.put("isRead", true);
        BusinessHomeActivity home = Screens.open(BusinessHomeActivity.class, new Intent());
        // Shown text is matched as whole bracketed entries, so "[25.50]" does not match a longer
        // text that merely contains it.
        String shown = Screens.shown(home);
        assertTrue(shown, shown.contains("[Noodle House]") && shown.contains("[25.50]"));
        BadgeView unread = Screens.find(home.getWindow().getDecorView(), BadgeView.class);
        assertEquals(View.GONE, unread.getVisibility());
        // Marking a message unread on the server changes nothing on screen until a refresh reloads
        // the home. Settle lets that reload finish before the badge is checked again.
        merchant.shop.messages.get(0).put("isRead", false);
        ((BusinessHomeBinding) Screens.binding(home)).refreshLayout.startRefresh();
        Screens.settle();
        assertEquals(View.VISIBLE, unread.getVisibility());
    }

    @Test
    public void homeRowsOpenEachMerchantScreen() {
        BusinessHomeActivity home = Screens.open(BusinessHomeActivity.class, new Intent());
        // The expected names follow the order of the string ids passed to Merchant.opens, one
        // entry per row tapped. Two entries carry a further word after the class name.
        assertEquals("[RevenueListActivity, TradeListActivity, OrderListActivity, GatheringActivity, WithdrawRecordListActivity,"
                + " MemberListActivity, StoreInfoActivity, GoodsListActivity, CouponListActivity, EvaluationListActivity, DataListActivity,"
                + " BankCardListActivity, ShareQuickMarkActivity, MessageListActivity, MailRecordActivity, AddressListActivity 1,"
                + " WebActivity shopContract.action]", Merchant.opens(home, R.string.business_today_revenue, R.string.business_trade_record,
                R.string.business_order_management, R.string.business_i_want_to_gathering, R.string.business_withdraw_list,
                R.string.business_member_list, R.string.business_store_info, R.string.business_goods_management, R.string.business_coupon,
                R.string.business_evaluation_management, R.string.business_data_list, R.string.business_bank_card,
                R.string.business_quick_mark, R.string.business_message, R.string.business_deliver_record,
                R.string.business_deliver_address, R.string.business_contract));
    }

    /** A merchant with two shops picks the second from Mine's shop list: its takings, orders and gathering code are its own. */
    @Test
    public void theShopPickedFromMineAnswersForItself() throws Exception {
        // The QR check at the end of this test expects the gathering URL to end with exactly this
        // id.
        String secondId = "n" + merchant.owner.userId;
        merchant.owner.shops.add(StubServer.map("shopId", secondId, "shopName", "Dumpling Bar", "logo", "", "address", "2 Main St", "telphone", "0571-2"));
        // The 8.00 order is added to the second shop, looked up through the server, rather than to
        // merchant.shop.
        Map<String, Object> there = BusinessEndpoints.addOrder(BusinessEndpoints.shopOf(merchant.server, merchant.owner.shops.get(1)),
                merchant.buyer, "8.00", new ArrayList<>());
        // Copying createTime into payTime makes this order paid, so it counts as the second shop's
        // takings.
        there.put("payTime", there.get("createTime"));
        // The roles come from the stub server through MineApi, blocking for the first value. The
        // shop list screen takes them as its "info" extra.
        RoleBean roles = MediaTypes.create(MineApi.class).getMyRoles().toBlocking().first();
        // Follow with index 1 taps the second row, which is the shop just added, and opens the
        // screen it starts.
        Activity home = Screens.follow(Screens.open(MoreStoreListActivity.class,
                new Intent().putExtra("type", MoreStoreListActivity.TYPE_BUSINESS).putExtra("info", roles)), 1);
        String shown = Screens.shown(home);
        // The switch must be complete: the home shows the second shop's 8.00, and the first shop's
        // 25.50 must not appear.
        assertTrue(shown, shown.contains("[Dumpling Bar]") && shown.contains("[8.00]") && !shown.contains("[25.50]"));
        String orders = Screens.shown(Screens.open(OrderListActivity.class, new Intent()));
        // Opened after the switch, the order list must hold only the second shop's order.
        assertTrue(orders, orders.contains(String.valueOf(there.get("orderSn"))) && !orders.contains(String.valueOf(order.get("orderSn"))));
        android.widget.ImageView picture = ((GatheringBinding) Screens.binding(Screens.open(GatheringActivity.class, new Intent()))).picture;
        // FIT_XY is the sign the code bitmap has been set. Waiting is capped at 100 settles, so a
        // code that never arrives fails the cast below instead of looping forever.
        for (int i = 0; i < 100 && picture.getScaleType() != android.widget.ImageView.ScaleType.FIT_XY; i++) {
            Screens.settle(); // the code shows once the server answers; until then the refresh icon spins
        }
        Bitmap code = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // RGBLuminanceSource takes packed ARGB ints, one per pixel, row by row. The buffer is
        // therefore width times height long, and the stride passed is the width.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The bitmap is the bare code with its one-module quiet zone, in which the finder-pattern search misses some
        // contents (the url holds the server's port); read as a pure barcode, its modules are taken as drawn.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The URL must name the second shop, which shows the gathering screen follows the shop
        // picked in Mine.
        assertTrue(url, url.endsWith("shopId=" + secondId));
    }

    @Test
    public void revenueListsTheSettledOrder() {
        // revenue_type 0 opens the proprietary tab, which lists bills from the shop's own members.
        Activity revenue = Screens.open(RevenueListActivity.class, new Intent().putExtra("revenue_type", 0));
        String shown = Screens.shown(revenue);
        assertTrue(shown, shown.contains("[25.50]") && shown.contains("[Order number: " + order.get("orderSn") + "]"));
        // Once the list has loaded, no dialog may be left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.click(revenue, revenue.getString(R.string.business_withdraw)));
        // A withdraw started from the proprietary tab must carry the "owner" type, the same type
        // used by the withdraw tests below.
        assertEquals("owner", Screens.nextStarted(revenue).getStringExtra(WithdrawActivity.EXTRA_WITHDRAW_TYPE));
    }

    /** The screens whose toolbar is an included layout show its title, back arrow and action. */
    @Test
    public void includedToolbarsShowTheirTitleBackArrowAndAction() {
        BusinessHomeActivity home = Screens.open(BusinessHomeActivity.class, new Intent());
        BusinessHomeBinding b = Screens.binding(home);
        // The home's share, scan and service callbacks are called directly with a null view. Each
        // one's started intent is then opened to check its toolbar.
        b.getOnShareClick().onClick(null);
        String shown = toolbar(Screens.open(Screens.nextStarted(home)));
        assertTrue(shown, shown.contains("[Withdraw rule]") && shown.contains("[Proprietary turnover]"));
        b.getOnScanClick().onClick(null);
        shown = toolbar(Screens.open(Screens.nextStarted(home)));
        assertTrue(shown, shown.contains("[Call express]") && shown.contains("[Order management]"));
        b.getOnServiceClick().onClick(null);
        Activity goods = Screens.open(Screens.nextStarted(home));
        assertTrue(Screens.click(goods, goods.getString(R.string.business_add_goods)));
        // Tapping "add goods" on the goods list starts the goods editor, whose toolbar title is
        // checked next.
        EditGoodsActivity editor = (EditGoodsActivity) Screens.open(Screens.nextStarted(goods));
        assertTrue(toolbar(editor).contains("[Add goods]"));
        ((EditGoodsBinding) Screens.binding(editor)).getCategoryClickListener().onClick(null);
        shown = toolbar(Screens.open(Screens.nextStarted(editor)));
        assertTrue(shown, shown.contains("[" + editor.getString(R.string.business_please_fill_in_the_remark_of_the_goods) + "]"));
    }

    /** The texts of a screen's included toolbar, once its back arrow is seen to show on its left. */
    private static String toolbar(Activity screen) {
        // The search returns the view whose data binding is an IncludeToolbarBinding, so it finds
        // the included toolbar whatever its id.
        View bar = Screens.find(screen.getWindow().getDecorView(), View.class, view -> DataBindingUtil.getBinding(view) instanceof IncludeToolbarBinding);
        IncludeToolbarBinding binding = DataBindingUtil.getBinding(bar);
        // The back arrow must be both shown and given a drawable; an empty but visible image would
        // fail.
        assertTrue(binding.leftIcon.isShown() && binding.leftIcon.getDrawable() != null);
        return Screens.texts(bar);
    }

    /**
     * The revenue tabs list what they ask: the bills of the shop's own members (proprietary) or of other shops' members
     * (incremental), by settlement; the order list's finished and cancelled filters hold those orders alone.
     */
    @Test
    public void revenueAndOrderListsShowWhatIsAsked() {
        // The phone number is "136" followed by nanoTime modulo 10^8. A nanoTime ending in
        // 67890123 gives "13667890123", so each run creates a new account.
        Accounts.User visitor = Accounts.create(merchant.server, "136" + System.nanoTime() % 100000000, "secret");
        // The visitor's first paid order is at another shop, "Tea Corner". At the merchant's shop
        // the visitor therefore counts as another shop's member.
        Map<String, Object> first = BusinessEndpoints.addOrder(BusinessEndpoints.shopOf(merchant.server,
                StubServer.map("shopId", "v" + visitor.userId, "shopName", "Tea Corner")), visitor, "5.00", new ArrayList<>());
        first.put("payTime", "2026-01-05 10:00:00");
        // The visitor's 12.00 order at the merchant's shop is paid on creation, so it is a bill
        // for the incremental tab.
        Map<String, Object> visit = BusinessEndpoints.addOrder(merchant.shop, visitor, "12.00", new ArrayList<>());
        visit.put("payTime", visit.get("createTime"));
        String own = Screens.shown(Screens.open(RevenueListActivity.class, new Intent().putExtra("revenue_type", 0)));
        String added = Screens.shown(Screens.open(RevenueListActivity.class, new Intent().putExtra("revenue_type", 1)));
        // revenue_type 0 must hold the owner's order but not the visit, and revenue_type 1 the
        // reverse.
        assertTrue(own, own.contains(String.valueOf(order.get("orderSn"))) && !own.contains(String.valueOf(visit.get("orderSn"))));
        assertTrue(added, added.contains(String.valueOf(visit.get("orderSn"))) && !added.contains(String.valueOf(order.get("orderSn"))));

        // The payment password and a card are set on the server, and an "owner" withdraw is
        // submitted straight through the API. No screen is involved here.
        merchant.owner.payPassword = "123456";
        SharedEndpoints.cardsOf(merchant.server, merchant.owner).add(StubServer.map("cardId", "card-1", "bankName", "ICBC", "cardNo", "6222"));
        ApiClient.createService(WithdrawApi.class).submitWithdraw("card-1", "owner", "123456").toBlocking().first();
        RevenueListActivity revenue = Screens.open(RevenueListActivity.class, new Intent().putExtra("revenue_type", 0));
        // After the withdraw, the proprietary tab's first page no longer lists the order.
        assertFalse(Screens.shown(revenue), Screens.shown(revenue).contains(String.valueOf(order.get("orderSn"))));
        ((RevenueListBinding) Screens.binding(revenue)).viewPager.setCurrentItem(2);
        Screens.settle();
        assertTrue(Screens.shown(revenue), Screens.shown(revenue).contains(String.valueOf(order.get("orderSn"))));

        // These statuses are set so that the finished filter must list only the first order and
        // the cancelled filter only the visit.
        order.put("doStatusSys", 99);
        visit.put("doStatusSys", 30);
        OrderListActivity orders = Screens.open(OrderListActivity.class, new Intent());
        OrderListBinding list = Screens.binding(orders);
        // The finished filter is reached through the binding's delete-click listener. A settle
        // follows so the filtered load completes before the text is read.
        list.getDeleteClickListener().onClick(null);
        Screens.settle();
        String finished = Screens.shown(orders);
        assertTrue(finished, finished.contains(String.valueOf(order.get("orderSn"))) && !finished.contains(String.valueOf(visit.get("orderSn"))));
        list.getCanceledClickListener().onClick(null);
        Screens.settle();
        String cancelled = Screens.shown(orders);
        assertTrue(cancelled, cancelled.contains(String.valueOf(visit.get("orderSn"))) && !cancelled.contains(String.valueOf(order.get("orderSn"))));
    }

    @Test
    public void tradeListOpensATradesDetails() {
        Activity trades = Screens.open(TradeListActivity.class, new Intent());
        // Follow with index 0 opens the first trade row's details.
        Activity details = Screens.follow(trades, 0);
        String shown = Screens.shown(details);
        // The details show the amount with the 元 suffix, unlike the list row's "+25.50".
        assertTrue(shown, shown.contains("[" + order.get("orderSn") + "]") && shown.contains("[25.50元]"));
    }

    /** A trade row shows the bill's money in its amount place, the fifth line. */
    @Test
    public void tradeRowShowsTheMoneyAsItsAmount() {
        View row = Screens.row(Screens.open(TradeListActivity.class, new Intent()), 0);
        // Child 4 of the row layout is its fifth line. The amount there carries a leading plus
        // sign.
        assertEquals("+25.50", ((TextView) ((ViewGroup) row).getChildAt(4)).getText().toString());
    }

    /** Typing in the search box shows the matching trades instead of the list; the clear icon closes them. */
    @Test
    public void tradeSearchShowsItsResultsUntilCleared() {
        Activity trades = Screens.open(TradeListActivity.class, new Intent());
        ActivityTradeListBinding binding = Screens.binding(trades);
        // Searching for the order's number must find exactly that trade once settled.
        binding.editSearch.setText(String.valueOf(order.get("orderSn")));
        Screens.settle();
        // While searching, the results list (recyclerView) is shown and the normal list
        // (recyclerViewOrder) is hidden. Clearing the search must reverse both.
        assertTrue(binding.editSearch.isShown() && binding.recyclerView.isShown());
        assertFalse(binding.recyclerViewOrder.isShown());
        String shown = Screens.shown(Screens.follow(trades, 0));
        assertTrue(shown, shown.contains("[" + order.get("orderSn") + "]"));
        assertTrue(Screens.tap(trades, trades.getString(R.string.business_clear)));
        assertEquals("", binding.editSearch.getText().toString());
        assertTrue(binding.recyclerViewOrder.isShown() && !binding.recyclerView.isShown());
    }

    /** Each platform's icon shares the shop there: the share starts (its loading shows) and ends. */
    @Test
    public void shareIconsShareToTheirPlatforms() {
        Activity share = Screens.open(ShareQuickMarkActivity.class, new Intent());
        int[] platforms = {R.string.social_share_qq, R.string.social_share_weixin_circle, R.string.social_share_weixin,
                R.string.social_share_qzone, R.string.social_share_sina};
        for (int platform : platforms) {
            // Dialogs are counted before each tap. Every platform must add exactly one dialog, and
            // that dialog must be closed by the time the tap returns.
            int shown = ShadowDialog.getShownDialogs().size();
            assertTrue(Screens.tap(share, share.getString(platform)));
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** While the share link has not loaded, a tap on a platform's icon starts no share. */
    @Test
    public void shareIconsWaitForTheShareLink() {
        // The real endpoint is kept here so the finally block can restore it even if an assertion
        // fails.
        StubServer.Endpoint link = merchant.server.endpoint("getShopShareRegistUrl");
        merchant.server.on("getShopShareRegistUrl", request -> {
            // Throwing from the handler makes the share-link request fail, so the link never
            // loads.
            throw new IllegalStateException("down");
        });
        try {
            Activity share = Screens.open(ShareQuickMarkActivity.class, new Intent());
            int shown = ShadowDialog.getShownDialogs().size();
            assertTrue(Screens.tap(share, share.getString(R.string.social_share_qq)));
            // With no link, the tap shows no new dialog, so the dialog count is unchanged.
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        } finally {
            merchant.server.on("getShopShareRegistUrl", link);
        }
    }

    @Test
    public void gatheringAndShareShowTheirQrCodes() {
        GatheringBinding gathering = Screens.binding(Screens.open(GatheringActivity.class, new Intent()));
        // A BitmapDrawable means a bitmap was generated and set, rather than a placeholder from
        // resources.
        assertTrue(gathering.picture.getDrawable() instanceof BitmapDrawable);
        ShareQuickMarkActivityBinding share = Screens.binding(Screens.open(ShareQuickMarkActivity.class, new Intent()));
        assertTrue(share.picture.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void dataChartShowsTheLastSevenDays() {
        Activity data = Screens.open(DataListActivity.class, new Intent());
        LineChart chart = Screens.find(data.getWindow().getDecorView(), LineChart.class);
        List<Entry> days = chart.getData().getDataSets().get(0).getValues();
        assertEquals(7, days.size());
        // There must be exactly seven points, and the seventh reads 1.
        assertEquals(1f, days.get(6).getY(), 0f);
    }

    @Test
    public void withdrawRecordsOpenARecordsInfo() {
        // A record is added straight to the server's withdrawals, and its number, bank and amount
        // must appear in its details screen.
        merchant.shop.withdrawals.add(StubServer.map("listId", "1", "drawSn", "W1", "bankName", "ICBC", "payMoney", "3.00", "accStatus", 0));
        Activity records = Screens.open(WithdrawRecordListActivity.class, new Intent());
        String shown = Screens.shown(Screens.follow(records, 0));
        assertTrue(shown, shown.contains("[W1]") && shown.contains("[ICBC]") && shown.contains("[3.00]"));
    }

    @Test
    public void withdrawSendsTheTakingsToTheChosenCard() {
        // The password is set in two places. The server checks the password, while the screen
        // reads the cached user. Without the cached flag, submit asks the user to set a password,
        // as the next test shows.
        merchant.owner.payPassword = "123456";
        markPayPasswordSet();
        SharedEndpoints.cardsOf(merchant.server, merchant.owner).add(StubServer.map("cardId", "card-1", "bankName", "ICBC", "cardNo", "6222"));
        WithdrawActivity withdraw = Screens.open(WithdrawActivity.class, new Intent().putExtra(WithdrawActivity.EXTRA_WITHDRAW_TYPE, "owner"));
        ActivityWithdrawBinding binding = Screens.binding(withdraw);
        // Submit shows the password dialog. Idle runs posted work so that dialog is the latest one
        // before its field is filled.
        binding.getSubmitClickListener().onClick(null);
        Screens.idle();
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("123456");
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), withdraw.getString(com.telvira.resource.R.string.confirm)));
        Screens.settle();
        assertEquals("ICBC", merchant.shop.withdrawals.get(0).get("bankName"));
        // The whole 25.50 of paid takings is drawn to the chosen card, and the screen then
        // finishes.
        assertEquals("25.50", merchant.shop.withdrawals.get(0).get("payMoney"));
        assertTrue(withdraw.isFinishing());
    }

    /** Withdrawing asks for a payment password first; a wrong one is refused by the server. */
    @Test
    public void withdrawNeedsThePaymentPassword() {
        // Nothing is set up here: there is no card, no password and no cached flag.
        WithdrawActivity withdraw = Screens.open(WithdrawActivity.class, new Intent().putExtra(WithdrawActivity.EXTRA_WITHDRAW_TYPE, "income"));
        ActivityWithdrawBinding binding = Screens.binding(withdraw);
        // With no card, the "add bank card" text starts the bank card editor.
        assertTrue(Screens.tap(withdraw, withdraw.getString(com.telvira.resource.R.string.bank_card_add_bank_card)));
        assertEquals(EditBankCardActivity.class.getName(), Screens.nextStarted(withdraw).getComponent().getClassName());
        // With no password flag cached, submit shows a dialog whose setting button starts the
        // mobile check for setting a payment password.
        binding.getSubmitClickListener().onClick(null);
        Screens.idle();
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), withdraw.getString(R.string.business_setting)));
        assertEquals(SetPaymentVerifyMobileActivity.class.getName(), Screens.nextStarted(withdraw).getComponent().getClassName());

        merchant.owner.payPassword = "123456";
        markPayPasswordSet();
        // An empty card bean is set so submit gets past the card check and reaches the password
        // dialog.
        binding.setBankCard(new BankCardItemBean());
        binding.getSubmitClickListener().onClick(null);
        Screens.idle();
        // The server holds "123456", so "999999" must be refused with the toast and leave no
        // withdrawal.
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("999999");
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), withdraw.getString(com.telvira.resource.R.string.confirm));
        Screens.settle();
        assertEquals("Wrong payment password", ShadowToast.getTextOfLatestToast());
        assertTrue(merchant.shop.withdrawals.isEmpty());
    }

    /** With all the takings drawn and no card chosen, the withdraw button stays off. */
    @Test
    public void withdrawStaysOffWithNothingToDrawAndNoCard() {
        merchant.owner.payPassword = "123456";
        markPayPasswordSet();
        // An existing 25.50 withdrawal equals the only paid order, which leaves nothing to draw.
        merchant.shop.withdrawals.add(StubServer.map("payMoney", "25.50"));
        WithdrawActivity withdraw = Screens.open(WithdrawActivity.class, new Intent().putExtra(WithdrawActivity.EXTRA_WITHDRAW_TYPE, "owner"));
        // Tap returns false here, which the test takes as the withdraw button staying off.
        assertFalse(Screens.tap(withdraw, withdraw.getString(R.string.business_withdraw)));
    }

    /**
     * The cached user is loaded, flagged and saved back. Without the save, the screens reading the
     * cache would still see no payment password.
     */
    private static void markPayPasswordSet() {
        UserBean user = UserBean.loadFromCache();
        user.markPayPwdSet();
        user.saveToCache();
    }
}
