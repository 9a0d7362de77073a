/*
 * Sets up the screen for binding a third-party account: it inflates the data-bound layout, gives
 * it the title bar, creates the presenter with this view, and assigns a click listener to each of
 * the three areas.
 */
package com.telvira.zhuzhuwang.account.center.platform;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View.OnClickListener;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.BindPlatformBinding;

/**
 * 发起绑定第三方账号页面
 */
public class BindPlatformActivity extends BaseMvpActivity<BindPlatformContract.Presenter> implements BindPlatformContract.View {
    private BindPlatformBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup methods below run, since each of them stores a
        // listener on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_platform);
        binding.setTitleBar(getTitleBar());
        // Created once the layout is set; the new instance is not stored in this method.
        new BindPlatformPresenter(this);

        setupFirstClick();
        setupSecondClick();
        setupThirdClick();
    }

    /**
     * 设置第一块区域的点击事件。
     */
    private void setupFirstClick() {
        binding.setOnFirstClick(new OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
            }
        });
    }

    /**
     * 设置第二块区域的点击事件。
     */
    private void setupSecondClick() {
        binding.setOnSecondClick(new OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
            }
        });
    }

    /**
     * 设置第三块区域的点击事件。
     */
    private void setupThirdClick() {
        binding.setOnThirdClick(new OnClickListener() {

            @Override
            public void onClick(android.view.View v) {
            }
        });
    }
}
