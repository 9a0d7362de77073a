/*
 * Shows the store and the amount to pay, lets the user pick a payment method and sends the payment
 * through a PayPresenter. Store details load through the refresh layout: a refresh calls
 * presenter.loadPayInfo, and the presenter's replies to showStoreInfo or showLoadResult end that
 * refresh. Confirming calls presenter.pay with the chosen method. Order info arriving in
 * payWithAlipay runs the Alipay SDK off the main thread and, on success, returns RESULT_OK to the
 * caller and closes.
 */
package com.telvira.zhuzhuwang.store.info.pay;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.telvira.api.ApiResponse;
import com.telvira.resource.base.BaseMvpActivity;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.ActivityStorePayInfoBinding;
import com.telvira.zhuzhuwang.store.bean.PayResult;
import com.telvira.zhuzhuwang.store.bean.StoreInfo;
import com.belvebex.library.refresh.RefreshLayout;


import java.util.Map;

public class StorePayInfoActivity extends BaseMvpActivity<PayContract.Presenter>
    implements PayContract.View2 {

  /**
   * Extra keys shared with StorePayActivity, which reads EXTRA_STORE_NAME and writes
   * EXTRA_PAY_MONEY.
   */
  public static final String EXTRA_STORE_ID = "storeId";
  public static final String EXTRA_STORE_NAME = "storeName";
  public static final String EXTRA_PAY_MONEY = "payMoney";

  private String storeId;
  private String storeName;
  private String payMoney;

  private ActivityStorePayInfoBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_store_pay_info);
    binding.setPresenter(getLayoutHandler());

    Bundle args = getIntent().getExtras();
    if (args == null) {
      finish();
    } else {
      storeId = args.getString(EXTRA_STORE_ID);
      storeName = args.getString(EXTRA_STORE_NAME);
      // The amount stays the string typed on the previous screen; it is shown as is and passed
      // unparsed to loadPayInfo and pay.
      payMoney = args.getString(EXTRA_PAY_MONEY);

      binding.setPayMoney(payMoney);
      binding.setStoreName(storeName);

      // Built with this view before any listener below can call presenter; the new object is not
      // kept in a field here.
      new PayPresenter(this);

      setupRefresh();

      setupAlipayClick();
      setupWechatClick();
      setupUnionpayClick();
      setupConfirmClick();

      // Alipay is the selected method until another one is tapped.
      binding.setPayMethod(PayMethod.ALIPAY);

      // Triggers the first onRefresh, so pay info loads as soon as the screen opens.
      binding.refreshLayout.startRefresh();
    }
  }

  private void setupRefresh() {
    binding.refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        presenter.loadPayInfo(storeId, payMoney);
      }
    });
  }

  private void setupAlipayClick() {
    binding.setAlipayClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        binding.setPayMethod(PayMethod.ALIPAY);
      }
    });
  }

  private void setupWechatClick() {
    binding.setWechatClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        binding.setPayMethod(PayMethod.WECHAT);
      }
    });
  }

  private void setupUnionpayClick() {
    binding.setUnionpayClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        binding.setPayMethod(PayMethod.UNIONPAY);
      }
    });
  }

  private void setupConfirmClick() {
    binding.setConfirmClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Sends whichever method the binding currently holds, so the last tapped option wins.
        presenter.pay(storeId, binding.getPayMethod().get(), payMoney);
      }
    });
  }

  @Override public void showStoreInfo(StoreInfo info) {
    // Ends the refresh with the loaded info's status before binding the info to the layout.
    binding.refreshLayout.finishRefresh(info.status);
    binding.setStoreInfo(info);
  }

  @Override public void showLoadResult(ApiResponse response) {
    // Ends the refresh from the response alone; no store info is bound on this path.
    binding.refreshLayout.finishRefresh(response);
  }

  @Override public void payWithAlipay(String orderInfo) {
    Observable.just(orderInfo).map(new Func1<String, PayResult>() {
      @Override public PayResult call(String orderInfo) {
        // payV2 blocks until the Alipay flow finishes, which is why this map step runs on an io
        // thread; true asks the SDK to show its loading indicator.
        PayTask payTask = new PayTask(StorePayInfoActivity.this);
        Map<String, String> response = payTask.payV2(orderInfo, true);
        return new PayResult(response);
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<PayResult>() {
          // Handled on the main thread, where showing messages and calling finish() are allowed.
          @Override public void call(PayResult result) {
            if (result.isSuccess()) {
              showMessage(R.string.pay_success);
              // RESULT_OK here is what makes StorePayActivity close as well.
              setResult(RESULT_OK);
              finish();
            } else {
              showMessage(R.string.pay_failure);
            }
          }
        });
  }
}
