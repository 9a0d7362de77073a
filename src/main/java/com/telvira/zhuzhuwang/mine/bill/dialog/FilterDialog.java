/*
 * Bottom-anchored dialog with four options that report to an OnFilterActionListener. The layout is
 * inflated in onCreate, which also sets each option's handler. The first three options call
 * onConfirm, onClear or onSelectDate and then dismiss; the fourth only dismisses. On attach to a
 * window, the dialog is widened to ProviderBase.screenWidth and placed at the bottom.
 */
package com.telvira.zhuzhuwang.mine.bill.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogConsumptionFilterBinding;

public class FilterDialog extends Dialog {

    private OnFilterActionListener listener;
    private DialogConsumptionFilterBinding binding;

    public FilterDialog(@NonNull Context context, OnFilterActionListener listener) {
        // The listener is stored without a null check and is called by the first three options, so
        // it must be non-null.
        super(context, R.style.DialogTransparentTheme_Bottom);
        this.listener = listener;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_consumption_filter, null, false);
        setContentView(binding.getRoot());

        bindClickListeners();
    }

    private void bindClickListeners() {
        // Each handler calls the listener before dismiss, while the dialog is still showing.
        binding.setOnOption1Click(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onConfirm();
                dismiss();
            }
        });

        binding.setOnOption2Click(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onClear();
                dismiss();
            }
        });

        binding.setOnOption3Click(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onSelectDate();
                dismiss();
            }
        });

        binding.setOnOption4Click(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window win = getWindow();

        // getWindow can return null; then width and gravity stay as the theme sets them.
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            win.setAttributes(params);
        }
    }

    public interface OnFilterActionListener {

        void onConfirm();

        void onClear();

        void onSelectDate();
    }
}
