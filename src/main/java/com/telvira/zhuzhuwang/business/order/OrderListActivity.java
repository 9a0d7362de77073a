/*
 * Hosts four order list pages in a ViewPager under a tab bar, with a back button and an
 * express-call button in the title bar. Tab clicks move the pager and page swipes update the tab
 * highlight, both through the data binding. The first tab also toggles an expanded filter panel
 * whose choices change the status keyword of the page on screen, and the fragments report order
 * counts back through bindOrder.
 */
package com.telvira.zhuzhuwang.business.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvira.express.ExpressListActivity;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.OrderListBinding;
import com.telvira.zhuzhuwang.business.order.bean.OrderCountBean;

public class OrderListActivity extends BaseActivity<Contract.Presenter> {

    private OrderListBinding binding;
    private OrderPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_order_list);

        binding.setFooterItem(TitleBarConfig.createBackButton(this));

        // These run after setContentView, since each writes to the binding it created.
        setupExpressButton();
        setupViewPager();
        setupTabListeners();
    }

    private void setupExpressButton() {
        binding.setHeaderItem(TitleBarConfig.fromTitle(getString(AppResources.StringRes.business_call_express))
                .setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ExpressListActivity.class);
                intent.putExtra("modeType", 1);
                startActivity(intent);
            }
        }));
    }

    private void setupViewPager() {
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps up to three pages on each side of the visible one alive, so with four
        // pages none is destroyed while switching tabs and each keeps its loaded list.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes, not only with tab clicks.
                binding.setTabPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
    }

    private void setupTabListeners() {
        binding.setPendingClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the first tab while already on it toggles the filter panel; tapping it
                // from another page only switches pages and leaves the panel as it is.
                if (binding.viewPager.getCurrentItem() == 0) {
                    binding.setExpanded(!binding.getExpanded());
                }
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.setCompletedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
                binding.setExpanded(false);
            }
        });
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(2);
                binding.setExpanded(false);
            }
        });
        binding.setEvaluateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(3);
                binding.setExpanded(false);
            }
        });
        binding.setRefundClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund tab moves no page; it only closes the panel.
                binding.setExpanded(false);
            }
        });

        binding.setHeaderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter(OrderConstants.all);
            }
        });
        binding.setDeleteClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter(OrderConstants.finish);
            }
        });
        binding.setCanceledClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilter(OrderConstants.cancel);
            }
        });
        // Starts on the all filter so applyFilter compares against a known keyword; choosing all
        // first therefore changes nothing.
        binding.setStatusKeyword(OrderConstants.all);
    }

    private void applyFilter(String keyword) {
        binding.setExpanded(false);
        // A null keyword or the one already active changes nothing, so picking the current filter
        // again does not reload. Example: with all active, choosing cancel stores cancel and
        // reloads the page on screen; choosing cancel again only closes the panel.
        if (keyword != null && !keyword.equals(binding.getStatusKeyword())) {
            binding.setStatusKeyword(keyword);
            pagerAdapter.applyFilter(keyword);
        }
    }

    /**
     * Called by the list fragments with the counts loaded together with each order page.
     */
    void bindOrder(OrderCountBean bean) {
        binding.setOrder(bean);
    }
}
