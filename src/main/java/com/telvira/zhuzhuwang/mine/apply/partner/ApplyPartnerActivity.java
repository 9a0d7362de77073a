/*
 * Runs the partner application form: click handlers on the binding request an SMS code, pick a
 * province/city/district, open EditAddressActivity for the address and submit the form. Input is
 * checked on the main thread before anything reaches the presenter. The presenter does the network
 * calls and reports back through onSendCodeSucceeded and onSubmitSucceeded. The countdown timer
 * starts only after a code request succeeds and is cancelled in onDestroy. The address goes out to
 * EditAddressActivity and returns through onActivityResult under REQUEST_EDIT_ADDRESS, where it is
 * stored in the binding's label.
 */
package com.telvira.zhuzhuwang.mine.apply.partner;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityApplyPartnerBinding;
import com.telvira.zhuzhuwang.mine.apply.EditAddressActivity;
import com.telvira.zhuzhuwang.region.RegionDialog;

/**
 * 申请成为合伙人
 */
public class ApplyPartnerActivity extends
        BaseActivity<ApplyPartnerContract.Presenter> implements ApplyPartnerContract.View2 {

    /**
     * Request code that onActivityResult matches to recognise the address editor's reply.
     */
    private static final int REQUEST_EDIT_ADDRESS = 1;

    /**
     * Holds the input views and every form value (region, label, countdown). It is assigned in
     * onCreate before any init method runs, since each of those methods installs listeners on it.
     */
    private ActivityApplyPartnerBinding binding;

    /**
     * Created in initSendCode, started when a code request succeeds and cancelled in onDestroy.
     */
    private CountdownTimer countDownTimer;
    /**
     * Built lazily on the first region tap and reused after that.
     */
    private RegionDialog regionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_partner);

        binding.setPresenter(createBackNavigation());

        // Constructed with this activity as its view. The reference is not kept here; the click
        // handlers call through the inherited presenter field instead.
        new ApplyPartnerPresenter(this);

        // The init calls only create the timer and register listeners, so their order among
        // themselves does not matter, but all of them must follow the binding assignment above.
        initSendCode();

        initRegionPicker();

        initAddressEdit();

        initSubmit();
    }

    /**
     * 初始化获取验证码
     */
    private void initSendCode() {
        // Runs for 60 000 ms in 1 000 ms steps. Each tick stores the whole seconds left: 45 300 ms
        // remaining gives 45, because the integer division truncates.
        countDownTimer = new CountdownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountDown((int) (millisUntilFinished / 1000));
                // Evaluates the pending binding changes immediately instead of waiting for the
                // next frame.
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                // Sets 0 explicitly at the end, since the last tick may still have stored 1.
                binding.setCountDown(0);
                binding.executePendingBindings();
            }
        };

        binding.setVerifyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mobile is checked for emptiness first and then for format, and only a number
                // that passes both is sent. The countdown does not start here but in
                // onSendCodeSucceeded, so a failed request leaves it untouched.
                String mobile = binding.etApplicantMobile.getText().toString().trim();
                if (StringUtils.isEmpty(mobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                } else if (StringUtils.isNotMobile(mobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                } else {
                    presenter.sendSmsCode(mobile);
                }
            }
        });
    }

    /**
     * 初始化选择省市区
     */
    private void initRegionPicker() {
        binding.setLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog and its listener are created once and later taps show the same
                // instance. Each selection replaces the binding's region.
                if (regionDialog == null) {
                    regionDialog = new RegionDialog(ApplyPartnerActivity.this, new RegionDialog.OnRegionSelectedListener() {
                        @Override
                        public void onRegionSelected(RegionInfoBean result) {
                            binding.setRegion(result);
                        }
                    });
                }
                regionDialog.show();
            }
        });
    }

    /**
     * 初始化地址编辑
     */
    private void initAddressEdit() {
        binding.setRegisterClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyPartnerActivity.this, EditAddressActivity.class);
                // The current label is passed so the editor opens with the existing text; its
                // reply is handled in onActivityResult.
                intent.putExtra("address", binding.getLabel());
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }
        });
    }

    /**
     * 初始化提交申请
     */
    private void initSubmit() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation stops at the first failure and shows one message, checking in this
                // order: applicant name, mobile (empty, then format), verification code, referrer
                // pair, then region.
                String applicantName = binding.etApplicantName.getText().toString().trim();
                if (StringUtils.isEmpty(applicantName)) {
                    showMessage(R.string.please_enter_the_name_of_the_applicant);
                    return;
                }

                String applicantMobile = binding.etApplicantMobile.getText().toString().trim();
                if (StringUtils.isEmpty(applicantMobile)) {
                    showMessage(R.string.please_enter_mobile_number);
                    return;
                } else if (StringUtils.isNotMobile(applicantMobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                String code = binding.etVerificationCode.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showMessage(R.string.please_enter_the_verification_code);
                    return;
                }

                String referrerName = binding.etReferrerName.getText().toString().trim();
                String referrerMobile = binding.etReferrerMobile.getText().toString().trim();
                // Referrer details are optional but must come as a pair: if either field has text,
                // both are required and the phone must pass the mobile check. A filled name with
                // an empty phone shows please_enter_referrer_phone; with both empty the block is
                // skipped and empty strings are sent.
                if (StringUtils.isNotEmpty(referrerName)
                        || StringUtils.isNotEmpty(referrerMobile)) {
                    if (StringUtils.isEmpty(referrerName)) {
                        showMessage(R.string.please_enter_referrer);
                        return;
                    }

                    if (StringUtils.isEmpty(referrerMobile)) {
                        showMessage(R.string.please_enter_referrer_phone);
                        return;
                    } else if (StringUtils.isNotMobile(referrerMobile)) {
                        showMessage(R.string.please_enter_the_correct_mobile_number);
                        return;
                    }
                }

                // A region is required because its province, city and district codes are sent as
                // separate values.
                RegionInfoBean region = binding.getRegion();
                if (region == null) {
                    showMessage(R.string.please_select_province_city_district);
                    return;
                }

                // The address is not validated; whatever the label holds is sent.
                String address = binding.getLabel();

                presenter.submitApply(applicantName,
                        applicantMobile,
                        code,
                        referrerName,
                        referrerMobile,
                        region.provinceCode,
                        region.cityCode,
                        region.districtCode,
                        address);
            }
        });
    }

    @Override
    public void onSendCodeSucceeded(BasicInfo info) {
        // Starting the timer here rather than on click ties the countdown to a confirmed send.
        countDownTimer.start();
    }

    @Override
    public void onSubmitSucceeded(BasicInfo info) {
        // Shows the server's message from info.name, then closes the screen with RESULT_OK for the
        // caller.
        showMessage(info.name);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply updates the label, so a cancelled edit keeps the old address.
        // Other request codes go to the superclass.
        if (requestCode == REQUEST_EDIT_ADDRESS) {
            if (resultCode == Activity.RESULT_OK) {
                String address = data.getStringExtra("address");
                binding.setLabel(address);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops pending ticks so they no longer write to the binding after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

}
