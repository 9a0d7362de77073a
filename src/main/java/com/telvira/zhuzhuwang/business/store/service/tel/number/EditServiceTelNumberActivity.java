/*
 * Shows an edit box prefilled with the number from the starting intent, and returns the trimmed
 * text as an OK result when the button is clicked. The button is enabled only while the box is not
 * empty.
 */
package com.telvira.zhuzhuwang.business.store.service.tel.number;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.EditServiceTelNumberBinding;

/**
 * 编辑客服电话
 */
public class EditServiceTelNumberActivity extends BaseActivity<Contract.Presenter> {
	/**
	 * The number is passed in and returned under this key.
	 */
	public static final String EXTRA_SERVICE_TEL = "serviceTel";

	private EditServiceTelNumberBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.business_activity_edit_service_tel_number);
		binding.setTitle(getString(R.string.business_service_tel));
		binding.setTelNumber(createBackNavigation());
		binding.editTelNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Length counts spaces, so a box holding only spaces enables the button and
				// returns an empty string after the trim.
				binding.setEnabled(editable.length() > 0);
			}
		});
		binding.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra(EXTRA_SERVICE_TEL, binding.editTelNumber.getText().toString().trim());
				// The result is set before finish so the caller receives RESULT_OK with the
				// number.
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		// Prefilling after the watcher is added makes setText run afterTextChanged, which enables
		// the button for a non-empty number.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String tel = extras.getString(EXTRA_SERVICE_TEL);
			binding.editTelNumber.setText(tel);
			binding.editTelNumber.setSelection(binding.editTelNumber.length());
		}
	}
}
