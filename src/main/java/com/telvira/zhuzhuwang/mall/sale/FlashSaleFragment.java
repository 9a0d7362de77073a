/*
 * Shows the day's flash-sale sessions as tabs over a pager of goods lists, loading the timeline
 * lazily. The refresh layout's task calls the presenter's loadTimeline, whose result reaches
 * showTimeline, which builds one FlashSalePagerAdapter page per session and chooses the tab to
 * show. The first load starts only when the view exists and the fragment is visible, whichever of
 * onViewCreated or setUserVisibleHint comes second. currentPage keeps the user's tab across
 * reloads, while pendingSelect or a value returned by the parent MallFragment asks for a jump to
 * the running session.
 */
package com.telvira.zhuzhuwang.mall.sale;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FlashSaleTabBinding;
import com.telvira.zhuzhuwang.databinding.FragmentMallFlashSaleBinding;
import com.telvira.zhuzhuwang.mall.MallFragment;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleGoodsResult;
import com.telvira.zhuzhuwang.mall.bean.FlashSaleTimeResult;
import com.telvira.zhuzhuwang.mall.bean.RemindBean;
import com.telvira.zhuzhuwang.mall.bean.RemindDetailBean;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class FlashSaleFragment extends BaseFragment<FlashSaleContract.Presenter>
        implements FlashSaleContract.View2 {
    private FragmentMallFlashSaleBinding binding;
    private int currentPage; // 当前显示Tab
    private boolean pendingSelect; // 是否需要自动选中进行中的场次
    /**
     * Together with viewCreated this gates the first load, since either callback can arrive first.
     */
    private boolean userVisible;
    private boolean viewCreated;

    public FlashSaleFragment() {
        currentPage = 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mall_flash_sale, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh task set up in initViews calls presenter, so this runs before any refresh
        // can start.
        new FlashSalePresenter(this);
        initViews();
        // A newly created view should jump to the running session on its first timeline.
        pendingSelect = true;
        viewCreated = true;
        if (userVisible) {
            binding.refreshLayout.startRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Reloads only while no tabs exist yet, so coming back to a loaded screen keeps its data;
        // viewCreated guards against binding still being null.
        if (userVisible && viewCreated && binding.tabLayout.getTabCount() == 0) {
            binding.refreshLayout.startRefresh();
        }
    }

    private void initViews() {
        // Keeps up to five pages on each side of the current one alive, so nearby sessions' goods
        // lists are not rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(5);
        // The layout cancels an in-flight load by unsubscribing the Subscription that getTask
        // returned.
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                return presenter.loadTimeline();
            }

            @Override
            public void onCancel(Subscription task) {
                task.unsubscribe();
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so a later timeline reload restores the same tab.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showTimeline(FlashSaleTimeResult timeline) {
        binding.refreshLayout.finishRefresh(timeline.info);
        // Only a non-null empty list shows the empty view; a null list takes the else branch,
        // where the adapter reports zero pages.
        if (timeline.result != null && timeline.result.size() == 0) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            // Assumes the parent is a MallFragment; a non-null value forces the jump to the
            // running session just like pendingSelect.
            String extra = ((MallFragment)getParentFragment()).consumePendingCategory();
            FlashSalePagerAdapter adapter = new FlashSalePagerAdapter(getChildFragmentManager(), timeline);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // Six or more sessions scroll; up to five share the width evenly.
            binding.tabLayout.setTabMode(adapter.getCount() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            for (int i = 0; i < adapter.getCount(); i++) {
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    FlashSaleTabBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                            R.layout.item_mall_flash_sale_tab, null, false);
                    tab.setCustomView(tabBinding.getRoot());
                    tabBinding.setSubtitle(timeline.result.get(i).buyTime);
                    tabBinding.setTitle(timeline.result.get(i).timeStatusStr);
                }
                // Picks the first session with timeStatus 1 and clears both triggers so later
                // matches are ignored; for statuses 2, 1, 1 page 1 is chosen. With no trigger
                // currentPage stays where the user left it.
                if ((extra != null || pendingSelect) && timeline.result.get(i).timeStatus == 1) {
                    pendingSelect = false;
                    currentPage = i;
                    extra = null;
                }
            }
            binding.viewPager.setCurrentItem(currentPage);
        }
    }

    @Override
    public void showError(BasicInfo info) {
        // Ends the refresh indicator; info is null when the request threw rather than returned a
        // failure.
        binding.refreshLayout.finishRefresh(info);
    }

    @Override
    public void showGoodsList(FlashSaleGoodsResult goodsResult) {

    }

    @Override
    public void onReminderAdded(RemindDetailBean remindBean) {

    }

    @Override
    public void onReminderRemoved(RemindBean remindBean, String goodsId) {

    }

    @Override
    public void dismissError(BasicInfo info) {

    }
}
