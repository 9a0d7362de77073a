/*
 * Binding adapter that, when cursorAtEnd is true, moves an edit field's cursor to the end of its
 * current text; false leaves the cursor alone.
 */
package com.telvira.library.binding;

import android.widget.EditText;

/**
 * Binding helpers of edit fields.
 */
public class EditTextAdapters {

    /** Puts the cursor after the text that the binding has just set, so typing continues it. */
    public static void setAttribute(EditText editText, boolean cursorAtEnd) {
        if (cursorAtEnd) {
            editText.setSelection(editText.length());
        }
    }
}
