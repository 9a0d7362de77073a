/*
 * Checks the edge cases of the index and store screens on Robolectric, every test laid out on a
 * screen configured 2000dp high. Each test sets one condition first, such as the chosen region, a
 * signed-in user, an emptied user cache or a granted location permission. It then opens one screen
 * with an intent and checks the dialog, toast or next started activity that results.
 */
package com.telvira.zhuzhuwang.index;

import static com.telvira.zhuzhuwang.Screens.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.databinding.ActivityStoreDetailBinding;
import com.telvira.zhuzhuwang.home.HomeActivity;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;
import com.telvira.zhuzhuwang.index.store.navigation.StoreMapActivity;
import com.telvira.zhuzhuwang.mine.account.login.LoginActivity;
import com.telvira.zhuzhuwang.region.RegionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the index and store screens rest on: a region not opened yet, a store screen without a
 * store or with one the server doesn't know, a signed-out user, a coupon taken twice, a map without
 * the device's position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class IndexRulesTest {

    @Test
    public void aRegionNotOpenedYetOffersToChooseAnother() {
        // The region is selected with false, the case in which Home shows its not-opened dialog on
        // start.
        IndexScreensTest.selectRegion(false);
        HomeActivity home = Screens.open(HomeActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(dialog), Screens.shown(dialog).contains("[当前地区暂未开通]"));
        // Confirming the dialog must send the user to choose a region, seen as RegionActivity
        // being the next started activity.
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), "知道了"));
        assertEquals(RegionActivity.class.getName(), Screens.nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void theNotOpenedDialogClosesOnConfirmWithoutAListener() {
        // The dialog is built directly on a host activity with no listener set; confirming must
        // still dismiss it.
        IndexNotOpenedDialog dialog = new IndexNotOpenedDialog(Screens.open(RegionActivity.class, new Intent()));
        dialog.show();
        assertTrue(Screens.tap(dialog.getWindow().getDecorView(), "知道了"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storeInfoWithoutAStoreClosesAfterItsError() {
        // The intent carries only a store name and no storeId, which must bring up an error
        // dialog.
        StoreInfoActivity info = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeName", "Green Grocer"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(dialog).contains("[商家信息有误]"));
        // The confirm label comes from the shared resource module's strings; pressing it must
        // finish the screen.
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), info.getString(com.telvira.resource.R.string.confirm)));
        assertTrue(info.isFinishing());
    }

    @Test
    public void storeInfoOfAStoreTheServerDoesNotKnowShowsItsMessage() {
        MineUser.signIn();
        // The stub server does not know store "404", and the message it returns must be shown on
        // the screen itself.
        StoreInfoActivity info = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", "404"));
        assertTrue(Screens.shown(info), Screens.shown(info).contains("No such shop"));
    }

    @Test
    public void aSignedOutUserIsSentToSignInToPay() {
        // Clearing the cached user makes the app signed out, so the label click that leads to
        // payment must open LoginActivity instead.
        UserBean.clearCache();
        StoreInfoActivity info = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", "1"));
        ((ActivityStoreDetailBinding) binding(info)).getOnLabelClick().onClick(null);
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(info).getComponent().getClassName());
    }

    @Test
    public void aCouponTakenTwiceIsRefused() {
        MineUser.signIn();
        // Store "2" offers a coupon; the same take button is clicked twice, and the second toast
        // must differ from the first.
        StoreInfoActivity info = Screens.open(StoreInfoActivity.class, new Intent().putExtra("storeId", "2"));
        assertTrue(Screens.click(info, "领取"));
        Screens.settle();
        assertEquals("Coupon taken", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.click(info, "领取"));
        Screens.settle();
        assertEquals("Coupon already taken", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMapWithoutTheDevicesPositionCannotNavigate() {
        // The location permission is granted but no position is supplied, so the map screen must
        // toast that navigation is unavailable.
        IndexScreensTest.grantLocation();
        Screens.open(StoreMapActivity.class, new Intent().putExtra("title", "Green Grocer")
                .putExtra("longitude", "116.41").putExtra("latitude", "39.90"));
        assertEquals("无法定位，不能使用导航", ShadowToast.getTextOfLatestToast());
    }
}
