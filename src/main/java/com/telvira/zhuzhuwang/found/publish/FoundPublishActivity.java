/*
 * Lets the user enter a title and a body, attach one picture, and publish them, then hands the
 * created item back to the caller. The toolbar's publish action checks that both trimmed fields
 * are non-empty before passing them and the picture list to mvpPresenter.publish. Tapping add
 * opens a picker for result, and onActivityResult passes the returned Uri to processPicture.
 * addPicture puts a path into the picture layout. onPublishSuccess shows the server message,
 * returns the item under EXTRA_FOUND_INFO with RESULT_OK, and finishes.
 */
package com.telvira.zhuzhuwang.found.publish;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ToolbarBuilder;
import com.telvira.library.util.EditTextUtils;
import com.telvira.util.InputValidator;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FoundPublishBinding;
import com.telvira.zhuzhuwang.found.bean.FoundItemBean;
import com.belvebex.library.picture.picker.KPPicker;
import com.belvebex.library.picture.viewer.KPViewer;
import com.belvebex.library.picture.widget.PictureLayout;

import java.util.ArrayList;

public class FoundPublishActivity extends BaseMvpActivity<FoundPublishContract.Presenter> implements FoundPublishContract.View {
	
	public static final String EXTRA_FOUND_INFO = "foundInfo";
	
	/**
	 * The picker and the viewer both start with this code, so results from either one land in the
	 * same branch of onActivityResult.
	 */
	private static final int REQUEST_PICK_PICTURE = 1;
	
	private FoundPublishBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_found_publish);
		binding.setToolbar(getToolbar());
		
		// The new presenter is not stored in a field here; later calls go through mvpPresenter,
		// which is inherited from the base class.
		new FoundPublishPresenter(this);
		
		initPublishButton();
		
		initPictureLayout();
		
		EditTextUtils.setup(binding.titleEdit, true);
		EditTextUtils.setup(binding.contentEdit, true);
	}
	
	private void initPublishButton() {
		binding.setToolbarMenu(ToolbarBuilder.create(getString(R.string.publish)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String title = binding.titleEdit.getText().toString().trim();
				// The title is checked first, so when both fields are blank only the title prompt
				// is shown and nothing is sent.
				if (InputValidator.isEmpty(title)) {
					showToast(R.string.please_enter_topic_title);
				} else {
					String content = binding.contentEdit.getText().toString().trim();
					if (InputValidator.isEmpty(content)) {
						showToast(R.string.please_enter_topic_content);
					} else {
						// The picture list may be empty; publishing goes ahead without a picture
						// in that case.
						ArrayList<Uri> uris = binding.pictureLayout.getPictureList();
						mvpPresenter.publish(null, title, content, true, uris);
					}
				}
			}
		}));
	}
	
	private void initPictureLayout() {
		binding.pictureLayout.setOnPictureListener(new PictureLayout.OnPictureListener() {
			@Override
			public void onAddPicture() {
				// The picker allows one picture, cropped to a 4:3 aspect, with output size 1080 by
				// 0 and quality 80.
				new KPPicker.Builder()
						.setMaxCount(1)
						.setCrop(true)
						.setAspect(4, 3)
						.setOutputSize(1080, 0)
						.setQuality(80)
						.start(FoundPublishActivity.this, REQUEST_PICK_PICTURE);
			}
			
			@Override
			public void onDeletePicture(int position, Uri uri) {
				binding.pictureLayout.removePicture(position);
			}
			
			@Override
			public void onClickPicture(int position, Uri uri) {
				binding.getRoot().clearFocus();
				
				// The viewer opens on the whole current list, positioned at the tapped picture,
				// and shares the picker's request code.
				new KPViewer
						.Builder()
						.setUris(binding.pictureLayout.getPictureList())
						.setPosition(position)
						.start(FoundPublishActivity.this, REQUEST_PICK_PICTURE);
			}
		});
	}
	
	@Override
	public void addPicture(String path) {
		binding.pictureLayout.addPicture(path);
	}
	
	@Override
	public void onPublishSuccess(FoundItemBean foundItem) {
		showMessage(foundItem.response.message);
		
		Intent intent = new Intent();
		intent.putExtra(EXTRA_FOUND_INFO, foundItem);
		setResult(RESULT_OK, intent);
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes go to the base class; for this code, a result other than RESULT_OK,
		// such as a cancelled pick, is dropped.
		if (requestCode == REQUEST_PICK_PICTURE) {
			if (resultCode == RESULT_OK) {
				// Results from both the picker and the viewer arrive here, and each one is read
				// with KPPicker.getResult.
				Uri uri = KPPicker.getResult(data);
				
				mvpPresenter.processPicture(uri);
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
