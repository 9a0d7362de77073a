/*
 * Collects feedback text from a single input and passes it to the presenter for submission.
 * onCreate binds the layout and constructs the presenter with this view. It then wires a text
 * watcher that enables the submit button and a click handler that validates the text and submits
 * it. When onSubmitSuccess is called, the server message is shown and the screen closes with
 * RESULT_OK.
 */
package com.telvira.zhuzhuwang.account.setting.service.feedback;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.model.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.util.EditTextHelper;
import com.telvira.util.InputValidator;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FeedbackBinding;

public class FeedbackActivity extends BaseMvpActivity<FeedbackContract.Presenter> implements FeedbackContract.View {
    private FeedbackBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setToolbarHandler(getToolbarHandler());

        // The instance is not stored in a field here; the click handler later calls submit on the
        // inherited mvpPresenter field.
        new FeedbackPresenter(this);
        setupTextWatcher();
        setupSubmitListener();
    }

    private void setupTextWatcher() {
        EditTextHelper.applyInputFilter(binding.contentInput);
        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override public void afterTextChanged(Editable s) {
                // Enables submit based on the raw length, so whitespace-only text such as "   "
                // still enables the button; the click handler catches that case.
                binding.setSubmitEnabled(s.length() > 0);
            }
        });
    }

    private void setupSubmitListener() {
        binding.setOnSubmitClick(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Trimming before the empty check turns "   " into "", which shows the tips toast
                // instead of submitting.
                String content = binding.contentInput.getText().toString().trim();
                if (InputValidator.isEmpty(content)) {
                    showToast(R.string.account_feedback_content_tips);
                } else {
                    mvpPresenter.submit(content);
                }
            }
        });
    }

    //提交反馈成功
    @Override
    public void onSubmitSuccess(ApiResponse apiResponse) {
        showMessage(apiResponse.message);
        setResult(RESULT_OK);
        finish();
    }
}
