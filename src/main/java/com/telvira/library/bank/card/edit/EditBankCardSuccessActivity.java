/*
 * Shows the outcome of a saved bank card. It sets RESULT_OK as soon as it is created, shows the
 * card item from the launch extras, and closes on either of its two buttons.
 */
package com.telvira.library.bank.card.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.valdevia.library.router.annotation.Route;

import com.telvira.library.bank.card.R;
import com.telvira.library.bank.card.binding.EditBankCardSuccessBinding;
import com.telvira.library.bank.card.model.BankCardModule;
import com.telvira.library.bank.card.model.bean.BankCardItemBean;
import com.telvira.library.resource.mvp.ResourceActivity;
import com.telvira.library.resource.mvp.ResourceContract;

/**
 * The bank card edit success page.
 */
@Route(path = BankCardModule.ROUTE_EDIT_BANK_CARD_SUCCESS)
public class EditBankCardSuccessActivity extends ResourceActivity<ResourceContract.Presenter> {

    private EditBankCardSuccessBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bank_card_activity_edit_bank_card_success);
        // Set before any button is pressed, so every way of leaving, back included, returns
        // RESULT_OK. Because the edit page forwards its result, this reaches that page's caller.
        setResult(RESULT_OK);
        initDoneButton();
        initBackButton();

        // With no extras, the card item binding is left unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            BankCardItemBean cardItem = bundle.getParcelable(BankCardModule.KEY_BANK_CARD_INFO);
            binding.setCardItem(cardItem);
        }
    }

    /**
     * Initialize the close button.
     */
    private void initDoneButton() {
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Initialize the confirm button.
     */
    private void initBackButton() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
