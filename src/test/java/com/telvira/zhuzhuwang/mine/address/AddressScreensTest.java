/*
 * Drives the app's address screens under Robolectric against the stub server. Each test signs a
 * user in and seeds addresses through the same API interfaces the screens use: MineApi for the
 * user's own addresses, AddressApi for a shop's. It then opens an activity with Screens.open, acts
 * on its views and reads the server back through the API to check what was saved. The save and
 * shopAddresses helpers seed data. fillAndSave serves both edit screens and depends on
 * RegionPick.firstOfEach running right after the location row is clicked.
 */
package com.telvira.zhuzhuwang.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvira.resource.network.MediaTypes;
import com.telvira.resource.network.bean.ShopBean;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.common.address.bean.AddressApi;
import com.telvira.common.address.binding.EditAddressBinding;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.databinding.AddressActivityEditAddressBinding;
import com.telvira.zhuzhuwang.mine.MineApi;
import com.telvira.zhuzhuwang.mine.MineUser;
import com.telvira.zhuzhuwang.mine.RegionPick;
import com.telvira.zhuzhuwang.mine.address.edit.EditAddressActivity;
import com.telvira.zhuzhuwang.mine.address.list.AddressListActivity;
import com.telvira.zhuzhuwang.mine.address.select.SelectAddressListActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Accounts;
import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's addresses as the mine tab, the cart's pay info and the gift screens open them, and the
 * common ones of a shop as the merchant home and the mail screen open them: the lists show what the
 * server holds, the edit screens save through a region picker, the select screens hand the chosen one back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressScreensTest {

    /**
     * The cached user loaded after sign-in; shopAddresses gives it a shop and writes it back to
     * the cache.
     */
    private UserBean bean;

    @Before
    public void signIn() {
        // Runs before every test, so each test starts with its own signed-in user, whose userId
        // later builds the shop id.
        MineUser.signIn();
        bean = UserBean.loadFromCache();
    }

    /**
     * Blocks on the first emission, so the address is on the server before any screen opens; only
     * consignee and street differ between calls, while phone and region codes stay fixed.
     */
    private static void save(String consignee, String address) {
        MediaTypes.create(MineApi.class).saveUserAddr(null, consignee, "13900001111", "310000", "310100", "310101", address)
                .toBlocking().first();
    }

    private List<com.telvira.common.address.bean.AddressItemBean> shopAddresses() {
        // Registers shop-<userId> on the stub account (user u7 gets shop-u7) and stores the same
        // id in the cached bean, so shop screens opened afterwards act for that shop;
        // commonEditSavesAShopsDeliverAddress calls it a second time only to read the list again.
        Accounts.byId(StubServer.shared(), bean.userId).shops.add(StubServer.map("shopId", "shop-" + bean.userId, "shopName", "Noodles"));
        bean.shop = new ShopBean();
        bean.shop.shopId = "shop-" + bean.userId;
        bean.saveToCache();
        // Returns the shop's common address list as the server holds it at this moment.
        return MediaTypes.create(AddressApi.class).getShopAddressList(bean.shop.shopId).toBlocking().first().addressList;
    }

    /** Fills the form's name, phone and detail, picks the first region of each level, confirms and saves. */
    private static void fillAndSave(Activity activity, TextView name, TextView phone, TextView detail, View location, String save) {
        name.setText("Li Lei");
        phone.setText("13900001111");
        detail.setText("1 Main Street");
        // The location row opens the region picker, and firstOfEach must follow straight away so
        // the form holds a province, city and district before save is pressed.
        location.performClick();
        RegionPick.firstOfEach();
        // The assertion fails the test when the save word cannot be clicked, rather than letting
        // it go on with nothing saved.
        assertTrue(Screens.click(activity, save));
        // Lets the save request and its callbacks finish before callers read the server.
        Screens.settle();
    }

    @Test
    public void listShowsTheUsersAddresses() {
        save("Li Lei", "1 Main Street");
        save("Han Meimei", "2 Side Road");
        String shown = Screens.shown(Screens.open(AddressListActivity.class, new Intent()));
        // The message argument prints the whole shown text when a name or street is missing.
        assertTrue(shown, shown.contains("[Li Lei]") && shown.contains("[Han Meimei]") && shown.contains("2 Side Road"));
    }

    @Test
    public void listSetsTheDefaultAndDeletesAnAddress() {
        save("Li Lei", "1 Main Street");
        save("Han Meimei", "2 Side Road");
        AddressListActivity activity = Screens.open(AddressListActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerViewAddress);
        // Rows follow save order, so row 1 is Han Meimei's; setting it default must make the
        // server's second entry isDefault 1.
        assertTrue(Screens.click(list.getChildAt(1), activity.getString(R.string.address_set_default)));
        Screens.settle();
        assertEquals(1, MediaTypes.create(MineApi.class).getUserAddressList().toBlocking().first().addressList.get(1).isDefault);

        assertTrue(Screens.click(list.getChildAt(0), activity.getString(R.string.address_delete)));
        // The confirm dialog's button carries the same delete word, so the click is aimed at the
        // dialog's decor view and not at the activity.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.address_delete)));
        Screens.settle();
        // With Li Lei deleted, Han Meimei is the first entry left on the server.
        assertEquals("Han Meimei", MediaTypes.create(MineApi.class).getUserAddressList().toBlocking().first().addressList.get(0).consignee);
    }

    @Test
    public void editSavesANewAddress() {
        // Opened with no extras, as for a new address.
        EditAddressActivity activity = Screens.open(EditAddressActivity.class, new Intent());
        AddressActivityEditAddressBinding form = Screens.binding(activity);
        // The location text's parent is the row that gets clicked to open the picker.
        fillAndSave(activity, form.nameEdit, form.phoneEdit, form.detailEdit, (View) form.locationText.getParent(), activity.getString(R.string.address_save));

        // RESULT_OK is the signal the opening screen gets that a save happened.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressItemBean address = MediaTypes.create(MineApi.class).getUserAddressList().toBlocking().first().addressList.get(0);
        // Joining the three fields checks them in one assertion, e.g. Li Lei|13900001111|1 Main
        // Street.
        assertEquals("Li Lei|13900001111|1 Main Street", address.consignee + "|" + address.mobile + "|" + address.address);
    }

    @Test
    public void selectReturnsTheChosenAddress() {
        save("Li Lei", "1 Main Street");
        save("Han Meimei", "2 Side Road");
        SelectAddressListActivity activity = Screens.open(SelectAddressListActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.recyclerViewAddress);
        // Tapping a row sets the result and finishes the screen; row 1 is Han Meimei's.
        list.getChildAt(1).performClick();

        assertTrue(activity.isFinishing());
        // The chosen address comes back as a Parcelable extra under EXTRA_ADDRESS_INFO.
        AddressItemBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra(SelectAddressListActivity.EXTRA_ADDRESS_INFO);
        assertEquals("Han Meimei", chosen.consignee);
    }

    @Test
    public void commonEditSavesAShopsDeliverAddress() {
        // The shop must exist and be cached before the common screen opens; the common screens are
        // opened with extra "type" 1 in every shop test.
        shopAddresses();
        com.telvira.common.address.edit.EditAddressActivity activity = Screens.open(com.telvira.common.address.edit.EditAddressActivity.class,
                new Intent().putExtra("type", 1));
        EditAddressBinding form = Screens.binding(activity);
        // Same form flow as the user's own edit screen, but the save word is common_save.
        fillAndSave(activity, form.nameEdit, form.phoneEdit, form.detailEdit, (View) form.locationText.getParent(), activity.getString(R.string.common_save));

        // Reading the shop list again shows the saved entry first.
        assertEquals("Li Lei", shopAddresses().get(0).consignee);
    }

    @Test
    public void commonListAndSelectShowTheShopsDeliverAddresses() {
        shopAddresses();
        // Seeds a shop address straight through the API, so both the list and the select screen
        // have exactly one row.
        MediaTypes.create(AddressApi.class).saveShopAddress(bean.shop.shopId, null, "Wang Wu", "13900002222",
                "310000", "310100", "310104", "9 Dock Road").toBlocking().first();

        String shown = Screens.shown(Screens.open(com.telvira.common.address.list.AddressListActivity.class, new Intent().putExtra("type", 1)));
        assertTrue(shown, shown.contains("[Wang Wu]"));
        // Tapping row 0 of the select screen must return Wang Wu, the only shop address.
        Activity select = Screens.open(com.telvira.common.address.select.SelectAddressListActivity.class, new Intent().putExtra("type", 1));
        ((RecyclerView) select.findViewById(R.id.recyclerViewAddress)).getChildAt(0).performClick();
        com.telvira.common.address.bean.AddressItemBean chosen = shadowOf(select).getResultIntent()
                .getParcelableExtra(com.telvira.common.address.select.SelectAddressListActivity.EXTRA_ADDRESS_INFO);
        assertEquals("Wang Wu", chosen.consignee);
    }

    @Test
    public void editTipsTheFirstEmptyFieldAndSendsNothing() {
        EditAddressActivity activity = Screens.open(EditAddressActivity.class, new Intent());
        AddressActivityEditAddressBinding form = Screens.binding(activity);
        form.nameEdit.setText("Li Lei");
        // A seven-digit mobile number fails the check before anything is sent, while the filled
        // name passes.
        form.phoneEdit.setText("1390000");
        assertTrue(Screens.click(activity, activity.getString(R.string.address_save)));
        // The toast names the mobile field, which shows validation stopped at the first bad field.
        assertEquals(activity.getString(R.string.please_enter_the_correct_mobile_number), ShadowToast.getTextOfLatestToast());
        // An empty list proves that no save request reached the server.
        assertTrue(MediaTypes.create(MineApi.class).getUserAddressList().toBlocking().first().addressList.isEmpty());
    }
}
