/*
 * Hosts the goods list as four tabs over a ViewPager, plus a button that opens EditGoodsActivity.
 * When the editor returns RESULT_OK, only the tab in view is asked to reload through
 * GoodsPagerAdapter.refreshCurrent, so the change shows without leaving the screen.
 */
package com.telvira.zhuzhuwang.business.goods;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.GoodsListBinding;
import com.telvira.zhuzhuwang.business.goods.edit.EditGoodsActivity;

public class GoodsListActivity extends BaseActivity<Contract.Presenter> {
    private static final int REQUEST_EDIT_GOODS = 1;

    private GoodsListBinding binding;
    private GoodsPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_goods_list);
        binding.setToolbarModel(createBackNavigation());
        setupPager();
        setupAddButton();
    }

    private void setupPager() {
        pagerAdapter = new GoodsPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // The two listeners keep tab and page in step both ways: picking a tab moves the pager,
        // and swiping the pager selects the tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    private void setupAddButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsListActivity.this, EditGoodsActivity.class);
                // The editor is started for a result so that onActivityResult can tell when it
                // finished with RESULT_OK.
                startActivityForResult(intent, REQUEST_EDIT_GOODS);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result for this request, such as a cancelled edit, leaves the list as it is,
        // and other request codes go to the base class.
        if (requestCode == REQUEST_EDIT_GOODS) {
            if (resultCode == RESULT_OK) {
                pagerAdapter.refreshCurrent();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
