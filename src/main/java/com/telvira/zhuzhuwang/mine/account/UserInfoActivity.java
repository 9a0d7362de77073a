/*
 * Shows the user's profile from the cached UserBean and lets the user change the avatar, nickname
 * and real name. An avatar pick goes through SPPicker and comes back in onActivityResult, which
 * hands the image Uri to the presenter. The presenter uploads it and calls refreshNickname, which
 * writes the address into the cache and rebinds. Nickname and name edits happen in child
 * activities; on RESULT_OK this screen reloads the cache rather than reading any returned data.
 */
package com.telvira.zhuzhuwang.mine.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.picture.picker.SPPicker;

import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.util.PickerErrorHandler;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityUserInfoBinding;
import com.telvira.zhuzhuwang.mine.account.name.ModifyNameActivity;
import com.telvira.zhuzhuwang.mine.account.nickname.ModifyNicknameActivity;

public class UserInfoActivity extends BaseActivity<UserInfoContract.UserInfoPresenter>
    implements UserInfoContract.UserInfoView {

    /**
     * Request codes route each result in onActivityResult, so they must stay distinct from one
     * another.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    private static final int NICKNAME_REQUEST = 2;
    private static final int NAME_REQUEST = 3;
    private ActivityUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);

        binding.setHandler(this.createBackNavigation());
        // The presenter is built with this view and not kept in a local; onActivityResult uses the
        // inherited presenter field.
        new UserInfoPresenterImpl(this);
        initAvatarClick();
        initNicknameClick();
        initNameClick();
        // Binding from the cache shows whatever profile was last saved locally, with no network
        // fetch on opening.
        binding.setUserInfo(UserBean.loadFromCache());
    }

    private void initAvatarClick() {
        binding.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Limits the picker to one image, cropped to a 1:1 square, and delivers the result
                // under PICK_IMAGE_REQUEST.
                SPPicker.create()
                        .maxCount(1)
                        .crop(true)
                        .aspect(1, 1)
                        .quality(80)
                        .maxSize(1080, 0)
                        .start(UserInfoActivity.this, PICK_IMAGE_REQUEST);
            }
        });
    }

    private void initNicknameClick() {
        // The nickname editor is wired through the binding's logout listener variable, so the
        // layout decides which view opens it.
        binding.setLogoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserInfoActivity.this, ModifyNicknameActivity.class);
                startActivityForResult(intent, NICKNAME_REQUEST);
            }
        });
    }

    private void initNameClick() {
        // The real-name editor is wired through the binding's avatar listener variable.
        binding.setAvatarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserInfoActivity.this, ModifyNameActivity.class);
                startActivityForResult(intent, NAME_REQUEST);
            }
        });
    }

    @Override
    public void refreshNickname(String nickname) {
        UserBean userBean = UserBean.loadFromCache();
        userBean.headImg = nickname;
        userBean.saveToCache();
        binding.setUserInfo(UserBean.loadFromCache());
        binding.executePendingBindings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The Uri is read from the picker's result Intent and handed to the presenter for
                // upload.
                Uri uri = SPPicker.obtainUri(data);
                presenter.uploadAvatar(uri);
            } else if (resultCode == 1) {
                // the picker reports a failure with result code 1
                PickerErrorHandler.handle(this);
            }
        } else if (requestCode == NICKNAME_REQUEST) {
            if (resultCode == RESULT_OK) {
                // The child screen's change is picked up by reloading the cached UserBean; the
                // result Intent is not read.
                binding.setUserInfo(UserBean.loadFromCache());
                binding.executePendingBindings();
            }
        } else if(requestCode == NAME_REQUEST) {
            if (resultCode == RESULT_OK) {
                binding.setUserInfo(UserBean.loadFromCache());
                binding.executePendingBindings();
            }
        } else {
            // Request codes this screen did not start go to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
