/*
 * Shows the form for creating a coupon or, when a CouponItemBean arrives in the intent extras, for
 * editing it. The binding holds the form state: coupon is the edited item, text holds the start
 * time and title holds the end time, both set by TimeDialog pickers. On submit the fields are read
 * and checked in a fixed order. The first failure shows a message and stops, and a passing form
 * goes to the presenter's saveCoupon. onSaveSuccess then shows the server message, sets RESULT_OK
 * and closes, while a shared CursorToEndTask moves the caret to the end of a field on focus
 * changes.
 */
package com.telvira.zhuzhuwang.business.coupon.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.telvira.library.util.EditTextUtils;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.network.BaseResponse;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ActivityAddCouponBinding;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean;
import com.telvira.zhuzhuwang.business.dialog.TimeDialog;

import java.util.Calendar;

public class AddCouponActivity extends BaseActivity<AddCouponContract.Presenter>
        implements AddCouponContract.View2 {

    /**
     * Extras key for the coupon to edit. Without it the screen stays in add mode and no ticketId
     * is sent.
     */
    public static final String EXTRA_COUPON_INFO = "couponInfo";
    private ActivityAddCouponBinding binding;
    /**
     * One task is shared by all five text fields, so at most one caret move is pending at a time.
     */
    private CursorToEndTask focusSelector = new CursorToEndTask();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_add_coupon);
        binding.setType(createBackNavigation());

        new AddCouponPresenter(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CouponItemBean coupon = bundle.getParcelable(EXTRA_COUPON_INFO);
            if (coupon != null) fillForm(coupon);
        }

        // This check runs after fillForm. A coupon set on the binding means edit mode and selects
        // the update subtitle; otherwise the add subtitle is used.
        if (binding.getCoupon() == null) {
            binding.setSubtitle(getString(AppResources.StringRes.business_add_coupon));
        } else {
            binding.setSubtitle(getString(AppResources.StringRes.business_update_coupon));
        }

        initInputs();
        setupStartTimePicker();
        setupEndTimePicker();
        setupFocusListeners();
        setupSubmitListener();
    }

    /**
     * The getters strip seconds, so a stored time such as 10:30:00 fills the picker field as
     * 10:30.
     */
    private void fillForm(CouponItemBean coupon) {
        binding.setCoupon(coupon);
        binding.setText(coupon.getBeginTime());
        binding.setTitle(coupon.getEndTime());
    }

    private void initInputs() {
        EditTextUtils.setup(binding.countEdit, true);
        EditTextUtils.setup(binding.amountEdit, true);
    }

    private void setupStartTimePicker() {
        binding.setOnLayoutClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeDialog dialog = new TimeDialog(AddCouponActivity.this);
                dialog.setSelectedTime(binding.getText());
                dialog.setSelectionListener(new TimeDialog.TimeSelectedListener() {
                    @Override
                    public void onTimeSelected(Calendar calendar, String formattedTime) {
                        binding.setText(formattedTime);
                        // Choosing a new start clears the end time, so an end picked for an
                        // earlier start cannot stay behind.
                        binding.setTitle(null);
                    }
                }).show();
            }
        });
    }

    private void setupEndTimePicker() {
        binding.setOnRowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An end time can only be picked once a start exists, and the start is passed to
                // the dialog as its minimum date.
                if (binding.getText() == null) {
                    showMessage(AppResources.StringRes.business_please_select_start_time_before);
                } else {
                    new TimeDialog(AddCouponActivity.this)
                            .setMinDate(binding.getText())
                            .setSelectedTime(binding.getTitle())
                            .setSelectionListener(new TimeDialog.TimeSelectedListener() {
                                @Override
                                public void onTimeSelected(Calendar calendar, String formattedTime) {
                                    binding.setTitle(formattedTime);
                                }
                            }).show();
                }
            }
        });
    }

    private void setupFocusListeners() {
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean focused) {
                // The focused flag is ignored, so a field losing focus also attaches the task;
                // attachTo cancels the move posted before it.
                if (v instanceof EditText) {
                    focusSelector.attachTo((EditText) v);
                }
            }
        };

        binding.countEdit.setOnFocusChangeListener(focusListener);
        binding.nameEdit.setOnFocusChangeListener(focusListener);
        binding.remarkEdit.setOnFocusChangeListener(focusListener);
        binding.valueEdit.setOnFocusChangeListener(focusListener);
        binding.amountEdit.setOnFocusChangeListener(focusListener);
    }

    private void setupSubmitListener() {
        binding.setOnFirstClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = binding.getCoupon() == null ? null :
                        binding.getCoupon().ticketId;// 优惠券ID（修改时才传）

                // Values come from the bound views as written here: the title from countEdit, the
                // amount from nameEdit, the minimum spend from remarkEdit, the quantity from
                // valueEdit and the remark from amountEdit.
                String title = binding.countEdit.getText().toString().trim();
                if (StringUtils.isEmpty(title)) {
                    showMessage(AppResources.StringRes.business_please_fill_in_the_coupon_name_tips);
                    return;
                }

                String sumMoney = binding.nameEdit.getText().toString().trim();
                if (StringUtils.isEmpty(sumMoney)) {
                    showMessage(AppResources.StringRes.business_please_set_coupon_denomination_tips);
                    return;
                }
                // Amounts must parse as an int above zero, so 10 passes while 0, 10.5 or letters
                // fail with the validate message.
                if (!isPositiveInteger(sumMoney)) {
                    showMessage(AppResources.StringRes.business_please_set_coupon_denomination_validate_tips);
                    return;
                }

                String minUseMoney = binding.remarkEdit.getText().toString().trim(); // 需要达到的、最小使用的优惠券金额
                if (StringUtils.isEmpty(minUseMoney)) {
                    showMessage(AppResources.StringRes.business_please_set_coupon_usage_tips);
                    return;
                }
                if (!isPositiveInteger(minUseMoney)) {
                    showMessage(AppResources.StringRes.business_please_set_coupon_usage_validate_tips);
                    return;
                }

                String beginTime = binding.getText();// 获取开始日期
                if (StringUtils.isEmpty(beginTime)) {
                    showMessage(AppResources.StringRes.business_please_select_start_time);
                    return;
                }

                String endTime = binding.getTitle(); // 获取结束日期
                if (StringUtils.isEmpty(endTime)) {
                    showMessage(AppResources.StringRes.business_please_select_end_time);
                    return;
                }

                String quantity = binding.valueEdit.getText().toString().trim();// 需发券的数量
                if (StringUtils.isEmpty(quantity)) {
                    showMessage(AppResources.StringRes.business_please_set_the_total_number_of_coupons_tips);
                    return;
                }
                if (!isPositiveInteger(quantity)) {
                    showMessage(AppResources.StringRes.business_please_set_the_total_number_of_coupons_validate_tips);
                    return;
                }

                // The remark is the only unchecked field and is sent even when it is empty.
                String remark = binding.amountEdit.getText().toString().trim();
                presenter.saveCoupon(id, title, sumMoney, minUseMoney, beginTime, endTime, quantity, remark);
            }
        });
    }

    /**
     * A value that fails to parse leaves value at 0. Non-numbers, decimals, negatives and anything
     * beyond Integer.MAX_VALUE therefore all return false, while 5 returns true.
     */
    private boolean isPositiveInteger(String str) {
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value > 0;
    }

    @Override
    public void onSaveSuccess(BaseResponse data) {
        // Shows the name from the response's info, then returns RESULT_OK so the opener can tell
        // that the save went through.
        showMessage(data.info.name);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Moves the caret to the end of the most recently attached EditText on a later pass of that
     * view's message queue. Because the class is static, it holds no reference to the activity.
     */
    private static class CursorToEndTask implements Runnable {
        private EditText editText;

        void attachTo(EditText editText) {
            // Cancels the move still pending on the previous field, so only the newest attach
            // runs.
            if (this.editText != null) {
                this.editText.removeCallbacks(this);
            }
            this.editText = editText;
            this.editText.post(this);
        }

        @Override
        public void run() {
            // length() is the text length, so the selection collapses to a caret after the last
            // character.
            editText.setSelection(editText.length());
        }
    }
}
