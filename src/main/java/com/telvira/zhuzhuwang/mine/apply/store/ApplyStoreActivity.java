/*
 * Runs the store application form. It extends the partner flow with a business type, a
 * main-business text and business hours. Click handlers on the binding request an SMS code, choose
 * a region, open EditAddressActivity and EditMainBusinessActivity for results, and show a
 * business-type dialog tied to the chosen district and a time-range dialog; each choice is written
 * back into binding variables. The submit handler validates the required fields, reads the rest
 * from the binding and passes fourteen values to the presenter. Server replies arrive through
 * onSendCodeSucceeded, which starts the 60-second countdown, and onSubmitSucceeded, which closes
 * the screen with RESULT_OK.
 */
package com.telvira.zhuzhuwang.mine.apply.store;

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
import com.telvira.resource.widget.TimeRangeDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ApplyStoreBinding;
import com.telvira.zhuzhuwang.mine.apply.EditAddressActivity;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.partner.store.edit.EditMainBusinessActivity;
import com.telvira.zhuzhuwang.partner.store.edit.businesstype.BusinessTypeDialog;
import com.telvira.zhuzhuwang.region.RegionDialog;

public class ApplyStoreActivity extends
        BaseActivity<ApplyStoreContract.Presenter> implements ApplyStoreContract.View2 {

    /**
     * These two request codes tell the editors' replies apart in onActivityResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_EDIT_ADDRESS = 1;
    private static final int REQUEST_MAIN_BUSINESS = 2;

    /**
     * Holds the inputs and all selections. It is assigned in onCreate before any listener is
     * installed.
     */
    private ApplyStoreBinding binding;

    private CountdownTimer countDownTimer;
    private RegionDialog regionDialog;
    /**
     * Kept so a later tap can reuse it while the district is unchanged; it is rebuilt otherwise.
     */
    private BusinessTypeDialog businessTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_store);

        binding.setToolbarViewModel(createBackNavigation());

        // Constructed with this activity as its view and not stored here. The handlers call
        // through the inherited presenter field.
        new ApplyStorePresenter(this);

        initSendCode();

        initRegionPicker();

        initAddressEdit();

        initBusinessType();

        initMainBusiness();

        initBusinessHours();

        initSubmit();
    }

    /**
     * 初始化获取验证码
     */
    private void initSendCode() {
        // The same 60 s countdown in 1 s steps. Each tick stores the whole seconds left; for
        // example, 9 800 ms remaining shows 9.
        countDownTimer = new CountdownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountDown((int) (millisUntilFinished / 1000));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                // Sets 0 explicitly at the end, as the last tick may still have stored 1.
                binding.setCountDown(0);
                binding.executePendingBindings();
            }
        };

        binding.setVerifyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty, well-formed mobile triggers the request. The countdown waits
                // for the success callback.
                String mobile = binding.applicantMobileInput.getText().toString().trim();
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
        binding.setRegionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Created on the first tap and reused after that. Each selection replaces the
                // binding's region, which the business-type handler also requires.
                if (regionDialog == null) {
                    regionDialog = new RegionDialog(ApplyStoreActivity.this, new RegionDialog.OnRegionSelectedListener() {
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
        // This listener opens the address editor and passes storeCategoryText as the current
        // address. The reply comes back under REQUEST_EDIT_ADDRESS and is written to the same
        // variable.
        binding.setCategoryClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApplyStoreActivity.this, EditAddressActivity.class);
                intent.putExtra("address", binding.getStoreCategoryText());
                startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
            }
        });
    }

    /**
     * 初始化行业类型
     */
    private void initBusinessType() {
        binding.setBusinessTypeClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The business-type dialog is built from the district code, so a region must be
                // chosen first.
                RegionInfoBean info = binding.getRegion();
                if (info == null) {
                    showMessage(R.string.please_select_province_city_district);
                } else {
                    // The dialog is rebuilt when none exists or when its getStoreId differs from
                    // the selected district. Example: a dialog is built for district A, then the
                    // region changes to B; on the next tap A does not equal B, so a new dialog for
                    // B replaces it.
                    if (businessTypeDialog == null
                            || !businessTypeDialog.getStoreId().equals(info.districtCode)) {
                        businessTypeDialog = new BusinessTypeDialog(ApplyStoreActivity.this,
                                info.districtCode,
                                new BusinessTypeDialog.OnBusinessTypeSelectedListener() {
                                    @Override
                                    public void onBusinessTypeSelected(BusinessTypeItemBean item) {
                                        // The whole item is kept, but submit reads only its
                                        // cateId.
                                        binding.setBusinessType(item);
                                    }
                                });
                    }
                    businessTypeDialog.show();
                }

            }
        });
    }

    /**
     * 初始化主营业务
     */
    private void initMainBusiness() {
        binding.setReferrerClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The main-business text is kept in regionLabel. It is passed in as the current
                // value and replaced when a RESULT_OK reply arrives under REQUEST_MAIN_BUSINESS.
                Intent intent = new Intent(ApplyStoreActivity.this, EditMainBusinessActivity.class);
                intent.putExtra("mainBusiness", binding.getRegionLabel());
                startActivityForResult(intent, REQUEST_MAIN_BUSINESS);
            }
        });
    }

    /**
     * 初始化营业时间
     */
    private void initBusinessHours() {
        binding.setBusinessTimeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and seeded with the values stored from the
                // last selection.
                TimeRangeDialog dialog =
                        new TimeRangeDialog(ApplyStoreActivity.this).
                                setTimeRange(binding.getBusinessDays(), binding.getBusinessHours()).
                                setListener(new TimeRangeDialog.TimeSelectedListener() {
                                    @Override
                                    public void onTimeSelected(String startTime, String endTime) {
                                        // The start time is stored in businessDays and the end
                                        // time in businessHours; submit sends them under those
                                        // names.
                                        binding.setBusinessDays(startTime);
                                        binding.setBusinessHours(endTime);
                                    }
                                });

                dialog.show();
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
                // Validation stops at the first problem, checking in this order: store name,
                // applicant name, mobile (empty, then format), verification code, referrer pair,
                // then region.
                String businessName = binding.storeNameInput.getText().toString().trim();
                if (StringUtils.isEmpty(businessName)) {
                    showMessage(R.string.please_enter_the_store_name);
                    return;
                }

                String applicantName = binding.applicantNameInput.getText().toString().trim();
                if (StringUtils.isEmpty(applicantName)) {
                    showMessage(R.string.please_enter_the_name_of_the_applicant);
                    return;
                }

                String applicantMobile = binding.applicantMobileInput.getText().toString().trim();
                if (StringUtils.isEmpty(applicantMobile)) {
                    // An empty mobile shows the business-phone prompt here, while a bad format
                    // shows the general mobile message.
                    showMessage(R.string.please_enter_business_phone);
                    return;
                } else if (StringUtils.isNotMobile(applicantMobile)) {
                    showMessage(R.string.please_enter_the_correct_mobile_number);
                    return;
                }

                // The verification code is read from addressInput.
                String code = binding.addressInput.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showMessage(R.string.please_enter_the_verification_code);
                    return;
                }

                String referrerName = binding.referrerNameInput.getText().toString().trim();
                String referrerMobile = binding.referrerMobileInput.getText().toString().trim();
                // The referrer fields are optional as a pair: text in either one makes both
                // required, and the phone must pass the mobile check. If both are empty the block
                // is skipped and empty strings are sent.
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

                // A region is mandatory because its three codes are sent separately.
                RegionInfoBean region = binding.getRegion();
                if (region == null) {
                    showMessage(R.string.please_select_province_city_district);
                    return;
                }

                // The values from here on are not validated. The address and the main-business
                // text are sent as the binding holds them, and the hours are whatever the time
                // dialog last stored.
                String address = binding.getStoreCategoryText();

                // Stays null when no business type was picked, so it is sent as null instead of
                // blocking the submit.
                String businessTypeId = null;
                if (binding.getBusinessType() != null) {
                    businessTypeId = binding.getBusinessType().cateId;
                }

                String mainBusiness = binding.getRegionLabel();

                String businessDays = binding.getBusinessDays();
                String businessHours = binding.getBusinessHours();

                presenter.submitApply(businessName,
                        applicantName,
                        applicantMobile,
                        code,
                        referrerName,
                        referrerMobile,
                        region.provinceCode,
                        region.cityCode,
                        region.districtCode,
                        address,
                        businessTypeId,
                        mainBusiness,
                        businessDays,
                        businessHours);
            }
        });
    }

    @Override
    public void onSendCodeSucceeded(BasicInfo info) {
        // The countdown starts only after the server confirms the send.
        countDownTimer.start();
    }

    @Override
    public void onSubmitSucceeded(BasicInfo info) {
        // Shows the server's message, returns RESULT_OK to the caller and closes the screen.
        showMessage(info.name);

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each reply updates its own field only on RESULT_OK, so a cancelled edit keeps the old
        // text. Other request codes go to the superclass.
        if (requestCode == REQUEST_EDIT_ADDRESS) {
            if (resultCode == Activity.RESULT_OK) {
                String address = data.getStringExtra("address");
                binding.setStoreCategoryText(address);
            }
        } else if (requestCode == REQUEST_MAIN_BUSINESS) {
            if (resultCode == Activity.RESULT_OK) {
                String mainBusiness = data.getStringExtra("mainBusiness");
                binding.setRegionLabel(mainBusiness);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the timer so later ticks do not write to the binding of a destroyed activity.
        countDownTimer.cancel();
    }

}
