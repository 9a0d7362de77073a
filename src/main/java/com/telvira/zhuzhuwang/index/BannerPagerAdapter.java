/*
 * Turns a list of Advert entries into banner pages for a view pager, one inflated picture page per
 * entry, and reports a click on a page to the shared item listener. The page count and the
 * indicator count both come from the same list size, so an attached indicator stays in step with
 * the pages. setBanners swaps the list and notifies, and because getItemPosition returns
 * POSITION_NONE the pager then rebuilds every page from the new list.
 */
package com.telvira.zhuzhuwang.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.Advert;

import java.util.ArrayList;

class BannerPagerAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {
    private LayoutInflater inflater;
    private ArrayList<Advert> banners;
    private IndexListAdapter.IndexItemListener listener;

    BannerPagerAdapter(Context context, IndexListAdapter.IndexItemListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    void setBanners(ArrayList<Advert> banners) {
        // A null current list always accepts the new one; otherwise ArrayList.equals compares
        // element by element and an equal list skips the rebuild.
        if (this.banners == null || !this.banners.equals(banners)) {
            this.banners = banners;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getIndicatorCount() {
        return banners != null ? banners.size() : 0;
    }

    @Override
    public int getCount() {
        return banners != null ? banners.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem hands back the binding, not the view, so the key object is matched
        // through its root.
        return ((ItemPicturePagerBinding) object).getRoot() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page stale on notifyDataSetChanged, so each page is destroyed
        // and instantiated again with the new list's image.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ItemPicturePagerBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_picture_pager, container, false);
        Advert advert = banners.get(position);
        PictureView.setImageUrl(binding.picture, advert.advertImg);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read when the click happens, so the Advert sent is whatever sits at
                // this index in the list held at that moment.
                listener.onContentClick(banners.get(position));
            }
        });
        container.addView(binding.getRoot());
        // The binding is the key object that destroyItem and isViewFromObject cast back to reach
        // the page view.
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ItemPicturePagerBinding) object).getRoot());
    }
}
