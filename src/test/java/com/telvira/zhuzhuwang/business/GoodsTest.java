/*
 * Exercises the merchant's goods screens against a stub server seeded with one goods map. The
 * @Before method builds that map and adds it to the merchant's shop. Tests change it before
 * opening a screen and read it back after Screens.settle() to see what a save, an audit or a shelf
 * change did. Screens helpers open activities, tap or click views by text, follow list rows and
 * report the next started intent. Most checks are therefore on that intent, the latest toast or
 * the map, with some tests calling binding listeners directly.
 */
package com.telvira.zhuzhuwang.business;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.business.binding.ActivityExamineGoodsBinding;
import com.telvira.zhuzhuwang.business.binding.EditGoodsBinding;
import com.telvira.zhuzhuwang.business.binding.EditGoodsDescriptionBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsInfoBinding;
import com.telvira.zhuzhuwang.business.binding.GoodsTypeDialogBinding;
import com.telvira.zhuzhuwang.business.binding.SaleTypeDialogBinding;
import com.telvira.zhuzhuwang.business.goods.GoodsListActivity;
import com.telvira.zhuzhuwang.business.goods.edit.EditGoodsActivity;
import com.telvira.zhuzhuwang.business.goods.edit.EditGoodsDescriptionActivity;
import com.telvira.zhuzhuwang.business.goods.examine.ExamineGoodsActivity;
import com.telvira.zhuzhuwang.business.goods.info.GoodsInfoActivity;
import com.telvira.zhuzhuwang.business.goods.model.GoodsCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.server.StubServer.map;

/** The merchant's goods: the list, a goods' info, its editor with its dialogs, and the audit request. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    private Merchant merchant;
    private Map<String, Object> goods;

    @Before
    public void goodsOffSale() {
        merchant = new Merchant();
        // Status 4 is the starting state. goodsInfoTakesGoodsOnSaleOff shows that taking goods off
        // sale also ends at 4.
        goods = map("goodsId", "1", "goodsName", "Beef noodles", "goodsStatus", 4, "storage", "3", "price", "12", "priceOld", "15",
                "saleType", "ONLINE", "saleTypeName", "Online", "remark", "Hand-pulled", "profiles", "Fresh every day", "cateId", "1", "cateName", "Food",
                "imgUrl", "http://img/thumb.png", "applyLogs", new ArrayList<>(),
                "goodsImgs", List.of(map("imgUrl", "http://img/a.png"), map("imgUrl", "http://img/b.png")),
                "goodsDetails", List.of(map("imgUrl", "http://img/d.png")));
        // Tests read changes back from this same map object, so it is kept in a field rather than
        // copied.
        merchant.shop.goods.add(goods);
    }

    @Test
    public void goodsListOpensTheGoodsInfo() {
        Activity list = Screens.open(GoodsListActivity.class, new Intent());
        // The list shows this single goods by its name.
        assertTrue(Screens.shown(list).contains("[Beef noodles]"));
        assertTrue(Screens.click(list, list.getString(R.string.business_add_goods)));
        assertEquals(EditGoodsActivity.class.getName(), Screens.nextStarted(list).getComponent().getClassName());
        // Follows the first row, which opens the goods info screen.
        Activity info = Screens.follow(list, 0);
        assertTrue(info instanceof GoodsInfoActivity);
        // The price and the old price are shown with two decimals and the currency sign.
        assertTrue(Screens.shown(info), Screens.shown(info).contains("[¥12.00]") && Screens.shown(info).contains("[Beef noodles][¥15.00]"));
        assertTrue(Screens.shown(info), !Screens.shown(list).contains("colon") && Screens.shown(info).contains("Consume: Online"));
        // Submitting for audit starts the examine screen for this goods.
        assertTrue(Screens.tap(info, info.getString(R.string.business_submit_audit)));
        assertEquals(ExamineGoodsActivity.class.getName(), Screens.nextStarted(info).getComponent().getClassName());
    }

    /** The tabs name the four pages and choose them. */
    @Test
    public void goodsTabsChooseTheirPages() {
        Activity list = Screens.open(GoodsListActivity.class, new Intent());
        ViewPager pages = Screens.find(list.getWindow().getDecorView(), ViewPager.class);
        assertTrue(Screens.tap(list, list.getString(R.string.business_not_on_shelf)));
        // The tabs are not in map order: not-on-shelf picks page 3 and on-sale picks page 2.
        assertEquals(3, pages.getCurrentItem());
        assertTrue(Screens.tap(list, list.getString(R.string.business_on_sale)));
        assertEquals(2, pages.getCurrentItem());
    }

    /** A tab whose page was dropped and is built again loads its goods once, not twice. */
    @Test
    public void goodsShowOnceAfterGoingBackToATab() {
        Activity list = Screens.open(GoodsListActivity.class, new Intent());
        ViewPager pages = Screens.find(list.getWindow().getDecorView(), ViewPager.class);
        // Switching without animation and settling after each move lets page 0 be rebuilt before
        // it is checked.
        pages.setCurrentItem(3, false);
        Screens.settle();
        pages.setCurrentItem(0, false);
        Screens.settle();
        // Only the visible list counts. Other pages keep their own RecyclerViews.
        RecyclerView shown = Screens.find(pages, RecyclerView.class, rows -> rows.isShown());
        assertTrue(Screens.texts(shown), Screens.texts(shown).contains("[Beef noodles]"));
        // A second load would double the row. Exactly one item shows it loaded once.
        assertEquals(1, shown.getAdapter().getItemCount());
    }

    @Test
    public void goodsInfoTakesGoodsOnSaleOff() {
        // Starts from status 1, so the screen offers the take-off-sale action.
        goods.put("goodsStatus", 1);
        GoodsInfoActivity info = Screens.open(GoodsInfoActivity.class, new Intent().putExtra("goodsId", "1"));
        assertTrue(Screens.tap(info, info.getString(R.string.business_view_in_shop)));
        // Viewing in the shop starts the customer-facing goods info screen, a different class with
        // the same simple name.
        assertEquals(com.telvira.zhuzhuwang.index.store.goods.GoodsInfoActivity.class.getName(), Screens.nextStarted(info).getComponent().getClassName());
        assertTrue(Screens.tap(info, info.getString(R.string.business_remove_goods_from_shelf)));
        Screens.idle();
        // Taking goods off sale asks for confirmation in a dialog, and the change is sent only
        // after confirm.
        assertTrue(Screens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.confirm)));
        Screens.settle();
        // After the confirmation the map's status goes from 1 to 4.
        assertEquals(4, goods.get("goodsStatus"));
    }

    @Test
    public void examineAsksForSaleWithTheStock() {
        ExamineGoodsActivity examine = Screens.open(ExamineGoodsActivity.class, new Intent().putExtra("goodsId", "1"));
        ActivityExamineGoodsBinding binding = Screens.binding(examine);
        binding.etStockCount.setText("8");
        // A null view is passed, since the listener is called directly and not by a click.
        binding.getSubmitListener().onClick(null);
        Screens.settle();
        // The audit request changes the status to 2 and stores the typed stock as the string "8".
        assertEquals(2, goods.get("goodsStatus"));
        assertEquals("8", goods.get("storage"));
        assertTrue(examine.isFinishing());
    }

    @Test
    public void editorSavesTheChangedGoods() {
        EditGoodsActivity editor = Screens.open(EditGoodsActivity.class, new Intent().putExtra("goodsId", "1"));
        EditGoodsBinding binding = Screens.binding(editor);
        binding.etTitle.setText("Lamb noodles");
        // Removing picture 0 drops a.png, leaving only b.png to be saved.
        binding.plPreview.removePicture(0);
        assertTrue(Screens.tap(editor, editor.getString(R.string.business_goods_type)));
        Screens.settle();
        GoodsTypeDialogBinding types = Screens.binding(ShadowDialog.getLatestDialog());
        // Item 1 of the type wheel is saved as cateId "2".
        types.wheelView.setCurrentItem(1);
        types.getPrimaryClickListener().onClick(null);
        assertTrue(Screens.tap(editor, editor.getString(R.string.business_sale_type)));
        ((SaleTypeDialogBinding) Screens.binding(ShadowDialog.getLatestDialog())).getDeleteClickListener().onClick(null);
        assertTrue(Screens.tap(editor, editor.getString(R.string.business_save)));
        Screens.settle();
        assertEquals("Lamb noodles", goods.get("goodsName"));
        assertEquals("2", goods.get("cateId"));
        assertEquals("INSTORE", goods.get("saleType"));
        assertEquals(List.of(map("imgUrl", "http://img/b.png")), goods.get("goodsImgs"));
        // The detail pictures were not touched, so the one detail image is kept.
        assertEquals(1, ((List<?>) goods.get("goodsDetails")).size());
        assertTrue(editor.isFinishing());
    }

    /** Goods that came without picture lists open in the editor and save the pictures added. */
    @Test
    public void editorSavesGoodsThatHadNoPictures() {
        // Without these keys the editor has to start from empty picture lists and not fail.
        goods.remove("goodsImgs");
        goods.remove("goodsDetails");
        EditGoodsActivity editor = Screens.open(EditGoodsActivity.class, new Intent().putExtra("goodsId", "1"));
        EditGoodsBinding binding = Screens.binding(editor);
        binding.plPreview.addPicture("http://img/a.png");
        binding.plCover.addPicture("http://img/d.png");
        assertTrue(Screens.tap(editor, editor.getString(R.string.business_save)));
        Screens.settle();
        // Per these assertions, plPreview fills goodsImgs and plCover fills goodsDetails.
        assertEquals(List.of(map("imgUrl", "http://img/a.png")), goods.get("goodsImgs"));
        assertEquals(List.of(map("imgUrl", "http://img/d.png")), goods.get("goodsDetails"));
    }

    /** When one of several detail pictures fails to upload, the others are still added and the failure is told. */
    @Test
    public void detailPicturesKeepTheUploadsThatWorked() throws Exception {
        File picked = File.createTempFile("detail", ".png");
        // Three bytes are enough for a file the upload handler can send.
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        StubServer.Endpoint upload = merchant.server.endpoint("fileUpload");
        AtomicInteger uploads = new AtomicInteger();
        merchant.server.on("fileUpload", request -> {
            // The first call passes to the original handler and every later call throws. Two files
            // therefore give one success and one failure.
            if (uploads.getAndIncrement() > 0) throw new IllegalStateException("down");
            return upload.handle(request);
        });
        try {
            EditGoodsActivity editor = Screens.open(EditGoodsActivity.class, new Intent());
            EditGoodsBinding binding = Screens.binding(editor);
            // Tapping "+" starts the picture picker, whose result is delivered below by hand.
            assertTrue(Screens.click(binding.plCover, "+"));
            shadowOf(editor).receiveResult(Screens.nextStarted(editor), Activity.RESULT_OK, new Intent()
                    .putParcelableArrayListExtra("pickerList", new ArrayList<>(List.of(Uri.fromFile(picked), Uri.fromFile(picked)))));
            Screens.settle();
            // One picture is kept from the two picked, and the failure shows the multi-upload
            // toast.
            assertEquals(1, binding.plCover.getPictureCount());
            assertEquals(editor.getString(R.string.business_multi_picture_upload_failure_tip), ShadowToast.getTextOfLatestToast());
        } finally {
            // The original handler goes back even if an assertion fails, so later tests upload
            // normally.
            merchant.server.on("fileUpload", upload);
        }
    }

    @Test
    public void editorRowsOpenTheDescriptionAndThePicturePicker() {
        EditGoodsActivity editor = Screens.open(EditGoodsActivity.class, new Intent().putExtra("goodsId", "1"));
        assertTrue(Screens.tap(editor, editor.getString(R.string.business_goods_details)));
        // The details row passes the current profiles text to the description editor.
        assertEquals("Fresh every day", String.valueOf(Screens.nextStarted(editor).getCharSequenceExtra(EditGoodsDescriptionActivity.EXTRA_CONTENT)));
        assertTrue(Screens.tap(editor, editor.getString(R.string.business_goods_thumbnail)));
        assertTrue(Screens.nextStarted(editor).getComponent().getClassName().endsWith("PicturePickerActivity"));
    }

    @Test
    public void descriptionEditorReturnsTheText() {
        EditGoodsDescriptionActivity editor = Screens.open(EditGoodsDescriptionActivity.class,
                new Intent().putExtra(EditGoodsDescriptionActivity.EXTRA_CONTENT, "Fresh"));
        EditGoodsDescriptionBinding binding = Screens.binding(editor);
        // The padding is there to show that the result is trimmed.
        binding.etIntroduction.setText("  Fresh every day  ");
        binding.getClickListener().onClick(null);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The returned text is trimmed to "Fresh every day" and comes back with RESULT_OK.
        assertEquals("Fresh every day", shadowOf(editor).getResultIntent().getStringExtra(EditGoodsDescriptionActivity.EXTRA_CONTENT));
    }

    /** A new goods can't be saved until each required field holds a value; the first empty or wrong one is named. */
    @Test
    public void saveNamesTheFirstMissingOrWrongField() {
        EditGoodsActivity activity = Screens.open(EditGoodsActivity.class, new Intent());
        EditGoodsBinding binding = Screens.binding(activity);
        // Each step fills only the field the previous message named, which pins the order in which
        // save checks them.
        assertSaveSays(activity, binding, R.string.business_please_enter_the_name_of_the_goods);
        binding.etTitle.setText("Noodles");
        assertSaveSays(activity, binding, R.string.business_please_fill_in_the_remark_of_the_goods);
        binding.etQuantity.setText("Hand-pulled");
        assertSaveSays(activity, binding, R.string.business_please_fill_in_the_description_of_the_goods);
        binding.tvRemark.setText("Fresh every day");
        assertSaveSays(activity, binding, R.string.business_please_select_goods_type);
        binding.setGoods(new GoodsCategory("1", "Food"));
        assertSaveSays(activity, binding, R.string.business_please_enter_price);
        binding.etPrice.setText("0");
        // A price of 0 is rejected as incorrect rather than as missing.
        assertSaveSays(activity, binding, R.string.business_please_enter_correct_price);
        binding.etPrice.setText("12.50");
        binding.etSubtitle.setText("abc");
        // A non-numeric value in etSubtitle gives the same incorrect-price message, so it is
        // checked as a price too.
        assertSaveSays(activity, binding, R.string.business_please_enter_correct_price);
        binding.etSubtitle.setText("15");
        assertSaveSays(activity, binding, R.string.business_please_select_sale_type);
        binding.setTitle("ONLINE");
        // With everything else filled, a missing thumbnail is the last check reached.
        assertSaveSays(activity, binding, R.string.business_please_upload_product_thumbnails);
    }

    /** The audit needs a stock above nought; the server refuses goods it doesn't hold. */
    @Test
    public void examineNeedsAStockAndKnownGoods() {
        // Goods id 9 is not in the shop, so the server call must fail.
        ExamineGoodsActivity examine = Screens.open(ExamineGoodsActivity.class, new Intent().putExtra("goodsId", "9"));
        ActivityExamineGoodsBinding binding = Screens.binding(examine);
        binding.etStockCount.setText("0");
        binding.getSubmitListener().onClick(null);
        // A stock of 0 is refused on the screen without a request, so no settle is needed.
        assertEquals(examine.getString(R.string.business_please_set_up_stock_count), ShadowToast.getTextOfLatestToast());
        binding.etStockCount.setText("5");
        binding.getSubmitListener().onClick(null);
        Screens.settle();
        // With stock 5 the request goes out, and the server's error text shows as the toast.
        assertEquals("No such goods", ShadowToast.getTextOfLatestToast());
    }

    private static void assertSaveSays(Activity activity, EditGoodsBinding binding, int message) {
        // Save runs through the binding's listener, and the newest toast has to carry the expected
        // message.
        binding.getClickListener().onClick(null);
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }
}
