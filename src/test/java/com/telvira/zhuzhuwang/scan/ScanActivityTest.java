/*
 * Tests the scanner's handling of album pictures and of a refused camera. The picture helper draws
 * a QR code, or a blank image when the code is null, into a temporary PNG file. The pick helper
 * delivers that file as the album picker's result, so the scanner decodes it as it would a user's
 * choice. The tests then read the screen started next, the latest toast or the latest dialog, and
 * whether the scanner finishes.
 */
package com.telvira.zhuzhuwang.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telvira.zhuzhuwang.Screens;
import com.telvira.zhuzhuwang.index.store.info.StoreInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stubs.server.StubServer;

/**
 * The scanner: a store's code picked from the album opens that store; a refused camera closes the
 * scanner after its message, and a picture without a code only says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /** Picks the picture in the scanner's album, as the picker hands it back. */
    private static void pick(ScanActivity scan, File picture) {
        assertTrue(Screens.click(scan, "相册"));
        // The for-result record is kept because receiveResult needs its intent to route the answer
        // back to the request that started the picker.
        ShadowActivity.IntentForResult picker = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).getNextStartedActivity(); // the picker, so that the next screen started is the store's
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(picture));
        // The picked Uri goes under "pickerList" as a parcelable list, the same shape the picker
        // hands back.
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("pickerList", picked));
        Screens.settle();
    }

    private static File picture(String code) throws Exception {
        // The image is 300 by 300 pixels, the same size as the requested code, so every module of
        // the matrix lands on a pixel.
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // A null code gives an empty BitMatrix, in which every bit is false, so the picture is
        // plain white and has no code to find.
        BitMatrix matrix = code == null ? new BitMatrix(300) : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set bits are drawn black and clear bits white, which is what a QR decoder
                // expects.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // createTempFile gives each picture its own file, so tests do not read each other's
        // pictures.
        File file = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void aStoresCodeFromTheAlbumOpensTheStore() throws Exception {
        ScanActivity scan = Screens.open(ScanActivity.class, new Intent());
        // The link is built on the server's own base URL with id=2, so the scanner recognises it
        // as a store link and passes "2" on as storeId.
        pick(scan, picture(StubServer.shared().baseUrl() + "shop.action?id=2"));
        Intent store = Screens.nextStarted(scan);
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2", store.getStringExtra("storeId"));
        // After starting the store's screen, the scanner closes itself.
        assertTrue(scan.isFinishing());
    }

    /** A code that is no link, such as a phone number's, names no store. */
    @Test
    public void aCodeThatIsNoLinkNamesNoStore() throws Exception {
        ScanActivity scan = Screens.open(ScanActivity.class, new Intent());
        pick(scan, picture("tel:10086"));
        // A screen is still started, but its intent carries no storeId.
        assertNull(Screens.nextStarted(scan).getStringExtra("storeId"));
    }

    @Test
    public void aRefusedCameraClosesTheScannerAfterItsMessage() {
        ScanActivity scan = Screens.open(ScanActivity.class, new Intent());
        // The scanner asks for the camera permission as soon as it opens, so the request is
        // already recorded here.
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        // The denial's message dialog is posted to the main looper, and idling runs it before the
        // dialog is read.
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.shown(dialog).contains("[无法识别该二维码]"));
        // Confirming the message is what ends the scanner, not the denial itself.
        assertTrue(Screens.click(dialog.getWindow().getDecorView(), scan.getString(com.telvira.resource.R.string.confirm)));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void aPictureWithoutACodeOnlySaysSo() throws Exception {
        ScanActivity scan = Screens.open(ScanActivity.class, new Intent());
        // The blank picture from picture(null) has no code, so decoding fails and a toast reports
        // it.
        pick(scan, picture(null));
        // the picture is decoded on another thread: up to ten seconds for its answer
        for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Screens.settle();
        }
        // This is the decoder's failure text as the app shows it.
        assertEquals("解码失败", ShadowToast.getTextOfLatestToast());
        // A failed decode leaves the scanner open for another try.
        assertFalse(scan.isFinishing());
    }
}
