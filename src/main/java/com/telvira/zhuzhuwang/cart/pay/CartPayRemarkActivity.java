/*
 * Lets the user edit the order remark and returns it to the caller. Any text passed under
 * EXTRA_CONTENT is placed in the input with the cursor at its end, the binding's enabled flag is
 * true only while the input is non-empty, and submitting finishes with RESULT_OK and the text
 * under the same key.
 */
package com.telvira.zhuzhuwang.cart.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.util.EditTextUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityCartPayRemarkBinding;

/**
 * 描述：购物车支付备注页面
 */
public class CartPayRemarkActivity extends BaseActivity {
    public static final String EXTRA_CONTENT = "content";
    private ActivityCartPayRemarkBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart_pay_remark);

        binding.setToolbarModel(createBackNavigation());
        initRemarkInput();
        initSubmitClick();

        // Extras are read after the text watcher is added, so prefilled text also sets the enabled
        // flag.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            binding.etContent.setText(extra.getString(EXTRA_CONTENT));
            binding.etContent.setSelection(binding.etContent.length());
        }
    }

    private void initRemarkInput() {
        EditTextUtils.setup(binding.etContent, true);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty input, including one the user cleared, sets the flag to false.
                binding.setEnabled(s.length() > 0);
            }
        });
    }

    private void initSubmitClick() {
        binding.setClickHandler(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller reads the text under EXTRA_CONTENT only when the result is RESULT_OK.
                String content = binding.etContent.getText().toString();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_CONTENT, content);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
