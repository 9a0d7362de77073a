/*
 * Shows one picture page per banner in a HomeBannerResult and reports the same page count to a
 * ViewPagerIndicator. setData swaps the list and notifies only when it differs from the current
 * one. getItemPosition then makes the pager rebuild every page. Each page is a data-bound layout,
 * and tapping it hands that banner to the shared click listener.
 */
package com.telvira.zhuzhuwang.mall.list;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.bean.HomeBannerBean;
import com.telvira.zhuzhuwang.mall.bean.HomeBannerResult;

/**
 * 主页轮播图适配器
 */
class BannerPagerAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {

    /**
     * Null, or a null result list, means zero pages.
     */
    private HomeBannerResult data;

    private LayoutInflater inflater;

    private final RecommendListAdapter.ClickListener listener;

    BannerPagerAdapter(LayoutInflater inflater, RecommendListAdapter.ClickListener listener) {
        this.inflater = inflater;
        this.listener = listener;
    }

    void setData(HomeBannerResult data) {
        // An equal result leaves the pages untouched, so rebinding the same banner row does not
        // reset the pager. A null current value always takes the new data, even when that is null
        // too.
        if (this.data == null || !this.data.equals(data)) {
            this.data = data;

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return (data != null && data.result != null) ? data.result.size() : 0;
    }

    @Override
    public int getIndicatorCount() {
        return getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-create every page after
        // notifyDataSetChanged, so new banners replace old ones.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the binding returned by instantiateItem, so it is matched through its
        // root view.
        return ((ItemPicturePagerBinding) object).getRoot() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ItemPicturePagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_picture_pager, container, false);

        // Position is below getCount, so data and its list are non-null here.
        HomeBannerBean bean = data.result.get(position);

        PictureView.setImageUrl(binding.picture, bean.bannerImg);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is read from the current data field when the click happens, not from
                // the bean fetched above.
                listener.onBannerClick(data.result.get(position));
            }
        });

        // The root must be added to the container here, and the binding goes back as the key for
        // isViewFromObject and destroyItem.
        container.addView(binding.getRoot());

        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ItemPicturePagerBinding binding = (ItemPicturePagerBinding) object;

        container.removeView(binding.getRoot());
    }
}
