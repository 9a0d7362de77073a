/*
 * Shows a list of picture URIs as swipeable pages, each an inflated data-bound layout whose Fresco
 * view loads its picture. instantiateItem returns the binding object itself as the page key, so
 * isViewFromObject and destroyItem unwrap it to its root view. Every page root carries its
 * position as a tag and shares the one click listener, so the listener can tell which picture was
 * tapped.
 */
package com.telvira.zhuzhuwang.business.store.picture;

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
import com.telvira.resource.binding.ItemPicturePagerBinding;
import com.telvira.zhuzhuwang.business.R;

import java.util.ArrayList;

class PicturePagerAdapter extends PagerAdapter {
	private ArrayList<Uri> pictures;
	private View.OnClickListener clickListener;
	
	PicturePagerAdapter(ArrayList<Uri> pictures, View.OnClickListener listener) {
		this.pictures = pictures;
		clickListener = listener;
	}
	
	@Override
	public int getCount() {
		return pictures.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((ItemPicturePagerBinding) object).getRoot() == view;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		ItemPicturePagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
			container.getContext()), R.layout.item_picture_pager, container, false);
		binding.getRoot().setTag(position);
		binding.getRoot().setOnClickListener(clickListener);
		// The decode is capped at full screen width and three quarters of screen height; integer
		// division runs first, so a height of 1920 gives 1920 / 4 * 3 = 1440, and 1001 gives 250 *
		// 3 = 750.
		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(pictures.get(position))
			.setResizeOptions(new ResizeOptions(ProviderBase.screenWidth, ProviderBase.screenHeight / 4 * 3)).build();
		// Passing the view's current controller lets Fresco reuse it rather than build one from
		// scratch for each page.
		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setOldController(binding.picture.getController())
				.setImageRequest(request).build();
		binding.picture.setController(controller);
		container.addView(binding.getRoot());
		return binding;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(((ItemPicturePagerBinding)object).getRoot());
	}
}
