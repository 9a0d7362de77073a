/*
 * Single-field editor for the contact person, opened for a result by CompanyInfoActivity with the
 * current name. The name is loaded into the text field, the binding's editable flag follows
 * whether the field is empty, and the save click sends the trimmed name back under the same key
 * with RESULT_OK and closes.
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
import com.telvira.zhuzhuwang.company.binding.EditContactPersonBinding;

public class EditContactPersonActivity extends BaseActivity<Contract.Presenter> {
    /**
     * One key serves as input and output; CompanyInfoActivity both sends the current name and
     * reads the edited one with it.
     */
    public static final String EXTRA_CONTACT_PERSON = "contactPerson";

    private EditContactPersonBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutIds.company_activity_edit_contact_person);
        setupBinding();
        setupEditText();
        setupSaveClick();
        // 设置默认值
        Bundle extras = getIntent().getExtras();
        // When started without extras the field is left empty; a null string from a missing key
        // also shows as empty.
        if (extras != null) {
            binding.editContent.setText(extras.getString(EXTRA_CONTACT_PERSON));
            // Moves the cursor to the end of the loaded name, for example position 4 for "Wang".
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
                // True exactly when the field holds at least one character, spaces included;
                // clearing the field sets it false.
                binding.setEditable(s.length() > 0);
            }
        });
    }

    private void setupSaveClick() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are removed, so " Li " is returned as "Li" and a
                // blank field as "".
                String name = binding.editContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_CONTACT_PERSON, name);
                // Setting the result first means CompanyInfoActivity sees RESULT_OK and passes the
                // name to setContactPerson.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
