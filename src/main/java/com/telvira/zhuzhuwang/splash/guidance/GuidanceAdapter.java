/*
 * Supplies the guide pages to a ViewPager: each page is an inflated data-binding item whose image
 * is chosen by position, and every page's click handler forwards to the OnFinishListener given at
 * construction. The pager keeps the binding object, not its root view, as the page key, so
 * instantiateItem, isViewFromObject and destroyItem all cast back to it.
 */
package com.telvira.zhuzhuwang.splash.guidance;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ItemPagerGuidanceBinding;

/**
 * description: 引导页
 */
class GuidanceAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private OnFinishListener listener;

    interface OnFinishListener {
        void onFinish();
    }

    GuidanceAdapter(final Context context, final OnFinishListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key is the binding returned by instantiateItem, so a page matches when its root is
        // the view the pager asks about.
        ItemPagerGuidanceBinding binding = (ItemPagerGuidanceBinding) object;
        return binding.getRoot() == view;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemPagerGuidanceBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pager_guidance, container, false);
        // Position 2 is the last page and the only one marked with setLastPage(true); positions 0
        // and 1 get only their image.
        if (position == 0) {
            binding.setImage(ContextCompat.getDrawable(ProviderBase.context, R.mipmap.img_guidance_01));
        }
        if (position == 1) {
            binding.setImage(ContextCompat.getDrawable(ProviderBase.context, R.mipmap.img_guidance_02));
        }
        if (position == 2) {
            binding.setImage(ContextCompat.getDrawable(ProviderBase.context, R.mipmap.img_guidance_03));
            binding.setLastPage(true);
        }
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The listener may be null, in which case clicks do nothing.
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        container.addView(binding.getRoot());
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ItemPagerGuidanceBinding binding = (ItemPagerGuidanceBinding) object;
        container.removeView(binding.getRoot());
    }
}
