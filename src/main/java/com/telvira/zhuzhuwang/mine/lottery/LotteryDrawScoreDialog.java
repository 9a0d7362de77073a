/*
 * Shows a points score string in a dialog at 80% of screen width, with a close button that only
 * dismisses it. The record screen opens it with ShopPoints.points after a points draw record
 * loads.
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
import com.telvira.zhuzhuwang.databinding.DialogLotteryDrawScoreBinding;

public class LotteryDrawScoreDialog extends Dialog {

    private DialogLotteryDrawScoreBinding binding;
    private String score;

    public LotteryDrawScoreDialog(Context context, String score) {
        super(context, R.style.DialogTransparentTheme);

        // Kept until onCreate, which binds it after setting the close listener.
        this.score = score;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lottery_draw_score, null, false);
        setContentView(binding.getRoot());

        initCloseButton();

        binding.setScore(score);
    }

    private void initCloseButton() {
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            // For example, a ProviderBase.screenWidth of 720 gives a width of 576.
            attr.width = (int) (ProviderBase.screenWidth * 0.8f);
            window.setAttributes(attr);
        }
    }
}
