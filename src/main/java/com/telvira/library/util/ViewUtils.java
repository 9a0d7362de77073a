package com.telvira.library.util;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Small settings of views that bindings and screens apply.
 */
public class ViewUtils {

    /** Readies an edit field for typing (see {@link EditTextUtils#setup}). */
    public static void setFocusable(EditText editText, boolean showKeyboard) {
        EditTextUtils.setup(editText, showKeyboard);
    }

    /** Draws the text in bold, or plain again. */
    public static void setTextFlag(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }
}
