/*
 * Robolectric tests that open the index tab and the screens reached from it much as the app opens
 * them, then check what they show, which screen each tap starts, or what reached the shared stub
 * server. Each test first runs setUp, which chooses an open Huangpu region through the router's
 * region provider and signs a user in. A test changes the region, location or user before it opens
 * the screen it checks. Text is read through Screens.shown, which gives each shown text in
 * brackets, so a test can check that texts sit side by side. Started screens are read from the
 * intent they were started with.
 */
package com.telvira.zhuzhuwang.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import cn.valdevia.library.router.Router;

import com.telvira.library.region.model.RegionInfoStore;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.apply.ApplyService;
import com.telvira.zhuzhuwang.databinding.ActivityStoreMapBinding;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.databinding.LifeCircleDetailBinding;
import com.telvira.zhuzhuwang.databinding.StoreInfoItemBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.bean.CouponItemBean;
import com.telvira.zhuzhuwang.index.bean.SearchHistory;
import com.telvira.zhuzhuwang.index.guide.LifeGuideListActivity;
import com.telvira.zhuzhuwang.index.guide.detail.LifeGuideDetailActivity;
import com.telvira.zhuzhuwang.index.store.StoreListActivity;
import com.telvira.zhuzhuwang.index.store.coupon.StoreCouponListActivity;
import com.telvira.zhuzhuwang.index.store.details.StoreDetailsActivity;
import com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity;
import com.telvira.library.widget.LoopViewPager;
import com.telvira.zhuzhuwang.index.store.goods.cart.ShoppingCartActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.navigation.StoreMapActivity;
import com.telvira.zhuzhuwang.index.store.search.StoreSearchActivity;
import com.telvira.zhuzhuwang.index.web.BannerWebActivity;
import com.telvira.zhuzhuwang.join.JoinUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Set;

import stubs.server.Accounts;
import stubs.server.BusinessEndpoints;
import stubs.server.IndexEndpoints;
import stubs.server.StubServer;

/**
 * The index tab and the screens it leads to (store list and search, store info, details, coupons,
 * goods and cart, map and navigation, life guide, banner page, join us), opened as the program
 * opens them, with shops, coupons and articles from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class IndexScreensTest {

    /**
     * Set by setUp on every run; tests use its userId to look up what the stub server recorded for
     * the signed-in user.
     */
    private Accounts.User user;

    /** Chooses the district the stub server's shops stand near, opened or not. */
    public static void selectRegion(boolean open) {
        // Always uses the Huangpu id and name; only the open flag is the caller's. It is public
        // static, so it can be called without an instance.
        selectRegion("310101", "Huangpu", open);
    }

    /** Chooses a district of Shanghai, opened or not. */
    static void selectRegion(String districtId, String districtName, boolean open) {
        // A fresh bean on each call, so fields not set here keep their defaults and nothing is
        // left over from an earlier choice.
        RegionInfoBean region = new RegionInfoBean();
        // City id and code are fixed to the same value whatever district is passed.
        region.cityId = "310100";
        region.cityCode = "310100";
        region.districtId = districtId;
        region.districtName = districtName;
        // The point does not depend on the district either: choosing Xuhui changes the id and
        // name, but the coordinates stay the same.
        region.longitude = "121.48";
        region.latitude = "31.23";
        // setUp always passes true; the flag is passed to the region store unchanged.
        region.open = open;
        ((RegionInfoStore) Router.getInstance().build("region/provider/region").getProvider()).setRegionInfo(region);
    }

    /** Grants the location permissions that the map screens ask for. */
    public static void grantLocation() {
        // Grants the permissions through the application's shadow. The list also holds Wi-Fi,
        // network, phone-state and storage permissions along with the two location ones, so no
        // screen is stopped by a missing grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /** The device knows it stands at the given point, and the app may ask. */
    public static void locateDevice(double latitude, double longitude) {
        // Only latitude and longitude are set on this fix; time, accuracy and the rest keep their
        // defaults.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Stored as the shadow LocationManager's last known GPS fix, so a screen that asks that
        // service for the GPS provider's last location gets this point.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Both the fix and the grants are in place before the calling test opens any screen.
        grantLocation();
    }

    /**
     * Runs before every test. A test that needs another district or user calls selectRegion or
     * MineUser.signIn again, and that call replaces what was set here.
     */
    @Before
    public void setUp() {
        selectRegion(true);
        // The account is kept only for its userId; the sign-in itself is what the screens see.
        user = MineUser.signIn();
    }

    @Test
    public void indexTabShowsCategoriesGoodsAndNearShopsWithTheirGrades() {
        // Home is opened with an empty intent; the index tab's contents come from the stub server
        // for the open Huangpu region.
        String shown = Screens.shown(Screens.open(HomeActivity.class, new Intent()));
        // Adjacent brackets mean the categories are shown one after another, Fruit first.
        assertTrue(shown, shown.contains("[Fruit][Snacks]") && shown.contains("[Apple]"));
        // Each shop row shows name, distance and grade side by side. The expected distances show
        // metres below one kilometre (951m) and kilometres with one decimal above it (1.9km).
        assertTrue(shown, shown.contains("[Green Grocer][951m][4.5]") && shown.contains("[Corner Shop][1.9km][3.8]"));
    }

    /** Another district's index shows none of Huangpu's banners, categories and goods. */
    @Test
    public void indexShowsTheChosenDistrictsOwn() {
        // This replaces setUp's Huangpu choice, and it must come before Home opens, because the
        // index shows whatever region is chosen when it opens.
        selectRegion("310104", "Xuhui", true);
        String shown = Screens.shown(Screens.open(HomeActivity.class, new Intent()));
        // The header shows the new district's name, and none of Huangpu's category or goods texts
        // appear.
        assertTrue(shown, shown.contains("[Xuhui]") && !shown.contains("[Fruit]") && !shown.contains("[Apple]"));
    }

    /** A store approved through Mine's application is found and opened like the others, with its merchant's goods and coupon. */
    @Test
    public void anApprovedStoreIsListedWithItsMerchantsGoodsAndCoupons() {
        // The applicant signs in first, so the application below is sent as that user.
        Accounts.User applicant = MineUser.signIn("Lena");
        // The service proxy comes from MediaTypes.create, and the verification code comes from the
        // stub server for the applicant's mobile. toBlocking().first() waits for the first answer,
        // so the shop exists before the lines below look it up.
        MediaTypes.create(ApplyService.class).applyShop("Tea House", "Lena", applicant.mobile, Accounts.sendCode(StubServer.shared(), applicant.mobile),
                null, null, "310000", "310100", "310104", "5 Tea Rd", "2", "Tea", "09:00", "21:00").toBlocking().first();
        // Looks up the applicant's shop in the stub server's business state; the goods and coupon
        // below are added to it directly.
        BusinessEndpoints.Shop merchant = BusinessEndpoints.shopOf(StubServer.shared(), applicant);
        // A goods status of 1 and an empty old price are what this goods entry is given; the
        // assertion later expects it to be listed.
        merchant.goods.add(StubServer.map("goodsId", "1", "goodsName", "Green tea", "price", "8.00", "priceOld", "", "cateId", "2", "goodsStatus", 1));
        // The coupon is active and valid far into the future, so no date check would hide it.
        merchant.coupons.add(StubServer.map("ticketId", "1", "title", "Tea coupon", "sumMoney", "3.00", "minUseMoney", "20.00",
                "beginTime", "2020-01-01", "endTime", "2099-12-31", "remark", "", "isActive", 1));
        // A different user signs in, so the search and the store page are seen as a customer
        // rather than as the merchant.
        MineUser.signIn("Ann");
        StoreSearchActivity search = Screens.open(StoreSearchActivity.class, new Intent());
        EditText input = Screens.find(search.getWindow().getDecorView(), EditText.class);
        // The keyword is lower case while the shop name is "Tea House"; the assertion expects the
        // search to match anyway.
        input.setText("tea house");
        // Sends the keyboard's search action to the field, which is what starts the search rather
        // than the typing itself.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the search's results reach the screen before the text is read.
        Screens.settle();
        assertTrue(Screens.shown(search), Screens.shown(search).contains("[Tea House]"));
        // The store id is the first shop recorded on the applicant's account, cast to String.
        String shown = Screens.shown(Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", (String) applicant.shops.get(0).get("shopId"))));
        assertTrue(shown, shown.contains("[Tea House]") && shown.contains("Tea coupon") && shown.contains("[Green tea]"));
    }

    @Test
    public void indexTabsBannerAndShopListTitleOpenTheirScreens() {
        // Home opens on its index tab, where the nearby-stores title and the banner are looked
        // for.
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        View root = home.getWindow().getDecorView();
        // Screens.tap finds the view by its text and reports whether it found one, hence the
        // assertTrue.
        assertTrue(Screens.tap(root, home.getString(R.string.index_nearby_stores)));
        assertEquals(StoreListActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
        // the stub server's advert is Green Grocer's
        PictureView banner = Screens.find(root, PictureView.class, shown -> shown.getParent() instanceof LoopViewPager);
        // A height above zero shows the banner was laid out before it is clicked; the h2000dp
        // qualifier gives the screen room for it.
        assertTrue(banner.getHeight() > 0);
        banner.performClick();
        // The click does not open the store itself; the intent it started is checked for the
        // target class and its storeId extra.
        Intent store = Screens.nextStarted(home);
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("storeId"));
    }

    @Test
    public void storeListsSearchBoxOpensTheSearch() {
        // The store list is opened on its own, not from Home, and only its search box is
        // exercised.
        StoreListActivity list = Screens.open(StoreListActivity.class, new Intent());
        // The search box is found by its hint text, which is the string resource the activity
        // shows.
        assertTrue(Screens.tap(list, list.getString(R.string.store_search_hint)));
        assertEquals(StoreSearchActivity.class.getName(), Screens.nextStarted(list).getComponent().getClassName());
    }

    /** The index's location opens the region picker, headed by the located province, city and district. */
    @Test
    public void regionPickerHeadsTheLocatedRegionInOrder() {
        // Places the device close to the point selectRegion gives Huangpu, and grants the
        // permissions the picker needs.
        locateDevice(31.23, 121.49);
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        // The index shows the chosen district's name as its location; tapping it starts the
        // picker.
        assertTrue(Screens.tap(home, "Huangpu"));
        // The picker is opened from whatever intent Home started, so the test does not name its
        // class.
        Activity region = Screens.open(Screens.nextStarted(home));
        // Waits until the city's text appears in the picker's window before the shown text is
        // read.
        Screens.await(region.getWindow().getDecorView(), "Shanghai City");
        // Province, city and district are expected as one text, separated by spaces and in that
        // order.
        assertTrue(Screens.shown(region), Screens.shown(region).contains("[Shanghai Shanghai City Huangpu]"));
    }

    @Test
    public void storeListFiltersByTheChosenCategory() {
        StoreListActivity list = Screens.open(StoreListActivity.class, new Intent());
        // Taps the category filter by its label, then lets the dropdown of categories appear
        // before choosing one.
        assertTrue(Screens.tap(list, "分类"));
        Screens.settle();
        assertTrue(Screens.tap(list, "Snacks"));
        Screens.settle();
        String shown = Screens.shown(list);
        // The filter's label becomes the chosen category, and only the shop selling snacks
        // remains.
        assertTrue(shown, shown.contains("[Snacks]") && shown.contains("[Corner Shop]") && !shown.contains("Green Grocer"));
    }

    @Test
    public void storeListFiltersByADistrictsBusinessCircle() {
        StoreListActivity list = Screens.open(StoreListActivity.class, new Intent());
        // Three steps, each settled before the next: the nearby filter, then a district, then one
        // of that district's business circles.
        assertTrue(Screens.tap(list, "附近"));
        Screens.settle();
        assertTrue(Screens.tap(list, "Huangpu"));
        Screens.settle();
        assertTrue(Screens.tap(list, "Riverside"));
        Screens.settle();
        String shown = Screens.shown(list);
        // The circle's name replaces the filter label, and only the shop inside Riverside stays
        // listed.
        assertTrue(shown, shown.contains("[Riverside]") && shown.contains("[Corner Shop]") && !shown.contains("Green Grocer"));
    }

    @Test
    public void storeSearchFindsShopsByKeywordAndKeepsTheKeyword() {
        StoreSearchActivity search = Screens.open(StoreSearchActivity.class, new Intent());
        EditText input = Screens.find(search.getWindow().getDecorView(), EditText.class);
        // Lower case again; only Corner Shop is expected to match.
        input.setText("corner");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.settle();
        String shown = Screens.shown(search);
        assertTrue(shown, shown.contains("[Corner Shop]") && !shown.contains("Green Grocer"));
        // The keyword is expected in the shared SearchHistory singleton after the search runs.
        assertTrue(SearchHistory.getInstance().keywords.contains("corner"));
    }

    @Test
    public void aKeywordFromTheHistorySearchesAgain() {
        // Added before the screen opens, so the history list it shows already holds this keyword.
        SearchHistory.addKeyword("grocer");
        StoreSearchActivity search = Screens.open(StoreSearchActivity.class, new Intent());
        // Tapping the history entry runs the search without any typing.
        assertTrue(Screens.tap(search, "grocer"));
        Screens.settle();
        String shown = Screens.shown(search);
        assertTrue(shown, shown.contains("[Green Grocer]") && !shown.contains("Corner Shop"));
    }

    @Test
    public void storeInfoShowsTheShopAndDrawsItsCoupon() {
        // Store id "1" is the shop the index's banner also opens.
        StoreInfoActivity info = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", "1"));
        String shown = Screens.shown(info);
        // The coupon's title is checked without brackets, so the text only has to be contained in
        // a shown text.
        assertTrue(shown, shown.contains("[Green Grocer]") && shown.contains("Green Grocer coupon") && shown.contains("[Apple]"));
        // the shop's grade, as the store list shows it
        assertTrue(shown, shown.contains("[4.5]"));
        // Clicks the draw button next to the coupon; the draw is checked on the server rather than
        // on the screen.
        assertTrue(Screens.click(info, "领取"));
        Screens.settle();
        // Drawn tickets are kept per user id; a user who never drew has no entry, hence the null
        // check below.
        Set<String> drawn = IndexEndpoints.state(StubServer.shared()).drawnTickets.get(user.userId);
        assertTrue(String.valueOf(drawn), drawn != null && drawn.contains("1"));
    }

    @Test
    public void aFavouriteFromStoreInfoReachesTheServerAndTheCaller() {
        // Store id "2" is the shop whose address the lines below look up.
        StoreInfoActivity info = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", "2"));
        // Filled later by findViewsWithText on the reopened screen.
        ArrayList<View> address = new ArrayList<>();
        assertTrue(Screens.tap(info, info.getString(R.string.goods_info_favour)));
        Screens.settle();
        // The result intent's favour extra is 1; the default of 0 would mean the screen set no
        // such result.
        assertEquals(1, shadowOf(info).getResultIntent().getIntExtra("favour", 0));
        // A new screen for the same shop, so the favourite state it shows can only come from the
        // server.
        StoreInfoActivity again = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", "2"));
        // Collects views whose text contains the shop's address. The first of them is expected to
        // carry the StoreInfoItemBinding, and get(0) throws if none is found.
        again.getWindow().getDecorView().findViewsWithText(address, "2 Main Street", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(((StoreInfoItemBinding) DataBindingUtil.findBinding(address.get(0))).getSelected());
    }

    @Test
    public void storeInfoRowsDialTheShopAndOpenItsMapAndDetails() {
        StoreInfoActivity info = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", "1"));
        View root = info.getWindow().getDecorView();
        // The phone row first asks for confirmation in a dialog; the dial intent is only started
        // after confirm is clicked.
        assertTrue(Screens.tap(root, info.getString(R.string.store_info_phone)));
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.confirm)));
        // The started intent carries the shop's phone as a tel: URI.
        assertEquals("tel:13800000001", Screens.nextStarted(info).getDataString());
        assertTrue(Screens.tap(root, info.getString(R.string.goods_info_navigation)));
        assertEquals(StoreMapActivity.class.getName(), Screens.nextStarted(info).getComponent().getClassName());
        // The details row passes the same store id on to the details screen.
        assertTrue(Screens.tap(root, info.getString(R.string.store_info_details)));
        Intent details = Screens.nextStarted(info);
        assertEquals(StoreDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("storeId"));
    }

    @Test
    public void storeDetailsShowsTheShopsPictures() {
        // The picture address is built on the stub server's base URL.
        String picture = StubServer.shared().baseUrl() + "front.png";
        // The test expects list position 1 of the server's shops to be the shop with id "2", which
        // the screen below opens.
        IndexEndpoints.state(StubServer.shared()).shops.get(1).images.add(picture);
        StoreDetailsActivity details = Screens.open(StoreDetailsActivity.class,
                new Intent().putExtra("storeId", "2").putExtra("storeName", "Corner Shop"));
        assertTrue(Screens.shown(details).contains("[Corner Shop]"));
        WebView page = Screens.find(details.getWindow().getDecorView(), WebView.class);
        // The WebView's last loadData call is checked, so the picture has to appear inside the
        // HTML the screen builds, not in a loaded address.
        assertTrue(shadowOf(page).getLastLoadData().data.contains(picture));
    }

    @Test
    public void storeCouponListShowsTheCouponsHandedOn() {
        // The coupon is built here and handed over as a parcelable list extra, so this screen
        // needs nothing from the server.
        CouponItemBean coupon = new CouponItemBean();
        coupon.ticketId = "1";
        coupon.title = "Five off";
        coupon.sumMoney = "5.00";
        coupon.minUseMoney = "50.00";
        coupon.beginTime = "2020-01-01";
        coupon.endTime = "2099-12-31";
        ArrayList<CouponItemBean> coupons = new ArrayList<>();
        coupons.add(coupon);
        String shown = Screens.shown(Screens.open(StoreCouponListActivity.class,
                new Intent().putParcelableArrayListExtra("couponList", coupons)));
        // The end date is given as "2099-12-31" and expected as "2099.12.31", with the dashes
        // shown as dots.
        assertTrue(shown, shown.contains("[Five off]") && shown.contains("2099.12.31"));
    }

    /**
     * Native graphics mode makes layout and measureText give real text widths, which the width
     * check below relies on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsInfoPutsTheGoodsInTheCartThatItsCartButtonOpens() {
        // Goods id "1" is the apple sold by the shop graded 4.5.
        GoodsInfoActivity goods = Screens.open(GoodsInfoActivity.class, new Intent().putExtra("goodsId", "1"));
        String shown = Screens.shown(goods);
        // The '距开始' text must be absent on this ordinary goods page, while the shop's grade is
        // shown.
        assertTrue(shown, shown.contains("[Apple]") && !shown.contains("距开始") && shown.contains("[4.5]"));
        // Finds the TextView whose text is exactly "4.5", not one that only contains it.
        TextView grade = Screens.find(goods.getWindow().getDecorView(), TextView.class, word -> "4.5".contentEquals(word.getText()));
        // A view at least as wide as the measured text shows the grade without clipping.
        assertTrue("the shop's grade shows whole", grade.getWidth() >= grade.getPaint().measureText("4.5"));
        assertTrue(Screens.shown(goods), Screens.click(goods, "加入购物车"));
        // Adding to the cart asks for confirmation in a dialog; the goods are only added after it
        // is confirmed.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Screens.settle();
        assertTrue(Screens.tap(goods, "购物车"));
        Intent cart = Screens.nextStarted(goods);
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart is opened from the very intent the cart button started, and the added goods
        // must be listed there.
        shown = Screens.shown(Screens.open(ShoppingCartActivity.class, cart));
        assertTrue(shown, shown.contains("[Apple]"));
    }

    @Test
    public void goodsInfoKeepsTheGoodsAsAFavouriteAndOpensItsStore() {
        GoodsInfoActivity goods = Screens.open(GoodsInfoActivity.class, new Intent().putExtra("goodsId", "1"));
        View root = goods.getWindow().getDecorView();
        // The favourite is found by its label, a string resource, and tapped; the state is read
        // after settling.
        assertTrue(Screens.tap(root, goods.getString(R.string.goods_info_favour)));
        Screens.settle();
        ArrayList<View> favour = new ArrayList<>();
        // Finds the views showing the favourite label again on the same screen.
        root.findViewsWithText(favour, goods.getString(R.string.goods_info_favour), View.FIND_VIEWS_WITH_TEXT);
        // The label's parent's first child is expected to be the icon, and its selected state
        // shows the favourite.
        assertTrue(((android.view.ViewGroup) favour.get(0).getParent()).getChildAt(0).isSelected());
        assertTrue(Screens.tap(root, goods.getString(R.string.goods_info_enter_store)));
        Intent store = Screens.nextStarted(goods);
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("storeId"));
    }

    @Test
    public void storeMapOffersNavigationFromTheDeviceToTheShop() {
        // The device's fix is set here and becomes the route's origin below.
        locateDevice(39.91, 116.39);
        // The shop's point is passed as strings in the extras, along with the title used as the
        // destination's name.
        StoreMapActivity map = Screens.open(StoreMapActivity.class, new Intent().putExtra("title", "Green Grocer")
                .putExtra("longitude", "116.41").putExtra("latitude", "39.90"));
        // Takes the screen's data binding, so the navigation listener can be called without
        // finding the button.
        ActivityStoreMapBinding binding = Screens.binding(map);
        // Passing null works only while the listener ignores its View argument.
        binding.getOnNavClick().onClick(null);
        Screens.settle();
        // Chooses the Baidu map option in the chooser dialog the listener shows.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图"));
        String route = Screens.nextStarted(map).getDataString();
        // Origin is the device's latitude,longitude and destination is the extras'
        // latitude,longitude followed by the title as name.
        assertTrue(route, route.startsWith("baidumap://map/direction?origin=latlng:39.91,116.39")
                && route.contains("destination=latlng:39.90,116.41|name:Green Grocer"));
        // Amap draws on the other survey system: its link carries the map service's converted point
        binding.getOnNavClick().onClick(null);
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图"));
        Intent amap = Screens.nextStarted(map);
        // The intent names the Amap app's package, so only that app is expected to take it.
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertTrue(amap.getDataString(), amap.getDataString().contains("lat=39.893655&lon=116.403612"));
    }

    @Test
    public void lifeGuideListOpensAnArticleThatTheUserLikes() {
        LifeGuideListActivity list = Screens.open(LifeGuideListActivity.class, new Intent());
        // Tapping an article's title starts its detail screen with the article id.
        assertTrue(Screens.tap(list, "Picking ripe fruit"));
        Intent open = Screens.nextStarted(list);
        assertEquals("1", open.getStringExtra("articleId"));
        // The detail screen is opened with the intent the list started, so its extras are the ones
        // the list set.
        LifeGuideDetailActivity detail = Screens.open(LifeGuideDetailActivity.class, open);
        assertTrue(Screens.shown(detail).contains("[Picking ripe fruit]"));
        ((LifeCircleDetailBinding) Screens.binding(detail)).getFavourListener().onClick(null);
        Screens.settle();
        // After the like, the count is expected to read 1.
        assertTrue(Screens.shown(detail), Screens.shown(detail).contains("[1]"));
    }

    @Test
    public void lifeGuideListsHeartLikesTheArticle() {
        LifeGuideListActivity list = Screens.open(LifeGuideListActivity.class, new Intent());
        // Row 1 holds an article; the heart is its ImageView that is not a PictureView, since the
        // article picture is a PictureView.
        View heart = Screens.find(Screens.row(list, 1), android.widget.ImageView.class, icon -> !(icon instanceof PictureView));
        // A laid-out heart is checked before the click, so the click reaches a shown view.
        assertTrue(heart.getHeight() > 0);
        heart.performClick();
        Screens.settle();
        // The like count is read from the same row, through its texts.
        assertTrue(Screens.texts(Screens.row(list, 1)), Screens.texts(Screens.row(list, 1)).contains("[1]"));
    }

    @Test
    public void bannerWebPageLoadsTheBannersAddress() {
        // The banner address is built on the stub server's base URL.
        String url = StubServer.shared().baseUrl() + "banner.action";
        // The picture address is empty; objId and the title are passed as the banner extras.
        BannerWebActivity web = Screens.open(BannerWebActivity.class, new Intent().putExtra("title", "Spring offer")
                .putExtra("url", url).putExtra("pictureUrl", "").putExtra("objId", "7"));
        assertTrue(Screens.shown(web).contains("[Spring offer]"));
        // Checked with startsWith, so the loaded address may carry more after the given one.
        assertTrue(shadowOf(Screens.find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().startsWith(url));
    }

    @Test
    public void bannerWebPageTakesAPhoneLink() {
        BannerWebActivity web = Screens.open(BannerWebActivity.class, new Intent().putExtra("title", "Spring offer")
                .putExtra("url", StubServer.shared().baseUrl() + "banner.action").putExtra("pictureUrl", "").putExtra("objId", "7"));
        WebView view = Screens.find(web.getWindow().getDecorView(), WebView.class);
        // The screen's WebViewClient returns true for a tel: link, so the WebView does not go on
        // loading it itself.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        // The view's last loaded address is still expected to be the phone link.
        assertEquals("tel:10086", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void joinUsShowsTheShopsComingSoonAndGoesBack() {
        // The region id comes from the extra, not from the region setUp chose.
        JoinUsActivity join = Screens.open(JoinUsActivity.class, new Intent().putExtra("regionId", "320508"));
        String shown = Screens.shown(join);
        assertTrue(shown, shown.contains("[Bakery]"));
        assertTrue(Screens.tap(join, join.getString(R.string.index_back)));
        // Tapping back finishes the screen instead of starting another.
        assertTrue(join.isFinishing());
    }
}
