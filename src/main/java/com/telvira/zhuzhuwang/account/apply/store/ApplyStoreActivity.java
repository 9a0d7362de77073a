/*
 * Runs the store application form, which needs more data than the company and partner forms: store
 * name, applicant name, a business phone that also receives the SMS code, verification code,
 * optional referrer, region, address, business type, main business and opening hours. Everything
 * the user picks is kept in the data-binding object. The click handlers, the pickers and
 * onActivityResult share that object, and submit reads it back in one pass. The business type
 * picker depends on the region, so the region must be chosen first. The presenter answers through
 * onSendCodeSuccess, which starts the 60-second countdown, or onSubmitSuccess, which closes the
 * screen with RESULT_OK.
 */
package com.telvira.zhuzhuwang.account.apply.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.api.ApiResponse;
import com.telvira.util.CountDownHelper;
import com.telvira.util.InputValidator;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.widget.TimeRangePicker;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.account.apply.EditAddressActivity;
import com.telvira.zhuzhuwang.basic.Region;
import com.telvira.zhuzhuwang.databinding.ActivityApplyStoreBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.partner.store.edit.EditMainBusinessActivity;
import com.telvira.zhuzhuwang.partner.store.edit.dialog.BusinessTypePicker;
import com.telvira.zhuzhuwang.region.RegionPicker;

public class ApplyStoreActivity extends BaseMvpActivity<ApplyStoreContract.Presenter> implements ApplyStoreContract.View {

    /**
     * Request codes for the two editor screens. onActivityResult tells the results apart only by
     * these values, so they must stay distinct.
     */
    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_MAIN_BUSINESS = 2;

    private ActivityApplyStoreBinding binding;
    private CountDownHelper countDownTimer;
    private RegionPicker regionPicker;
    /**
     * Cached picker for the region's district. It is rebuilt when the selected district no longer
     * matches the one it was built for.
     */
    private BusinessTypePicker businessTypePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_store);
        binding.setTitleHandler(getTitleHandler());

        // The presenter object is not kept here. The presenter field used by the handlers comes
        // from BaseMvpActivity and must be set before any click reaches it.
        new ApplyStorePresenter(this);

        // Must stay in onCreate: it creates countDownTimer, which onDestroy and onSendCodeSuccess
        // use without a null check.
        setupSendCode();
        setupRegionPicker();
        setupAddressPicker();
        setupBusinessTypePicker();
        setupMainBusinessPicker();
        setupOpeningHours();
        setupSubmitButton();
    }

    /**
     * 初始化获取验证码按钮（发送验证码，修改1分钟内按钮内容）
     */
    private void setupSendCode() {
        // 60 * 1000 = 60000 ms in 1000 ms steps is the one-minute countdown from the method
        // comment. It is created idle and started only from onSendCodeSuccess, so a rejected send
        // leaves it idle.
        countDownTimer = new CountDownHelper(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {    // 设置button显示倒计时信息
                // Whole seconds by truncation: 30900 ms remaining shows 30, and under 1000 ms
                // shows 0, the idle value onFinish also sets.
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
                String mobile = binding.editPhone.getText().toString().trim();
                // The code is sent to editPhone, the same field that submit validates as the
                // business phone, so the code goes to the number that is submitted.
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
                    regionPicker = new RegionPicker(ApplyStoreActivity.this, new RegionPicker.OnRegionSelectListener() {
                        @Override
                        public void onRegionSelected(Region region) {
                            // The region is stored only in the binding. The business type picker
                            // and submit both read it from there, and both refuse to proceed while
                            // it is null.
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
                Intent intent = new Intent(ApplyStoreActivity.this, EditAddressActivity.class);
                // The current address is passed under "address", and onActivityResult reads the
                // edited text back under the same key.
                intent.putExtra("address", binding.getAddress());
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
    }

    /**
     * 初始化业务类型选择：需先选择区域，再弹出BusinessTypePicker；区域变化时重新创建
     */
    private void setupBusinessTypePicker() {
        binding.setOnBusinessTypeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Region region = binding.getRegion();
                // Business types are looked up by district, so the user is sent to pick a region
                // first.
                if (region == null) {
                    showToast(R.string.please_select_province_city_district);
                    return;
                }

                // Reuses the picker only while its district matches the current one. E.g. a picker
                // built for district A is replaced by a new one for B once the user changes the
                // region to B; otherwise the same picker is shown again.
                if (businessTypePicker == null || !businessTypePicker.getDistrict().equals(region.district)) {
                    businessTypePicker = new BusinessTypePicker(ApplyStoreActivity.this, region.district, new BusinessTypePicker.OnBusinessTypeSelectListener() {
                        @Override
                        public void onBusinessTypeSelected(BusinessTypeItemBean business) {
                            binding.setBusinessType(business);    // 设置选中的业务类型
                        }
                    });
                }
                businessTypePicker.show();
            }
        });
    }

    /**
     * 初始化主营业务输入方式，单击主营业务时打开EditMainBusinessActivity
     */
    private void setupMainBusinessPicker() {
        binding.setOnMainBusinessClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyStoreActivity.this, EditMainBusinessActivity.class);
                // The key "mainBusiness" is used both to seed the editor and to read its result in
                // onActivityResult.
                intent.putExtra("mainBusiness", binding.getMainBusiness());
                startActivityForResult(intent, REQUEST_MAIN_BUSINESS);
            }
        });
    }

    /**
     * 初始化营业时间选择器：单击营业时间时，弹出TimeRangePicker供选择营业时间
     */
    private void setupOpeningHours() {
        binding.setOnOpeningHoursClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is created on every click, seeded with the current start and end so
                // that reopening shows the last choice. Both times are written back together only
                // when a range is selected.
                new TimeRangePicker(ApplyStoreActivity.this)
                        .setTimeRange(binding.getStartTime(), binding.getEndTime())
                        .setOnTimeRangeSelectListener(new TimeRangePicker.OnTimeRangeSelectListener() {
                            @Override
                            public void onTimeRangeSelected(String startTime, String endTime) {
                                binding.setStartTime(startTime);
                                binding.setEndTime(endTime);
                            }
                        }).show();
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
                String storeName = binding.editStoreName.getText().toString().trim();
                // Checks stop at the first failure, one toast per click, in the order store name,
                // applicant, business phone, code, referrer pair, region. Business type, main
                // business, address and hours are not required.
                if (InputValidator.isEmpty(storeName)) {
                    showToast(R.string.please_enter_the_store_name);
                    return;
                }

                String name = binding.editName.getText().toString().trim();
                if (InputValidator.isEmpty(name)) {
                    showToast(R.string.please_enter_the_name_of_the_applicant);
                    return;
                }

                String businessPhone = binding.editPhone.getText().toString().trim();
                if (InputValidator.isEmpty(businessPhone)) {
                    showToast(R.string.please_enter_business_phone);
                    return;
                }
                // The business phone must pass the same mobile-number format check used before
                // sending the code.
                if (InputValidator.isNotMobile(businessPhone)) {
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
                // Both referrer fields blank is accepted and both are submitted as empty strings.
                // If only one is filled the click is rejected: e.g. name "Zhao" with no phone
                // shows please_enter_referrer_phone. A filled phone must also be a valid mobile.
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

                String address = binding.getAddress();
                // If no business type has been picked, null is submitted as the ID rather than
                // blocking the submission.
                String businessId = binding.getBusinessType() != null ? binding.getBusinessType().id : null;    // 业务类型ID
                // Main business and the two times come straight from the binding without checks;
                // they hold whatever the editor and the time picker last wrote, if anything.
                String mainBusiness = binding.getMainBusiness();
                String startTime = binding.getStartTime();
                String endTime = binding.getEndTime();
                // 申请加盟商户
                presenter.submit(storeName, name, businessPhone, verifyCode, referrer, referrerPhone, location.province, location.city, location.district,
                        address, businessId, mainBusiness, startTime, endTime);
            }
        });
    }

    @Override
    public void onSendCodeSuccess(ApiResponse response) {
        // The countdown starts only on the presenter's success callback; the response content is
        // not used.
        countDownTimer.start();
    }

    @Override
    public void onSubmitSuccess(ApiResponse response) {    // 申请加盟商户成功
        // Shows the server's message, sets RESULT_OK for the launching screen, then closes.
        showMessage(response.message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code reads its own extra key. Non-OK results for either code change
        // nothing, and unknown codes go to the base class.
        if (requestCode == REQUEST_ADDRESS) {
            if (resultCode == RESULT_OK) {
                String address = data.getStringExtra("address");    // 把这个地址写到binding中
                binding.setAddress(address);
            }
        } else if (requestCode == REQUEST_MAIN_BUSINESS) {
            if (resultCode == RESULT_OK) {
                // data is read only on RESULT_OK, under the same key used to launch
                // EditMainBusinessActivity.
                String mainBusiness = data.getStringExtra("mainBusiness");    // 把主营业务写到binding中
                binding.setMainBusiness(mainBusiness);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that may still be running if the user leaves within the 60 seconds,
        // so it stops updating this activity's binding.
        countDownTimer.cancel();
    }

}
