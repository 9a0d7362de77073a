/*
 * Shows the announcement layout as a window whose width is set once it is attached to the window:
 * 80 percent of the width read from BasicApp.screenWidth, capped at 800 pixels.
 */
package com.telvira.zhuzhuwang.announcement;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.BasePresenter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.basic.BasicApp;
import com.telvira.zhuzhuwang.databinding.AnnouncementBinding;

public class AnnouncementActivity extends BaseMvpActivity<BasePresenter> {
    private AnnouncementBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announcement);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 窗口宽度取屏幕宽度的80%
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // For a 1080-pixel screen this gives 864, which the cap below reduces to 800; a
            // 720-pixel screen gives 576, which is kept.
            layoutParams.width = (int) (BasicApp.screenWidth * 0.8);
            // 判断动态设置后的宽度是否大于最大值
            if (layoutParams.width > 800) {
                layoutParams.width = 800;
            }
            // The changed attributes only take effect once they are written back to the window.
            window.setAttributes(layoutParams);
        }
    }
}
