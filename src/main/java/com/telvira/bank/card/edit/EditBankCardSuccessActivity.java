/*
 * Confirms a saved bank card by showing the card passed under
 * EditBankCardActivity.EXTRA_BANK_CARD_INFO. It sets RESULT_OK as soon as it is created, so the
 * result forwarded through the edit screen reaches the original caller however this screen closes.
 */
package com.telvira.bank.card.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.bank.card.R;
import com.telvira.bank.card.bean.BankCardItemBean;
import com.telvira.bank.card.databinding.BankCardActivityEditBankCardSuccessBinding;
import com.telvira.resource.base.BaseActivity;
import com.telvira.resource.base.BaseContract;
import com.telvira.resource.base.TitleBarItem;

public class EditBankCardSuccessActivity extends BaseActivity<BaseContract.Presenter> {
    private BankCardActivityEditBankCardSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_edit_bank_card_success);
        binding.setLeftItem(TitleBarItem.create(this));

        setResult(RESULT_OK);

        initCompleteButton();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing card binds null, which is what the edit screen sends after adding a new
            // card.
            BankCardItemBean bankCardItemBean = bundle.getParcelable(EditBankCardActivity.EXTRA_BANK_CARD_INFO);
            binding.setBankCard(bankCardItemBean);
        }
    }

    private void initCompleteButton() {
        binding.setRightItem(TitleBarItem.fromText(getString(R.string.complete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complete only has to close the screen, because the result was already set in
                // onCreate.
                finish();
            }
        }));
    }
}
