/*
 * Runs the form for adding or editing a bank card; when the intent carries a card under
 * EXTRA_BANK_CARD_INFO, that card is bound into the form and the title switches to edit. The user
 * picks a bank through BankListActivity and requests a verification code, which starts a 60-second
 * countdown only after the presenter confirms it was sent. The submit handler validates fields in
 * a fixed order and stops at the first failure with a toast. On success the presenter calls
 * onSaveSuccess, which hands off to the success screen and forwards that screen's result to this
 * screen's caller.
 */
package com.telvira.bank.card.edit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.bank.card.R;
import com.telvira.bank.card.bean.BankCardItemBean;
import com.telvira.bank.card.bean.BankItemBean;
import com.telvira.bank.card.databinding.BankCardActivityEditBankCardBinding;
import com.telvira.bank.card.edit.bank.BankListActivity;
import com.telvira.resource.base.BaseActivity;
import com.telvira.resource.base.TitleBarItem;
import com.telvira.resource.network.ResponseBean;
import com.telvira.util.CountDownTimer;
import com.telvira.util.StringUtil;

public class EditBankCardActivity extends BaseActivity<EditBankCardContract.Presenter>
        implements EditBankCardContract.EditBankCardView {
    /**
     * EditBankCardSuccessActivity also reads the card it displays from this key.
     */
    public static final String EXTRA_BANK_CARD_INFO = "bankCardInfo";
    /**
     * This is the only request code the screen starts for a result; any other code is passed to
     * the base class.
     */
    private static final int REQUEST_CODE_SELECT_BANK = 1;

    private BankCardActivityEditBankCardBinding binding;
    /**
     * Created in initSendCodeButton during onCreate and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_edit_bank_card);
        binding.setTitle(getString(R.string.bank_card_add_bank_card));
        initBackButton();
        new EditBankCardPresenter(this);

        initBankSelect();
        initSendCodeButton();
        initSubmitButton();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If this extra is missing, the bank card binding stays null, and submit then treats
            // the form as a new card with no cardId.
            BankCardItemBean bankCardItemBean = bundle.getParcelable(EXTRA_BANK_CARD_INFO);
            binding.setBankCard(bankCardItemBean);
            if (bankCardItemBean != null) {
                binding.setTitle(getString(R.string.bank_card_edit_bank_card));
            }
        }

    }

    private void initBackButton() {
        binding.setLeftItem(TitleBarItem.fromIcon(this, R.drawable.bank_card_ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
    }

    private void initBankSelect() {
        binding.setOnBankClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditBankCardActivity.this, BankListActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT_BANK);
            }
        });
    }

    private void initSendCodeButton() {
        // Runs 60000 ms with 1000 ms ticks, and each tick binds the whole seconds left: 42500 ms
        // left binds 42, and onFinish binds 0.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountdown((int)(millisUntilFinished / 1000));
                // executePendingBindings pushes the new value to the views at once instead of
                // waiting for the next frame.
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                binding.setCountdown(0);
                binding.executePendingBindings();
            }
        };

        // Clicking here does not start the timer; it starts only in onVerificationCodeSent, after
        // the presenter reports success.
        binding.setOnSendCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobilePhone = binding.editMobile.getText().toString().trim();
                if (StringUtil.isNotMobile(mobilePhone)) {
                    showToast(R.string.bank_card_please_enter_the_correct_phone_number);
                } else {
                    presenter.sendVerificationCode(mobilePhone);
                }
            }
        });
    }

    private void initSubmitButton() {
        binding.setOnSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cardId = null;
                int bankId = 0;
                String bankName = null;
                BankItemBean bankItemBean = binding.getBank();
                BankCardItemBean bankCardItemBean = binding.getBankCard();
                // A bank picked during this session wins over the bank stored on the edited card,
                // but the edited card's cardId is kept so the save still targets that card; with
                // neither, submission stops.
                if (bankItemBean != null) {
                    cardId = bankCardItemBean != null ? bankCardItemBean.cardId : null;
                    bankId = bankItemBean.bankId;
                    bankName = bankItemBean.bankName;
                } else if (bankCardItemBean != null) {
                    cardId = bankCardItemBean.cardId;
                    bankId = bankCardItemBean.bankId;
                    bankName = bankCardItemBean.bankName;
                } else {
                    showToast(R.string.bank_card_please_choose_bank);
                    return;
                }

                // The sub-branch is optional, and it is the only text field sent without any
                // check.
                String subBank = binding.editSubBank.getText().toString().trim();

                String cardHolderName = binding.editUserName.getText().toString().trim();
                if (StringUtil.isEmpty(cardHolderName)) {
                    showToast(R.string.bank_card_please_enter_cardholder_name);
                    return;
                }

                String idCard = binding.editIdentity.getText().toString().trim();
                if (StringUtil.isEmpty(idCard)) {
                    showToast(R.string.bank_card_please_enter_your_identity_card);
                    return;
                }
                // The ID card gets two separate checks, emptiness and then format, each with its
                // own message.
                if (StringUtil.isNotIdCard(idCard)) {
                    showToast(R.string.bank_card_please_enter_the_correct_identity_card);
                    return;
                }

                String bankCardNo = binding.editCardNo.getText().toString().trim();
                if (StringUtil.isEmpty(bankCardNo)) {
                    showToast(R.string.bank_card_please_enter_the_bank_card_number);
                    return;
                }

                String mobilePhone = binding.editMobile.getText().toString().trim();
                if (StringUtil.isEmpty(mobilePhone)) {
                    showToast(R.string.bank_card_please_fill_in_the_bank_reserve_phone_number);
                    return;
                }
                if (StringUtil.isNotMobile(mobilePhone)) {
                    showToast(R.string.bank_card_please_enter_the_correct_phone_number);
                    return;
                }

                // Because the checks run in this order, when several fields are wrong only the
                // first failing one is reported.
                String verificationCode = binding.editCode.getText().toString().trim();
                if (StringUtil.isEmpty(verificationCode)) {
                    showToast(R.string.bank_card_please_enter_the_verification_code);
                    return;
                }

                // cardId is null when a card is being added, and it is passed to the presenter
                // that way.
                presenter.saveBankCard(cardId, bankId, bankName, subBank, cardHolderName, idCard, bankCardNo, mobilePhone, verificationCode);
            }
        });
    }

    @Override
    public void onVerificationCodeSent() {
        // The presenter calls this once the code request succeeds, so the countdown reflects an
        // actual send.
        countDownTimer.start();
    }

    @Override
    public void onSaveSuccess(ResponseBean response) {
        Intent intent = new Intent(this, EditBankCardSuccessActivity.class);
        // Passes whatever card the binding holds, which is null when the screen was opened to add
        // a card.
        intent.putExtra(EXTRA_BANK_CARD_INFO, binding.getBankCard());
        // The success screen's result goes back to whoever started this screen
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        // Finishing removes the form from the back stack, while the forwarded result still reaches
        // this screen's caller from the success screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_SELECT_BANK) {
            if (resultCode == RESULT_OK) {
                // The bank list returns its choice under the "bankInfo" key, and at submit that
                // bank overrides the bank stored on the card.
                BankItemBean bankItemBean = data.getParcelableExtra("bankInfo");
                binding.setBank(bankItemBean);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops its tick callbacks from updating the binding after the
        // screen is gone.
        countDownTimer.cancel();
    }
}
