/*
 * Inner adapter for the activity block of the recommend list. It shows each MallBannerBean of a
 * MallBannerResult in one of three card layouts, and the total number of entries decides which
 * layout each card uses. updateData keeps the result in currentData, and the count, view type and
 * item lookups all read from it. The middle card can run a countdown up to the entry's last buy
 * time.
 */
package com.telvira.zhuzhuwang.mall.list;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.RefreshAdapter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivityLargeListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivityMiddleListBinding;
import com.telvira.zhuzhuwang.databinding.MallRecommendActivitySmallListBinding;
import com.telvira.zhuzhuwang.mall.bean.MallBannerBean;
import com.telvira.zhuzhuwang.mall.bean.MallBannerResult;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 活动适配器
 */
class RecommendActivityAdapter extends RefreshAdapter<MallBannerResult> {

    /**
     * View type ids. MULTI is the small card, SINGLE the large one and PAIR the middle one with a
     * countdown.
     */
    private static int TYPE_MULTI = 0;

    private static int TYPE_SINGLE = 1;

    private static int TYPE_PAIR = 2;

    private final LayoutInflater inflater;

    RecommendActivityAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    protected int pageSize() {
        // Everything comes in through updateData, so the base class gets no page size here.
        return 0;
    }

    @Override
    public int getDataCount() {
        return (currentData != null && currentData.result != null) ? currentData.result.size() : 0;
    }

    /**
     * Left empty because the data is kept in currentData by updateData.
     */
    @Override
    protected void bindItem(@NonNull MallBannerResult data) {

    }

    @Override
    public void updateData(MallBannerResult data) {
        // Stored before the base update runs, so anything it reads through getDataCount,
        // getDataViewType or getItem already sees the new list.
        currentData = data;
        super.updateData(data);
    }

    public MallBannerBean getItem(int position) {
        // No null or range check. The position must come from this adapter's current count.
        return currentData.result.get(position);
    }

    @Override
    public Object getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public int getDataViewType(int position) {
        // Chooses by list size. With 1 entry it is large. With 2, both are middle. With 3, entry 0
        // is middle and entries 1 and 2 are small. With 4 or more, all are small. The span lookup
        // in RecommendListAdapter.createActivityHolder is set up for the same sizes.
        if (currentData.result.size() == 1) {
            return TYPE_SINGLE;
        } else if (currentData.result.size() == 2) {
            return TYPE_PAIR;
        } else if (currentData.result.size() == 3) {
            if (position == 0) {
                return TYPE_PAIR;
            } else {
                return TYPE_MULTI;
            }
        } else {
            return TYPE_MULTI;
        }
    }

    @Override
    public RecyclerAdapter.Holder createHolder(int viewType) {
        if (viewType == TYPE_SINGLE) {
            return createLargeHolder();
        } else if (viewType == TYPE_MULTI) {
            return createSmallHolder();
        } else if (viewType == TYPE_PAIR) {
            return createMiddleHolder();
        } else {
            // A type other than the three above yields null.
            return null;
        }
    }

    private RecyclerAdapter.ItemHolder createSmallHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallRecommendActivitySmallListBinding binding;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_activity_small_list, container, false);

                ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
                // Half the screen width less one pixel, so two cards fit across: a 1080 px screen
                // gives 539 px.
                params.width = com.telvira.library.resource.provider.ProviderBase.screenWidth / 2 - 1;
                binding.getRoot().setLayoutParams(params);

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setItem(getItem(position));
            }
        };
    }

    private RecyclerAdapter.ItemHolder createLargeHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallRecommendActivityLargeListBinding binding;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_activity_large_list, container, false);
                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                binding.setActivity(getItem(position));
            }
        };
    }

    private RecyclerAdapter.ItemHolder createMiddleHolder() {
        return new RecyclerAdapter.ItemHolder() {

            private MallRecommendActivityMiddleListBinding binding;

            @Override
            protected View onCreateView(ViewGroup container) {
                binding = DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_activity_middle_list, container, false);

                ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
                params.width = com.telvira.library.resource.provider.ProviderBase.screenWidth / 2 - 1;
                binding.getRoot().setLayoutParams(params);

                binding.countDownView.setAutoStop(false);

                return binding.getRoot();
            }

            @Override
            protected void onBindView(int position) {
                MallBannerBean bean = getItem(position);
                binding.setActivity(bean);
                // Only buyable entries show a countdown, starting from the bean's current time
                // text and ending at lastBuyTime. For the others it is hidden with GONE.
                if (bean.isBuy()) {
                    binding.countDownView.setVisibility(View.VISIBLE);
                    binding.countDownView.setStartTime(bean.getCurrentTimeText()).setEndTime(bean.lastBuyTime).start();
                } else {
                    binding.countDownView.setVisibility(View.GONE);
                }

                // Applies the new bean to the views right away instead of on the next frame.
                binding.executePendingBindings();
            }

            // Restarts the countdown only when the last bind left it visible, so the hidden timers
            // of non-buy entries stay off.
            protected void onViewAttached() {

                if (binding.countDownView.getVisibility() != View.GONE) {
                    binding.countDownView.start();
                }
            }

            protected void onViewDetached() {

                // Stops the countdown whether or not it is shown.
                binding.countDownView.stop();
            }
        };
    }

}
