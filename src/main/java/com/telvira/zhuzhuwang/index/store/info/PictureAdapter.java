/*
 * Supplies the pages of an image ViewPager, and the count for its indicator, from one list of
 * pictures. Each page is a data-bound layout whose binding object serves as the page key.
 * instantiateItem creates and attaches that binding, isViewFromObject matches it by its root view,
 * and destroyItem detaches it.
 */
package com.telvira.zhuzhuwang.index.store.info;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.resource.network.bean.PictureItemBean;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

import java.util.ArrayList;

public class PictureAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {
    private ArrayList<PictureItemBean> pictures;
    private LayoutInflater inflater;

    public PictureAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setPictures(ArrayList<PictureItemBean> pictures) {
        // Skips the refresh when the new list equals the current one element by element; a null
        // current list always triggers one.
        if (this.pictures == null || !this.pictures.equals(pictures)) {
            this.pictures = pictures;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getIndicatorCount() {
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public int getCount() {
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        ItemPicturePagerBinding binding = (ItemPicturePagerBinding) object;
        return binding.getRoot() == view;
    }

    /**
     * POSITION_NONE makes the ViewPager drop and rebuild every page after notifyDataSetChanged, so
     * new pictures replace the old ones.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemPicturePagerBinding binding = (ItemPicturePagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_picture_pager, container, false);
        // Position is below getCount(), and pictures is non-null whenever the pager asks for a
        // page, because the count is 0 otherwise.
        PictureItemBean bean = pictures.get(position);
        PictureView.setImageUrl(binding.picture, bean.imgUrl);
        container.addView(binding.getRoot());
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ItemPicturePagerBinding binding = (ItemPicturePagerBinding) object;
        container.removeView(binding.getRoot());
    }
}
