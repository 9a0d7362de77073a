/*
 * Opens the position picker with an intent, then drives its nearby-place list and address dialog
 * through Robolectric. It checks the saved address and coordinates in the result intent, and the
 * result code left when location permission is refused.
 */
package com.telvira.library.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.telvira.library.position.databinding.PositionActivityBinding;
import com.telvira.library.position.model.bean.PositionInfoBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The map position picker, opened as the merchant's store info opens it, with its address dialog. */
@RunWith(RobolectricTestRunner.class)
public class PositionActivityTest {

    /**
     * The root of the returned binding's context is the activity itself, which the tests cast back
     * to.
     */
    private static PositionActivityBinding open(Intent intent) {
        Activity activity = Screens.open(PositionActivity.class, intent);
        return Screens.binding(activity);
    }

    @Test
    public void picksANearbyPlaceAndReturnsTheEditedAddress() {
        PositionInfoBean store = new PositionInfoBean();
        // The coordinates go in as strings, and the screen is expected to show them with six
        // decimals, as in 31.220000.
        store.setLatitude("31.22");
        store.setLongitude("121.48");
        PositionActivityBinding binding = open(new Intent().putExtra("positionInfo", store));
        Activity activity = (Activity) binding.getRoot().getContext();
        assertTrue(Screens.shown(activity), Screens.shown(activity).contains("[31.220000, 121.480000]"));

        // Clicking the first nearby place opens the address dialog, and settle lets it appear
        // before it is looked up.
        binding.recyclerViewAddress.getChildAt(0).performClick();
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.editAddress);
        // A blank address is refused with a toast, and the dialog stays open so it can be edited.
        address.setText(" ");
        Screens.click(dialog.getWindow().getDecorView(), activity.getString(R.string.position_save));
        assertEquals(activity.getString(R.string.position_please_enter_the_address_details), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        address.setText("1 Huaihai Road");
        Screens.click(dialog.getWindow().getDecorView(), activity.getString(R.string.position_save));

        // The result intent carries the typed address and the starting coordinates, parsed to
        // doubles within 1e-6.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PositionInfoBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("positionInfo");
        assertEquals("1 Huaihai Road", chosen.address);
        assertEquals(31.22, chosen.latitude, 1e-6);
        assertEquals(121.48, chosen.longitude, 1e-6);
    }

    @Test
    public void closesWithCodeOneWhenLocationIsRefused() {
        Activity activity = (Activity) open(new Intent()).getRoot().getContext();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first permission is marked denied, and the others stay 0, which is
        // PERMISSION_GRANTED.
        int[] refused = new int[request.requestedPermissions.length];
        refused[0] = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        // A refusal finishes the screen with result code 1 rather than RESULT_OK or
        // RESULT_CANCELED.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
