/*
 * Checks the input validators and a decimal sum with fixed inputs, the PermissionHelper callback
 * order across a denial, a grant and an already-held permission, and Base64Codec decoding of text
 * with a line break or without padding.
 */
package com.telvira.library.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import com.telvira.library.resource.codec.Base64Codec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The input rules of the account screens, the permission flow of the screens that locate or scan, and the upload codec. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilRulesTest {

    @Test
    public void inputRules() {
        // An 11-digit number passes and a 10-digit one fails. An 11-digit number that starts with
        // 2 is reported as not a mobile number.
        assertFalse(StringUtils.isInvalidMobile("13800138000"));
        assertTrue(StringUtils.isInvalidMobile("1380013800"));
        assertTrue(StringUtils.isNotMobile("23800138000"));
        assertTrue(StringUtils.isInvalidPhone(null));
        // A six-character password passes. Five characters, or a space inside, fail.
        assertFalse(StringUtils.isInvalidPassword("abc123"));
        assertTrue(StringUtils.isInvalidPassword("abc12"));
        assertTrue(StringUtils.isInvalidPassword("abc 123"));
        assertFalse(StringUtils.isInvalidIdCard("11010519491231002X"));
        assertTrue(StringUtils.isInvalidIdCard("1101051949123100"));
        // Two nulls count as the same value.
        assertFalse(StringUtils.isDifferent(null, null));
        assertTrue(StringUtils.isDifferent("abc123", "abc124"));
        assertTrue(StringUtils.isEmpty(""));
        // add2 returns the sum as a string, here "12".
        assertEquals("12", DecimalMath.add2("5", "7"));
    }

    @Test
    public void permissionsGrantedDeniedOrAskable() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        // Each callback records a word, so the final list shows both which callbacks ran and in
        // what order.
        PermissionHelper.Callback callback = new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                heard.add("granted");
            }

            @Override
            public void onDenied(String... permissions) {
                heard.add("askable " + permissions.length);
            }

            @Override
            public void onPermanentlyDenied() {
                heard.add("denied");
            }
        };
        String[] asked = {Manifest.permission.CAMERA};

        PermissionHelper.with(activity).setCallback(callback).request(asked);
        // The first result carries PERMISSION_DENIED and the second PERMISSION_GRANTED, each with
        // the same request code.
        PermissionHelper.onRequestPermissionsResult(activity, 0x5a1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        PermissionHelper.with(activity).setCallback(callback).request(asked);
        PermissionHelper.onRequestPermissionsResult(activity, 0x5a1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // With the permission already held, this last request reports granted without any result
        // call.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionHelper.with(activity).callback(callback).request(asked);

        assertEquals("[denied, granted, granted]", heard.toString());
    }

    @Test
    public void base64DecodesTextWithLineBreaksOrWithoutPadding() {
        // The line break is skipped and the final group has no padding, yet decoding still
        // succeeds.
        assertEquals("ABCAB", new String(Base64Codec.decode("QUJD\nQUI".toCharArray())));
        assertEquals("AB", new String(Base64Codec.decode("QUI=".toCharArray())));
    }
}
