/*
 * Shows a welfare item's page from activity_welfare_info and wires its back actions: the binding
 * gets the presenter built by createBackNavigation and a click listener that finishes this
 * activity.
 */
package com.telvira.zhuzhuwang.welfare.info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityWelfareInfoBinding;

/**
 * A welfare item's page, opened from the welfare list: its title bar goes back to the list.
 */
public class WelfareInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, makes it the content view and returns its binding in one step.
        ActivityWelfareInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welfare_info);
        binding.setPresenter(createBackNavigation());
        binding.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
