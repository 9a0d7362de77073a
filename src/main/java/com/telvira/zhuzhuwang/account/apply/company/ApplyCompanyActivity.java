/*
 * Runs the company application form: the user enters an applicant name and mobile, requests an SMS
 * code, optionally names a referrer, picks a region and an address, then submits. The picked
 * values (region, address, countdown) live in the data-binding object. That object is the form
 * state shared by the click handlers, the region picker and onActivityResult. Each button first
 * validates input locally and only then calls the presenter. The presenter answers through
 * onSendCodeSuccess, which starts the 60-second code countdown, or onSubmitSuccess, which closes
 * the screen with RESULT_OK.
 */
package com.telvira.zhuzhuwang.account.apply.company;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.api.ApiResponse;
import com.telvira.util.CountDownHelper;
import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.apply.EditAddressActivity;
import com.telvira.zhuzhuwang.basic.Region;
import com.telvira.zhuzhuwang.databinding.ActivityApplyCompanyBinding;
import com.telvira.zhuzhuwang.region.RegionPicker;

public class ApplyCompanyActivity extends BaseMvpActivity<ApplyCompanyContract.Presenter> implements ApplyCompanyContract.View {

    /**
     * Request code for EditAddressActivity. onActivityResult compares against it to route the
     * returned address, so it must differ from any other code this activity starts with.
     */
    private static final int REQUEST_ADDRESS = 1;

    private ActivityApplyCompanyBinding binding;
    private CountDownHelper countDownTimer;
    /**
     * Built on the first region click and reused afterwards, so later clicks reopen the same
     * picker instead of creating a new one.
     */
    private RegionPicker regionPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_company);
        binding.setTitleHandler(getTitleHandler());

        // The presenter object is not kept here. The presenter field used by the click handlers is
        // not declared in this class, so it comes from BaseMvpActivity and must be set by the time
        // a button is pressed.
        new ApplyCompanyPresenter(this);

        // Must stay in onCreate: it creates countDownTimer, which onDestroy and onSendCodeSuccess
        // use without a null check.
        setupSendCode();
        setupRegionPicker();
        setupAddressPicker();
        setupSubmitButton();
    }

    /**
     * 初始化获取验证码按钮（发送验证码，修改1分钟内按钮内容）
     */
    private void setupSendCode() {
        // The arguments are 60 * 1000 = 60000 ms and 1000 ms, the one-minute window from the
        // method comment ticked once per second. The timer is only created here and is started in
        // onSendCodeSuccess, not on click, so a failed send leaves the countdown idle.
        countDownTimer = new CountDownHelper(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {    // 设置button显示倒计时信息
                // Integer division truncates, so 45300 ms left shows as 45, and anything under
                // 1000 ms shows 0, the same value onFinish uses for idle.
                binding.setCountdown((int) (millisUntilFinished / 1000));     // 保存到binding中
                binding.executePendingBindings();     // 刷新
            }

            @Override
            public void onFinish() {
                binding.setCountdown(0);    // 设置为0时表示空闲状态
                binding.executePendingBindings();
            }
        };

        binding.setOnSendCodeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 输入框验证，手机号码不能为空、是否输入正确的手机号码
                String mobile = binding.editMobile.getText().toString().trim();
                // Empty is checked before format so the user gets the more specific prompt;
                // sendCode is reached only when both checks pass.
                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                } else if (InputValidator.isNotMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                } else {
                    presenter.sendCode(mobile);      // 发送验证码
                }
            }
        });
    }

    /**
     * 初始化区域选择器：单击区域时，弹出RegionPicker供选择
     */
    private void setupRegionPicker() {
        binding.setOnRegionClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regionPicker == null) {
                    regionPicker = new RegionPicker(ApplyCompanyActivity.this, new RegionPicker.OnRegionSelectListener() {
                        @Override
                        public void onRegionSelected(Region region) {
                            // Only the binding is updated here; submit reads the region back from
                            // it and refuses to submit while it is still null.
                            binding.setRegion(region);    // 设置选中区域
                        }
                    });
                }
                regionPicker.show();
            }
        });
    }

    /**
     * 初始化地址输入方式，单击地址时打开EditAddressActivity编辑详细地址
     */
    private void setupAddressPicker() {
        binding.setOnAddressClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyCompanyActivity.this, EditAddressActivity.class);
                // The current address is passed under the key "address" so the editor can start
                // from it. The result comes back under the same key in onActivityResult.
                intent.putExtra("address", binding.getAddress());
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
    }

    /**
     * 设置申请按钮
     */
    private void setupSubmitButton() {
        binding.setOnSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 输入格式验证
                String name = binding.editName.getText().toString().trim();
                // Checks run in a fixed order and stop at the first failure, so each click shows
                // at most one toast: name, mobile, code, referrer pair, then region.
                if (InputValidator.isEmpty(name)) {
                    showToast(R.string.please_enter_the_name_of_the_applicant);
                    return;
                }

                String mobile = binding.editMobile.getText().toString().trim();
                if (InputValidator.isEmpty(mobile)) {
                    showToast(R.string.please_enter_mobile_number);
                    return;
                } else if (InputValidator.isNotMobile(mobile)) {
                    showToast(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                String verifyCode = binding.editVerifyCode.getText().toString().trim();
                if (InputValidator.isEmpty(verifyCode)) {
                    showToast(R.string.please_enter_the_verification_code);
                    return;
                }

                // 推荐人要么两个都不填，要么推荐人和推荐人手机号填写正确
                String referrer = binding.editReferrer.getText().toString().trim();
                String referrerPhone = binding.editReferrerPhone.getText().toString().trim();
                // When both fields are empty this block is skipped and both are submitted as empty
                // strings. If either is filled, both must be: e.g. referrer "Wang" with an empty
                // phone shows please_enter_referrer_phone and nothing is sent.
                if (InputValidator.isNotEmpty(referrer) || InputValidator.isNotEmpty(referrerPhone)) {
                    if (InputValidator.isEmpty(referrer)) {
                        showToast(R.string.please_enter_referrer);
                        return;
                    }
                    if (InputValidator.isEmpty(referrerPhone)) {
                        showToast(R.string.please_enter_referrer_phone);
                        return;
                    }
                    if (InputValidator.isNotMobile(referrerPhone)) {
                        showToast(R.string.please_enter_the_correct_mobile_number);
                        return;
                    }
                }

                Region location = binding.getRegion();
                if (location == null) {
                    showToast(R.string.please_select_province_city_district);
                    return;
                }

                // The address is not validated; it is passed as whatever the binding currently
                // holds.
                String address = binding.getAddress();
                // 申请加盟公司
                presenter.submit(name, mobile, verifyCode, referrer, referrerPhone, location.province, location.city, location.district,address);
            }
        });
    }

    @Override
    public void onSendCodeSuccess(ApiResponse response) {
        // The countdown starts only after the presenter reports that the code was sent; the
        // response itself is not read.
        countDownTimer.start();
    }

    @Override
    public void onSubmitSuccess(ApiResponse response) {    // 申请加盟公司成功
        // Shows the server's message, then reports RESULT_OK to the launching screen before
        // closing.
        showMessage(response.message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes go to the base class. A cancelled address edit falls
        // into neither branch and leaves the current address as it was.
        if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK) {
                // data is read only on RESULT_OK, using the same "address" key that was used to
                // launch the editor.
                String address = data.getStringExtra("address");    // 把这个地址写到binding中
                binding.setAddress(address);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that may still be running if the user leaves within the 60 seconds, so
        // it no longer updates this activity's binding.
        countDownTimer.cancel();
    }

}
