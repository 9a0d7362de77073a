/*
 * Small editor for a goods description. It receives the current text under EXTRA_CONTENT, shows a
 * live n/50 counter and sets the binding's enabled flag while the text is non-empty. On save it
 * returns the trimmed text under the same key with RESULT_OK.
 */
package com.telvira.zhuzhuwang.business.goods.edit;

import android.app.Activity;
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
import com.telvira.zhuzhuwang.business.binding.EditGoodsDescriptionBinding;

public class EditGoodsDescriptionActivity extends BaseActivity<Contract.Presenter> {

    /**
     * The key is used both for the text passed in and for the text returned, and EditGoodsActivity
     * reads it on both sides.
     */
    public static final String EXTRA_CONTENT = "content";

    private EditGoodsDescriptionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.business_activity_edit_goods_description);

        binding.setPicture(createBackNavigation());

        // setupEditor runs before the text is prefilled below. This way the watcher sees that
        // setText, and the counter and enabled flag match the passed-in text from the start.
        setupEditor();
        setupSaveAction();

        Bundle bundle = getIntent().getExtras();
        // The hint and text are set only when extras exist. The cursor then moves to the end of
        // the prefilled text.
        if (bundle != null) {
            binding.setDescription(getString(R.string.business_please_fill_in_the_remark_of_the_goods));
            binding.etIntroduction.setText(bundle.getString(EXTRA_CONTENT));
            binding.etIntroduction.setSelection(binding.etIntroduction.length());
        }
    }

    private void setupEditor() {
        EditTextUtils.setup(binding.etIntroduction, true);
        binding.etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.setEnabled(s.length() > 0);
                binding.tvRemarkLength.setText(buildCountText(s.toString()));
            }
        });
    }

    /**
     * Formats the length as n/50, e.g. "abc" gives "3/50", and text that StringUtils.isEmpty
     * reports as empty gives "0/50". The 50 is only shown, not enforced here.
     */
    private String buildCountText(String content) {
        int length = 0;
        if (!StringUtils.isEmpty(content)) {
            length = content.length();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(length).append("/50");
        return builder.toString();
    }

    /**
     * Save does not check for empty text itself. It returns the trimmed text with RESULT_OK and
     * closes.
     */
    private void setupSaveAction() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = binding.etIntroduction.getText().toString().trim();

                Intent intent = new Intent();
                intent.putExtra(EXTRA_CONTENT, remark);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
