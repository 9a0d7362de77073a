/*
 * Shows a dropdown menu with gift record, rule and help options. The binding's listener dismisses
 * the popup first and then forwards the choice to the listener set through setListener, if there
 * is one. Outside touches and focus are enabled on the window.
 */
package com.telvira.zhuzhuwang.mine.sign;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvira.resource.util.DimenUtils;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.WindowSignMoreBinding;

public class SignMorePopup extends PopupWindow {

    private WindowSignMoreBinding binding;

    private Listener listener;

    SignMorePopup(Context context) {
        super(context);

        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(16777215));

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_sign_more, null, false);
        setContentView(binding.getRoot());

        // Each callback dismisses before forwarding, so a listener that opens a new screen or
        // dialog does so after the popup is gone.
        binding.setListener(new Listener() {
            @Override
            public void onGiftRecordClick() {
                dismiss();
                if (SignMorePopup.this.listener != null) {
                    SignMorePopup.this.listener.onGiftRecordClick();
                }
            }

            @Override
            public void onRuleClick() {
                dismiss();
                if (SignMorePopup.this.listener != null) {
                    SignMorePopup.this.listener.onRuleClick();
                }
            }

            @Override
            public void onHelpClick() {
                dismiss();
                if (SignMorePopup.this.listener != null) {
                    SignMorePopup.this.listener.onHelpClick();
                }
            }
        });

        // Fixed width of 136 dp, converted by DimenUtils; the height wraps the content.
        setWidth((int) DimenUtils.dpToPx(context, 136));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns this so the call can be chained before showAsDropDown; with a null listener,
     * choosing an option only dismisses the menu.
     */
    SignMorePopup setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void onGiftRecordClick();
        void onRuleClick();
        void onHelpClick();
    }
}
