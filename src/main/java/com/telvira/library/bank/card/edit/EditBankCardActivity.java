/*
 * Runs the page for adding or editing a bank card. A card item in the launch extras puts the page
 * in edit mode. The user may pick a bank from the bank list page, ask for a phone verification
 * code, and then submit the form. Click handlers check input locally and pass requests to the
 * presenter, which reports back through onCodeSent, onCodeError, onSubmitSuccess or onSubmitError.
 * A sent code starts a countdown shown through the binding, and a successful submit opens the
 * success page and closes this one.
 */
package com.telvira.library.bank.card.edit;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.router.Router;
import cn.valdevia.library.router.annotation.Route;

import com.telvira.library.bank.card.R;
import com.telvira.library.bank.card.binding.EditBankCardBinding;
import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.bank.card.model.bean.BankItemBean;
import com.telvira.library.proxy.basic.BaseModel;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.library.util.CountdownTimer;
import com.telvira.library.util.StringUtils;

/**
 * The bank card add and edit page.
 */
@Route(path = BankCardModule.ROUTE_EDIT_BANK_CARD)
public class EditBankCardActivity extends ResourceActivity<BankCardEditContract.Presenter> implements
        BankCardEditContract.View2 {

    /**
     * Request code for starting the bank list page for a result. onActivityResult matches on it to
     * tell a picked bank apart from other results.
     */
    private static final int REQUEST_CODE_BANK_LIST = 1;

    private EditBankCardBinding binding;

    /**
     * Created once in initCountdown and started only from onCodeSent, so it runs only after the
     * server accepts a code request.
     */
    private CountdownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_edit_bank_card);
        // The new instance is not kept in a local variable; the click handlers below reach it
        // through the inherited presenter field.
        new EditBankCardPresenter(this);

        // Edit mode depends only on this parcelable. With no extras or no entry under the key,
        // cardItem stays null, the page acts as an add page and submits a null card id.
        BankCardItemBean cardItem = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cardItem = bundle.getParcelable(BankCardModule.KEY_BANK_CARD_INFO);
        }

        binding.setCardItem(cardItem);

        // The bankName binding variable gets the edit string for an existing card and the add
        // string otherwise.
        if (cardItem != null) {
            binding.setBankName(getString(R.string.bank_card_edit_bank_card));
        } else {
            binding.setBankName(getString(R.string.bank_card_add_bank_card));
        }

        initBackButton();
        initBankListButton();
        initCountdown();
        initSubmitButton();
    }

    /**
     * Initialize the back button.
     */
    private void initBackButton() {
        binding.setBankSelectClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Initialize the bank list button.
     */
    private void initBankListButton() {
        binding.setBankLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank chosen on the list page comes back through onActivityResult under
                // REQUEST_CODE_BANK_LIST.
                Router.getInstance().build(BankCardModule.ROUTE_BANK_LIST).navigate(EditBankCardActivity.this, REQUEST_CODE_BANK_LIST);
            }
        });
    }

    /**
     * Initialize the countdown.
     */
    private void initCountdown() {
        // Counts down from 60000 ms in 1000 ms steps and shows whole seconds left, for example
        // 59500 / 1000 = 59 by integer division.
        countDownTimer = new CountdownTimer(BankCardModule.COUNTDOWN_TOTAL_MILLIS, BankCardModule.COUNTDOWN_INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.setCountDown((int) (millisUntilFinished / 1000));
                binding.executePendingBindings();
            }

            @Override
            public void onFinish() {
                // Ticks need not reach zero, so the finish callback sets 0 itself.
                binding.setCountDown(0);
                binding.executePendingBindings();
            }
        };

        binding.setGetCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the phone number is checked before asking for a code. The countdown starts
                // later, in onCodeSent, so a failed request leaves it as it was.
                String mobile = binding.phoneEdit.getText().toString().trim();
                if (StringUtils.isInvalidPhone(mobile)) {
                    showToast(R.string.bank_card_please_enter_the_correct_phone_number);
                } else {
                    getIntent2();
                    presenter.requestVerificationCode(mobile);
                }
            }
        });
    }

    /**
     * Initialize the submit button.
     */
    private void initSubmitButton() {
        binding.setVoiceCodeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bank picked on the list page takes priority over the bank of the card being
                // edited; with neither, nothing is sent. For example, adding a card with a picked
                // bank sends a null cardId plus that bank's id and name.
                BankItemBean bankItemBean = binding.getBankItem();
                BankCardItemBean cardItemBean = binding.getCardItem();
                String cardId = cardItemBean != null ? cardItemBean.cardId : null;
                String bankId;
                String bankName;
                if (bankItemBean != null) {
                    bankId = bankItemBean.bankId;
                    bankName = bankItemBean.bankName;
                } else if (cardItemBean != null) {
                    cardId = cardItemBean.cardId;
                    bankId = cardItemBean.bankId;
                    bankName = cardItemBean.bankName;
                } else {
                    showToast(R.string.bank_card_please_choose_bank);
                    return;
                }

                // The branch name is the only field sent without a check, so it may be empty.
                String subBank = binding.bankBranchEdit.getText().toString().trim();
                String userName = binding.holderNameEdit.getText().toString().trim();
                // Checks run in this order and stop at the first failure, each with its own toast:
                // holder name, identity number (empty, then format), card number, phone (empty,
                // then format), then code.
                if (StringUtils.isEmpty(userName)) {
                    showToast(R.string.bank_card_please_enter_cardholder_name);
                    return;
                }

                String identity = binding.idNumberEdit.getText().toString().trim();
                if (StringUtils.isEmpty(identity)) {
                    showToast(R.string.bank_card_please_enter_your_identity_card);
                    return;
                }

                if (StringUtils.isInvalidIdCard(identity)) {
                    showToast(R.string.bank_card_please_enter_the_correct_identity_card);
                    return;
                }

                String cardNo = binding.cardNumberEdit.getText().toString().trim();
                if (StringUtils.isEmpty(cardNo)) {
                    showToast(R.string.bank_card_please_enter_the_bank_card_number);
                    return;
                }

                String mobile = binding.phoneEdit.getText().toString().trim();
                if (StringUtils.isEmpty(mobile)) {
                    showToast(R.string.bank_card_please_fill_in_the_bank_reserve_phone_number);
                    return;
                }

                if (StringUtils.isInvalidPhone(mobile)) {
                    showToast(R.string.bank_card_please_enter_the_correct_phone_number);
                    return;
                }

                String code = binding.verificationCodeEdit.getText().toString().trim();
                if (StringUtils.isEmpty(code)) {
                    showToast(R.string.bank_card_please_enter_the_verification_code);
                } else {
                    getIntent2();
                    presenter.submitBankCard(cardId, bankId, bankName, subBank, userName, identity, cardNo, mobile, code);
                }
            }
        });
    }

    @Override
    public void onCodeSent(BaseModel model) {
        countDownTimer.start();
    }

    @Override
    public void onCodeError(BasicInfo error) {
        showEmpty();
        onRequestFailed(error);
    }

    @Override
    public void onSubmitSuccess(BaseModel model) {
        // FLAG_ACTIVITY_FORWARD_RESULT passes this page's result target to the success page, so
        // the result set there reaches whoever started this page for a result. The card item sent
        // on is the one from the launch extras, null when adding.
        Router.getInstance().build(BankCardModule.ROUTE_EDIT_BANK_CARD_SUCCESS).with(BankCardModule.KEY_BANK_CARD_INFO, binding.getCardItem()).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT).navigate(this);
        // Finishing here takes the form off the back stack, so leaving the success page does not
        // return to it.
        finish();
    }

    @Override
    public void onSubmitError(BasicInfo error) {
        showEmpty();
        // The error is shown when it is null or when isSuccess() returns false.
        if (error == null || !error.isSuccess()) {
            onRequestFailed(error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only bank list results are handled here. A cancelled pick keeps the bank already shown,
        // and other request codes go to the superclass.
        if (requestCode == REQUEST_CODE_BANK_LIST) {
            if (resultCode == RESULT_OK) {
                BankItemBean bankItemBean = data.getParcelableExtra(BankCardModule.KEY_BANK_INFO);
                binding.setBankItem(bankItemBean);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
