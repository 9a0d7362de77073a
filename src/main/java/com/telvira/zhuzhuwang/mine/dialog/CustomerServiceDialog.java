/*
 * Bottom dialog that shows a ContactInfo and wires its buttons. The call, wechat and email buttons
 * each pass one of companyTel, shopTel or tel to dialNumber, which asks for confirmation before
 * opening the dialer. The web button opens the qq field as a URI and the copy button closes the
 * dialog. onCreate must bind the layout before the listeners, and onAttachedToWindow stretches the
 * window to full width at the bottom.
 */
package com.telvira.zhuzhuwang.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.widget.MessageDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogCustomerServiceBinding;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;

public class CustomerServiceDialog extends Dialog {

  private DialogCustomerServiceBinding binding;
    /**
     * Held for the dialog's lifetime; every click handler reads its fields directly, so it must be
     * non-null before any contact button is tapped.
     */
    private ContactInfo serviceInfo;

    public CustomerServiceDialog(@NonNull Context context,ContactInfo serviceInfo) {
        super(context, R.style.DialogTransparentTheme_Bottom);
        this.serviceInfo = serviceInfo;
    }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent and then set as the content view; the binding setters below need
    // this binding, so these steps must come before the listener calls.
    binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_customer_service, null, false);
    setContentView(binding.getRoot());
        binding.setServiceInfo(serviceInfo);

    bindHotlineListener();
    bindOnlineListener();
    bindEmailListener();
    bindUrlListener();
    bindCloseListener();
  }

  private void bindHotlineListener() {
    binding.setOnCallClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
                dialNumber(serviceInfo.companyTel);
      }
    });
  }

  private void bindOnlineListener() {
    binding.setOnWechatClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
                dialNumber(serviceInfo.shopTel);
      }
    });
  }

  private void bindEmailListener() {
    binding.setOnEmailClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
                dialNumber(serviceInfo.tel);
      }
    });
  }

  private void bindUrlListener() {
    binding.setOnWebClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          try {
              // Concatenating with "" turns a null qq into the text "null" instead of throwing, so
              // a missing value fails later as an unresolvable intent.
              String url = ""+serviceInfo.qq;
              getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          } catch (Exception e) {
              // Any failure to start the view activity, such as no app handling the URI, is caught
              // here; the dialog still closes afterwards.
              ProviderBase.showToast("");
          }
          dismiss();
      }
    });
  }

  private void bindCloseListener() {
    binding.setOnCopyClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

    private void dialNumber(final String number){
        // The positive button is labelled cancel and has no action, while the negative button,
        // labelled confirm, starts the dialer; this dialog stays open after either choice.
        new MessageDialog(getContext()).withTitle(R.string.dial_number).withMessage(number).withPositiveButton(R.string.cancel,null).withNegativeButton(R.string.confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so the app needs no
                // call permission and the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);   //直接进入拨号界面
                intent.setData(Uri.parse(""+number));
                getContext().startActivity(intent);
            }
        }).show();
    }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams attributes = window.getAttributes();
      // Done once the window is attached, when the dialog's own window exists; the width is taken
      // from ProviderBase.screenWidth and the gravity pins the dialog to the bottom edge.
      attributes.width = ProviderBase.screenWidth;
      attributes.gravity = Gravity.BOTTOM;
      window.setAttributes(attributes);
    }
  }

}
