/*
 * Shows a bottom-anchored dialog for picking how many of one goods to take, from 1 up to
 * goods.storage. The count lives only in quantity: the increase and decrease handlers move it by
 * one within those bounds, and showQuantity pushes it into the binding and the text field. Close
 * and cancel only dismiss the dialog; confirm dismisses it and then reports the goods id and
 * count.
 */
package com.telvira.zhuzhuwang.welfare.info;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogAddToCartBinding;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;

/**
 * Chooses how many of one goods to take (1 up to its storage) before it goes to the cart or is
 * bought at once. Confirm hands the goods id and the count to the listener.
 */
public class GoodsSpecDialog extends Dialog {

    private final GoodsBean goods;
    private DialogAddToCartBinding binding;
    private OnSpecSelectedListener listener;
    /**
     * Starts at 1; the last value, kept in bounds by the handlers, is what confirm reports.
     */
    private int quantity = 1;

    public GoodsSpecDialog(Context context, GoodsBean goods) {
        super(context, R.style.DialogTransparentTheme_Bottom);
        this.goods = goods;
    }

    public GoodsSpecDialog setOnSpecSelectedListener(OnSpecSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The binding's views exist only from here on, so showQuantity
        // must not run before onCreate.
        binding = DialogAddToCartBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.setGoodsBean(goods);
        showQuantity();
        binding.setOnIncreaseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with storage 3, the count goes 1, 2, 3 and further taps do nothing;
                // with storage 1 or less, it never leaves 1.
                if (quantity < goods.storage) {
                    quantity++;
                    showQuantity();
                }
            }
        });
        binding.setOnDecreaseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quantity > 1) {
                    quantity--;
                    showQuantity();
                }
            }
        });
        // Close and cancel share one listener, and neither of them calls the selection listener.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        binding.setOnCloseClickListener(close);
        binding.setOnCancelClickListener(close);
        binding.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first and then the listener runs; without a listener, confirm
                // only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onSpecSelected(goods.goodsId, quantity);
                }
            }
        });
    }

    private void showQuantity() {
        binding.setQuantity(quantity);
        binding.etQuantity.setText(String.valueOf(quantity));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Set on attach, when the window exists, to pin the dialog to the bottom edge at full
            // screen width.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public interface OnSpecSelectedListener {
        void onSpecSelected(String goodsId, int count);
    }
}
