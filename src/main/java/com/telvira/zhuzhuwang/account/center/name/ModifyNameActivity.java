/*
 * Lets the user edit their stored name. The input starts with the name held by the UserInfo
 * singleton. The toolbar's complete item trims the text, checks it and hands it to the presenter.
 * onNameSaved writes the accepted name back to UserInfo, saves it and closes with RESULT_OK so the
 * caller can react.
 */
package com.telvira.zhuzhuwang.account.center.name;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ToolbarBuilder;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ModifyNameBinding;

public class ModifyNameActivity extends BaseMvpActivity<ModifyNameContract.Presenter>
                                implements ModifyNameContract.View {
    private ModifyNameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_name);
        binding.setTitleBar(getTitleBar());

        // Created after the layout is bound and before the toolbar listener exists, since that
        // listener calls presenter; the instance is not kept in a local here.
        new ModifyNamePresenter(this);

        setupCompleteButton();
        // Set up the initial value
        binding.nameInput.setText(UserInfo.getInstance().name);
        // Moves the caret to the end of the prefilled text; e.g. a five-character name leaves the
        // caret at index 5.
        binding.nameInput.setSelection(binding.nameInput.length());
    }

    private void setupCompleteButton() {
        binding.setToolbar(ToolbarBuilder.withMenuText(getString(R.string.complete))
                        .setOnMenuClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   String name = binding.nameInput.getText().toString().trim();
                                   // Whitespace-only input trims to empty and is rejected with a
                                   // toast instead of reaching the presenter.
                                   if(InputValidator.isEmpty(name))
                                       showToast(R.string.please_enter_the_name_you_want_to_edit);
                                   else presenter.modifyName(name);
                               }
                           })
        );
    }

    @Override
    public void onNameSaved(String name) {
        UserInfo userInfo = UserInfo.getInstance();
        userInfo.name = name;
        userInfo.save();
        setResult(RESULT_OK);
        finish();
    }
}
