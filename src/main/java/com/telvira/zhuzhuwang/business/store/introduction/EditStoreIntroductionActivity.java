/*
 * Lets the user edit one block of store text, either the main business or a remark, and returns
 * the trimmed text to the caller as the EXTRA_CONTENT result. The caller picks the title through
 * EXTRA_TYPE and preloads the text through EXTRA_CONTENT. A text watcher keeps a character counter
 * and the layout's enabled flag in step with the field, and a click sets RESULT_OK with the text
 * and finishes.
 */
package com.telvira.zhuzhuwang.business.store.introduction;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.util.EditTextUtils;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.EditStoreIntroductionBinding;

/**
 * 编辑店铺介绍
 */

public class EditStoreIntroductionActivity extends BaseActivity<Contract.Presenter> {
	public static final String EXTRA_TYPE = "type";
	public static final String EXTRA_CONTENT = "content";

	public static final int TYPE_MAIN_BUSINESS = 1;
	public static final int TYPE_REMARK = 2;

	private EditStoreIntroductionBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.business_activity_edit_store_introduction);
		binding.setClickListener(createBackNavigation());
		// The watcher is attached before the setText call below, so the preloaded text already
		// drives the counter and the enabled flag.
		initTextWatcher();
		initSaveAction();
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A missing type extra falls back to main business; a value other than 1 or 2 leaves
			// the title unset but is still passed to setType.
			final int type = extras.getInt(EXTRA_TYPE, TYPE_MAIN_BUSINESS);
			if (type == TYPE_MAIN_BUSINESS) {
				binding.setTitle(getString(R.string.business_store_main_business));
			} else if (type == TYPE_REMARK) {
				binding.setTitle(getString(R.string.business_store_remark));
			}
			binding.setType(type);
			binding.editContent.setText(extras.getString(EXTRA_CONTENT));
			// Puts the cursor after the preloaded text.
			binding.editContent.setSelection(binding.editContent.length());
		}
	}

	private void initTextWatcher() {
		EditTextUtils.setup(binding.editContent, true);
		binding.editContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				binding.setEnabled(editable.length() > 0);
				binding.countText.setText(buildCountText(editable.toString()));
			}
		});
	}

	/**
	 * Builds the counter as length over a fixed 50, e.g. "abc" gives "3/50" and empty text gives
	 * "0/50".
	 */
	private String buildCountText(String content) {
		if (StringUtils.isEmpty(content))
			return "0/50";
		return content.length() + "/50";
	}

	private void initSaveAction() {
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Because of trimming, text made only of spaces, which still sets the enabled
				// flag, comes back as an empty string.
				final String content = binding.editContent.getText().toString().trim();
				final Intent intent = new Intent();
				intent.putExtra(EXTRA_CONTENT, content);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}
}
