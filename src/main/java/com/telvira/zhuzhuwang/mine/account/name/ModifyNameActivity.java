/*
 * Lets the user edit their real name. The title bar's button reads the text field, trims it, and
 * shows a prompt if the result is empty; otherwise it passes the name to the presenter. When the
 * presenter reports success, the new name is written into the cached user record, RESULT_OK goes
 * back to the caller, and the screen closes.
 */
package com.telvira.zhuzhuwang.mine.account.name;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityModifyNameBinding;

public class ModifyNameActivity extends BaseActivity<ModifyNameContract.ModifyNamePresenter> implements ModifyNameContract.ModifyNameView {

    private ActivityModifyNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_name);
        binding.setUserInfo(createBackNavigation());
        // The new instance is not assigned here; the click handler below reaches the presenter
        // through the inherited presenter field.
        new ModifyNamePresenterImpl(this);
        initCompleteButton();
    }

    private void initCompleteButton() {
        binding.setUser(TitleBarConfig.fromTitle(getString(R.string.complete)).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty and gets the
                // prompt instead of being submitted.
                String name = binding.content.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    showMessage(R.string.please_enter_the_name_you_want_to_edit);
                } else {
                    presenter.submitName(name);
                }
            }
        }));
    }

    @Override
    public void onNameUpdated(String name) {
        UserBean user = UserBean.loadFromCache();
        // Only realName changes; every other field of the cached user stays as loaded and is saved
        // back before the caller receives RESULT_OK.
        user.realName = name;
        user.saveToCache();
        setResult(RESULT_OK);
        finish();
    }
}
