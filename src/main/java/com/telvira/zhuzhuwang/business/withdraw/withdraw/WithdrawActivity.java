/*
 * Runs the withdraw screen. It loads a money preview together with a default bank card, lets the
 * user pick or add a card, and submits a withdrawal after a payment password is entered. onCreate
 * reads withdrawType, creates the presenter, wires the click handlers and the refresh task, and
 * then starts a refresh. The presenter answers through showWithdrawInfo, showError or
 * onWithdrawSuccess. Card screens are opened through Router with request codes, and
 * onActivityResult dispatches on those codes.
 */
package com.telvira.zhuzhuwang.business.withdraw.withdraw;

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
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ActivityWithdrawBinding;
import com.telvira.zhuzhuwang.business.withdraw.model.WithdrawPreview;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

public class WithdrawActivity extends BaseActivity<WithdrawContract.Presenter> implements WithdrawContract.View2 {

    /**
     * The value under this key is stored as withdrawType and passed unchanged to the presenter for
     * both loading and submitting.
     */
    public static final String EXTRA_WITHDRAW_TYPE = "withdrawType";

    public static final String TYPE_OWNER = "owner";
    public static final String TYPE_INCOME = "income";
    public static final String TYPE_ADD = "add";

    /**
     * Sent as the "type" extra so WithdrawRuleActivity knows which rule set to show.
     */
    private static final String SHOP_WITHDRAW_RULE_TYPE = "shopWithdrawRule";

    /**
     * These request codes tell apart the two Router-launched card screens when their results come
     * back in onActivityResult.
     */
    private static final int REQUEST_EDIT_BANK_CARD = 1;
    private static final int REQUEST_BANK_CARD_LIST = 2;

    private ActivityWithdrawBinding binding;

    private String withdrawType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_withdraw);
        binding.setTitle(getString(AppResources.StringRes.business_withdraw));
        binding.setToolbarViewModel(createBackNavigation());

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no withdraw type, so the screen closes before the presenter or
        // any listener is set up.
        if (bundle == null) {
            finish();
            return;
        }
        withdrawType = bundle.getString(EXTRA_WITHDRAW_TYPE);

        // The presenter must exist before startRefresh, because the refresh task calls
        // loadWithdrawInfo through the inherited presenter field.
        new WithdrawPresenter(this);
        setupRuleLink();
        setupLoader();
        setupAddBankCard();
        setupBankCardPicker();
        setupWithdrawButton();
        binding.refreshLayout.startRefresh();
    }

    private void setupRuleLink() {
        // The rule link is the left click action of a title bar config built from the rule title
        // string.
        binding.setViewModel(TitleBarConfig.fromTitleRes(getContext(), AppResources.StringRes.business_withdraw_rule)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), WithdrawRuleActivity.class);
                        intent.putExtra("type", SHOP_WITHDRAW_RULE_TYPE);
                        startActivity(intent);
                    }
                }));
    }

    private void setupLoader() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            @Override
            public Subscription getTask() {
                ((WithdrawContract.Presenter) presenter).loadWithdrawInfo(withdrawType);
                return null;
            }

            @Override
            public void onCancel(Subscription subscription) {
                subscription.unsubscribe();
            }
        });
    }

    private void setupAddBankCard() {
        binding.setAmountClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener bound as the amount click opens the edit-bank-card route. A
                // RESULT_OK return reloads the whole preview.
                final String path = "bankCard/activity/editBankCard";
                Router.getInstance().build(path).navigate(WithdrawActivity.this, REQUEST_EDIT_BANK_CARD);
            }
        });
    }

    private void setupBankCardPicker() {
        binding.setBankCardClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String path = "bankCard/activity/bankCardList";
                // The current card is passed under "bankCardInfo" with isSelectMode set to true.
                // The chosen card comes back under the same key and is shown without a reload.
                Router.getInstance().build(path).with(
                        "bankCardInfo", binding.getBankCard()
                ).with(
                        "isSelectMode", true
                ).navigate(WithdrawActivity.this, REQUEST_BANK_CARD_LIST);
            }
        });
    }

    private void setupWithdrawButton() {
        binding.setSubmitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A payment password must be set first, so a cached user without one gets a prompt
                // to set it instead of the password dialog.
                if (UserBean.loadFromCache().isPayPwdUnset()) {
                    showPayPasswordDialog();
                    return;
                }
                // binding.getBankCard() is not null here because submitting is only enabled when a
                // card is bound. The card id is read at click time.
                final String cardId = binding.getBankCard().cardId;
                new PaymentPasswordDialog(WithdrawActivity.this)
                        .setListener(new PaymentPasswordDialog.PasswordListener() {
                            @Override
                            public void onPasswordEntered(String pwd) {
                                ((WithdrawContract.Presenter) presenter).submitWithdraw(
                                        cardId, withdrawType, pwd);
                            }
                        })
                        .show();
            }
        });
    }

    private void showPayPasswordDialog() {
        // The positive button is labelled cancel and only dismisses. The negative button opens the
        // payment-setting screen through ProviderBase.
        new MessageDialog(this)
                .withTitle(AppResources.StringRes.business_init_pay_password_title_tip)
                .withMessage(AppResources.StringRes.business_init_pay_password_content_tip)
                .withPositiveButton(AppResources.StringRes.cancel, null)
                .withNegativeButton(AppResources.StringRes.business_setting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProviderBase.instance.toSetPayment(WithdrawActivity.this);
                    }
                })
                .show();
    }

    @Override
    public void showWithdrawInfo(WithdrawPreview preview) {
        // The preview is bound before showBankCard runs, because showBankCard reads sumMoney
        // through getWithdrawItem().
        binding.refreshLayout.finishRefresh(preview.info);
        binding.setWithdrawItem(preview);
        showBankCard(preview.bankCard);
    }

    private void showBankCard(BankCardItemBean card) {
        // Also called from onActivityResult with a picked card. Submitting requires a card and
        // sumMoney above zero: for example, "12.50" with a card enables it, while "0.00" keeps it
        // disabled.
        binding.setBankCard(card);
        // sumMoney is parsed only when a card is set. In that case it must be a numeric string.
        String sumMoney = binding.getWithdrawItem().sumMoney;
        binding.setSubmitEnabled(
                binding.getBankCard() != null && Float.parseFloat(sumMoney) > 0);
    }

    @Override
    public void showError(BasicInfo info) {
        binding.refreshLayout.finishRefresh(info);
    }

    @Override
    public void onWithdrawSuccess(BasicInfo info) {
        // The result's name is shown, and RESULT_OK tells the caller that a withdrawal went
        // through before this screen closes.
        showMessage(info.name);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_EDIT_BANK_CARD) {
            if (resultCode == RESULT_OK) {
                // After a card is added, a full refresh reloads the preview and takes the first
                // card of the updated list.
                binding.refreshLayout.startRefresh();
            }
        } else if (requestCode == REQUEST_BANK_CARD_LIST) {
            if (resultCode == RESULT_OK) {
                // A picked card replaces only the bound card, and the submit state is re-evaluated
                // against the current sumMoney.
                showBankCard((BankCardItemBean) data.getParcelableExtra("bankCardInfo"));
            }
        } else {
            // Any other request code is left to the base activity.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
