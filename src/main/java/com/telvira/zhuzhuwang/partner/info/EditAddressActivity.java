/*
 * Single-field editor that returns an edited address to the screen that started it. The current
 * value arrives under ADDRESS_KEY, and a binding flag tracks whether the field is non-empty.
 * Saving sends the trimmed text back under the same key with RESULT_OK and then finishes.
 */
package com.telvira.zhuzhuwang.partner.info;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.util.EditTextUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.EditAddressBinding;

public class EditAddressActivity extends BaseActivity<Contract.Presenter> {
    private EditAddressBinding binding;

    /**
     * The same key is read from the launch extras and written into the result intent, so caller
     * and editor must agree on it.
     */
    public final static String ADDRESS_KEY = "address";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                PartnerResources.layout.partner_activity_edit_address);
        binding.setViewModel(createBackNavigation());

        setupTextWatcher();
        setupSaveButton();

        // The watcher is attached before this setText, so the prefilled text already updates the
        // editable flag; the cursor is then moved to the end.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            binding.contentEdit.setText(bundle.getString(ADDRESS_KEY));
            binding.contentEdit.setSelection(binding.contentEdit.length());
        }
    }

    private void setupTextWatcher(){
        EditTextUtils.setup(binding.contentEdit, true);  //默认打开 键盘

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The flag is true for any text of length one or more, including text made only of
                // spaces.
                binding.setEditable(editable.length() > 0);
            }
        });
    }

    private void setupSaveButton(){     //不是txt 控件 所以不能用文字改变之间 监听 就是对button点击事件监听
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming happens only on save: "  12 Road  " is returned as "12 Road", and text
                // of spaces only is returned as an empty string.
                String address = binding.contentEdit.getText().toString().trim();

                Intent data = new Intent();
                data.putExtra(ADDRESS_KEY, address);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }



}
