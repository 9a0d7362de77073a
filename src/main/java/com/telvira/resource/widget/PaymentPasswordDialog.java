/*
 * Asks for a payment password in a transparent dialog whose layout has three click slots and a
 * password field. onCreate inflates the binding and then wires each slot, and every slot dismisses
 * the dialog first. The second slot passes the typed text to the PasswordListener, the third hands
 * off to ProviderBase.instance.toSetPayment, and the first only closes the dialog.
 */
package com.telvira.resource.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.R;
import com.telvira.resource.binding.PaymentPasswordDialogBinding;

public class PaymentPasswordDialog extends Dialog {
    /**
     * Optional, and read only when the second slot is clicked, so it can be set through
     * setListener before or after show.
     */
    private PasswordListener listener;

    /**
     * Assigned in onCreate; the setup methods below read it, so they must run after inflation.
     */
    private PaymentPasswordDialogBinding binding;

    public PaymentPasswordDialog(Context context) {
        super(context, R.style.DialogTransparentTheme);

        // Outside taps do not close the dialog, but back still cancels it because the Dialog
        // default is left as it is.
        setCanceledOnTouchOutside(false);
    }

    public PaymentPasswordDialog setListener(PasswordListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_payment_password, null, false);
        setContentView(binding.getRoot());

        setupCloseButton();
        setupPasswordWatcher();
        setupCancelButton();
        setupConfirmButton();
    }

    private void setupCloseButton() {
        binding.setThirdListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // This runs after dismiss and passes the dialog's context.
                ProviderBase.instance.toSetPayment(getContext());
            }
        });
    }

    private void setupPasswordWatcher() {
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setupCancelButton() {
        binding.setFirstListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void setupConfirmButton() {
        binding.setSecondListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read after dismiss, and the field still holds it; an empty entry is
                // passed on as an empty string.
                dismiss();
                if (listener != null) {
                    listener.onPasswordEntered(binding.passwordInput.getText().toString());
                }
            }
        });
    }

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }
}
