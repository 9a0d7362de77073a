/*
 * Shows the mall as a standalone screen by placing one MallFragment into the flContent container.
 * The fragment gets EXTRA_EXPORTED set to true, which makes it show its header image and start
 * refreshing without waiting for tab visibility.
 */
package com.telvira.zhuzhuwang.mall;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityMallBinding;

/**
 * @MethodBelong 商城
 */
 
public class MallActivity extends BaseActivity {

    private ActivityMallBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall);
        // Added only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            addMallFragment();
        }
    }

    private void addMallFragment() {
        MallFragment fragment = new MallFragment();
        Bundle args = new Bundle();
        args.putBoolean(MallFragment.EXTRA_EXPORTED, true);
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.flContent, fragment);
        transaction.commit();
    }
}
