/*
 * Links the user id passed in the EXTRA_USER_ID extra to a mobile number confirmed by SMS code.
 * Send-code and submit taps are checked on the device first, and the countdown starts only from
 * onCodeSent. onRegisterSuccess shows the returned user's name, caches the user and finishes with
 * RESULT_OK. Without extras, the screen closes at once in onCreate, before the timer and listeners
 * are set up.
 */
package com.telvira.zhuzhuwang.mine.account.register.platform;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.web.WebActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.PlatformRegisterBinding;

public class PlatformRegisterActivity extends BaseActivity<PlatformRegisterContract.PlatformRegisterPresenter> implements PlatformRegisterContract.PlatformRegisterView {
    /**
     * Key under which the caller puts the user id. onCreate reads it with getString, so a bundle
     * without this key leaves userId null.
     */
    public static final String EXTRA_USER_ID = "userId";
    /**
     * Request code checked in onActivityResult; a RESULT_OK arriving under it also closes this
     * screen.
     */
    private static final int REQUEST_CODE_BIND = 1;
    private PlatformRegisterBinding binding;
    /**
     * Read once in onCreate and sent unchanged with every submit.
     */
    private String userId;
    private CountdownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_platform_register);
        binding.setPresenter(createBackNavigation());
        // Built before the extras check, so it exists even when the screen finishes at once below.
        new PlatformRegisterPresenterImpl(this);

        Bundle extras = getIntent().getExtras();
        // With no extras there is no id to send, so the screen finishes and returns here. Nothing
        // below runs, which leaves the timer and all click listeners unset.
        if (extras == null) {
            finish();
            return;
        }
        userId = extras.getString(EXTRA_USER_ID);
        setupSendCodeAction();
        setupAgreementViews();
        setupRegisterAction();
    }

    private void setupSendCodeAction() {
        // 60-second resend countdown, updated every second
        countDownTimer = new CountdownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows truncated whole seconds: 30999 ms left displays as 30.
                binding.setCountDownSeconds((int) (millisUntilFinished / 1000));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                binding.setCountDownSeconds(0);
                binding.executePendingBindings();
            }
        };
        binding.setSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first failing check shows its message; no code is requested unless the
                // mobile is present and well formed.
                String mobile = binding.mobileInput.getText().toString().trim();
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    // The countdown waits for onCodeSent, so a failed request does not start it.
                    presenter.requestSmsCode(mobile);
                }
            }
        });
    }

    private void setupRegisterAction() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty mobile, bad mobile, empty code; this screen asks
                // for no password. Only input passing all three reaches the presenter, together
                // with the stored userId.
                String mobile = binding.mobileInput.getText().toString().trim();
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isInvalidMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    String code = binding.verifyInput.getText().toString().trim();
                    if (StringUtils.isEmpty(code)) {
                        showMessage(R.string.please_enter_verification_code);
                    } else {
                        presenter.register(userId, mobile, code);
                    }
                }
            }
        });
    }

    private void setupAgreementViews() {
        binding.setRegisterTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap loads the agreement from the server, and showProtocol opens it once the
                // reply arrives.
                presenter.fetchProtocol();
            }
        });
        binding.setLoginTabClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the agreed flag kept in the binding on each tap.
                binding.setAgreed(!binding.getAgreed());
            }
        });
    }

    @Override
    public void showProtocol(BaseResponse response) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", getString(R.string.register_protocol));
        // The page title and address go to WebActivity in the "title" and "url" extras.
        intent.putExtra("url",response.url);
        startActivity(intent);
    }

    @Override
    public void onCodeSent(BasicInfo info) {
        // Runs only after the server accepted the send request; the data argument is not read.
        countDownTimer.start();
    }

    @Override
    public void onRegisterSuccess(UserBean user) {
        // Shows the name from the returned user's info rather than a fixed string, so the success
        // reply is expected to carry info.
        showMessage(user.info.name);
        user.saveToCache();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is not created when the activity finishes early without extras
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_CODE_BIND is handled here. A RESULT_OK under it becomes this screen's own
        // result and the screen closes, while any other result under that code leaves it open.
        // Other request codes go to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_BIND:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
