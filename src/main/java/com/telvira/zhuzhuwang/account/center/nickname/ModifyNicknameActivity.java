/*
 * Edits the user's nickname in the same way as the name screen. UserInfo's current nickname seeds
 * the input, and the toolbar's complete item trims and checks the text before passing it to the
 * presenter. onNicknameSaved copies the result into the UserInfo singleton, persists it and
 * finishes with RESULT_OK.
 */
package com.telvira.zhuzhuwang.account.center.nickname;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ToolbarBuilder;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ModifyNicknameBinding;

public class ModifyNicknameActivity extends BaseMvpActivity<ModifyNicknameContract.Presenter>
                                    implements ModifyNicknameContract.View {
    // Data binding instance
    private ModifyNicknameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_nickname);
        binding.setTitleBar(getTitleBar());

        // Must exist before setupCompleteButton's listener can fire, because that listener reaches
        // the presenter through the inherited field.
        new ModifyNicknamePresenter(this);

        setupCompleteButton();
        // Set up the initial value
        binding.nicknameInput.setText(UserInfo.getInstance().nickname);
        // Places the caret after the last character so typing appends to the existing nickname.
        binding.nicknameInput.setSelection(binding.nicknameInput.length());
    }

    private void setupCompleteButton() {
        binding.setToolbar(ToolbarBuilder.withMenuText(getString(R.string.complete))
                        .setOnMenuClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   String nickname = binding.nicknameInput.getText().toString().trim();
                                   // Checks the trimmed text, so a nickname made only of spaces
                                   // counts as empty.
                                   if(InputValidator.isEmpty(nickname))
                                       showToast(R.string.please_enter_the_nickname_you_want_to_edit);
                                   else presenter.modifyNickname(nickname);
                               }
                           })
        );
    }

    @Override
    public void onNicknameSaved(String nickname) {
        UserInfo userInfo = UserInfo.getInstance();
        // UserInfo is updated with the nickname handed back through this callback, not with the
        // raw field text.
        userInfo.nickname = nickname;
        userInfo.save();
        setResult(RESULT_OK);
        finish();
    }
}
