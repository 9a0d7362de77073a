/*
 * Shows a lottery draw result (a ShopPoints) at 80% of screen width; LotteryDrawDialog opens it
 * once a draw result arrives. The store button reports the result's shopId through the
 * DrawCallback and leaves the dialog open. The close button reports onDrawAgain and then closes.
 * With a null callback, both buttons only do their local part.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogLotteryDrawResultBinding;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;

class LotteryDrawResultDialog extends Dialog {

    private DialogLotteryDrawResultBinding binding;
    private LotteryDrawDialog.DrawCallback callback;
    private ShopPoints shopPoints;

    LotteryDrawResultDialog(Context context, ShopPoints result, LotteryDrawDialog.DrawCallback callback) {
        super(context, R.style.DialogTransparentTheme);

        this.shopPoints = result;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lottery_draw_result, null, false);
        setContentView(binding.getRoot());

        initPrizeButton();
        initCloseButton();

        // Bound after the listeners are set; the store button reads the result back from the
        // binding, not from the field.
        binding.setResult(shopPoints);
    }

    private void initPrizeButton() {
        binding.setStoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The dialog stays open here; the record screen responds by opening the store
                    // page.
                    callback.onPrizeSelected(binding.getResult().shopId);
                }
            }
        });
    }

    private void initCloseButton() {
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Called before dismiss; on the record screen this reloads the record list.
                    callback.onDrawAgain();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Same width rule as the other lottery dialogs: 80% of ProviderBase.screenWidth.
            attr.width = (int) (ProviderBase.screenWidth * 0.8f);
            window.setAttributes(attr);
        }
    }
}
