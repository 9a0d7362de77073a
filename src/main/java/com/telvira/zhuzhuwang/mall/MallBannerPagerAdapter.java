/*
 * Feeds banner entries to a ViewPager and its page indicator. setBanners swaps the list and
 * triggers a rebuild, and instantiateItem inflates one picture page per entry and loads its image
 * URL. Taps on a page go to the shared goods-list listener. Pages are keyed by their data-binding
 * objects, not by their views.
 */
package com.telvira.zhuzhuwang.mall;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.bean.MallBannerItemBean;

import java.util.ArrayList;

/**
 * 商城-首页，广告栏适配器
 */
public class MallBannerPagerAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {

    private LayoutInflater inflater;
    /**
     * Null until setBanners is first called, and getCount treats null as zero pages.
     */
    private ArrayList<MallBannerItemBean> banners;
    private final GoodsListAdapter.GoodsListListener listener;

    MallBannerPagerAdapter(LayoutInflater inflater, GoodsListAdapter.GoodsListListener listener) {
        this.inflater = inflater;
        this.listener = listener;
    }

    void setBanners(ArrayList<MallBannerItemBean> banners) {
        // The refresh is skipped when the new list equals the current one by ArrayList.equals,
        // meaning the same elements in the same order. Passing null while a list is set makes
        // equals false, so the pager is cleared.
        if (this.banners == null || !this.banners.equals(banners)) {
            this.banners = banners;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return banners != null ? banners.size() : 0;
    }

    @Override
    public int getIndicatorCount() {
        return getCount();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so notifyDataSetChanged destroys and rebuilds all
        // pages instead of keeping old images.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ItemPicturePagerBinding) object).getRoot() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ItemPicturePagerBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_picture_pager, container, false);
        MallBannerItemBean item = banners.get(position);
        PictureView.setImageUrl(itemBinding.picture, item.imgUrl);
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner is looked up again at click time by the captured position, so it
                // reads the list current when tapped.
                listener.onBannerClick(banners.get(position));
            }
        });
        container.addView(itemBinding.getRoot());
        return itemBinding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ItemPicturePagerBinding itemBinding = ((ItemPicturePagerBinding) object);
        container.removeView(itemBinding.getRoot());
    }

}
