/*
 * Withdrawal screen. Each refresh loads the withdrawable amounts together with a default bank
 * card, and submit is enabled only for a positive sum and a bound card. Submitting first checks
 * that a payment password exists, then passes the card id and password to the presenter. On
 * success it shows the server message and closes with RESULT_OK. Cards added or selected on other
 * screens either reload everything or replace the bound card.
 */
package com.telvira.zhuzhuwang.partner.withdraw.withdraw;

import android.content.Intent;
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
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.PartnerActivityWithdrawBinding;
import com.telvira.zhuzhuwang.partner.withdraw.data.WithdrawInfo;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import android.databinding.DataBindingUtil;

public class WithdrawActivity extends BaseActivity<WithdrawContract.WithdrawPresenter>
        implements WithdrawContract.WithdrawView {

    private static final String WITHDRAW_RULE_TYPE = "partnerWithdrawRule";

    private static final int REQUEST_EDIT_BANK_CARD = 1;
    private static final int REQUEST_SELECT_BANK_CARD = 2;

    private PartnerActivityWithdrawBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, PartnerResources.layout.partner_activity_withdraw);
        binding.setToolbarTitle(getString(PartnerResources.string.partner_withdraw));
        // The back navigation is bound as the right action, and setupRuleButton then binds the
        // rule link as the left action.
        binding.setRightAction(createBackNavigation());

        // This is created before setupRefresh and startRefresh, since the refresh task calls
        // presenter.submit.
        new WithdrawPresenterImpl(this);
        setupRuleButton();
        setupRefresh();
        setupAddBankCardClick();
        setupSelectBankCardClick();
        setupWithdrawClick();
        binding.refreshLayout.startRefresh();
    }

    private void setupRuleButton() {
        binding.setLeftAction(TitleBarConfig.fromTitleRes(getContext(),
                PartnerResources.string.partner_withdraw_rule)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), WithdrawRuleActivity.class);
                        intent.putExtra("type", WITHDRAW_RULE_TYPE);
                        startActivity(intent);
                    }
                }));
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                // Reloads both the money info and the card list; returning null leaves onCancel
                // with nothing to cancel.
                presenter.submit();
                return null;
            }

            @Override
            public void onCancel(Subscription task) {

            }
        });
    }

    private void setupAddBankCardClick() {
        binding.setBankCardClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A RESULT_OK return from this screen triggers a full refresh in onActivityResult.
                Router.getInstance()
                        .build("bankCard/activity/editBankCard")
                        .navigate(WithdrawActivity.this, REQUEST_EDIT_BANK_CARD);
            }
        });
    }

    private void setupSelectBankCardClick() {
        binding.setWithdrawClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound card (null if none) and select mode; a RESULT_OK return carries
                // the chosen card back under the same "bankCardInfo" key.
                Router.getInstance()
                        .build("bankCard/activity/bankCardList")
                        .with("bankCardInfo", binding.getBankCard())
                        .with("isSelectMode", true)
                        .navigate(WithdrawActivity.this, REQUEST_SELECT_BANK_CARD);
            }
        });
    }

    private void setupWithdrawClick() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay password state is read from the cached user, not from a fresh request.
                UserBean user = UserBean.loadFromCache();
                if (user.isPayPwdUnset()) {
                    showPayPasswordDialog();
                } else {
                    // The card id is captured now, so the password dialog submits the card that
                    // was bound when it opened; applyBankCard enables submit only when a card is
                    // bound.
                    final String cardId = binding.getBankCard().cardId;
                    new PaymentPasswordDialog(WithdrawActivity.this)
                            .setListener(new PaymentPasswordDialog.PasswordListener() {
                                @Override
                                public void onPasswordEntered(String password) {
                                    presenter.submitWithPassword(cardId, password);
                                }
                            }).show();
                }
            }
        });
    }

    private void showPayPasswordDialog() {
        // Cancel is the positive button and has no listener; the setting button opens payment
        // password setup.
        new MessageDialog(this)
                .withTitle(PartnerResources.string.partner_init_pay_password_title_tip)
                .withMessage(PartnerResources.string.partner_init_pay_password_content_tip)
                .withPositiveButton(PartnerResources.string.cancel, null)
                .withNegativeButton(PartnerResources.string.partner_setting,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProviderBase.instance.toSetPayment(
                                        WithdrawActivity.this);
                            }
                        })
                .show();
    }

    @Override
    public void showData(WithdrawInfo info) {
        binding.refreshLayout.finishRefresh(info.info);
        binding.setWithdrawInfo(info);
        // A card is applied only while none is bound, so a card the user picked survives later
        // refreshes; on first load it is the first listed card, or null.
        if (binding.getBankCard() == null) {
            applyBankCard(info.bankCardItem);
        }
    }

    /**
     * Binds the card and recomputes whether submit is enabled; it reads the bound withdraw info,
     * so showData must set that first.
     */
    private void applyBankCard(BankCardItemBean bankCardItem) {
        binding.setBankCard(bankCardItem);
        try {
            // For example, sumMoney "25.00" with a card enables submit, while "0.00" or no card
            // disables it; a null or non-numeric sum throws and is caught below.
            binding.setSubmitEnabled(Double.parseDouble(binding.getWithdrawInfo().sumMoney) > 0
                    && binding.getBankCard() != null);
        } catch (Exception ex) {
            binding.setSubmitEnabled(false);
        }
    }

    @Override
    public void showError(BasicInfo info) {
        // A null status comes from a thrown request error, so the refresh ends without one.
        if (info != null) {
            binding.refreshLayout.finishRefresh(info);
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onWithdrawSuccess(BasicInfo info) {
        // Shows the response's name as the message, then returns RESULT_OK to the caller.
        showMessage(info.name);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_EDIT_BANK_CARD) {
            if (resultCode == RESULT_OK) {
                // After a card is edited everything reloads, but showData keeps a card that is
                // already bound.
                binding.refreshLayout.startRefresh();
            }
        } else if (requestCode == REQUEST_SELECT_BANK_CARD) {
            if (resultCode == RESULT_OK) {
                // The selected card replaces the bound one and submit is recomputed; a missing
                // extra gives null, which disables submit.
                BankCardItemBean bankCard = data.getParcelableExtra("bankCardInfo");
                applyBankCard(bankCard);
            }
        } else {
            // Only request codes other than the two card screens reach the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
