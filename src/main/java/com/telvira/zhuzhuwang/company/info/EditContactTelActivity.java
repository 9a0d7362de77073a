/*
 * Single-field editor for the contact telephone, launched for a result by CompanyInfoActivity with
 * the current number. The number is placed in the field, the binding's enabled flag tracks whether
 * any text is present, and the save click returns the trimmed text under the same key with
 * RESULT_OK before closing.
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
import com.telvira.zhuzhuwang.company.binding.CompanyEditContactTelBinding;

public class EditContactTelActivity extends BaseActivity<Contract.Presenter> {
    /**
     * Shared key: the caller puts the current number under it and reads the edited number from it
     * in onActivityResult.
     */
    public static final String EXTRA_CONTACT_TEL = "contactTel";

    private CompanyEditContactTelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = AppResources.LayoutIds.company_activity_edit_contact_tel;
        binding = DataBindingUtil.setContentView(this, layoutResId);
        setupBinding();
        setupEditText();
        setupSaveClick();
        // 设置默认值
        Bundle extras = getIntent().getExtras();
        // Launched without extras, the field stays blank; a missing key gives null, which TextView
        // treats as empty.
        if (extras != null) {
            binding.editContent.setText(extras.getString(EXTRA_CONTACT_TEL));
            // The cursor lands after the last character, for example at 8 for an 8-digit number.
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
                // This binding uses an enabled flag rather than editable; it becomes false when
                // the field is emptied and true again once any character, even a space, is typed.
                binding.setEnabled(s.length() > 0);
            }
        });
    }

    private void setupSaveClick() {
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed but not otherwise checked, so whatever remains, possibly "",
                // is returned.
                String content = binding.editContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_CONTACT_TEL, content);
                // RESULT_OK is set before finish so the caller's onActivityResult forwards the
                // value to setContactTel.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

}
