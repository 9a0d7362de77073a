/*
 * Collects a company application and submits it through ApplyCompanyPresenter: applicant name and
 * mobile, an SMS verification code, an optional referrer, a province/city/district region and a
 * detail address. The send-code button validates the mobile and asks the presenter for a code, and
 * the countdown starts only when onCodeSent reports success. The region comes from a lazily built
 * RegionDialog and the detail address from EditAddressActivity. Both are stored in the binding,
 * and the submit handler reads them back from there. After a successful submit the screen shows
 * the server message, sets RESULT_OK and finishes.
 */
package com.telvira.zhuzhuwang.mine.apply.company;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ApplyCompanyBinding;
import com.telvira.zhuzhuwang.mine.apply.EditAddressActivity;
import com.telvira.zhuzhuwang.region.RegionDialog;

/**
 * 公司申请界面
 */
public class ApplyCompanyActivity extends BaseActivity<ApplyCompanyContract.Presenter> implements ApplyCompanyContract.View2 {
    /**
     * Request code matched in onActivityResult to accept the text from EditAddressActivity.
     */
    private static final int REQUEST_EDIT_ADDRESS = 1;
    private ApplyCompanyBinding binding;
    /**
     * Built in onCreate through initVerifyCodeButton. onCodeSent and onDestroy call it without a
     * null check, so that setup must stay in onCreate.
     */
    private CountdownTimer countDownTimer;
    /**
     * Built on the first region tap and reused for later taps.
     */
    private RegionDialog regionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_company);
        binding.setToolbarModel(createBackNavigation());
        // 初始化Presenter
        new ApplyCompanyPresenter(this);
        // 验证码倒计时按钮
        initVerifyCodeButton();
        // 省市区选择器
        initRegionPicker();
        // 编辑详细地址按钮
        initEditAddressButton();
        // 申请提交按钮
        initSubmitButton();
    }

    /**
     * 初始化验证码倒计时按钮
     * 点击后发送请求获取验证码，后开启倒计时
     */
    private void initVerifyCodeButton() {
        // 发送验证码按钮倒数60秒
        countDownTimer=new CountdownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: 59,400 ms remaining displays 59.
                // executePendingBindings pushes the value to the views at once instead of waiting
                // for the next frame.
                binding.setSeconds((int) (millisUntilFinished/1000));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                binding.setSeconds(0);
                binding.executePendingBindings();
            }
        };
        // 发送验证码按钮点击事件,请求接口
        binding.setSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取申请人电话号码
                String applicantMobile = binding.etApplicantMobile.getText().toString().trim();

                //检测申请人电话号码
                Integer applicantMobileError = checkMobile(applicantMobile, R.string.please_enter_mobile_number);
                // An empty or badly formed mobile shows its message, and no code request is sent.
                if (applicantMobileError!=null){
                    showMessage(applicantMobileError);
                    return;
                }
                //请求接口获取验证码
                presenter.sendVerifyCode(applicantMobile);
            }
        });
    }

    /**
     * 初始化省市区选择器
     * 点击后弹出地区选择框
     * 选择完成后所选地区显示
     */
    private void initRegionPicker() {
        binding.setRegionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regionDialog == null) {
                    // The listener writes the chosen region into the binding, where the submit
                    // handler later reads it with getRegion.
                    regionDialog = new RegionDialog(ApplyCompanyActivity.this, new RegionDialog.OnRegionSelectedListener() {
                        @Override
                        public void onRegionSelected(RegionInfoBean region) {
                            binding.setRegion(region);
                        }
                    });
                }
                regionDialog.show();
            }
        });
    }

    /**
     * 初始化详细地址填写按钮
     * 点击后跳转到编辑地址页面
     * 编辑完成后所编辑地址显示
     */
    private void initEditAddressButton() {
        binding.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyCompanyActivity.this, EditAddressActivity.class);
                // Passes the current detail address, so reopening the editor shows the text
                // entered last.
                intent.putExtra(EditAddressActivity.EXTRA_ADDRESS, binding.getHintText());
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }
        });
    }

    /**
     * 申请提交按钮点击事件
     * 点击后相应数据整合
     * 请求接口提交申请
     */
    private void initSubmitButton() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取申请人姓名
                String applicantName = binding.etApplicantName.getText().toString().trim();
                //检测申请人姓名
                Integer applicantNameError = checkApplicantName(applicantName);
                // Checks run in a fixed order and stop at the first failure, so only one message
                // appears. For example, with both the name and the mobile empty, only the name
                // message is shown.
                if (applicantNameError!=null){
                    showMessage(applicantNameError);
                    return;
                }
                // 获取申请人电话
                String applicantMobile = binding.etApplicantMobile.getText().toString().trim();
                // 检测申请人电话
                Integer applicantMobileError = checkMobile(applicantMobile, R.string.please_enter_mobile_number);
                if (applicantMobileError!=null){
                    showMessage(applicantMobileError);
                    return;
                }
                //获取验证码
                String code = binding.etRemark.getText().toString().trim();
                //检测验证码
                Integer codeError = checkCode(code);
                if (codeError!=null){
                    showMessage(codeError);
                    return;
                }
                // 获取推荐人姓名
                String referrerName = binding.etReferrerName.getText().toString().trim();
                // 获取推荐人电话
                String referrerMobile = binding.etReferrerMobile.getText().toString().trim();
                // 检测推荐人信息
                Integer referrerNameError = checkRecommender(referrerName, referrerMobile);
                // The referrer fields are optional as a pair. Both empty passes, but a name with
                // an empty mobile returns please_enter_referrer_phone.
                if (referrerNameError!=null){
                    showMessage(referrerNameError);
                    return;
                }
                //获取所选地区
                RegionInfoBean region = binding.getRegion();
                //检查所选地区
                Integer regionError = checkRegions(region);
                // This check also guards the region field reads in the submit call below, which
                // need a non-null region.
                if (regionError!=null){
                    showMessage(regionError);
                    return;
                }
                //获取详细地址
                String address = binding.getHintText();
                    // 请求接口
                presenter.submitCompany(applicantName,
                        applicantMobile,
                        code,
                        referrerName,
                        referrerMobile,
                        region.provinceId,
                        region.cityId,
                        region.districtId,
                        address);

            }
        });
    }

    /**
     * 检测手机号码
     *
     * @return null合格，其它不合格
     */
    private Integer checkMobile(String mobile, int errorMessage) {
        // Returns a string resource id. Empty input returns the caller's own message id, and only
        // non-empty input is checked for format, which fails with the shared correct-number
        // message.
        if (StringUtils.isEmpty(mobile)) {
            return errorMessage;
        }
        if (StringUtils.isInvalidMobile(mobile)) {
            return R.string.please_enter_the_correct_mobile_number;
        }
        return null;
    }

    /**
     * 检测申请人名称
     * 1、 判断申请人名称是否为空
     *
     * @return null合格，其它不合格
     */
    private Integer checkApplicantName(String applicantName) {
        if (StringUtils.isEmpty(applicantName)) {
            return R.string.please_enter_the_name_of_the_applicant;
        }
        return null;
    }

    /**
     *  验证码检测
     * @return null合格，其它不合格
     */
    private Integer checkCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return R.string.please_enter_the_verification_code;
        }
        return null;
    }

    /**
     * 检测推荐人信息
     * 姓名或手机号任一不为空时，两者都必须填写且手机号格式正确
     *
     * @return null合格，其它不合格
     */
    private Integer checkRecommender(String referrerName, String referrerMobile) {
        // Example: a filled name with a malformed mobile enters this block, passes both emptiness
        // checks and returns the correct-number message. With both fields empty, the block is
        // skipped and null is returned.
        if (StringUtils.isNotEmpty(referrerName) || StringUtils.isNotEmpty(referrerMobile)) {
            if (StringUtils.isEmpty(referrerName)) {
                return R.string.please_enter_referrer;
            }
            if (StringUtils.isEmpty(referrerMobile)) {
                return R.string.please_enter_referrer_phone;
            }
            if (StringUtils.isInvalidMobile(referrerMobile)) {
                return R.string.please_enter_the_correct_mobile_number;
            }
        }
        return null;
    }

    /**
     * 检测所选地区
     * 判断所选地区是否为空
     *
     * @return null合格，其它不合格
     */
    private Integer checkRegions(RegionInfoBean region) {
        if (region == null) {
            return R.string.please_select_province_city_district;
        }
        return null;
    }


    /**
     * 发送验证码回调，启动定时器
     */
    @Override
    public void onCodeSent(BasicInfo basicInfo) {
        // Called only from the presenter's success callback, so a failed send leaves the button
        // without a countdown.
        countDownTimer.start();
    }

    /**
     * 申请提交成功
     *  关闭当前界面
     */
    @Override
    public void onApplySuccess(BasicInfo basicInfo) {
        // basicInfo is the response's info object, and its name field is shown as the server
        // message.
        showMessage(basicInfo.name);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 添加地址返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_EDIT_ADDRESS) {
            //添加成功后填充
            if (resultCode == RESULT_OK) {
                // EditAddressActivity sets an Intent whenever it returns RESULT_OK, so data is not
                // null here. A cancelled edit keeps the previous text.
                String content = data.getStringExtra(EditAddressActivity.EXTRA_ADDRESS);
                binding.setHintText(content);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 取消倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so that onTick no longer writes to the binding once the screen is
        // destroyed.
        countDownTimer.cancel();
    }
}
