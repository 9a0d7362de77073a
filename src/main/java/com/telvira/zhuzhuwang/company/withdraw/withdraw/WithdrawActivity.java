/*
 * Runs the company withdraw screen. It loads the withdrawable amount together with the bank card
 * list, lets the user edit or pick a card, and submits the withdrawal after the payment password
 * is entered. onCreate wires the title bar, refresh task and click handlers and then starts a
 * refresh, which calls presenter.loadInfo; showInfo binds the result and picks the card. The
 * submit path first checks the cached user for a payment password, and a successful withdrawal
 * returns RESULT_OK and closes the screen.
 */
package com.telvira.zhuzhuwang.company.withdraw.withdraw;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.router.Router;

import com.telvira.common.withdraw.WithdrawRuleActivity;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.bean.UserBean;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.resource.widget.PaymentPasswordDialog;
import com.telvira.zhuzhuwang.company.AppResources.LayoutIds;
import com.telvira.zhuzhuwang.company.AppResources.StringIds;
import com.telvira.zhuzhuwang.company.binding.WithdrawActivityBinding;
import com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class WithdrawActivity extends BaseActivity<WithdrawContract.Presenter>
        implements WithdrawContract.View2 {

    /**
     * Passed as the type extra, so the shared rule screen shows the company withdraw rule.
     */
    private static final String RULE_TYPE = "compWithdrawRule";

    /**
     * These request codes let onActivityResult tell the card edit result apart from the card
     * selection result.
     */
    private static final int REQUEST_BANK_CARD_EDIT = 1;
    private static final int REQUEST_BANK_CARD_SELECT = 2;

    private WithdrawActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.company_activity_withdraw);
        binding.setTitle(getString(StringIds.company_withdraw));
        binding.setRightHandler(createBackNavigation());

        // The presenter must exist before the refresh starts, because the refresh task calls it
        // through the inherited presenter field.
        new WithdrawPresenter(this);
        setupRuleButton();
        setupRefresh();

        setupEditBankCard();
        setupBankCardList();
        setupWithdrawButton();

        // Starting the refresh runs the task set in setupRefresh, which loads the withdraw info.
        binding.mRefreshLayout.startRefresh();
    }

    private void setupRuleButton() {
        // The rule entry is set as the left title bar handler, while back navigation uses the
        // right handler.
        binding.setLeftHandler(TitleBarConfig.fromTitleRes(getContext(), StringIds.company_withdraw_rule)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), WithdrawRuleActivity.class);
                        intent.putExtra("type", RULE_TYPE);
                        startActivity(intent);
                    }
                }));
    }

    private void setupRefresh() {
        binding.mRefreshLayout.setOnTaskListener(new CancelableTask() {
            @Override
            public Object getTask() {
                presenter.loadInfo();
                return null;
            }

            @Override
            public void onCancel(Object task) {
                ((Subscription) task).unsubscribe();
            }
        });
    }

    private void setupEditBankCard() {
        // When the edit screen returns RESULT_OK, onActivityResult reloads the info, so the card
        // list is fetched again.
        binding.setChargeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance()
                        .build("bankCard/activity/editBankCard")
                        .navigate(WithdrawActivity.this, REQUEST_BANK_CARD_EDIT);
            }
        });
    }

    private void setupBankCardList() {
        // Opens the card list in select mode with the current card; the chosen card comes back
        // under the same bankCardInfo extra.
        binding.setWithdrawClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance()
                        .build("bankCard/activity/bankCardList")
                        .with("bankCardInfo", binding.getBankCard())
                        .with("isSelectMode", true)
                        .navigate(WithdrawActivity.this, REQUEST_BANK_CARD_SELECT);
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void setupWithdrawButton() {
        binding.setSubmitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no payment password is set, the user is prompted to set one instead of being
                // asked to enter it.
                if (UserBean.loadFromCache().isPayPwdUnset()) {
                    showPayPasswordDialog();
                } else {
                    // The card id is read when the button is clicked; showBankCard only sets the
                    // enabled flag when a card is bound.
                    final String cardId = binding.getBankCard().cardId;
                    new PaymentPasswordDialog(WithdrawActivity.this)
                            .setListener(new PaymentPasswordDialog.PasswordListener() {
                                @Override
                                public void onPasswordEntered(String password) {
                                    // The entered password goes straight to the presenter,
                                    // together with the card id captured above.
                                    presenter.submitWithdraw(cardId, password);
                                }
                            }).show();
                }
            }
        });
    }

    private void showPayPasswordDialog() {
        // The positive button is labelled cancel and has no listener, while the negative button
        // opens the payment password settings.
        new MessageDialog(this)
                .withTitle(StringIds.company_init_pay_password_title_tip)
                .withMessage(StringIds.company_init_pay_password_content_tip)
                .withPositiveButton(StringIds.cancel, null)
                .withNegativeButton(StringIds.company_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProviderBase.instance.toSetPayment(WithdrawActivity.this);
                    }
                })
                .show();
    }

    @Override
    public void showInfo(WithdrawInfo info) {
        // The refresh ends with the response info before the data is bound.
        binding.mRefreshLayout.finishRefresh(info.info);
        binding.setWithdraw(info);
        // A card the user already picked survives a refresh; the loaded first card is used only
        // when no card is bound yet.
        if (binding.getBankCard() == null) {
            showBankCard(info.bankCard);
        } else {
            showBankCard(binding.getBankCard());
        }
    }

    /**
     * Enables withdrawing only when sumMoney parses to a value above zero and a card is bound. For
     * example, sumMoney 12.50 with a card gives true, and 0.00 gives false. A null or non-numeric
     * amount, or info that has not loaded yet, throws and is caught as false.
     */
    private void showBankCard(BankCardItemBean bankCard) {
        binding.setBankCard(bankCard);
        try {
            binding.setEnabled(Double.parseDouble(binding.getWithdraw().sumMoney) > 0 &&
                    binding.getBankCard() != null);
        } catch (Exception ex) {
            binding.setEnabled(false);
        }
    }

    @Override
    public void showError(BasicInfo basicInfo) {
        // A null basicInfo comes from a request exception; the refresh ends in either case.
        if (basicInfo != null) {
            binding.mRefreshLayout.finishRefresh(basicInfo);
        } else {
            binding.mRefreshLayout.finishRefresh(null);
        }
    }

    @Override
    public void onWithdrawSuccess(BasicInfo basicInfo) {
        // Shows the reply's name text, reports RESULT_OK to the caller and closes the screen.
        showMessage(basicInfo.name);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An edited card triggers a full reload, while a selected card is shown directly without
        // fetching again.
        if (requestCode == REQUEST_BANK_CARD_EDIT) {
            if (resultCode == RESULT_OK) {
                binding.mRefreshLayout.startRefresh();
            }
        } else if (requestCode == REQUEST_BANK_CARD_SELECT) {
            if (resultCode == RESULT_OK) {
                // The card list returns the choice under the same bankCardInfo key it was given.
                BankCardItemBean bankCard = data.getParcelableExtra("bankCardInfo");
                showBankCard(bankCard);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
