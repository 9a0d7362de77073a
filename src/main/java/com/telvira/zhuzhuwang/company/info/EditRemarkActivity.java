/*
 * Single-field editor for the company remark, opened for a result by CompanyInfoActivity with the
 * current remark. The field is filled from EXTRA_REMARK, the binding's enabled flag follows
 * whether it holds text, and the save click returns the trimmed remark under the same key with
 * RESULT_OK and closes.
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
import com.telvira.zhuzhuwang.company.binding.CompanyEditRemarkBinding;

public class EditRemarkActivity extends BaseActivity<Contract.Presenter> {
    /**
     * Used both to seed the field and to return the edit, so the caller and this screen must agree
     * on it.
     */
    public static final String EXTRA_REMARK = "remark";

    private CompanyEditRemarkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_edit_remark);
        setupBinding();
        setupEditText();
        setupSaveClick();
        // 设置默认值
        Bundle extras = getIntent().getExtras();
        // With no extras the remark field starts blank; a null value from a missing key also
        // displays as blank.
        if (extras != null) {
            binding.editContent.setText(extras.getString(EXTRA_REMARK));
            // Places the cursor at the end of the existing remark so new text is appended.
            binding.editContent.setSelection(binding.editContent.length());
        }
    }

    private void setupBinding() {
        binding.setItem(createBackNavigation());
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
                // Recomputed after every edit from the raw length: an empty field gives false, any
                // character including a space gives true.
                binding.setEnabled(s.length() > 0);
            }
        });
    }

    private void setupSaveClick() {
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding whitespace is dropped, so "  note  " is returned as "note" and a
                // field of spaces as "".
                String content = binding.editContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_REMARK, content);
                // The result is recorded before finish so CompanyInfoActivity's onActivityResult
                // passes it to setRemark.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
