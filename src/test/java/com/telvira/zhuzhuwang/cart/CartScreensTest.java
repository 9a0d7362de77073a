/*
 * Robolectric tests of Home's cart tab and of CartPayInfoActivity with the screens it leads to.
 * Before each test a user is signed in and a fresh cart list is put into the stub server's mall
 * state. The tests then drive the screens and check the server's carts, orders and tickets. Views
 * are found by their shown text or by the resource of their drawable, and reached through their
 * data bindings with DataBindingUtil. The cart list is the very object the server state holds, so
 * tests read and change it directly. PayTask's paid flag is cleared after every test.
 */
package com.telvira.zhuzhuwang.cart;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.telvira.library.social.WXPayEntryActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;
import com.telvira.zhuzhuwang.cart.pay.CartPayInfoActivity;
import com.telvira.zhuzhuwang.cart.pay.CartPayRemarkActivity;
import com.telvira.zhuzhuwang.cart.pay.success.CartPaySuccessActivity;
import com.telvira.zhuzhuwang.databinding.ActivityPayInfoBinding;
import com.telvira.zhuzhuwang.databinding.ShoppingCartGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.ShoppingCartStoreListBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.store.pay.StorePaySuccessActivity;
import com.telvira.zhuzhuwang.index.web.BannerWebActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.widget.SYXPayActivity;
import com.telvira.zhuzhuwang.widget.bean.SYXUnionPayInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.Accounts;
import stubs.server.IndexEndpoints;
import stubs.server.MallEndpoints;
import stubs.server.MineEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's cart tab and the payment of one store's goods, for a signed-in user whose cart on the
 * stub server holds two apples of Green Grocer and peanuts of Corner Shop.
 */
@RunWith(RobolectricTestRunner.class)
public class CartScreensTest {
    /**
     * This instance's MallEndpoints, MineEndpoints and IndexEndpoints state is what the tests seed
     * and read.
     */
    private final StubServer server = StubServer.shared();
    private Accounts.User user;
    private List<MallEndpoints.CartLine> cart;

    @Before
    public void signInWithACart() {
        user = MineUser.signIn();
        // A CopyOnWriteArrayList can be changed while it is being iterated without a
        // ConcurrentModificationException.
        cart = new CopyOnWriteArrayList<>();
        // The put replaces any cart already stored under this user id.
        MallEndpoints.state(server).carts.put(user.userId, cart);
        // Goods "1" twice and goods "4" once: the apples and peanuts named in the class comment.
        cart.add(line("1", 2));
        cart.add(line("4", 1));
    }

    @After
    public void unpaid() {
        // Clearing the flag leaves PayTask unpaid for the next test.
        PayTask.setPaidForTest(false);
    }

    private MallEndpoints.CartLine line(String goodsId, int num) {
        MallEndpoints.CartLine line = new MallEndpoints.CartLine();
        // The cart id joins user and goods id, for example user "u1" and goods "1" give "u1-1".
        line.cartId = user.userId + "-" + goodsId;
        // The last goods with a matching id wins, and with no match line.goods stays null.
        for (MallEndpoints.Goods goods : MallEndpoints.state(server).goods) {
            if (goods.goodsId.equals(goodsId)) line.goods = goods;
        }
        line.num = num;
        return line;
    }

    private static HomeActivity cartTab() {
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        // The tab bar is taken to be the second child of the view pager's parent, so this breaks
        // if that layout changes.
        View tabBar = ((ViewGroup) home.findViewById(R.id.viewPager).getParent()).getChildAt(1);
        ((View) withText(tabBar, home.getString(R.string.home_shopping_cart)).getParent()).performClick();
        Screens.settle();
        return home;
    }

    private static View cartView(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The first CartFragment among the home fragments supplies the tab's view.
            if (fragment instanceof CartFragment) return fragment.getView();
        }
        throw new AssertionError("no cart tab");
    }

    /** The shown text view with this text. */
    private static TextView withText(View view, String text) {
        // The search is depth-first in child order and returns the first shown match.
        // contentEquals compares the characters of any CharSequence, not only a String.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void cartTabShowsEachStoreWithItsGoods() {
        String shown = Screens.texts(cartView(cartTab()));
        assertTrue(shown, shown.contains("[Green Grocer]") && shown.contains("[Apple]") && shown.contains("[¥5.50]") && shown.contains("[2]"));
    }

    /** The shown icon of the goods row that was drawn from the resource. */
    private static View icon(View row, int icon) {
        // Only a shown ImageView matches, and only one whose drawable Robolectric records as made
        // from the given resource id.
        return Screens.find(row, android.widget.ImageView.class, shown -> shown.isShown()
                && shadowOf(shown.getDrawable()).getCreatedFromResId() == icon);
    }

    private static View appleRow(HomeActivity home) {
        // The apple row is found by its "Apple" text and lifted to its binding's root view.
        return DataBindingUtil.findBinding(withText(cartView(home), "Apple")).getRoot();
    }

    /** The quantity dialog of the apples' row, as its plus icon opens it. */
    private static View appleQuantity(HomeActivity home) {
        icon(appleRow(home), R.drawable.ic_add).performClick();
        // Idling lets the dialog show before it is read as the latest one.
        Screens.idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void theQuantityDialogSendsTheNewQuantity() {
        HomeActivity home = cartTab();
        View dialog = appleQuantity(home);
        // One press of the addition button turns the apples' 2 into 3.
        Screens.click(dialog, home.getString(R.string.cart_quantity_addition));
        Screens.click(dialog, home.getString(R.string.cart_quantity_confirm));
        Screens.settle();
        // The server's cart line itself changes to 3.
        assertEquals(3, cart.get(0).num);
        assertTrue(Screens.texts(cartView(home)).contains("[3]"));
    }

    @Test
    public void deletingGoodsTakesThemOutOfTheServersCart() {
        HomeActivity home = cartTab();
        View apple = appleRow(home);
        // Edit mode shows the delete icons; the apple row was captured before the switch.
        Screens.click(home, home.getString(R.string.edit));
        icon(apple, R.mipmap.ic_delete).performClick();
        Screens.idle();
        Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.confirm));
        Screens.settle();
        // Only the peanuts' line is left on the server.
        assertEquals(1, cart.size());
        assertFalse(Screens.texts(cartView(home)).contains("[Apple]"));
    }

    @Test
    public void settlingACheckedGoodsOpensItsStoresPayment() {
        HomeActivity home = cartTab();
        ShoppingCartGoodsListBinding apple = DataBindingUtil.findBinding(withText(cartView(home), "Apple"));
        // The check listener checks the apples' row. The store's delete listener is its settle
        // action and starts the payment screen.
        apple.getCheckListener().onClick(null);
        ShoppingCartStoreListBinding store = DataBindingUtil.findBinding(withText(cartView(home), "Green Grocer"));
        store.getDeleteListener().onClick(null);
        Intent pay = Screens.nextStarted(home);
        assertEquals(CartPayInfoActivity.class.getName(), pay.getComponent().getClassName());
        ShoppingCartStoreItemBean settled = pay.getParcelableExtra(CartPayInfoActivity.EXTRA_GOODS_INFO);
        assertEquals("1", settled.shopId);
        // goodsNums carries the two apples, and the total is 2 × 5.50 = 11.0.
        assertEquals("2", settled.goodsNums.get("1"));
        assertEquals(11.0, settled.totalPrice, 0);
    }

    /** A store checked whole through its box stays checked, goods and all, when its row is bound again. */
    @Test
    public void aStoreCheckedWholeKeepsItsCheckWhenItsRowIsBoundAgain() {
        HomeActivity home = cartTab();
        ShoppingCartStoreListBinding store = DataBindingUtil.findBinding(withText(cartView(home), "Green Grocer"));
        // The minus listener is the store's own check box, and it checks the whole store.
        store.getMinusListener().onClick(null);
        // Notifying the adapter binds every row again, which is what the check must survive.
        Screens.find(cartView(home), android.support.v7.widget.RecyclerView.class).getAdapter().notifyDataSetChanged();
        Screens.settle();
        assertTrue(store.isSelected());
        assertTrue(DataBindingUtil.<ShoppingCartGoodsListBinding>findBinding(withText(cartView(home), "Apple")).isSelected());
    }

    /** Paid goods leave the cart and other goods take their row: back on the tab, that row starts unchecked and settles alone. */
    @Test
    public void goodsInAPaidRowsPlaceSettleOnceTheTabIsBack() {
        HomeActivity home = cartTab();
        ShoppingCartGoodsListBinding apple = DataBindingUtil.findBinding(withText(cartView(home), "Apple"));
        apple.getCheckListener().onClick(null);
        // The apples' line is replaced on the server by three of goods "3", standing for paid
        // goods whose row other goods take over.
        cart.set(0, line("3", 3));
        // Leaving the tab and coming back reloads the cart.
        assertTrue(Screens.tap(home, home.getString(R.string.home_index)));
        assertTrue(Screens.tap(home, home.getString(R.string.home_shopping_cart)));
        Screens.settle();
        ShoppingCartGoodsListBinding orange = DataBindingUtil.findBinding(withText(cartView(home), "Orange"));
        // The reused row starts unchecked, even though the apples in it were checked before.
        assertFalse(orange.isSelected());
        orange.getCheckListener().onClick(null);
        ShoppingCartStoreListBinding store = DataBindingUtil.findBinding(withText(cartView(home), "Green Grocer"));
        store.getDeleteListener().onClick(null);
        ShoppingCartStoreItemBean settled = Screens.nextStarted(home).getParcelableExtra(CartPayInfoActivity.EXTRA_GOODS_INFO);
        // The settled total holds only the newly checked goods, with none of the apples' 11.00.
        assertEquals(21.6, settled.totalPrice, 0);
    }

    /** The pay screen as the cart opens it: the given number of apples of Green Grocer checked. */
    public static CartPayInfoActivity payFor(String apples) {
        ShoppingCartStoreItemBean store = new ShoppingCartStoreItemBean();
        store.shopId = "1";
        store.shopName = "Green Grocer";
        store.goods = new ArrayList<>();
        CartGoodsItemBean apple = new CartGoodsItemBean();
        apple.goodsId = "1";
        apple.price = "5.50";
        apple.goodsNum = apples;
        store.goods.add(apple);
        // selectAll(true) fills in the total and goodsNums before the bean is passed; "2" apples
        // give 11.00.
        store.selectAll(true);
        return Screens.open(CartPayInfoActivity.class, new Intent().putExtra(CartPayInfoActivity.EXTRA_GOODS_INFO, store));
    }

    private static CartPayInfoActivity payInfo() {
        return payFor("2");
    }

    private static ActivityPayInfoBinding binding(Activity activity) {
        return Screens.binding(activity);
    }

    /** The address the address list hands back. */
    private static void chooseAddress(CartPayInfoActivity pay) {
        // The address listener starts the address list; its answer is delivered by hand under
        // "addressInfo".
        binding(pay).getAddressClickListener().onClick(null);
        AddressItemBean address = new AddressItemBean();
        address.addrId = "a1";
        address.consignee = "Li Lei";
        address.mobile = "13900000000";
        address.address = "1 Main St";
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("addressInfo", address));
    }

    /** The pay screen with an address chosen, paying by the pay type of that name. */
    private static CartPayInfoActivity payBy(int payTypeName) {
        CartPayInfoActivity pay = payInfo();
        chooseAddress(pay);
        ((View) withText(pay.getWindow().getDecorView(), pay.getString(payTypeName)).getParent()).performClick();
        binding(pay).getTextClickListener().onClick(null);
        return pay;
    }

    private Map<String, Object> lastOrder() {
        List<Map<String, Object>> orders = MallEndpoints.state(server).orders;
        Map<String, Object> order = orders.get(orders.size() - 1);
        // The last order counts only when it belongs to this user; otherwise null is returned and
        // the assertions that read it fail.
        return user.userId.equals(order.get("userId")) ? order : null;
    }

    @Test
    public void payingByAlipayPlacesTheOrderWithItsRemarkAndShowsSuccess() {
        CartPayInfoActivity pay = payInfo();
        // Two apples at 5.50 show as ¥11.00.
        assertTrue(Screens.shown(pay), Screens.shown(pay).contains("[¥11.00]"));
        chooseAddress(pay);
        // The coupon listener opens the remark screen, whose answer is fed back below.
        binding(pay).getCouponClickListener().onClick(null);
        Intent remark = shadowOf(pay).getNextStartedActivity();
        assertEquals(CartPayRemarkActivity.class.getName(), remark.getComponent().getClassName());
        shadowOf(pay).receiveResult(remark, Activity.RESULT_OK, new Intent().putExtra(CartPayRemarkActivity.EXTRA_CONTENT, "Ring twice"));
        // PayTask is set to report a paid result, so paying leads to the success screen.
        PayTask.setPaidForTest(true);
        binding(pay).getTextClickListener().onClick(null);
        Intent success = Screens.nextStarted(pay);
        assertEquals(CartPaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("11.00", success.getStringExtra(CartPaySuccessActivity.EXTRA_ACTUAL_MONEY));
        assertEquals("11.00", lastOrder().get("billMoney"));
        assertEquals("Ring twice", lastOrder().get("remark"));
        assertEquals("a1", lastOrder().get("addrId"));
        // The paid apples are gone from the cart, and the peanuts remain.
        assertEquals(1, cart.size());
    }

    @Test
    public void payingByWeChatSendsTheOrderAndWeChatsAnswerShowsSuccess() {
        CartPayInfoActivity pay = payBy(R.string.wechat);
        Screens.settle();
        assertEquals("wechat", lastOrder().get("payType"));
        // WeChat's answer is simulated through the static callback, which leads to the success
        // screen.
        WXPayEntryActivity.callback.onSuccess();
        assertEquals(CartPaySuccessActivity.class.getName(), Screens.nextStarted(pay).getComponent().getClassName());
    }

    @Test
    public void theRemarkScreenHandsBackWhatWasTyped() {
        CartPayRemarkActivity remark = Screens.open(CartPayRemarkActivity.class,
                new Intent().putExtra(CartPayRemarkActivity.EXTRA_CONTENT, "Ring"));
        TextView edit = withText(remark.getWindow().getDecorView(), "Ring");
        edit.setText("Ring twice");
        Screens.click(remark, remark.getString(R.string.confirm));
        assertTrue(remark.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(remark).getResultCode());
        assertEquals("Ring twice", shadowOf(remark).getResultIntent().getStringExtra(CartPayRemarkActivity.EXTRA_CONTENT));
    }

    @Test
    public void successShowsThePaidMoneyAndOpensTheOrdersLottery() {
        MineEndpoints.addOrder(server, user, "1", "5.00", 10);
        // Two orders are added; the lottery link must name the one added last, "2".
        Map<String, Object> paidLast = MineEndpoints.addOrder(server, user, "2", "11.00", 10);
        CartPaySuccessActivity success = Screens.open(CartPaySuccessActivity.class,
                new Intent().putExtra(CartPaySuccessActivity.EXTRA_ACTUAL_MONEY, "11.00"));
        assertTrue(Screens.shown(success), Screens.shown(success).contains("11.00"));
        View lotteryPicture = Screens.find(success.getWindow().getDecorView(), com.telvira.resource.widget.PictureView.class);
        // A height above 1 shows the picture was actually laid out, not collapsed.
        assertTrue(lotteryPicture.isShown() && lotteryPicture.getHeight() > 1);
        lotteryPicture.performClick();
        Intent lottery = Screens.nextStarted(success);
        assertEquals(BannerWebActivity.class.getName(), lottery.getComponent().getClassName());
        assertTrue(lottery.getStringExtra("url").endsWith("orderId=" + paidLast.get("orderId")));
    }

    @Test
    public void unionPayPostsTheSignedOrderToThePayPage() {
        CartPayInfoActivity pay = payBy(R.string.union_pay);
        Intent union = Screens.nextStarted(pay);
        assertEquals(SYXPayActivity.class.getName(), union.getComponent().getClassName());
        SYXPayActivity page = Screens.open(SYXPayActivity.class, union);
        SYXUnionPayInfoBean form = union.getParcelableExtra("payInfo");
        assertEquals(lastOrder().get("orderId"), form.outOrderId);
        // The server records union pay as "SHANGYX_UNION", and the form carries the same order id.
        assertEquals("SHANGYX_UNION", lastOrder().get("payType"));
        assertFalse(page.isFinishing());
    }

    /** A coupon the user holds comes off the bill of goods that reach its minimum, and is used up by the order. */
    @Test
    public void aHeldCouponComesOffTheCartsBillAndTheOrderUsesItUp() {
        // Ticket "1" is added to the user's drawn tickets, creating the set if it is missing.
        IndexEndpoints.state(server).drawnTickets.computeIfAbsent(user.userId, k -> new java.util.LinkedHashSet<>()).add("1");
        // Ten apples make a 55.00 bill, which reaches the 50.00 minimum named on the coupon's
        // label.
        CartPayInfoActivity pay = payFor("10");
        // The layout listener opens the coupon dialog; the coupon is chosen by tapping its label.
        binding(pay).getLayoutClickListener().onClick(null);
        Screens.settle();
        assertTrue(Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "满50.00可用"));
        Screens.settle();
        // After the coupon the bill shows ¥50.00, which is 5.00 less than the 55.00 bill.
        assertTrue(Screens.shown(pay), Screens.shown(pay).contains("[¥50.00]"));
        chooseAddress(pay);
        binding(pay).getTextClickListener().onClick(null);
        Screens.nextStarted(pay);
        assertEquals("50.00", lastOrder().get("payMoney"));
        assertTrue(IndexEndpoints.state(server).usedTickets.get(user.userId).contains("1"));
        // Placing the order moves ticket "1" from the user's drawn tickets to the used ones.
        assertFalse(IndexEndpoints.state(server).drawnTickets.get(user.userId).contains("1"));
    }

    // the rules and error paths the cart and its payment rest on

    @Test
    public void settlingWithNothingCheckedIsRefused() {
        HomeActivity home = cartTab();
        ShoppingCartStoreListBinding store = DataBindingUtil.findBinding(withText(cartView(home), "Green Grocer"));
        // Settling with no goods checked starts nothing and only shows a toast.
        store.getDeleteListener().onClick(null);
        assertEquals(home.getString(R.string.please_choose_settle_goods), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payingWithoutAnAddressAsksForOneAndSendsNothing() {
        // The order count is taken first, so the test can prove that nothing was added.
        int orders = MallEndpoints.state(server).orders.size();
        CartPayInfoActivity pay = payInfo();
        binding(pay).getTextClickListener().onClick(null);
        Screens.settle();
        assertEquals(pay.getString(R.string.please_input_address), ShadowToast.getTextOfLatestToast());
        assertEquals(orders, MallEndpoints.state(server).orders.size());
    }

    @Test
    public void anUnpaidAlipayAnswerOpensTheFailurePage() {
        // The paid flag is not set in this test, so Alipay's answer counts as unpaid and
        // StorePaySuccessActivity opens.
        CartPayInfoActivity pay = payBy(R.string.alipay);
        Intent next = Screens.nextStarted(pay);
        assertEquals(StorePaySuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aQuantityTheServerRefusesShowsItsMessage() {
        HomeActivity home = cartTab();
        View dialog = appleQuantity(home);
        // The server refuses a quantity of 0. Its message is shown, and both the server and the
        // row keep 2.
        Screens.find(dialog, android.widget.EditText.class).setText("0");
        Screens.click(dialog, home.getString(R.string.cart_quantity_confirm));
        Screens.settle();
        assertEquals("Quantity must be between 1 and 999", ShadowToast.getTextOfLatestToast());
        assertEquals(2, cart.get(0).num);
        String shown = Screens.texts(cartView(home));
        assertTrue(shown, shown.contains("[2]") && !shown.contains("[0]"));
    }

    @Test
    public void aUnionPayFormThatCantBeBuiltClosesThePayPageAsFailed() {
        // An empty SYXUnionPayInfoBean makes the pay page finish at once with RESULT_FIRST_USER.
        SYXPayActivity page = Screens.open(SYXPayActivity.class, new Intent().putExtra("payInfo", new SYXUnionPayInfoBean()));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(page).getResultCode());
    }

    @Test
    public void aCartTheServerRefusesShowsTheRefusal() {
        // Signing the user out on the server makes the cart request fail, so the tab shows "Please
        // sign in" and no goods.
        Accounts.signOut(server, user);
        String shown = Screens.texts(cartView(cartTab()));
        assertTrue(shown, shown.contains("[Please sign in]") && !shown.contains("[Apple]"));
    }
}
