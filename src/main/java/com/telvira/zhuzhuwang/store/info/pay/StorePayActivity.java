/*
 * Collects a payment amount for a store and hands it to StorePayInfoActivity. A watcher on the
 * amount field enables paying only while the text parses to a positive number. The click handler
 * checks the amount again before forwarding the incoming extras plus the amount. When the next
 * screen reports RESULT_OK, this activity passes that result to its own caller and closes.
 */
package com.telvira.zhuzhuwang.store.info.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.resource.base.ResourceContract;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStorePayBinding;

public class StorePayActivity extends BaseMvpActivity<ResourceContract.Presenter> {

  /**
   * Request code that lets onActivityResult recognise the reply from StorePayInfoActivity.
   */
  private static final int REQUEST_PAY_INFO = 1;

  private ActivityStorePayBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_store_pay);
    binding.setPresenter(getLayoutHandler());

    Bundle args = getIntent().getExtras();
    // Without extras there is nothing to pay for, so the screen closes and neither the watcher nor
    // the click listener is set up.
    if (args == null) {
      finish();
    } else {
      binding.setStoreName(args.getString(StorePayInfoActivity.EXTRA_STORE_NAME));

      setupAmountWatcher();
      setupPayClick();
    }
  }

  private void setupAmountWatcher() {
    binding.amountEdit.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No-op
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
      }

      @Override public void afterTextChanged(Editable s) {
        // Empty text disables paying; otherwise "12.5" enables it, while "0", "-3" or "abc"
        // (parsed as 0.0) disable it.
        if (s.length() <= 0) {
          binding.setPayEnabled(false);
        } else {
          binding.setPayEnabled(parseAmount(s.toString().trim()) > 0.0);
        }
      }
    });
  }

  private void setupPayClick() {
    binding.setPayClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String payMoney = binding.amountEdit.getText().toString().trim();
        double payMoneyNumber = parseAmount(payMoney);
        // Checked again on click, so a zero, negative or non-numeric amount shows a message
        // instead of opening the next screen.
        if (payMoneyNumber <= 0.0) {
          showMessage(R.string.please_enter_the_correct_amount);
        } else {
          Intent intent = new Intent(StorePayActivity.this, StorePayInfoActivity.class);
          // Copies every incoming extra, such as the store name, so the next screen receives them
          // next to the amount, which is sent as the trimmed text rather than the parsed number.
          intent.putExtras(getIntent());
          intent.putExtra(StorePayInfoActivity.EXTRA_PAY_MONEY, payMoney);
          startActivityForResult(intent, REQUEST_PAY_INFO);
        }
      }
    });
  }

  /** Parses the entered amount; text that is not a number counts as zero. */
  private static double parseAmount(String amount) {
    try {
      return Double.parseDouble(amount);
    } catch (NumberFormatException e) {
      return 0.0;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_PAY_INFO) {
      // A finished payment closes this screen as well and reports RESULT_OK upward; any other
      // result code keeps the user here to try again.
      if (resultCode == RESULT_OK) {
        setResult(RESULT_OK);
        finish();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
}
