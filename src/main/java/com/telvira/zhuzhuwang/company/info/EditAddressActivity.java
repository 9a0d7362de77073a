/*
 * Single-field editor for the company address, started for a result by CompanyInfoActivity. It
 * pre-fills the field from EXTRA_ADDRESS, keeps the binding's editable flag in step with whether
 * the field has text, and on the save click returns the trimmed text under the same key with
 * RESULT_OK, then closes.
 */
package com.telvira.zhuzhuwang.company.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.util.EditTextUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.company.AppResources;
import com.telvira.zhuzhuwang.company.binding.EditAddressBinding;

public class EditAddressActivity extends BaseActivity<Contract.Presenter> {
    /**
     * Key for both the incoming value and the returned one; CompanyInfoActivity reads it back in
     * onActivityResult, so a change here affects both directions.
     */
    public static final String EXTRA_ADDRESS = "address";

    private EditAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_edit_address);
        setupBinding();
        setupEditText();
        setupSaveClick();
        // 设置默认值
        Bundle extras = getIntent().getExtras();
        // Without extras the field starts empty; a missing key yields null, which TextView shows
        // as empty text.
        if (extras != null) {
            binding.editContent.setText(extras.getString(EXTRA_ADDRESS));
            // Puts the cursor after the pre-filled text, for example at 3 for "abc", so typing
            // appends.
            binding.editContent.setSelection(binding.editContent.length());
        }
    }

    private void setupBinding() {
        binding.setModel(createBackNavigation());
    }

    private void setupEditText() {
        EditTextUtils.setup(binding.editContent, true);
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the raw length, so "" gives false and even " " gives true.
                binding.setEditable(s.length() > 0);
            }
        });
    }

    private void setupSaveClick() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so "  Main St " comes back as "Main St", and a field of spaces comes
                // back as "".
                String address = binding.editContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_ADDRESS, address);
                // The result must be set before finish so the caller receives RESULT_OK with the
                // extra.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
