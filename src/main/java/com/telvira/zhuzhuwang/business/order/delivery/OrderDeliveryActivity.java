/*
 * Collects a courier company and a tracking number for one order and submits them as a shipment.
 * The courier comes back from the express list screen, and the number is typed in or filled in
 * from the scan screen; both arrive through onActivityResult. The submit button checks both values
 * before handing them to the presenter. When the shipment succeeds, the screen returns RESULT_OK
 * to its caller and closes.
 */
package com.telvira.zhuzhuwang.business.order.delivery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.express.ExpressListActivity;
import com.telvira.express.bean.ExpressItemBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.BusinessActivityOrderDeliveryBinding;
import com.telvira.zhuzhuwang.business.order.delivery.scan.ScanActivity;

/**
 * 订单发货界面
 */
public class OrderDeliveryActivity extends BaseActivity<DeliveryContract.Presenter> implements DeliveryContract.View2 {

    /**
     * Request codes that tell onActivityResult which child screen is answering; the two must
     * differ.
     */
    private static final int REQUEST_EXPRESS = 1;
    private static final int REQUEST_SCAN = 2;

    /**
     * Extra key under which the scan screen returns the scanned number; its value matches the
     * "mailNo" key that ScanActivity writes.
     */
    public static final String EXTRA_MAIL_NO = "mailNo";

    private BusinessActivityOrderDeliveryBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_order_delivery);
        binding.setHandler(TitleBarConfig.createBackButton(this));
        // The presenter is built with this view before the inherited presenter field is used on
        // the next line. The "orderId" extra is the order's billId, put there by the order detail
        // screen.
        new OrderDeliveryPresenter(this);
        final Bundle extras = getIntent().getExtras();
        presenter.setOrderId(extras.getString("orderId"));
        initExpressClick();
        initScanClick();
        initSubmitClick();
    }

    private void initExpressClick() {
        binding.setRowClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(OrderDeliveryActivity.this, ExpressListActivity.class);
                startActivityForResult(intent, REQUEST_EXPRESS);
            }
        });
    }

    private void initScanClick() {
        binding.setPhotoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(getContext(), ScanActivity.class);
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });
    }

    /**
     * 设置提交按钮
     */
    private void initSubmitClick() {
        binding.setCopyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The courier chosen in the express list is kept in the binding, so null here
                // means none has been picked yet.
                final ExpressItemBean bean = binding.getExpressItem();
                if (bean == null) {
                    showMessage(AppResources.StringRes.business_please_select_express);
                    return;
                }
                // Surrounding spaces are trimmed, so a number made only of spaces counts as empty
                // and is rejected.
                final String expressNo = binding.etExpressNumber.getText().toString().trim();
                if (StringUtils.isEmpty(expressNo)) {
                    showMessage(AppResources.StringRes.business_please_fill_express_number);
                    return;
                }
                presenter.deliver(bean, expressNo);
            }
        });
    }

    /**
     * Shows the server's message, then sets RESULT_OK so the order detail screen reloads the
     * order.
     */
    @Override
    public void onDeliveryResult(final BasicInfo info) {
        showMessage(info.name);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_EXPRESS:
                if (resultCode == RESULT_OK) {
                    final ExpressItemBean expressItem = data.getParcelableExtra("expressInfo");
                    binding.setExpressItem(expressItem);
                }
                break;
            case REQUEST_SCAN:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        final String mailNo = data.getStringExtra(EXTRA_MAIL_NO);
                        // The scanned text replaces the field's content and the cursor moves to
                        // its end; a null number clears the field and skips the cursor move.
                        binding.etExpressNumber.setText(mailNo);
                        if (mailNo != null) {
                            binding.etExpressNumber.setSelection(mailNo.length());
                        }
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }
}
