/*
 * Shows a bottom-anchored dialog with two option buttons and a cancel button. Each option button
 * dismisses the dialog and then calls the matching method of the listener given to the
 * constructor. Cancel only dismisses.
 */
package com.telvira.zhuzhuwang.business.goods.edit;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.SaleTypeDialogBinding;

class SaleTypeDialog extends Dialog {
    private SaleTypeDialogBinding binding;
    /**
     * Required: unlike GoodsTypeDialog there is no null check, so a null listener throws as soon
     * as either option button is clicked.
     */
    private SaleTypeListener listener;


    SaleTypeDialog(Context context, SaleTypeListener listener) {
        super(context, R.style.DialogTransparentTheme_Bottom);
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.business_dialog_sale_type, null, false);
        setContentView(binding.getRoot());
        initFirstButton();
        initSecondButton();
        initCancelButton();
    }


    private void initFirstButton() {
        // The first option is wired to the binding's confirm click listener.
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback lets the listener open other UI without this
                // dialog still on screen.
                dismiss();
                listener.onFirstOption();
            }
        });
    }


    private void initSecondButton() {
        // The second option is wired to the binding's delete click listener.
        binding.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onSecondOption();
            }
        });
    }


    private void initCancelButton() {
        binding.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        // Same full-width, bottom-anchored setup as GoodsTypeDialog, applied once the window is
        // attached.
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ProviderBase.screenWidth;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }


    /**
     * Only the two option buttons call back; cancelling the dialog reports nothing.
     */
    interface SaleTypeListener {
        void onFirstOption();

        void onSecondOption();
    }
}
