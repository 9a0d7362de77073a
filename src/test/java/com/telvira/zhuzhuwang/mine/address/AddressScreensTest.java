package com.telvira.zhuzhuwang.mine.address;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.common.address.bean.AddressApi;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.address.edit.EditAddressActivity;
import com.telvira.zhuzhuwang.mine.address.list.AddressListActivity;
import com.telvira.zhuzhuwang.mine.address.select.SelectAddressListActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;

import java.util.concurrent.Callable;

import stubs.server.Accounts;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's addresses, as the mine tab, the cart's pay info and the gift screens open them: the
 * list shows what the server holds, the edit screen saves a new one, the select screen hands the
 * chosen one back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressScreensTest.StillAnimations.class)
public class AddressScreensTest {

    /**
     * The status row's loading spin is an AnimationSet of endless parts, which Robolectric's frame
     * loop steps without end: the test shows it still.
     */
    @Implements(View.class)
    public static class StillAnimations extends ShadowView {
        @Implementation
        protected void startAnimation(Animation animation) {
        }
    }

    @Before
    public void signIn() {
        StubServer server = StubServer.shared();
        Accounts.User user = Accounts.create(server, "139" + (System.nanoTime() % 100000000L), "secret1");
        UserBean bean = new UserBean();
        bean.userId = user.userId;
        bean.token = Accounts.signIn(server, user);
        bean.saveToCache();
    }

    private static void save(String consignee, String address) {
        MediaTypes.create(MineApi.class).saveUserAddr(null, consignee, "13900001111", "310000", "310100", "310101", address)
                .toBlocking().first();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /** Waits until the list shows count rows, laid out. */
    private static RecyclerView rows(View parent, int listId, final int count) throws Exception {
        final RecyclerView list = parent.findViewById(listId);
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter().getItemCount() == count && list.getChildCount() == count
                    && list.getChildAt(0) instanceof ViewGroup;
        });
        return list;
    }

    private static String text(RecyclerView list, int row, int child) {
        return ((TextView) ((ViewGroup) list.getChildAt(row)).getChildAt(child)).getText().toString();
    }

    /** Clicks the view that shows text (a toolbar item, a button). */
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

    /** Opens a list screen over two saved addresses, once both rows show. */
    private static RecyclerView openOverTwoAddresses(Activity[] opened, Class<? extends Activity> screen) throws Exception {
        save("Li Lei", "1 Main Street");
        save("Han Meimei", "2 Side Road");
        opened[0] = Robolectric.setupActivity(screen);
        return rows(opened[0].getWindow().getDecorView(), R.id.recyclerViewAddress, 2);
    }

    @Test
    public void listShowsTheUsersAddresses() throws Exception {
        RecyclerView list = openOverTwoAddresses(new Activity[1], AddressListActivity.class);
        assertEquals("Li Lei", text(list, 0, 0));
        assertEquals("Han Meimei", text(list, 1, 0));
        assertEquals("ShanghaiShanghai CityHuangpu2 Side Road", text(list, 1, 2));
    }

    @Test
    public void editSavesANewAddress() throws Exception {
        EditAddressActivity activity = Robolectric.setupActivity(EditAddressActivity.class);
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((TextView) form.getChildAt(1)).setText("Li Lei");
        ((TextView) form.getChildAt(2)).setText("13900001111");
        ((TextView) form.getChildAt(4)).setText("1 Main Street");

        form.getChildAt(3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View regions = dialog.findViewById(R.id.regionView);
        for (int level : new int[]{R.id.recyclerViewProvince, R.id.recyclerViewCity, R.id.recyclerViewDistrict}) {
            final RecyclerView column = regions.findViewById(level);
            waitFor(() -> {
                column.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
                column.layout(0, 0, 360, 960);
                return ((com.belvebex.library.refresh.RecyclerAdapter) column.getAdapter()).getDataCount() > 0 && column.getChildCount() > 0;
            });
            column.getChildAt(0).performClick();
        }
        ((ViewGroup) regions.getParent()).getChildAt(1).performClick();
        assertTrue(click(activity.getWindow().getDecorView(), activity.getString(R.string.address_save)));
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressListBean saved = MediaTypes.create(MineApi.class).getUserAddressList().toBlocking().first();
        AddressItemBean address = saved.addressList.get(0);
        assertEquals("Li Lei|13900001111|310000|310100|310101|1 Main Street", address.consignee + "|" + address.mobile + "|"
                + address.provinceId + "|" + address.cityId + "|" + address.regionId + "|" + address.address);
    }

    @Test
    public void selectReturnsTheChosenAddress() throws Exception {
        Activity[] opened = new Activity[1];
        RecyclerView list = openOverTwoAddresses(opened, SelectAddressListActivity.class);
        Activity activity = opened[0];
        list.getChildAt(1).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        AddressItemBean chosen = result.getParcelableExtra(SelectAddressListActivity.EXTRA_ADDRESS_INFO);
        assertEquals("Han Meimei", chosen.consignee);
    }

    @Test
    public void shopListShowsTheShopsDeliverAddresses() throws Exception {
        UserBean bean = UserBean.loadFromCache();
        Accounts.byId(StubServer.shared(), bean.userId).shops.add(StubServer.map("shopId", "shop-" + bean.userId, "shopName", "Noodles"));
        bean.shop = new ShopBean();
        bean.shop.shopId = "shop-" + bean.userId;
        bean.saveToCache();
        MediaTypes.create(AddressApi.class).saveShopAddress(bean.shop.shopId, null, "Wang Wu", "13900002222",
                "310000", "310100", "310104", "9 Dock Road").toBlocking().first();

        Activity activity = Robolectric.buildActivity(com.telvira.common.address.list.AddressListActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.recyclerViewAddress, 1);
        assertEquals("Wang Wu", text(list, 0, 0));
    }
}
