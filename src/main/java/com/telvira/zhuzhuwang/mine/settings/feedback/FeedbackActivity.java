/*
 * Collects feedback text, enables submit as soon as the field is not empty, and sends the trimmed
 * text through FeedbackPresenter. On success it shows the server's message, sets RESULT_OK and
 * closes the screen.
 */
package com.telvira.zhuzhuwang.mine.settings.feedback;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.library.util.EditTextUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.FeedbackActivityBinding;

public class FeedbackActivity extends BaseActivity<FeedbackContract.Presenter> implements FeedbackContract.View {

    private FeedbackActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setModel(createBackNavigation());

        // The presenter is built before the listeners; the submit click later reaches it through
        // the inherited presenter field.
        new FeedbackPresenter(this);
        initInputWatcher();
        initSubmitClick();
    }

    private void initInputWatcher() {
        EditTextUtils.setup(binding.editContent, true);
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The enabled flag checks the raw length, so whitespace-only text such as two
                // spaces enables it; the click handler catches that case after trimming.
                binding.setEnabled(s.length() > 0);
            }
        });
    }

    private void initSubmitClick() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "  hi " is sent as "hi", while "   " trims to empty and shows the
                // content tip instead of calling the presenter.
                String text = binding.editContent.getText().toString().trim();
                if (StringUtils.isEmpty(text)) {
                    showMessage(R.string.account_feedback_content_tips);
                } else {
                    // This presenter method sends the text through MineApi.saveFeedBack.
                    presenter.showMessage(text);
                }
            }
        });
    }

    @Override
    public void onFeedbackSuccess(BasicInfo info) {
        // Shows the name of the BasicInfo from the response, then sets RESULT_OK before finishing,
        // so a caller that used startActivityForResult sees success.
        showMessage(info.name);
        setResult(RESULT_OK);
        finish();
    }

}
