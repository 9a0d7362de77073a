/*
 * Shows the user's profile from the shared UserInfo singleton and sends each row click to a picker
 * or an editing screen. Three flows return through onActivityResult, matched by request code. A
 * picked avatar goes to the presenter for upload, and its updateAvatarUrl callback stores, saves
 * and rebinds the new URL. Nickname and name edits only rebind from UserInfo on RESULT_OK. The
 * password, payment, platform and bank-card screens start without a result, so returning from them
 * never refreshes this screen.
 */
package com.telvira.zhuzhuwang.account.center;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.telvira.bank.card.BankCardListActivity;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.network.bean.UserInfo;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.center.name.ModifyNameActivity;
import com.telvira.zhuzhuwang.account.center.nickname.ModifyNicknameActivity;
import com.telvira.zhuzhuwang.account.center.password.ModifyLoginPasswordActivity;
import com.telvira.zhuzhuwang.account.center.payment.SetPaymentVerifyMobileActivity;
import com.telvira.zhuzhuwang.account.center.platform.BindPlatformActivity;
import com.telvira.zhuzhuwang.databinding.PersonalCenterBinding;
import com.belvebex.library.picture.picker.KPPicker;

/**
 * 个人中心.
 *
 */
public class PersonalCenterActivity extends BaseMvpActivity<PersonalCenterContract.Presenter> implements PersonalCenterContract.View {
    /**
     * Created in onCreate before any setup method runs, because every setup method and every later
     * refresh writes into it.
     */
    private PersonalCenterBinding binding;

    /**
     * The three request codes must stay distinct, because onActivityResult picks its branch by
     * equality and passes any other code to super.
     */
    private static final int REQUEST_PICK_AVATAR = 1;
    private static final int REQUEST_MODIFY_NICKNAME = 2;
    private static final int REQUEST_MODIFY_NAME = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_center);

        binding.setToolbar(createToolbar());

        new PersonalCenterPresenter(this);

        setupAvatarClick();
        setupNicknameClick();
        setupNameClick();
        setupPasswordClick();
        setupPaymentClick();
        setupPlatformClick();
        setupBankCardClick();

        // Gives the first bind from the singleton, and every later refresh rebinds the same way
        // with getInstance().
        binding.setUserInfo(UserInfo.getInstance());
    }

    private void setupAvatarClick() {
        binding.setAvatarClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker for a single image, cropped to a 1:1 aspect, and its result
                // returns under REQUEST_PICK_AVATAR.
                new KPPicker.Builder()
                        .setMaxCount(1)
                        .setCrop(true)
                        .setCropAspect(1, 1)
                        .setQuality(0x50)
                        .setMaxSize(0x438, 0)
                        .start(PersonalCenterActivity.this, REQUEST_PICK_AVATAR);
            }
        });
    }

    private void setupNicknameClick() {
        binding.setNicknameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this, ModifyNicknameActivity.class);

                // Started for a result so that a RESULT_OK reply rebinds the nickname shown here.
                startActivityForResult(intent, REQUEST_MODIFY_NICKNAME);
            }
        });
    }

    private void setupNameClick() {
        binding.setNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this, ModifyNameActivity.class);

                startActivityForResult(intent, REQUEST_MODIFY_NAME);
            }
        });
    }

    private void setupPasswordClick() {
        binding.setPasswordClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this, ModifyLoginPasswordActivity.class);

                // Started with startActivity, so nothing on this screen is refreshed when it
                // returns.
                startActivity(intent);
            }
        });
    }

    private void setupPaymentClick() {
        binding.setPaymentClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this, SetPaymentVerifyMobileActivity.class);

                startActivity(intent);
            }
        });
    }

    private void setupPlatformClick() {
        binding.setPlatformClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this, BindPlatformActivity.class);

                startActivity(intent);
            }
        });
    }

    private void setupBankCardClick() {
        binding.setBankCardClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalCenterActivity.this, BankCardListActivity.class);
                // Passes the boolean extra "editable" as true to the bank card list.
                intent.putExtra("editable", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Updates the singleton, persists it with save(), then rebinds, and executePendingBindings
     * applies the change to the views at once instead of waiting for the next frame.
     */
    @Override
    public void updateAvatarUrl(String avatarUrl) {
        UserInfo userInfo = UserInfo.getInstance();

        userInfo.avatarUrl = avatarUrl;
        userInfo.save();

        binding.setUserInfo(UserInfo.getInstance());
        binding.executePendingBindings();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_AVATAR) {
            if (resultCode == Activity.RESULT_OK) {
                // Read only on RESULT_OK, so a cancelled pick uploads nothing.
                Uri originUri = KPPicker.getResultUri(data);

                presenter.uploadAvatar(originUri);
            }
        } else if (requestCode == REQUEST_MODIFY_NICKNAME) {
            if (resultCode == Activity.RESULT_OK) {
                // Rebinding the instance from getInstance() and executing pending bindings makes
                // the view show the UserInfo values again after the edit.
                binding.setUserInfo(UserInfo.getInstance());
                binding.executePendingBindings();
            }
        } else if (requestCode == REQUEST_MODIFY_NAME) {
            if (resultCode == Activity.RESULT_OK) {
                binding.setUserInfo(UserInfo.getInstance());
                binding.executePendingBindings();
            }
        } else {
            // Every request code not handled above goes to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
