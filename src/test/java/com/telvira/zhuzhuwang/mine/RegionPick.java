/*
 * Picks the first province, city and district in the region picker dialog that the address form
 * opened last, and confirms.
 */
package com.telvira.zhuzhuwang.mine;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.Screens;

import org.robolectric.shadows.ShadowDialog;

/** What a user does in the region picker that an address form opened: the first province, city and district, then confirm. */
public final class RegionPick {
    private RegionPick() {
    }

    public static void firstOfEach() {
        Screens.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int level : new int[]{R.id.recyclerViewProvince, R.id.recyclerViewCity, R.id.recyclerViewDistrict}) {
            ((RecyclerView) dialog.findViewById(level)).getChildAt(0).performClick();
            Screens.settle();
        }
        ViewGroup buttons = (ViewGroup) dialog.findViewById(R.id.regionView).getParent();
        // The confirm is the second child of the buttons row, or the second child of its first
        // child when that row is nested one level deeper.
        View confirm = buttons.getChildAt(1) instanceof TextView ? buttons.getChildAt(1) : ((ViewGroup) buttons.getChildAt(0)).getChildAt(1);
        confirm.performClick();
    }
}
