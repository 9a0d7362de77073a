/*
 * Lists coming-soon shops for a region in a paged grid with an indicator. onCreate builds the
 * presenter, gives it the region id from the intent and then asks it to load stores; the result
 * arrives in showStores, which fills the pager.
 */
package com.telvira.zhuzhuwang.join;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.JoinUsBinding;
import com.telvira.zhuzhuwang.join.shop.ShopListResponse;

/**
 * 加盟入驻
 **/

public class JoinUsActivity extends BaseActivity<JoinUsContract.View2> implements JoinUsContract.Presenter {
    public static final String KEY_REGION_ID = "regionId";

    private JoinUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_join_us);
        new JoinUsPresenter(this);
        // Must precede loadStores, which reads the region id; a missing extra sends a null id to
        // the request.
        presenter.setRegionId(getIntent().getStringExtra(KEY_REGION_ID));

        initBackButton();
        presenter.loadStores();
    }

    // 返回操作
    private void initBackButton() {
        binding.setJoinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showStores(ShopListResponse shops) {
        // The binding's visible flag is set only for a non-null, non-empty list, while the adapter
        // is still attached when it is empty.
        binding.setVisible(shops.shops != null && !shops.shops.isEmpty());
        JoinUsStorePagerAdapter adapter = new JoinUsStorePagerAdapter(this, shops);
        binding.gridPager.setAdapter(adapter);
        binding.indicator.setupWithViewPager(binding.gridPager);
    }
}
