/*
 * Edits the store's exhibition pictures, up to PictureLimits.EXHIBITION_MAX_COUNT. It shares its
 * layout and PicturePresenter with the decoration screen but adds one image at a time. The refresh
 * task loads the current list; each pick is cropped to 16:9 and uploaded alone, and
 * onUploadSuccess appends the returned URL. PictureLayout holds the list, refreshPictures rebuilds
 * the pager from it after every change, and saving posts the whole list through saveExhibitions
 * before finishing with RESULT_OK.
 */
package com.telvira.zhuzhuwang.business.store.picture;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;
import cn.valdevia.library.picture.viewer.SPViewer;
import cn.valdevia.library.picture.widget.PictureLayout;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.PictureListBean;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.EditStorePictureBinding;

import rx.Subscription;

import java.util.ArrayList;

/**
 * 编辑店铺展示图
 */

public class EditStoreExhibitionActivity extends BaseActivity<PictureContract.Presenter> implements PictureContract.View2 {
	private static final int REQUEST_PICK_IMAGE = 1;
	private static final int REQUEST_VIEW_IMAGE = 2;

	private EditStorePictureBinding binding;
	/**
	 * Marks unsaved edits for the back-press dialog; it is set on delete, pick and viewer edit,
	 * and never reset.
	 */
	private boolean pictureChanged;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.business_activity_edit_store_picture);
		binding.setTitle(getString(R.string.business_store_exhibition));
		binding.setPicture(createBackNavigation());
		// Created before startRefresh, since the refresh task calls the presenter.
		new PicturePresenter(this);
		initTaskListener();
		initPagerListener();
		initPictureListener();
		initSaveButton();
		binding.refreshLayout.startRefresh();
	}

	private void initTaskListener() {
		binding.refreshLayout.setOnTaskListener(new com.belvebex.library.refresh.CancelableTask<Subscription>() {
			@Override
			public Subscription getTask() {
				presenter.loadExhibitions();
				// Returning null gives onCancel nothing to cancel; the load stops only through the
				// presenter's destroy binding.
				return null;
			}

			@Override
			public void onCancel(Subscription subscription) {
			}
		});
	}

	private void initPagerListener() {
		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int position) {

			}

			@Override
			public void onPageSelected(int position) {
				binding.pictureLayout.setSelectedPosition(position);
			}
		});
	}

	private void initPictureListener() {
		binding.pictureLayout.setOnPictureListener(new PictureLayout.OnPictureListener() {
			@Override
			public void onAddClick() {
				// Only one image per pick, cropped to 16:9, which matches the single-file upload
				// in onActivityResult.
				SPPicker.create()
						.maxCount(1)
						.crop(true)
						.aspect(16, 9)
						.maxSize(1080, 0)
						.quality(80)
						.start(EditStoreExhibitionActivity.this, REQUEST_PICK_IMAGE);
			}

			@Override
			public void onDeleteClick(int index, Uri uri) {
				pictureChanged = true;
				binding.pictureLayout.removePicture(uri);
				refreshPictures();
				// Once the pager is rebuilt, it moves to the position the layout selected after
				// the removal.
				binding.viewPager.setCurrentItem(binding.pictureLayout.getSelectedPosition());
			}

			@Override
			public void onPictureClick(int index, Uri uri) {
				binding.viewPager.setCurrentItem(index);
			}
		});
		binding.pictureLayout.setMaxCount(PictureLimits.EXHIBITION_MAX_COUNT);
		binding.setLabel(getString(R.string.business_please_upload_exhibition_images,
				PictureLimits.EXHIBITION_MAX_COUNT));
	}

	private void initSaveButton() {
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				presenter.saveExhibitions(binding.pictureLayout.getPictureList());
			}
		});
	}

	private View.OnClickListener thumbClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The page's tag is read back as the picture index for the viewer.
			final int index = (int) v.getTag();
			SPViewer.newDarkBuilder()
					.showEditButton(true)
					.uris(binding.pictureLayout.getPictureList())
					.position(index)
					.startForResult(EditStoreExhibitionActivity.this, REQUEST_VIEW_IMAGE);
		}
	};

	private void refreshPictures() {
		final ArrayList<Uri> pictures = binding.pictureLayout.getPictureList();
		binding.viewPager.setAdapter(new PicturePagerAdapter(pictures, thumbClickListener));
		// Both flags follow emptiness: with no pictures the panel collapses and saving is
		// disabled.
		binding.setExpanded(pictures.size() != 0);
		binding.setEnabled(pictures.size() != 0);
	}

	@Override
	public void showPictureData(PictureListBean bean) {
		binding.refreshLayout.finishRefresh(bean.info);
		// Replaces the list with the loaded one and selects the first picture.
		binding.pictureLayout.setPictureList(bean.toUriList());
		binding.pictureLayout.setSelectedPosition(0);
		refreshPictures();
	}

	@Override
	public void showError(BasicInfo info) {
		binding.refreshLayout.finishRefresh(info);
	}

	/**
	 * Empty because this screen never starts a batch upload.
	 */
	@Override
	public void onUploadFinished(boolean success, ArrayList<String> urls) {
	}

	@Override
	public void onUploadSuccess(String url) {
		// Appends the new URL, rebuilds the pager and shows the last page, e.g. with 3 pictures
		// the new one lands at index 3.
		binding.pictureLayout.addPicture(url);
		refreshPictures();
		binding.viewPager.setCurrentItem(binding.pictureLayout.getPictureList().size() - 1);
	}

	@Override
	public void onSaveSuccess(BasicInfo info) {
		showMessage(info.name);
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onBackPressed() {
		if (pictureChanged) {
			// Cancel (positive) discards and goes back; confirm (negative) saves, and closing
			// waits for onSaveSuccess.
			new MessageDialog(this).withMessage(getString(R.string.business_whether_to_save_the_edit_content))
					.withPositiveButton(R.string.cancel, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							EditStoreExhibitionActivity.super.onBackPressed();
						}
					}).withNegativeButton(R.string.confirm, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					presenter.saveExhibitions(binding.pictureLayout.getPictureList());
				}
			}).show();
		} else
			super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_PICK_IMAGE) {
			if (resultCode == RESULT_OK) {
				pictureChanged = true;
				// A single Uri is taken from the picker and uploaded with type 2; only a
				// successful response reaches onUploadSuccess and adds it.
				final Uri uri = SPPicker.obtainUri(data);
				presenter.uploadPicture(uri, 2);
			} else if (resultCode == 1) {
				// Picker result code 1 goes here; other non-OK codes are ignored.
				PickerErrorHandler.handle(this);
			}
		} else if (requestCode == REQUEST_VIEW_IMAGE) {
			if (resultCode == RESULT_OK) {
				pictureChanged = true;
				final ArrayList<Uri> pictures = SPViewer.getUris(data);
				// The viewer's list replaces the current one, and the selection goes back to the
				// first picture.
				binding.pictureLayout.setPictureList(pictures);
				binding.pictureLayout.setSelectedPosition(0);
				refreshPictures();
			}
		} else
			super.onActivityResult(requestCode, resultCode, data);
	}
}
