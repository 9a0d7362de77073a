package com.telvira.library.util;

import android.widget.TextView;

/**
 * Small view helpers used by bindings.
 */
public class ViewUtils {

    /**
     * Draws the text of the view bold (through its paint), or plain again.
     */
    public static void setTextFlag(TextView view, boolean bold) {
        view.getPaint().setFakeBoldText(bold);
        view.invalidate();
    }
}
