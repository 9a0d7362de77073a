/*
 * Readies an edit field for typing: it makes the field focusable, requests focus, moves the cursor
 * to the end and optionally asks for the soft keyboard afterwards.
 */
package com.telvira.library.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Readies the field of an edit screen: focused, the cursor at the end and, when asked, the soft
 * keyboard open.
 */
public class EditTextUtils {

    public static void setup(final EditText editText, boolean showKeyboard) {
        // Both focusable flags are set so that requestFocus can succeed for a field that was not
        // focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        if (showKeyboard) {
            // Posted so the keyboard request runs on a later pass of the view's message queue,
            // after the focus request above has been handled.
            editText.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager manager = (InputMethodManager) editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService can return null, and then no keyboard is requested.
                    if (manager != null) {
                        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            });
        }
    }
}
