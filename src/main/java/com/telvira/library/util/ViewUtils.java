/*
 * Toggles synthetic bold on a TextView's paint; invalidate is needed because changing the paint
 * alone doesn't redraw the view.
 */
package com.telvira.library.util;

import android.widget.TextView;

/**
 * Small settings of views that bindings and screens apply.
 */
public class ViewUtils {

    /** Draws the text in bold, or plain again. */
    public static void setTextFlag(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }
}
