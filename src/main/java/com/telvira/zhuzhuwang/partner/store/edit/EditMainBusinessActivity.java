/*
 * Lets the user edit one main business text and returns it to the calling activity. The field
 * starts from the mainBusiness extra when there is one. The save control is enabled only while the
 * field is non-empty. Save returns the trimmed text with RESULT_OK under the same key, then
 * finishes the activity.
 */
package com.telvira.zhuzhuwang.partner.store.edit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.util.EditTextUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.EditMainBusinessBinding;

public class EditMainBusinessActivity extends BaseActivity<Contract.Presenter> {

    /**
     * The same key is used for the incoming extra and the result extra, so a caller reads the
     * result back under the key it sent.
     */
    public static final String EXTRA_MAIN_BUSINESS = "mainBusiness";

    private EditMainBusinessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.partner_activity_edit_main_business);
        binding.setMainBusiness(getString(R.string.partner_main_category));
        binding.setItem(createBackNavigation());
        // The watcher is attached before the extra is written below, so that setText triggers
        // afterTextChanged and sets the initial enabled state. With no extras, the enabled flag
        // keeps the binding's default.
        setupTextWatcher();
        setupSaveButton();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.etMainBusiness.setText(bundle.getString(EXTRA_MAIN_BUSINESS));
            binding.etMainBusiness.setSelection(binding.etMainBusiness.length());
        }
    }

    private void setupTextWatcher() {
        EditTextUtils.setup(binding.etMainBusiness, true);
        binding.etMainBusiness.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This counts untrimmed characters. A field of two spaces therefore enables save,
                // yet returns an empty string after the trim in the save handler.
                binding.setEnabled(s.length() > 0);
            }
        });
    }

    private void setupSaveButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mainBusiness = binding.etMainBusiness.getText().toString().trim();
                Intent resultIntent = new Intent();
                resultIntent.putExtra(EXTRA_MAIN_BUSINESS, mainBusiness);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }
}
