/*
 * Edits one cart item's quantity in a centred dialog. setGoods loads the name and count, and show
 * binds them into the layout. The plus and minus buttons step the typed number within 1 to 999,
 * and confirm passes the field's trimmed text to the listener, then dismisses. Each show binds
 * again from the latest setGoods, so one instance serves any item.
 */
package com.telvira.zhuzhuwang.cart;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;
import com.telvira.zhuzhuwang.databinding.DialogEditGoodsQuantityBinding;

class CartQuantityDialog extends Dialog {

    private DialogEditGoodsQuantityBinding binding;
    private OnQuantityConfirmedListener listener;
    private String goodsName;
    /**
     * Holds the last count parsed or set. It is 1 until setGoods runs.
     */
    private int quantity = 1;

    CartQuantityDialog(@NonNull Context context) {
        super(context, R.style.DialogTransparentTheme);
    }

    public CartQuantityDialog setGoods(CartGoodsItemBean itemBean) {
        this.goodsName = itemBean.goodsName;
        // Integer.valueOf throws NumberFormatException if goodsNum is not a whole number. The
        // result is unboxed into the int.
        this.quantity = Integer.valueOf(itemBean.goodsNum);
        return this;
    }

    public CartQuantityDialog setListener(OnQuantityConfirmedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_edit_goods_quantity, null, false);
        setContentView(binding.getRoot());
        // onCreate runs during the first show, so data is bound before the buttons are wired.
        bindData();
        setupIncreaseButton();
        setupDecreaseButton();
        setupCloseButton();
        setupConfirmButton();
    }

    @Override
    public void show() {
        super.show();
        // Binding again after super.show lets a reused dialog pick up the goods set since its last
        // show.
        bindData();
    }

    private void bindData() {
        binding.setGoodsName(goodsName);
        binding.quantityEdit.setText(String.valueOf(quantity));
        binding.quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field becomes "0". The setText calls the watcher again, but "0" has
                // length 1, so neither branch fires a second time.
                if (s.length() == 0) {
                    binding.quantityEdit.setText("0");
                    quantity = 0;
                    // The cursor moves to the end because setText puts it back at the start.
                    binding.quantityEdit.setSelection(binding.quantityEdit.getText().length());
                } else if (s.length() > 1 && s.toString().startsWith("0")) {
                    binding.quantityEdit.setText(s.toString().replaceFirst("^0*", ""));
                    binding.quantityEdit.setSelection(binding.quantityEdit.getText().length());
                }
            }
        });
    }

    private void setupIncreaseButton() {
        binding.setOnIncreaseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.quantityEdit.getText().toString()
                        .trim();
                // Reads the field rather than quantity, so typed values count. The count is capped
                // at 999: 998 goes to 999, and at 999 nothing changes.
                quantity = Integer.parseInt(num);
                if (quantity < 999) {
                    quantity = quantity + 1;
                    binding.quantityEdit.setText(String.valueOf(quantity));
                    binding.quantityEdit.setSelection(binding.quantityEdit.getText().length());
                }
            }
        });
    }

    private void setupDecreaseButton() {
        binding.setOnDecreaseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.quantityEdit.getText().toString()
                        .trim();
                quantity = Integer.parseInt(num);
                // The count never steps below 1, but a typed 0 stays as it is when minus is
                // pressed.
                if (quantity > 1) {
                    quantity = quantity - 1;
                    binding.quantityEdit.setText(String.valueOf(quantity));
                    binding.quantityEdit.setSelection(binding.quantityEdit.getText().length());
                }
            }
        });
    }

    private void setupCloseButton() {
        binding.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.quantityEdit.clearFocus();
                dismiss();
            }
        });
    }

    private void setupConfirmButton() {
        binding.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the trimmed text, not the quantity field. setListener must have run before
                // confirm is pressed.
                CartQuantityDialog.this.
                        listener.onConfirmed(binding.quantityEdit.getText().toString().trim());
                binding.quantityEdit.clearFocus();
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            // Sets the width to 70% of the screen width, cast to int. For example, 1080 gives 756.
            lp.width = (int) (ProviderBase.screenWidth * 0.7f);
            window.setAttributes(lp);
        }
    }

    interface OnQuantityConfirmedListener {
        void onConfirmed(String quantity);
    }
}
