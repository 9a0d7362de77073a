/*
 * Turns a string into a 512 by 512 QR code bitmap with a logo drawn in its middle. ZXing's
 * MultiFormatWriter encodes the string, the resulting bit matrix is copied into black and white
 * pixels, and the logo is painted over the centre. A null string, or one the writer rejects with
 * IllegalArgumentException, gives null instead of a bitmap.
 */
package com.telvira.zhuzhuwang.business.gathering;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QrCodeUtil {
    public static Bitmap createQrCode(String url, Drawable logo) throws WriterException {
        return encodeQrCode(url, logo, 512, 512);
    }

    private static Bitmap encodeQrCode(String url, Drawable logo, int width, int height) throws WriterException {
        if (url == null) {
            return null;
        }

        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // A character set hint is added only when some character is above 0xFF; otherwise no hint
        // is passed.
        String encoding = needsUtf8Encoding(url);
        if (encoding != null) {
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        // A margin of 1 leaves a one-module quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 1);

        BitMatrix result;
        try {
            result = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }

        int resultWidth = result.getWidth();
        int resultHeight = result.getHeight();
        int[] pixels = new int[resultWidth * resultHeight];
        for (int y = 0; y < resultHeight; y++) {
            // Pixels are stored row by row: at width 512, the pixel at x = 3, y = 2 lands at index
            // 2 * 512 + 3 = 1027.
            int offset = y * resultWidth;
            for (int x = 0; x < resultWidth; x++) {
                pixels[x + offset] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, resultWidth, 0, 0, resultWidth, resultHeight);

        // draw the logo centred, one sixth of the code's size
        Canvas canvas = new Canvas(bitmap);
        // At 512 pixels the logo is 512 / 6 = 85 wide, with left = 256 - 42 = 214, so it spans 214
        // to 299 on each axis.
        int logoWidth = bitmap.getWidth() / 6;
        int logoHeight = bitmap.getHeight() / 6;
        int logoLeft = bitmap.getWidth() / 2 - logoWidth / 2;
        int logoTop = bitmap.getHeight() / 2 - logoHeight / 2;
        logo.setBounds(logoLeft, logoTop, logoLeft + logoWidth, logoTop + logoHeight);
        logo.draw(canvas);

        return bitmap;
    }


    private static String needsUtf8Encoding(CharSequence contents) {
        for (int i = 0; i < contents.length(); i++) {
            // For example, é (0xE9) stays within the limit, while 中 (0x4E2D) makes this return
            // UTF-8.
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }
}
