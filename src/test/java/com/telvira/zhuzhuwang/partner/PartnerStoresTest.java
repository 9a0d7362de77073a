/*
 * Walks the partner app from the home screen's Stores row into the store list, then into one
 * store's info, members, consumption and orders, and into the edit form with its picker screens. A
 * PartnerFixture supplies the server and the shop record, and tests adjust it before opening
 * screens. Navigation uses Screens.follow by label or list position, so each screen depends on the
 * one before. Picker and add results are handed back by hand with receiveResult. Tests that
 * replace a server endpoint keep the old handler and put it back in finally. Saves are checked by
 * toast and by reading fixture.shop.info, the map the form loads from and writes to.
 */
package com.telvira.zhuzhuwang.partner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.partner.databinding.EditBusinessCircleBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityEditStoreBinding;
import com.telvira.zhuzhuwang.partner.databinding.PartnerIncludeOrderToolbarBinding;
import com.telvira.zhuzhuwang.partner.databinding.StoreInfoBinding;
import com.telvira.zhuzhuwang.partner.databinding.StoreListBinding;
import com.telvira.zhuzhuwang.partner.home.PartnerHomeActivity;
import com.telvira.zhuzhuwang.partner.store.edit.EditStoreActivity;

import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.library.widget.StarView;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Accounts;
import stubs.server.StubServer;

import static com.telvira.zhuzhuwang.Screens.follow;
import static com.telvira.zhuzhuwang.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The partner's stores, opened from the home's stores row: the list, a store's info with its
 * members, their consumption and orders, and the store form with its pickers and checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerStoresTest {

    private PartnerFixture fixture;
    private Activity stores;

    @Before
    public void openStores() {
        // Runs before every test. It builds a new fixture, gives the shop the main business text
        // that several checks look for, and follows Stores from the home screen, so every test
        // starts on the store list.
        fixture = new PartnerFixture();
        fixture.shop.info.put("mainBusiness", "Tea and cakes");
        stores = follow(Screens.open(PartnerHomeActivity.class, new Intent()), "Stores");
    }

    @Test
    public void listAndInfoShowTheReviewedStore() {
        // The list shows a store count, then the store's name and its review status. The fixture's
        // single store shows as 1 stores.
        assertTrue(Screens.shown(stores).contains("[1 stores][Tea Corner][Reviewed]"));
        Activity info = follow(stores, 0);
        String shown = Screens.shown(info);
        assertTrue(shown, shown.contains("[Tea Corner]") && shown.contains("[Main business: Tea and cakes]"));
        // The StarView must have been laid out with a height, and its fifth child image must hold
        // a drawable, so the rating is actually drawn.
        StarView rating = Screens.find(info.getWindow().getDecorView(), StarView.class);
        assertTrue(rating.getHeight() > 0 && ((ImageView) rating.getChildAt(4)).getDrawable() != null);
        assertTrue(tap(info.getWindow().getDecorView(), "Merchant info"));
        // The Merchant info row must start a page whose title extra is that same label.
        assertEquals("Merchant info", Screens.nextStarted(info).getStringExtra("title"));
    }

    @Test
    public void aStoreThatFailedToLoadOpensNoMerchantInfo() {
        // The normal getShopInfo handler is kept so finally can restore it. Meanwhile every
        // getShopInfo request fails with code 1 and the text Store closed.
        StubServer.Endpoint shopInfo = fixture.server.endpoint("getShopInfo");
        fixture.server.on("getShopInfo", r -> Accounts.fail(1, "Store closed"));
        try {
            Activity info = follow(stores, 0);
            assertTrue(tap(info.getWindow().getDecorView(), "Merchant info"));
            // With the store not loaded, the Merchant info row still takes the tap but starts
            // nothing.
            assertNull(shadowOf(info).getNextStartedActivity());
        } finally {
            fixture.server.on("getShopInfo", shopInfo);
        }
    }

    @Test
    public void storeMembersConsumptionAndItsDetails() {
        Activity members = follow(follow(stores, 0), "Members");
        // The member list shows the fixture's earlier member by the number PartnerFixture.masked
        // makes.
        assertTrue(Screens.shown(members).contains("[" + PartnerFixture.masked(fixture.earlier) + "]"));
        Activity consumption = follow(members, 0);
        assertTrue(Screens.shown(consumption).contains("[Tea Corner][2026-01-05 10:00:00]"));
        // The first consumption's details show the member's full number and 100.00 yuan.
        String shown = Screens.shown(follow(consumption, 0));
        assertTrue(shown, shown.contains("[" + fixture.earlier + "]") && shown.contains("[100.00 yuan]"));
    }

    @Test
    public void storeOrdersOfThisMonthAndAnOrdersDetails() {
        Activity orders = follow(follow(stores, 0), "Orders");
        // This month's orders summary ends with a transactions total of 50.00. The first order's
        // details show the fixture's today date and 50.00 yuan.
        assertTrue(Screens.shown(orders).contains("transactions: 50.00]"));
        String shown = Screens.shown(follow(orders, 0));
        assertTrue(shown, shown.contains("[" + fixture.today + "]") && shown.contains("[50.00 yuan]"));
    }

    @Test
    public void storeOrdersDateIconShowsAnotherMonth() {
        Activity orders = follow(follow(stores, 0), "Orders");
        // The toolbar is the view whose data binding is PartnerIncludeOrderToolbarBinding.
        // Clicking its right icon and picking January 2026 must change the total to 100.00.
        View toolbar = Screens.find(orders.getWindow().getDecorView(), View.class,
                view -> DataBindingUtil.getBinding(view) instanceof PartnerIncludeOrderToolbarBinding);
        ((PartnerIncludeOrderToolbarBinding) DataBindingUtil.getBinding(toolbar)).rightIcon.performClick();
        Screens.pickJanuary(orders, 2026);
        assertTrue(Screens.shown(orders), Screens.shown(orders).contains("transactions: 100.00]"));
    }

    /** The location row of a new store opens the position picker, which locates the device once allowed. */
    @Test
    public void newStoresLocationRowLocatesTheDevice() {
        // A GPS last-known location at latitude 31.22, longitude 121.48 is set before the picker
        // opens.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(121.48);
        here.setLatitude(31.22);
        shadowOf((LocationManager) stores.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        StoreListBinding list = Screens.binding(stores);
        // The list's primary action starts the add form, which Screens.open builds from the
        // started intent. The location row is found by its prompt text.
        list.getPrimaryAction().getLeftClickListener().onClick(null);
        Activity add = Screens.open(Screens.nextStarted(stores));
        Activity picker = follow(add, add.getString(R.string.partner_please_select_location));
        // Answers the picker's last permission request with an int array of zeros. Zero is
        // PERMISSION_GRANTED, so every requested permission is granted.
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        Screens.settle();
        // The position must show latitude first, then longitude, each with six decimals: 31.22
        // becomes 31.220000.
        assertTrue(Screens.shown(picker), Screens.shown(picker).contains("[31.220000, 121.480000]"));
    }

    @Test
    public void aStoreWaitingForReviewHasNoOrdersAndCanBeDeleted() {
        // Status 0 is set before the info screen opens. The store is then under review, and the
        // Orders row must be absent.
        fixture.shop.status = 0;
        Activity info = follow(stores, 0);
        assertFalse(Screens.shown(info).contains("[Orders]"));
        StoreInfoBinding binding = Screens.binding(info);
        binding.getShareAction().getLeftClickListener().onClick(null);
        Screens.idle();
        // The share action opens a dialog, and its confirm button is looked up in the dialog's
        // window using the resource module's confirm string. Confirming must toast Deleted and set
        // the info screen's result to RESULT_OK.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                info.getString(com.telvira.resource.R.string.confirm)));
        Screens.settle();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    @Test
    public void editFormLoadsTheStore() {
        // Edit merchant opens the form filled from shop.info: its title, the store name and the
        // main business set in openStores.
        Activity form = follow(stores, "Edit merchant");
        String shown = Screens.shown(form);
        assertTrue(shown, shown.contains("[Edit merchant]") && shown.contains("[Tea Corner]") && shown.contains("[Tea and cakes]"));
    }

    /**
     * Casts the form screen's binding to the edit-store binding type.
     */
    private static PartnerActivityEditStoreBinding form(Activity form) {
        return Screens.binding(form);
    }

    private static java.util.ArrayList<android.net.Uri> picture(String name) {
        java.util.ArrayList<android.net.Uri> pictures = new java.util.ArrayList<>();
        pictures.add(android.net.Uri.parse("http://pictures/" + name + ".png"));
        return pictures;
    }

    /** Opens the picker screen of a form row, lets it answer, hands its result back and checks the form shows it; the form. */
    private Activity pick(String row, java.util.function.Consumer<Activity> answer, String shownAfter) {
        Activity form = follow(stores, "Edit merchant");
        Activity picker = follow(form, row);
        answer.accept(picker);
        // The picker must finish itself after answering. Its result code and result intent then go
        // to the form by hand, with the picker's own intent as the request.
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle();
        assertTrue(Screens.shown(form), Screens.shown(form).contains(shownAfter));
        return form;
    }

    @Test
    public void mainBusinessEditorFillsTheForm() {
        // The main business row is found by its current text, Tea and cakes from openStores. The
        // EditText found in the editor gets Noodles, and Save must carry it back to the form.
        pick("Tea and cakes", editor -> {
            Screens.find(editor.getWindow().getDecorView(), EditText.class).setText("Noodles");
            assertTrue(tap(editor.getWindow().getDecorView(), "Save"));
        }, "[Noodles]");
    }

    @Test
    public void businessCirclePickerFillsTheForm() {
        // Tapping Riverside in the circle picker must finish it and fill the form with Riverside.
        pick("Business circle selection", circles -> assertTrue(tap(circles.getWindow().getDecorView(), "Riverside")), "[Riverside]");
    }

    @Test
    public void circlesTitleRowTakesTheWholeGridWidth() {
        Activity circles = follow(follow(stores, "Edit merchant"), "Business circle selection");
        View title = ((EditBusinessCircleBinding) Screens.binding(circles)).recyclerViewCircle.getLayoutManager().findViewByPosition(0);
        // The first view in the circle grid is the title row. Its span size of 3 is taken as the
        // grid's full width.
        assertEquals(3, ((GridLayoutManager.LayoutParams) title.getLayoutParams()).getSpanSize());
    }

    /**
     * The circle picker offers the districts of the partner's city, each with its own circles; a saved store's circle
     * and type show in its form, and the detail pictures saved with the form show on its "Merchant info" page.
     */
    @Test
    public void regionsCirclesTypeAndDetailPicturesOfTheStore() {
        Activity circles = follow(follow(stores, "Edit merchant"), "Business circle selection");
        String shown = Screens.shown(circles);
        // The picker lists the districts Huangpu and Xuhui, with Riverside among the circles shown
        // at first. Tapping Xuhui must replace the circle list so that Riverside is gone.
        assertTrue(shown, shown.contains("[Huangpu]") && shown.contains("[Xuhui]") && shown.contains("[Riverside]"));
        assertTrue(tap(circles.getWindow().getDecorView(), "Xuhui"));
        Screens.settle();
        assertFalse(Screens.shown(circles), Screens.shown(circles).contains("[Riverside]"));

        // The store then gets the saved fields plus areaId 2. The form must turn shopCate 1 and
        // areaId 2 into the names Fruit and Riverside.
        savedStore();
        fixture.shop.info.put("areaId", "2");
        Activity form = follow(stores, "Edit merchant");
        shown = Screens.shown(form);
        assertTrue(shown, shown.contains("[Riverside]") && shown.contains("[Fruit]"));
        form(form).pictureLayoutAlbum.setPictureList(picture("front"));
        // The details layout uses its own file name so its URL can be told apart on the merchant
        // page.
        form(form).pictureLayoutDetails.setPictureList(picture("details"));
        assertTrue(tap(form.getWindow().getDecorView(), "Save"));
        Screens.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // Status 1 is set after the save, which leaves the store under review (see
        // savedFormReachesTheServerForReview). The info screen's map click must start a page whose
        // content extra holds the details picture URL.
        fixture.shop.status = 1;
        Activity store = follow(stores, 0);
        ((StoreInfoBinding) Screens.binding(store)).getOnMapClick().onClick(null);
        String page = Screens.nextStarted(store).getStringExtra("content");
        assertTrue(page, page.contains("http://pictures/details.png"));
    }

    @Test
    public void businessTypeDialogFillsTheForm() {
        Activity form = follow(stores, "Edit merchant");
        // The Business type row opens a dialog. Confirming it without a choice must fill the form
        // with Fruit.
        assertTrue(tap(form.getWindow().getDecorView(), "Business type"));
        Screens.settle();
        android.app.Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(Screens.click(types.getWindow().getDecorView(), form.getString(com.telvira.resource.R.string.confirm)));
        Screens.idle();
        assertTrue(Screens.shown(form), Screens.shown(form).contains("[Fruit]"));
    }

    /** The store as its form saved it: its pictures and the fields the form asks for. */
    private void savedStore() {
        String[] saved = {"logo", "certificate", "identityFront", "identityBack", "protocolImg1", "protocolImg2", "protocolImg3"};
        for (String picture : saved) fixture.shop.info.put(picture, "http://pictures/" + picture + ".png");
        String[][] fields = {{"linkman", "Ann"}, {"telphone", "0571-1"}, {"shopCate", "1"}, {"businessStart", "09:00"},
                {"businessEnd", "21:00"}, {"remark", "Cosy"}, {"longitude", "120.1"}, {"latitude", "30.2"}, {"address", "1 Tea Lane"}};
        for (String[] field : fields) fixture.shop.info.put(field[0], field[1]);
    }

    @Test
    public void savedFormReachesTheServerForReview() {
        savedStore();
        Activity form = follow(stores, "Edit merchant");
        PartnerActivityEditStoreBinding binding = form(form);
        binding.pictureLayoutAlbum.setPictureList(picture("front"));
        // The details layout gets the same front URL as the album.
        binding.pictureLayoutDetails.setPictureList(picture("front"));
        binding.etStoreRemark.setText("Cosy, with a garden");
        // After Save, shop.info must hold the new remark in place of Cosy and keep the saved
        // longitude 120.1. Status must drop to 0, back under review.
        assertTrue(tap(form.getWindow().getDecorView(), "Save"));
        Screens.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Cosy, with a garden", fixture.shop.info.get("remark"));
        assertEquals("120.1", fixture.shop.info.get("longitude"));
        assertNull(fixture.shop.info.get("bankId")); // no bank chosen: none kept, as the company's store info reads it as a number
        assertEquals(0, fixture.shop.status);
    }

    /** A bank picked from the bank list is saved with the store by its id, and the store's editor reopens showing its name. */
    @Test
    public void bankPickedFromTheListReopensInTheEditor() {
        savedStore();
        // The bank row and the bank are found by their on-screen labels. After Save, shop.info
        // must hold bankId 6, and a reopened form must show the bank's name again.
        Activity form = pick("请选择银行", banks -> assertTrue(tap(banks.getWindow().getDecorView(), "中国工商银行")), "[中国工商银行]");
        form(form).pictureLayoutAlbum.setPictureList(picture("front"));
        form(form).pictureLayoutDetails.setPictureList(picture("front"));
        assertTrue(tap(form.getWindow().getDecorView(), "Save"));
        Screens.settle();
        assertEquals("6", fixture.shop.info.get("bankId"));
        assertTrue(Screens.shown(follow(stores, "Edit merchant")).contains("[中国工商银行]"));
    }

    @Test
    public void newStoreWithTheMerchantsCodeIsAddedForReview() {
        StoreListBinding list = Screens.binding(stores);
        list.getPrimaryAction().getLeftClickListener().onClick(null);
        // The add form is opened from the intent the primary action started. That same intent is
        // later passed with the form's result back to the list.
        Intent adding = Screens.nextStarted(stores);
        Activity add = Screens.open(adding);
        PartnerActivityEditStoreBinding binding = form(add);
        // PartnerFixture.mobile gives the merchant number. The form's Get verification code button
        // has the server issue a code for it, which Accounts.codeOf then reads.
        String mobile = PartnerFixture.mobile();
        binding.etMerchantMobile.setText(mobile);
        assertTrue(tap(add.getWindow().getDecorView(), "Get verification code"));
        Screens.settle();
        binding.etVerificationCode.setText(Accounts.codeOf(fixture.server, mobile));
        binding.etStoreName.setText("Milk Bar");
        binding.etApplicantName.setText("Ann");
        binding.etStoreTel.setText("0571-2");
        binding.etStoreRemark.setText("Fresh milk");
        // Values with no text field of their own are set on the binding directly: the position
        // with its address, the business type, the opening hours, the right text and the logo URL.
        PositionInfoBean position = new PositionInfoBean();
        position.address = "2 Milk St";
        binding.setPosition(position);
        binding.setBusinessType(new BusinessTypeItemBean("1", "Fruit"));
        binding.setStartTime("09:00");
        binding.setEndTime("21:00");
        binding.setRightText("Milk tea");
        binding.setPictureUrl("http://pictures/logo.png");
        binding.pictureLayoutAlbum.setPictureList(picture("album"));
        binding.pictureLayoutDetails.setPictureList(picture("details"));
        // Each of the six scan layouts (licence, three contract pages, both identity card sides)
        // gets one picture.
        for (cn.valdevia.library.picture.widget.PictureLayout scan : new cn.valdevia.library.picture.widget.PictureLayout[]{binding.pictureLayoutBusinessLicense,
                binding.pictureLayoutContractFront, binding.pictureLayoutContractReverse, binding.pictureLayoutContractAddition,
                binding.pictureLayoutIdentificationCardFront, binding.pictureLayoutIdentificationCardReverse}) {
            scan.setPictureList(picture("scan"));
        }
        assertTrue(tap(add.getWindow().getDecorView(), "Save"));
        Screens.settle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The add screen's result code goes back to the list by hand, with no result intent. After
        // settling, the list must show 2 stores, Milk Bar among them.
        shadowOf(stores).receiveResult(adding, shadowOf(add).getResultCode(), null);
        Screens.settle();
        assertTrue(Screens.shown(stores), Screens.shown(stores).contains("[2 stores]") && Screens.shown(stores).contains("[Milk Bar]"));
    }

    /** When one of several detail pictures fails to upload, the others still show in the form. */
    @Test
    public void detailPicturesKeepTheUploadsThatWorked() throws Exception {
        // A three-byte temporary PNG file is created so that one real file can be picked twice.
        java.io.File picked = java.io.File.createTempFile("details", ".png");
        java.nio.file.Files.write(picked.toPath(), new byte[] {1, 2, 3});
        StubServer.Endpoint upload = fixture.server.endpoint("fileUpload");
        java.util.concurrent.atomic.AtomicInteger uploads = new java.util.concurrent.atomic.AtomicInteger();
        // The counter lets only the first upload reach the kept handler, and each later one
        // throws. Of the two picks, exactly one upload fails.
        fixture.server.on("fileUpload", request -> {
            if (uploads.getAndIncrement() > 0) throw new IllegalStateException("down");
            return upload.handle(request);
        });
        try {
            Activity form = follow(stores, "Edit merchant");
            // The + in the details layout starts the picker. Its answer is given as RESULT_OK with
            // both URIs in the pickerList extra.
            assertTrue(Screens.click(form(form).pictureLayoutDetails, "+"));
            android.net.Uri uri = android.net.Uri.fromFile(picked);
            java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>(java.util.List.of(uri, uri));
            shadowOf(form).receiveResult(Screens.nextStarted(form), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pickerList", uris));
            Screens.settle();
            // Exactly one picture must remain, the one whose upload went through.
            assertEquals(1, form(form).pictureLayoutDetails.getPictureCount());
        } finally {
            // The kept upload handler is restored even if a check above fails.
            fixture.server.on("fileUpload", upload);
        }
    }

    @Test
    public void newStoreNeedsItsNameAndAValidMerchantMobile() {
        // Opened with an empty intent, so the form starts blank and the first Save complains about
        // the store name. With name, applicant and phone filled but the three-digit merchant
        // mobile 123, Save must name the phone number instead.
        Activity form = Screens.open(EditStoreActivity.class, new Intent());
        assertTrue(tap(form.getWindow().getDecorView(), "Save"));
        assertEquals(form.getString(R.string.partner_please_enter_the_store_name), ShadowToast.getTextOfLatestToast());
        PartnerActivityEditStoreBinding binding = form(form);
        binding.etStoreName.setText("Milk Bar");
        binding.etApplicantName.setText("Ann");
        binding.etStoreTel.setText("0571-2");
        binding.etMerchantMobile.setText("123");
        assertTrue(tap(form.getWindow().getDecorView(), "Save"));
        assertEquals(form.getString(R.string.partner_please_enter_the_correct_phone_number), ShadowToast.getTextOfLatestToast());
    }
}
