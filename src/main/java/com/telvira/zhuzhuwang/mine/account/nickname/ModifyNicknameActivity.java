/*
 * Lets the user edit their nickname. The title bar's button trims the field's text, shows a prompt
 * when it is empty, and otherwise submits the text through the presenter. On success the nickname
 * is stored in the cached user record, the caller gets RESULT_OK, and the screen closes.
 */
package com.telvira.zhuzhuwang.mine.account.nickname;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityModifyNicknameBinding;

public class ModifyNicknameActivity extends BaseActivity<ModifyNicknameContract.ModifyNicknamePresenter> implements ModifyNicknameContract.ModifyNicknameView {

    private ActivityModifyNicknameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_nickname);
        binding.setUserInfo(createBackNavigation());
        // The instance is not kept in a local; onClick reaches it later through the inherited
        // presenter field.
        new ModifyNicknamePresenterImpl(this);
        initCompleteButton();
    }

    private void initCompleteButton() {
        binding.setUser(TitleBarConfig.fromTitle(getString(R.string.complete)).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nickname of only spaces trims to empty and is rejected with a prompt before
                // any request is made.
                String nickname = binding.content.getText().toString().trim();
                if (StringUtils.isEmpty(nickname)) {
                    showMessage(R.string.please_enter_the_nickname_you_want_to_edit);
                } else {
                    presenter.submitNickname(nickname);
                }
            }
        }));
    }

    @Override
    public void onNicknameUpdated(String nickname) {
        UserBean user = UserBean.loadFromCache();
        // Only nickName is replaced. The cached user is saved before setResult, so a caller that
        // reloads the cache on RESULT_OK sees the new value.
        user.nickName = nickname;
        user.saveToCache();
        setResult(RESULT_OK);
        finish();
    }
}
