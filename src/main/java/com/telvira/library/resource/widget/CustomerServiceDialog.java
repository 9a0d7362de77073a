/*
 * Shows a ContactInfo in a dialog pinned to the bottom of the screen at full screen width.
 * onCreate inflates the data-binding layout, attaches four click handlers and then binds the item.
 * Two handlers ask for confirmation through a MessageDialog before opening the dialer, one opens
 * the qq value as a URI, and one just dismisses the dialog.
 */
package com.telvira.library.resource.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.resource.provider.model.ContactInfo;
import com.telvira.resource.R;
import com.telvira.resource.binding.CustomerServiceDialogBinding;
import com.telvira.resource.widget.MessageDialog;

/**
 * 一个用来显示客服的Dialog
 */
public class CustomerServiceDialog extends Dialog {
    private CustomerServiceDialogBinding binding;
    private ContactInfo info;

    public CustomerServiceDialog(Context context, ContactInfo info) {
        super(context, R.style.DialogTransparentTheme_Bottom);
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; onAttachedToWindow later sets the window width and gravity.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.resource_dialog_customer_service, null, false);
        setContentView(binding.getRoot());

        bindPrimaryDial();
        bindSecondaryDial();
        bindWebLink();
        bindCloseClick();

        binding.setItem(info);
    }

    private void bindPrimaryDial() {
        // Registered as the binding's close-click listener, but it dials shopTel.
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial(info.shopTel);
            }
        });
    }

    private void bindSecondaryDial() {
        // The chat-click listener dials tel.
        binding.setChatClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dial(info.tel);
            }
        });
    }

    private void bindWebLink() {
        binding.setCallClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Concatenation turns a null qq into the text "null" instead of throwing. If
                    // no activity handles the URI, startActivity throws, the catch shows a toast
                    // instead, and the dialog stays open.
                    String url = "" + info.qq;
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    dismiss();
                } catch (Exception e) {
                    ProviderBase.showToast("");
                }
            }
        });
    }

    private void bindCloseClick() {
        // The email-click listener only closes the dialog.
        binding.setEmailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void dial(final String number) {
        // The positive button is labelled cancel and has no listener. The negative button,
        // labelled confirm, opens the dialer. This dialog is not dismissed on either path.
        new MessageDialog(getContext()).withTitle(R.string.dial_number).withMessage(number)
                .withPositiveButton(R.string.cancel, null)
                .withNegativeButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only prefills the number in the dialer; the user still
                        // places the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel:" + number));
                        getContext().startActivity(dialIntent);
                    }
                }).show();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width from ProviderBase.screenWidth with BOTTOM gravity anchors the dialog across
            // the foot of the screen.
            layoutParams.width = ProviderBase.screenWidth;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }
}
