/*
 * Comment-reply dialog that sits full width at the bottom of the screen, with one text field and a
 * send view. The text field takes focus in onCreate, and its focus listener then forces the soft
 * keyboard visible. Pressing send with empty text shows a toast; otherwise the text goes to the
 * listener, and the dialog does not dismiss itself.
 */
package com.telvira.zhuzhuwang.business.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ReplyDialogBinding;

/**
 * Description:回复评论弹窗
 */
public class ReplyDialog extends Dialog {

    /**
     * May be null, in which case non-empty text is dropped silently when send is pressed.
     */
    private ReplySubmitListener submitListener;
    private ReplyDialogBinding binding;

    public ReplyDialog(@NonNull Context context, ReplySubmitListener submitListener) {
        super(context, AppResources.StyleRes.BusinessDialogReplyTheme);
        this.submitListener = submitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the width and gravity are set on the window in
        // onAttachedToWindow instead.
        binding = DataBindingUtil.inflate(getLayoutInflater(), AppResources.LayoutRes.business_dialog_reply, null, false);
        setContentView(binding.getRoot());
        // The focus listener is registered first so the requestFocus at the end of
        // setupSubmitListener already triggers it.
        setupFocusListener();
        setupSubmitListener();
    }

    private void setupFocusListener() {
        binding.replyEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Window window = ReplyDialog.this.getWindow();
                if (hasFocus && window != null) {
                    // Keeps the keyboard up while the field has focus; losing focus does not
                    // change the mode back.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
    }


    private void setupSubmitListener() {
        binding.sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so text made only of spaces counts as non-empty and is
                // submitted.
                String content = binding.replyEditText.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ProviderBase.showToast(AppResources.StringRes.business_comment_reply_content_tips);
                } else {
                    if (submitListener != null) {
                        submitListener.onSubmit(content);
                    }
                }
            }
        });
        binding.replyEditText.requestFocus();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the window to the bottom edge and stretches it to the screen width, as the
            // dialog's own layout was inflated without these rules.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public interface ReplySubmitListener {
        void onSubmit(String content);
    }
}
