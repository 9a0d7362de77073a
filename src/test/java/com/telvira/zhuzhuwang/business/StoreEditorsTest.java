/*
 * Robolectric tests for the store info screen and the editors it opens, each checked by what ends
 * up in the shop's data on the stub server. Before every test a new Merchant is built and
 * StoreInfoActivity is opened, and its binding is kept for calling click listeners directly. An
 * editor is opened from the intent the store started, filled in and saved. Its result code and
 * intent are then handed back with shadowOf(store).receiveResult, since Robolectric does not pass
 * results between activities on its own. Dialog tests instead drive wheels inside the latest shown
 * dialog and confirm it.
 */
package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.binding.EditServiceTelNumberBinding;
import com.telvira.zhuzhuwang.business.binding.EditStoreIntroductionBinding;
import com.telvira.zhuzhuwang.business.binding.EditStoreNameBinding;
import com.telvira.zhuzhuwang.business.binding.EditStorePictureBinding;
import com.telvira.zhuzhuwang.business.binding.StoreInfoBinding;
import com.telvira.zhuzhuwang.business.store.StoreInfoActivity;
import com.telvira.zhuzhuwang.business.store.picture.EditStoreDecorationActivity;
import com.telvira.zhuzhuwang.business.store.picture.EditStoreExhibitionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.ResourceEndpoints;
import stubs.server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store info screen and its editors: each saves its value to the shop on the server. */
@RunWith(RobolectricTestRunner.class)
public class StoreEditorsTest {

    private Merchant merchant;
    private StoreInfoActivity store;
    private StoreInfoBinding binding;

    /**
     * The merchant must exist before the screen opens, so the store loads that merchant's shop.
     */
    @Before
    public void openStore() {
        merchant = new Merchant();
        store = Screens.open(StoreInfoActivity.class, new Intent());
        binding = Screens.binding(store);
    }

    @Test
    public void storeInfoShowsTheStore() {
        String shown = Screens.shown(store);
        // The opened store must show the shop's name, its phone "0571-1" and its rate "5%".
        assertTrue(shown, shown.contains("[Noodle House]") && shown.contains("[0571-1]") && shown.contains("[5%]"));
    }

    /** Made again from its saved state (as after the app was in the background), the screen still shows the shop's rate. */
    @Test
    public void restoredStoreInfoKeepsTheRate() {
        Bundle saved = new Bundle();
        // The saved state is written into a Parcel and read back from position 0, so everything in
        // it goes through real marshalling as after process death. The store's class loader lets
        // its own parcelable types be read.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(store, saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        Activity restored = Robolectric.buildActivity(StoreInfoActivity.class, new Intent())
                .setup(parcel.readBundle(StoreInfoActivity.class.getClassLoader())).get();
        Screens.settle();
        assertTrue(Screens.shown(restored), Screens.shown(restored).contains("[5%]"));
    }

    @Test
    public void nameEditorRenamesTheStore() {
        binding.getOnZoneClickListener().onClick(null);
        Intent opened = Screens.nextStarted(store);
        // The editor is opened with the exact intent the store started, so it receives the extras
        // the store passes.
        Activity editor = Screens.open(com.telvira.zhuzhuwang.business.store.name.EditStoreNameActivity.class, opened);
        EditStoreNameBinding name = Screens.binding(editor);
        assertEquals("Noodle House", name.editName.getText().toString());
        name.editName.setText("Noodle Palace");
        name.getClickListener().onClick(null);
        // Handing the editor's result to the store lets the store save and reload. A settle then
        // waits for the server to answer.
        shadowOf(store).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screens.settle();
        assertEquals("Noodle Palace", merchant.shop.info.get("shopName"));
        assertTrue(Screens.shown(store).contains("[Noodle Palace]"));
    }

    @Test
    public void introductionEditorSavesTheMainBusiness() {
        binding.getOnMapClickListener().onClick(null);
        Intent opened = Screens.nextStarted(store);
        Activity editor = Screens.open(com.telvira.zhuzhuwang.business.store.introduction.EditStoreIntroductionActivity.class, opened);
        EditStoreIntroductionBinding intro = Screens.binding(editor);
        // The surrounding spaces are trimmed before saving: "  Fresh noodles  " is stored as
        // "Fresh noodles".
        intro.editContent.setText("  Fresh noodles  ");
        // Idle runs posted work after the text change and before the save tap.
        Screens.idle();
        intro.getClickListener().onClick(null);
        shadowOf(store).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screens.settle();
        assertEquals("Fresh noodles", merchant.shop.info.get("mainBusiness"));
    }

    @Test
    public void serviceTelEditorSavesTheNumber() {
        binding.getOnPhoneClickListener().onClick(null);
        Intent opened = Screens.nextStarted(store);
        Activity editor = Screens.open(com.telvira.zhuzhuwang.business.store.service.tel.number.EditServiceTelNumberActivity.class, opened);
        EditServiceTelNumberBinding tel = Screens.binding(editor);
        assertEquals("0571-1", tel.editTelNumber.getText().toString());
        tel.editTelNumber.setText("0571-8888");
        tel.getClickListener().onClick(null);
        shadowOf(store).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Screens.settle();
        assertEquals("0571-8888", merchant.shop.info.get("telphone"));
    }

    /** The end minute is picked with a finger where its wheel shows, one row on from the saved 21:00. */
    @Test
    public void businessTimeDialogSavesTheHours() {
        // The end time is preset on the binding's store info so the dialog opens at 21:00.
        binding.getStoreInfo().businessEnd = "21:00";
        binding.getOnEditClickListener().onClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.idle();
        List<WheelView> wheels = new ArrayList<>();
        for (int id : new int[] {R.id.wheelViewStartHour, R.id.wheelViewStartMinute, R.id.wheelViewEndHour, R.id.wheelViewEndMinute}) {
            wheels.add(dialog.findViewById(id));
        }
        // Items 9 and 30 give a start of 09:30, and item 21 gives an end hour of 21. The minute
        // wheel is moved by touch instead.
        wheels.get(0).setCurrentItem(9);
        wheels.get(1).setCurrentItem(30);
        wheels.get(2).setCurrentItem(21);
        int[] at = new int[2];
        wheels.get(3).getLocationInWindow(at);
        // Down is pressed at the centre of the end-minute wheel in window coordinates, which are
        // where the dialog's decor view dispatches touches.
        float x = at[0] + wheels.get(3).getWidth() / 2f;
        float y = at[1] + wheels.get(3).getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        dialog.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up is released a fifth of the wheel's height higher. That drag moves the minute one row
        // on, from 21:00 to 21:01.
        dialog.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y - wheels.get(3).getHeight() / 5f, 0));
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), store.getString(R.string.confirm)));
        Screens.settle();
        assertEquals("09:30", merchant.shop.info.get("businessStart"));
        assertEquals("21:01", merchant.shop.info.get("businessEnd"));
    }

    /** Each edit row, tapped by its word, opens its editor or picker. */
    @Test
    public void storeRowsOpenTheirEditors() {
        // The introduction editor appears twice, once for main business and once for remark, told
        // apart by the number after its name.
        assertEquals("[KPPicturePickerActivity, EditStoreNameActivity, EditStoreIntroductionActivity 1, EditStoreIntroductionActivity 2,"
                + " PositionActivity, EditServiceTelNumberActivity, EditStoreExhibitionActivity, EditStoreDecorationActivity]",
                Merchant.opens(store, R.string.business_store_logo, R.string.business_store_name, R.string.business_store_main_business,
                        R.string.business_store_remark, R.string.business_location, R.string.business_service_tel,
                        R.string.business_store_exhibition, R.string.business_store_decoration));
        // The business-time row opens a dialog rather than an activity, so it is checked
        // separately.
        assertTrue(Screens.tap(store, store.getString(R.string.business_business_time)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The chosen type is saved and its name shown, also when the screen opens again. */
    @Test
    public void businessTypeDialogSavesTheChosenType() {
        binding.getOnNameClickListener().onClick(null);
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelViewBusinessType)).setCurrentItem(2);
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), store.getString(R.string.confirm)));
        Screens.settle();
        assertEquals("3", merchant.shop.info.get("shopCate"));
        assertTrue(Screens.shown(store), Screens.shown(store).contains("[Services]"));
        assertTrue(Screens.shown(Screens.open(StoreInfoActivity.class, new Intent())).contains("[Services]"));
    }

    /** Confirmed while the types are still loading, the dialog only closes. */
    @Test
    public void businessTypeConfirmedWhileLoadingOnlyCloses() throws Exception {
        // The handler holds the category request for up to 5 seconds, until the latch is released.
        // If the wait times out it returns null instead of the real answer.
        StubServer.Endpoint types = merchant.server.endpoint("getShopCateList");
        CountDownLatch answered = new CountDownLatch(1);
        merchant.server.on("getShopCateList", request -> answered.await(5, TimeUnit.SECONDS) ? types.handle(request) : null);
        binding.getOnNameClickListener().onClick(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        try {
            Screens.idle();
            // Confirm is tapped while the request is still held, before any types exist.
            assertTrue(Screens.click(dialog.getWindow().getDecorView(), store.getString(R.string.confirm)));
        } finally {
            // The finally block releases the held request and restores the real endpoint, even if
            // the click assertion fails.
            answered.countDown();
            merchant.server.on("getShopCateList", types);
        }
        Screens.settle();
        assertFalse(dialog.isShowing());
        // Confirming without types must only close the dialog and save no shopCate.
        assertNull(merchant.shop.info.get("shopCate"));
    }

    /** Also for a merchant who is a company too: the pictures are the own shop's. */
    @Test
    public void exhibitionSavesThePicturesLeft() {
        // The owner also gets a company, and the exhibition must still be the shop's own list.
        stubs.server.PartnerEndpoints.addCompany(merchant.server, merchant.owner, "Lake Company");
        merchant.shop.exhibition.addAll(List.of("http://img/a.png", "http://img/b.png"));
        binding.getOnCallClickListener().onClick(null);
        Activity exhibition = Screens.open(EditStoreExhibitionActivity.class, Screens.nextStarted(store));
        EditStorePictureBinding pictures = Screens.binding(exhibition);
        // Removing a.png leaves b.png, which must be the only picture saved.
        pictures.pictureLayout.removePicture(Uri.parse("http://img/a.png"));
        pictures.getClickListener().onClick(null);
        Screens.settle();
        assertEquals(List.of("http://img/b.png"), merchant.shop.exhibition);
        assertTrue(exhibition.isFinishing());
    }

    @Test
    public void decorationUploadsAPickedPictureAndSavesIt() throws Exception {
        File picked = File.createTempFile("decoration", ".png");
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        // These bytes are written to a temp file and must come back identical from the server's
        // uploaded files.
        Files.write(picked.toPath(), png);
        binding.getOnAddressClickListener().onClick(null);
        Activity decoration = Screens.open(EditStoreDecorationActivity.class, Screens.nextStarted(store));
        ArrayList<Uri> uris = new ArrayList<>(List.of(Uri.fromFile(picked)));
        // The "+" tile starts a picker. Its result is faked with the file's URI under
        // "pickerList".
        assertTrue(Screens.click(decoration, "+"));
        shadowOf(decoration).receiveResult(Screens.nextStarted(decoration), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("pickerList", uris));
        Screens.settle();
        ((EditStorePictureBinding) Screens.binding(decoration)).getClickListener().onClick(null);
        Screens.settle();
        assertEquals(1, merchant.shop.decoration.size());
        // The saved decoration entry is the key of the upload on the server, and the stored bytes
        // must equal the picked file's.
        assertArrayEquals(png, ResourceEndpoints.files(merchant.server).get(merchant.shop.decoration.get(0)));
    }

    /** An empty introduction can't be saved; a blank name keeps the editor open. */
    @Test
    public void editorsKeepEmptyValues() {
        binding.getOnMapClickListener().onClick(null);
        Activity intro = Screens.open(com.telvira.zhuzhuwang.business.store.introduction.EditStoreIntroductionActivity.class, Screens.nextStarted(store));
        EditStoreIntroductionBinding content = Screens.binding(intro);
        content.editContent.setText("");
        Screens.idle();
        // An empty introduction leaves the binding disabled, so it cannot be saved.
        assertFalse(content.isEnabled());

        binding.getOnZoneClickListener().onClick(null);
        Activity editor = Screens.open(com.telvira.zhuzhuwang.business.store.name.EditStoreNameActivity.class, Screens.nextStarted(store));
        EditStoreNameBinding name = Screens.binding(editor);
        name.editName.setText("   ");
        // A blank name is not accepted: the editor stays open and sets no result intent.
        name.getClickListener().onClick(null);
        assertFalse(editor.isFinishing());
        assertNull(shadowOf(editor).getResultIntent());
    }
}
