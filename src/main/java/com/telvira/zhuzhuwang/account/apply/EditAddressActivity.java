/*
 * Lets the user edit an address, prefilled from ADDRESS_EXTRA, and returns the trimmed text under
 * the same key as the activity result. Confirm is enabled only while the box holds text.
 */
package com.telvira.zhuzhuwang.account.apply;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.library.util.EditTextUtils;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.EditAddressBinding;

public class EditAddressActivity extends BaseMvpActivity<ResourceContract.Presenter> {

    public static final String ADDRESS_EXTRA = "address";

    private EditAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        binding.setToolbarHandler(getToolbarHandler());

        // The watcher is installed before the prefilled text is set, so setText already runs
        // afterTextChanged and enables confirm for a non-empty address.
        initAddressWatcher();
        initConfirmButton();

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            binding.addressInput.setText(extras.getString(ADDRESS_EXTRA));
            // Puts the cursor after the prefilled text.
            binding.addressInput.setSelection(binding.addressInput.length());
        }
    }

    private void initAddressWatcher() {
        EditTextUtils.setup(binding.addressInput, true);
        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace counts here, so a box holding two spaces enables confirm and then
                // returns an empty string after the trim below.
                binding.setConfirmEnabled(editable.length() > 0);
            }
        });
    }

    private void initConfirmButton() {
        binding.setOnConfirmClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so " Main St " is returned as "Main St".
                String address = binding.addressInput.getText().toString().trim();

                Intent intent = new Intent();
                intent.putExtra(ADDRESS_EXTRA, address);
                // RESULT_OK with the address extra is the only result this screen sets; back
                // closes it without one.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
