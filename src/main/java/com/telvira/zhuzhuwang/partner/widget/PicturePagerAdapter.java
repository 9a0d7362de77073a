/*
 * Pager adapter that shows one image per URI in the given list and reports the same count to a
 * ViewPagerIndicator. Each page is a data-binding item whose root is added to the container. The
 * binding itself is returned as the page key, which isViewFromObject and destroyItem use to find
 * the root view. Images load through Fresco, decoded at a size set by the screen width and a
 * scaled screen height.
 */
package com.telvira.zhuzhuwang.partner.widget;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.resource.R;

import java.util.ArrayList;

public class PicturePagerAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {

    /**
     * The list is stored as passed in, so getCount and getIndicatorCount read its current size.
     */
    private ArrayList<Uri> pictures;
    private View.OnClickListener clickListener;
    /**
     * Fraction of the screen height used as the resize height for each image.
     */
    private float scale;

    public PicturePagerAdapter(ArrayList<Uri> pictures, float scale, View.OnClickListener clickListener) {
        this.pictures = pictures;
        this.scale = scale;
        this.clickListener = clickListener;
    }

    /*
      IndicatorAdapter
     */

    @Override
    public int getIndicatorCount() {
        return pictures.size();
    }

    /*
     PagerAdapter
      */
    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ItemPicturePagerBinding) object).getRoot() == view;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ItemPicturePagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.item_picture_pager, container, false);
        // The position tag lets the one shared click listener tell which page was tapped.
        binding.getRoot().setTag(position);
        binding.getRoot().setOnClickListener(clickListener);

        // For example, with a 1920 px screen height and scale 0.5, the request is resized to
        // screen width by 960; the int cast drops any fraction.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(pictures.get(position))
                .setResizeOptions(new ResizeOptions(ProviderBase.screenWidth, (int) (ProviderBase.screenHeight * scale)))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()  //是fresco 带的加载管理
                .setOldController(binding.picture.getController())
                .setImageRequest(request)
                .build();

        binding.picture.setController(controller);

        container.addView(binding.getRoot());
        // Returning the binding instead of the view is why isViewFromObject and destroyItem cast
        // the object to ItemPicturePagerBinding.
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ItemPicturePagerBinding) object).getRoot());
    }
}
