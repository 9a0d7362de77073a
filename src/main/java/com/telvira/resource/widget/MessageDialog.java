/*
 * Builds a message dialog in steps. The with* methods store a title, a message, and text plus a
 * listener for each of two buttons, and return the dialog for chaining. onCreate later inflates a
 * data-binding layout and copies those fields into it once, so the with* calls must come before
 * the dialog is first created; later calls do not reach a dialog that is already built. Each
 * button dismisses the dialog and then calls the caller's listener, if one is set. When attached,
 * the window width is set from the shared screen width.
 */
package com.telvira.resource.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.R;
import com.telvira.resource.binding.AlertDialogBinding;

/**
 * <pre>
 * <p/>
 * Description:  消息框
 * <p/>
 * </pre>
 */
public class MessageDialog extends Dialog {
    private String title;
    private String message;
    private String positiveText;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;

    private AlertDialogBinding binding;

    public MessageDialog(Context context) {
        // Uses the transparent dialog style from the resource module.
        super(context, R.style.DialogTransparentTheme);
    }

    public MessageDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog withTitle(int res) {
        // The resource overloads resolve the string right away through the dialog's context.
        this.title = getContext().getString(res);
        return this;
    }

    public MessageDialog withMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog withMessage(int res) {
        this.message = getContext().getString(res);
        return this;
    }

    /**
     * A null listener is allowed; the button still dismisses the dialog.
     */
    public MessageDialog withPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public MessageDialog withPositiveButton(int res, View.OnClickListener listener) {
        this.positiveText = getContext().getString(res);
        this.positiveListener = listener;
        return this;
    }

    public MessageDialog withNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public MessageDialog withNegativeButton(int res, View.OnClickListener listener) {
        this.negativeText = getContext().getString(res);
        this.negativeListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, then installed as the whole content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_alert, null, false);
        setContentView(binding.getRoot());
        // Copies the values held at creation time; nothing pushes later changes to the binding.
        binding.setTitle(title);
        binding.setMessage(message);
        bindPositiveButton();
        bindNegativeButton();
    }

    private void bindPositiveButton() {
        binding.setPositiveText(positiveText);
        // The wrapper makes the button dismiss the dialog even when no caller listener was given.
        binding.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the caller's listener runs, so the listener gets
                // the click on a closing dialog.
                dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            }
        });
    }

    private void bindNegativeButton() {
        binding.setNegativeText(negativeText);
        binding.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the positive button: dismiss first, then the optional listener.
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        // getWindow may return null, so the width change is applied only when a window exists.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Width is 80% of ProviderBase.screenWidth as read at attach time, e.g. 1080 gives 864.
            // The height is left as the theme sets it.
            attributes.width = (int) (ProviderBase.screenWidth * 0.8);
            window.setAttributes(attributes);
        }
    }
}
