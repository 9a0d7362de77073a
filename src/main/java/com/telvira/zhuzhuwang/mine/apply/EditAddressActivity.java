/*
 * Lets the user type one line of address text and returns it, trimmed, to the caller under
 * EXTRA_ADDRESS with RESULT_OK. An optional EXTRA_ADDRESS string in the starting Intent prefills
 * the field. The confirm button is enabled through the binding only while the field holds text.
 */
package com.telvira.zhuzhuwang.mine.apply;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.util.EditTextUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.Contract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.EditAddressActivityBinding;

/**
 * 地址编辑界面
 */

public class EditAddressActivity extends BaseActivity<Contract.Presenter> {
    /**
     * Serves both as the input extra that prefills the field and as the key of the returned text.
     */
    public static final String EXTRA_ADDRESS = "address";
    private EditAddressActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address);
        binding.setModel(createBackNavigation());

        // The text watcher is attached before the prefill below. Setting prefilled text therefore
        // also runs afterTextChanged and enables the confirm button.
        initEditText();
        initConfirmButton();
        //如果传入了地址，则设置编辑内容
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            binding.editContent.setText(extras.getString(EXTRA_ADDRESS));
            binding.editContent.setSelection(binding.editContent.length());
        }
    }

    /**
     * 初始化编辑框
     * 编辑框进入页面后输入法就直接弹出来
     */
    private void initEditText() {
        EditTextUtils.setup(binding.editContent, true);
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This counts the untrimmed length. For example, three spaces enable the button, yet
            // the click handler then returns an empty string after trim.
            @Override
            public void afterTextChanged(Editable s) {
                //编辑框有内容后按钮才可点
                binding.setEnabled(s.length() > 0);
            }
        });
    }

    /**
     * 初始化确定按钮
     * 确定按钮点击后编辑框内容返回
     */
    private void initConfirmButton() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.editContent.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_ADDRESS, content);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
