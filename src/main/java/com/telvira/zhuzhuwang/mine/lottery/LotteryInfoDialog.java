/*
 * Shows a pop-up image from a PopWindowBean at 80% of screen width. Tapping the dialog's root
 * opens BannerWebActivity with the bean's title, url, picture and id as extras, then notifies the
 * Callback. With a null bean, no image or click action is bound.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogLotteryInfoBinding;
import com.telvira.zhuzhuwang.home.data.PopWindowBean;
import com.telvira.zhuzhuwang.index.web.BannerWebActivity;

/**
 * 信息弹窗
 */
public class LotteryInfoDialog extends BaseDialog {

    private final PopWindowBean bannerInfo;
    private DialogLotteryInfoBinding binding;
    /**
     * Set through setCallback. A tap calls it without a null check, so it must be set before the
     * dialog can be clicked.
     */
    private Callback callback;

    public LotteryInfoDialog(Context context, PopWindowBean bannerInfo) {
        super(context, R.style.DialogTransparentTheme);
        this.bannerInfo = bannerInfo;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lottery_info, null, false);
        setContentView(binding.getRoot());
        bindData();
    }

    private void bindData() {
        if (bannerInfo != null) {
            binding.setImageUrl(bannerInfo.popImg);
            binding.setRootClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extras use the keys title, url, pictureUrl and objId, taken from the
                    // bean's pop fields.
                    Intent intent = new Intent(getContext(),  BannerWebActivity.class);
                    intent.putExtra("title", bannerInfo.popTitle);
                    intent.putExtra("url", bannerInfo.popUrl);
                    intent.putExtra("pictureUrl", bannerInfo.popImg);
                    intent.putExtra("objId", bannerInfo.popId);
                    getContext().startActivity(intent);
                    // Runs after startActivity. The dialog does not dismiss itself, so the
                    // callback decides what happens to it.
                    callback.onInfoClick();
                }
            });
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Same rule as the other lottery dialogs: 80% of ProviderBase.screenWidth.
            attr.width = (int) (ProviderBase.screenWidth * 0.8f);
            window.setAttributes(attr);
        }
    }

    public interface Callback {
        void onInfoClick();
    }
}
