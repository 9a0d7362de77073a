/*
 * Lets the user edit the store name and returns it to the caller under EXTRA_NAME. The caller may
 * preload the current name through the same key. A text watcher toggles the layout's enabled flag,
 * and the click handler finishes with RESULT_OK only once the trimmed name passes
 * StringUtils.isValidName.
 */
package com.telvira.zhuzhuwang.business.store.name;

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
import com.telvira.zhuzhuwang.business.binding.EditStoreNameBinding;

/**
 * 编辑店铺名称
 */

public class EditStoreNameActivity extends BaseActivity<Contract.Presenter> {
	public static final String EXTRA_NAME = "name";

	private EditStoreNameBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.business_activity_edit_store_name);
		binding.setTitle(getString(R.string.business_store_name));
		binding.setStore(createBackNavigation());
		// The watcher is added before the name is set, so the preloaded name already sets the
		// enabled flag.
		initTextWatcher();
		initSaveAction();
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			final String name = extras.getString(EXTRA_NAME);
			binding.editName.setText(name);
			binding.editName.setSelection(binding.editName.length());
		}
	}

	private void initTextWatcher() {
		EditTextUtils.setup(binding.editName, true);
		binding.editName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Any non-empty text, even spaces only, sets the flag; the real check waits for
				// the click.
				binding.setEnabled(editable.length() > 0);
			}
		});
	}

	private void initSaveAction() {
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String name = binding.editName.getText().toString().trim();
				if (StringUtils.isValidName(name)) {
					final Intent intent = new Intent();
					intent.putExtra(EXTRA_NAME, name);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					// On an invalid name the screen stays open with no result set, so the user can
					// correct the name.
					showMessage(R.string.business_please_enter_the_correct_shop_name);
				}
			}
		});
	}
}
