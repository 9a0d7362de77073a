/*
 * Checks the mall screens on Robolectric against the catalogue in the shared stub server: Home's
 * mall tab with its four category pages, the standalone mall screen, search, theme lists and
 * flash-sale goods. Most tests reach the mall through mall(), which opens Home, switches it to the
 * mall tab and selects a category by index. Helpers then dig the shown page out of the fragment
 * managers to read its texts or drive its bindings. Tests that change the server's handlers or
 * goods list restore them in a finally block, because the server's state is shared.
 */
package com.telvira.zhuzhuwang.mall;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.databinding.ActivityMallActivityListBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallGoodsListBinding;
import com.telvira.zhuzhuwang.databinding.HomeBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.zhuzhuwang.mall.bean.MallBannerItemBean;
import com.telvira.zhuzhuwang.mall.list.RecommendFragment;
import com.telvira.zhuzhuwang.mall.sale.FlashSaleFragment;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.mall.sale.goods.MallFlashSaleGoodsInfoActivity;
import com.telvira.zhuzhuwang.mall.search.MallSearchActivity;
import com.telvira.zhuzhuwang.mall.theme.MallThemeListActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.Accounts;
import stubs.server.MallEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mall: Home's mall tab with its category pages (goods lists, flash sales, recommendations),
 * the mall screen, search and theme lists, on the stub server's catalogue (fruit of Green Grocer,
 * snacks of Corner Shop) and its flash-sale and recommendation categories.
 */
@RunWith(RobolectricTestRunner.class)
public class MallScreensTest {
    /**
     * The stub server is shared, so any change made to its handlers or mall state must be undone
     * before the test ends.
     */
    private final StubServer server = StubServer.shared();

    /**
     * Finds the Home fragment that is a MallFragment and returns its view; if none is attached, it
     * throws an AssertionError, which fails the test with that message.
     */
    private static View mallTab(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MallFragment) return fragment.getView();
        }
        throw new AssertionError("no mall tab");
    }

    /** Home with its mall tab chosen in the tab bar and, when given, one of the mall's category tabs. */
    private static HomeActivity mall(int category) {
        // Home's tab bar binding is reached through the viewPager view, and its mall click
        // switches Home to the mall tab.
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        HomeBinding tabBar = DataBindingUtil.findBinding(home.findViewById(R.id.viewPager));
        tabBar.getMallClick().onClick(null);
        Screens.settle();
        // Category indexes follow the tab order checked in the first test: 0 Fruit, 1 Snacks, 2
        // Flash sale, 3 Picks.
        Screens.find(mallTab(home), TabLayout.class).getTabAt(category).select();
        Screens.settle();
        return home;
    }

    @Test
    public void mallTabShowsTheCategoriesAndTheFirstOnesGoods() {
        String shown = Screens.texts(mallTab(mall(0)));
        assertTrue(shown, shown.contains("[Fruit][Snacks][Flash sale][Picks]"));
        // The first category's page must hold the fruit (Apple, Pear) and none of the snacks, such
        // as Peanuts.
        assertTrue(shown, shown.contains("[Apple]") && shown.contains("[Pear]") && !shown.contains("[Peanuts]"));
    }

    @Test
    public void theMallTabsBannerOpensItsTheme() {
        HomeActivity home = mall(0);
        // The banner is told apart from the other pictures by its parent being a LoopViewPager; a
        // height above zero proves it was laid out.
        com.telvira.resource.widget.PictureView banner = Screens.find(mallTab(home), com.telvira.resource.widget.PictureView.class,
                shown -> shown.getParent() instanceof com.telvira.library.widget.LoopViewPager);
        assertTrue(banner.getHeight() > 0);
        banner.performClick();
        assertEquals(MallThemeListActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
    }

    /**
     * Native graphics mode makes text measurement use real font metrics, which the width check on
     * the grade needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void flashSaleGoodsInfoKeepsTheFavouriteAndOpensTheStore() {
        MineUser.signIn();
        MallFlashSaleGoodsInfoActivity goods = Screens.open(MallFlashSaleGoodsInfoActivity.class,
                new Intent().putExtra(MallFlashSaleGoodsInfoActivity.GOOD_ID_KEY, "1"));
        View root = goods.getWindow().getDecorView();
        TextView grade = Screens.find(root, TextView.class, word -> "4.5".contentEquals(word.getText()));
        // The grade's view must be at least as wide as the measured width of "4.5", so the text is
        // not cut off.
        assertTrue("the shop's grade shows whole", grade.getWidth() >= grade.getPaint().measureText("4.5"));
        // Each part of the countdown must be its own text view, so it reads as separate bracketed
        // texts.
        assertTrue("the countdown's parts stand apart", Screens.shown(goods).contains("[00][:][00][:][00]"));
        assertTrue(Screens.tap(root, goods.getString(R.string.goods_info_favour)));
        Screens.settle();
        View favour = Screens.find(root, android.widget.TextView.class,
                word -> goods.getString(R.string.goods_info_favour).contentEquals(word.getText()));
        // The favourite's state shows on the label's sibling at index 0, which must be selected
        // after the tap.
        assertTrue(((android.view.ViewGroup) favour.getParent()).getChildAt(0).isSelected());
        assertTrue(Screens.tap(root, goods.getString(R.string.goods_info_enter_store)));
        Intent store = Screens.nextStarted(goods);
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
    }

    /** The flash-sale goods' countdown runs from the server's time to the end of its sale. */
    @Test
    @SuppressWarnings("unchecked")
    public void flashSaleGoodsCountsDownToItsSalesEnd() {
        // Keeps the current getGoodsInfo handler so the wrapper can delegate to it and the finally
        // block can put it back.
        StubServer.Endpoint info = server.endpoint("getGoodsInfo");
        server.on("getGoodsInfo", r -> {
            // The handler's map is copied before the two times are overridden, so the stub's own
            // goods data stays unchanged.
            java.util.Map<String, Object> goods = new java.util.HashMap<>((java.util.Map<String, Object>) info.handle(r));
            // The server time and the sale's end are two and a half hours apart, so the countdown
            // must begin with "02" hours.
            goods.put("currentTime", "2026-01-05 10:00:00");
            goods.put("rushEndTime", "2026-01-05 12:30:00");
            return goods;
        });
        try {
            String shown = Screens.shown(Screens.open(MallFlashSaleGoodsInfoActivity.class,
                    new Intent().putExtra(MallFlashSaleGoodsInfoActivity.GOOD_ID_KEY, "1")));
            assertTrue(shown, shown.contains("[02][:]["));
        } finally {
            // Restored even if the assertion fails, so other tests get the stub's normal goods
            // info.
            server.on("getGoodsInfo", info);
        }
    }

    /** The goods page of the mall tab's second category, snacks, as shown. */
    private static FragmentMallGoodsListBinding snacksPage() {
        // Home's fragment at index 1 is the mall tab; its child fragments are the category pages.
        HomeActivity home = mall(1);
        FragmentMallGoodsListBinding snacks = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments()) {
            // Only the page that is both visible and marked user-visible is the chosen category;
            // if none matches, null is returned.
            if (page.isVisible() && page.getUserVisibleHint()) snacks = DataBindingUtil.getBinding(page.getView());
        }
        return snacks;
    }

    @Test
    public void anotherCategorysGoodsLoadWhenChosenAndSortAndShowAsAList() {
        FragmentMallGoodsListBinding snacks = snacksPage();
        String shown = Screens.texts(snacks.getRoot());
        // By default Crackers must come before Peanuts, and must be present at all, which the
        // index check on it ensures.
        assertTrue(shown, shown.indexOf("[Crackers]") >= 0 && shown.indexOf("[Crackers]") < shown.indexOf("[Peanuts]"));
        // The binding's empty-click listener re-sorts the page, after which Chocolate must come
        // before Peanuts.
        snacks.getOnEmptyClickListener().onClick(null);
        Screens.settle();
        shown = Screens.texts(snacks.getRoot());
        assertTrue(shown, shown.indexOf("[Chocolate]") >= 0 && shown.indexOf("[Chocolate]") < shown.indexOf("[Peanuts]"));
        // The click listener switches the page out of the grid layout; the goods must still be
        // shown afterwards.
        snacks.getOnClickListener().onClick(null);
        Screens.settle();
        assertFalse(snacks.recyclerViewMall.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(Screens.texts(snacks.getRoot()).contains("[Chocolate]"));
    }

    /** A category of more goods than the stub's old page of ten shows them all: the list pages on only after a full page. */
    @Test
    public void aCategoryOfManyGoodsShowsThemAll() {
        java.util.List<MallEndpoints.Goods> added = new java.util.ArrayList<>();
        // Index 4 of the stub's goods list is the one used as crackers; the twelve new goods copy
        // its category and shop so they land on the snacks page.
        MallEndpoints.Goods crackers = MallEndpoints.state(server).goods.get(4);
        for (int i = 0; i < 12; i++) {
            MallEndpoints.Goods goods = new MallEndpoints.Goods();
            goods.goodsId = "many-" + i;
            goods.goodsName = "Biscuit " + i;
            // The twelve prices run from "20.10" to "20.21".
            goods.price = "20." + (10 + i);
            goods.cateId = crackers.cateId;
            goods.shopId = crackers.shopId;
            goods.shopName = crackers.shopName;
            // Both fields are set to empty strings rather than left null.
            goods.priceOld = goods.themeId = "";
            added.add(goods);
        }
        MallEndpoints.state(server).goods.addAll(added);
        try {
            RecyclerView list = snacksPage().recyclerViewMall;
            // the banner, the sort bar and all fifteen snacks
            assertEquals(17, list.getAdapter().getItemCount());
        } finally {
            // The added goods are removed even on failure, so other tests see the stub's own
            // catalogue.
            MallEndpoints.state(server).goods.removeAll(added);
        }
    }

    /** The list's sort tabs, and their floating copy, sort by the key each is highlighted for. */
    @Test
    public void salesAndNewestTabsSortByTheirOwnKey() {
        FragmentMallGoodsListBinding snacks = snacksPage();
        // The sales tab is clicked inside the list's header, and the newest tab in the floating
        // copy kept as tabList; each must sort and show itself selected.
        sortTab(snacks.recyclerViewMall, "销量").performClick();
        Screens.settle();
        assertEquals("[Crackers][Chocolate]", snackOrder(snacks));
        assertTrue(sortTab(snacks.recyclerViewMall, "销量").isSelected());
        sortTab(snacks.tabList.getRoot(), "最新").performClick();
        Screens.settle();
        assertEquals("[Peanuts][Crackers]", snackOrder(snacks));
        assertTrue(sortTab(snacks.tabList.getRoot(), "最新").isSelected());
    }

    /** The snacks the list shows, in their order. */
    private static String snackOrder(FragmentMallGoodsListBinding page) {
        // Keeps only the bracketed names of the three snacks: the dot branch matches every other
        // character and is replaced by an empty group. For example,
        // "[Banner][Crackers][Chocolate]" becomes "[Crackers][Chocolate]".
        return Screens.texts(page.recyclerViewMall).replaceAll("(\\[(Crackers|Chocolate|Peanuts)])|.", "$1");
    }

    /** The sort tab under the view that holds the text. */
    private static View sortTab(View root, String text) {
        // The label's parent is the clickable tab; the first text view whose text equals the label
        // is the one taken.
        return (View) Screens.find(root, TextView.class, label -> text.contentEquals(label.getText())).getParent();
    }

    @Test
    public void flashSaleTabShowsTheSessionsGoodsAndBuyingOpensTheGoods() {
        HomeActivity home = mall(2);
        String shown = Screens.texts(mallTab(home));
        assertTrue(shown, shown.contains("[On sale]") && shown.contains("[Upcoming]") && shown.contains("[Apple]"));
        // Buying in the flash-sale tab must open GoodsInfoActivity for goods "1", Apple's id in
        // the stub's sale.
        Screens.click(mallTab(home), home.getString(R.string.snap_up));
        Intent goods = Screens.nextStarted(home);
        assertEquals(GoodsInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("goodsId"));
    }

    /** The recommendation page's banner opens its shop, its activity the flash-sale tab. */
    @Test
    public void recommendationBannersOpenTheirShopAndActivitiesTheFlashSale() {
        HomeActivity home = mall(3);
        View page = null;
        for (Fragment child : home.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments()) {
            // The recommendation page is the child fragment that is a RecommendFragment; page
            // stays null if none is attached.
            if (child instanceof RecommendFragment) page = child.getView();
        }
        String shown = Screens.texts(page);
        assertTrue(shown, shown.contains("[On sale]"));
        // the goods stand below the banner and the activities' pictures
        RecyclerView list = Screens.find(page, RecyclerView.class);
        // Scrolling to the last item makes the list bind its goods rows, which sit below the
        // banner and activity pictures.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle();
        assertTrue(Screens.texts(page), Screens.texts(page).contains("[Apple]"));
        // Scrolling back to the top brings the banner's ViewPager into the list again before it is
        // searched for.
        list.scrollToPosition(0);
        Screens.settle();
        // The first ViewPager that has children is the banner; clicking its first page must open
        // store "1".
        Screens.find(page, ViewPager.class, pager -> pager.getChildCount() > 0).getChildAt(0).performClick();
        Intent store = Screens.nextStarted(home);
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("storeId"));
        assertTrue(Screens.tap(page, "On sale"));
        Screens.settle();
        // The activity's "On sale" link must switch the mall tab to index 2, the flash-sale
        // category.
        assertEquals(2, Screens.find(mallTab(home), TabLayout.class).getSelectedTabPosition());
    }

    @Test
    public void mallScreenLoadsWithoutWaitingForATab() {
        String shown = Screens.shown(Screens.open(MallActivity.class, new Intent()));
        assertTrue(shown, shown.contains("[Fruit]") && shown.contains("[Apple]"));
    }

    @Test
    public void searchShowsTheMatchingGoodsAndKeepsTheKeyword() {
        MallSearchActivity search = Screens.open(MallSearchActivity.class, new Intent());
        EditText keyword = Screens.find(search.getWindow().getDecorView(), EditText.class);
        // "pea" matches Pear and Peanuts but not Apple; the search is fired as the keyboard's
        // search action on the field.
        keyword.setText("pea");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        String shown = Screens.shown(search);
        assertTrue(shown, shown.contains("[Pear]") && shown.contains("[Peanuts]") && !shown.contains("[Apple]"));
        keyword.setText("");
        Screens.settle();
        // Once the field is cleared, "pea" must still be shown as its own text, which is the kept
        // keyword.
        assertTrue(Screens.shown(search), Screens.shown(search).contains("[pea]"));
    }

    @Test
    @Config(qualifiers = "h800dp") // the theme's banner, its sort header and two rows of goods
    public void themeListShowsTheThemesGoodsAndSortsThem() {
        MallBannerItemBean theme = new MallBannerItemBean();
        theme.themeId = "1";
        theme.title = "Autumn harvest";
        MallThemeListActivity list = Screens.open(MallThemeListActivity.class, new Intent().putExtra("theme_info", theme));
        String shown = Screens.shown(list);
        // Theme "1" holds Apple and Peanuts but not Orange.
        assertTrue(shown, shown.contains("[Apple]") && shown.contains("[Peanuts]") && !shown.contains("[Orange]"));
        ActivityMallActivityListBinding binding = Screens.binding(list);
        // The binding's tab click listener sorts the theme's goods, putting Peanuts before Apple.
        binding.getTabClickListener().onClick(null);
        Screens.settle();
        shown = Screens.shown(list);
        assertTrue(shown, shown.indexOf("[Peanuts]") >= 0 && shown.indexOf("[Peanuts]") < shown.indexOf("[Apple]"));
        // the banner and the list's sort header take no goods tap; the header's own price tab sorts again
        assertTrue(Screens.row(list, 0).getHeight() > 1);
        // Clicking row 0, the banner, and row 1, the sort header, must start nothing; this is
        // checked at the end with assertNull.
        Screens.clickRow(list, 0);
        Screens.clickRow(list, 1);
        // The price tab inside the header row sorts again, this time putting Apple first.
        assertTrue(Screens.tap(Screens.row(list, 1), "价格"));
        Screens.settle();
        shown = Screens.shown(list);
        assertTrue(shown, shown.indexOf("[Apple]") >= 0 && shown.indexOf("[Apple]") < shown.indexOf("[Peanuts]"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    // the rules the mall's jobs rest on

    /** The flash-sale tab with its upcoming session chosen: peanuts, not on sale yet. */
    private static HomeActivity upcomingSession() {
        HomeActivity home = mall(2);
        for (Fragment page : home.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager().getFragments()) {
            // Inside the flash-sale page, tab 1 of its own tab layout is the upcoming session.
            if (page instanceof FlashSaleFragment) Screens.find(page.getView(), TabLayout.class).getTabAt(1).select();
        }
        Screens.settle();
        return home;
    }

    @Test
    public void remindingOfAnUpcomingGoodsIsHeldByTheServerAndCanBeCancelled() {
        Accounts.User user = MineUser.signIn();
        HomeActivity home = upcomingSession();
        assertTrue(Screens.click(mallTab(home), home.getString(R.string.remind_me)));
        Screens.settle();
        // The stub's second sale goods are the peanuts; the server records each reminder under the
        // user's id in remindIds.
        MallEndpoints.SaleGoods peanuts = MallEndpoints.state(server).saleGoods.get(1);
        assertTrue(peanuts.remindIds.containsKey(user.userId));
        assertTrue(Screens.click(mallTab(home), home.getString(R.string.remind_cancel)));
        Screens.settle();
        assertFalse(peanuts.remindIds.containsKey(user.userId));
    }

    @Test
    public void remindingWhileSignedOutOpensTheSignIn() {
        HomeActivity home = upcomingSession();
        assertTrue(Screens.click(mallTab(home), home.getString(R.string.remind_me)));
        Screens.settle();
        Intent next;
        // Started intents with no component are skipped until one names an activity, which must be
        // the sign-in screen.
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
