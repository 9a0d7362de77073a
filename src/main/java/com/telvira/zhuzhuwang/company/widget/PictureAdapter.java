/*
 * Supplies ViewPager pages that each show one image from a list of URIs, and reports the same
 * count to a page indicator. instantiateItem inflates a page binding, tags its root with the
 * position, loads the image through Fresco with resize hints, adds the root to the container and
 * returns the binding as the page key. isViewFromObject and destroyItem both reach the page root
 * through that key.
 */
package com.telvira.zhuzhuwang.company.widget;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.resource.R;
import com.telvira.resource.binding.ItemPicturePagerBinding;

import java.util.ArrayList;

public class PictureAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter {
    /**
     * The list is kept as given, not copied; getCount and getIndicatorCount both read its size, so
     * the indicator always matches the page count.
     */
    private ArrayList<Uri> mUris;
    private float mImageWidthRatio;
    private View.OnClickListener mClickListener;

    public PictureAdapter(ArrayList<Uri> uris, float imageWidthRatio, View.OnClickListener clickListener) {
        mUris = uris;
        mImageWidthRatio = imageWidthRatio;
        mClickListener = clickListener;
    }


    @Override
    public int getIndicatorCount() {
        return mUris.size();
    }

    @Override
    public int getCount() {
        return mUris.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ItemPicturePagerBinding) object).getRoot() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching because the root is added to the container explicitly below,
        // as the pager expects.
        ItemPicturePagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                R.layout.item_picture_pager, container, false);

        // The position tag lets the one shared click listener tell which page was tapped.
        binding.getRoot().setTag(position);
        binding.getRoot().setOnClickListener(mClickListener);

        int width = ProviderBase.screenWidth;
        // mImageWidthRatio scales the screen height, not the width, and the cast truncates: 1920 ×
        // 0.45 = 864.0 gives 864.
        int height = (int) (ProviderBase.screenHeight * mImageWidthRatio);

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(mUris.get(position))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();

        // Passing the view's current controller lets Fresco reuse it rather than building a fresh
        // one.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setOldController(binding.picture.getController());

        AbstractDraweeController controller = builder.setImageRequest(request)
                .build();

        binding.picture.setController(controller);

        container.addView(binding.getRoot());

        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ItemPicturePagerBinding) object).getRoot());
    }
}
