/*
 * Hosts the two-tab order list for one store. It binds the title bar, wires two tab buttons to
 * switch the ViewPager, and builds an OrderPagerAdapter from the storeId extra. The title bar's
 * date icon goes through the pager adapter to open the date filter of the page currently shown.
 * Page changes are copied into the binding's pageIndex, which counts tabs from 1 while pager
 * positions count from 0.
 */
package com.telvira.zhuzhuwang.partner.store.order;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.OrderListActivityBinding;

public class OrderListActivity extends BaseActivity<Contract.Presenter> {

    /**
     * The activity finishes only when the intent carries no extras at all; a bundle without this
     * key yields a null storeId.
     */
    public static final String EXTRA_STORE_ID = "storeId";

    private OrderListActivityBinding binding;

    private OrderPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_order_list);
        binding.setOrderMember(createBackNavigation());
        initDateButton();
        initAllTab();
        initPendingTab();
        initViewPager();
    }

    private void initDateButton() {
        Drawable dateDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_date);
        binding.setMember(TitleBarConfig.fromIcon(dateDrawable).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the date picker of the visible page; the list reloads only once a
                // date is chosen there.
                pagerAdapter.refreshCurrentFragment();
            }
        }));
    }

    private void initAllTab() {
        binding.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false argument switches pages without the scroll animation.
                binding.viewPagerOrder.setCurrentItem(0, false);
            }
        });
    }

    private void initPendingTab() {
        binding.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPagerOrder.setCurrentItem(1, false);
            }
        });
    }

    private void initViewPager() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            String storeId = extras.getString(EXTRA_STORE_ID);
            pagerAdapter = new OrderPagerAdapter(storeId, getSupportFragmentManager());
            binding.viewPagerOrder.setAdapter(pagerAdapter);
            binding.viewPagerOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        // Pager position 0 maps to pageIndex 1, and any other position maps to 2.
                        binding.setPageIndex(1);
                    } else {
                        binding.setPageIndex(2);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Set by hand because the listener is not called for the page shown first.
            binding.setPageIndex(1);
        }
    }
}
