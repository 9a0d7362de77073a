/*
 * Collects the shipping details for one order and submits them. Receiver name, mobile and address
 * arrive as intent extras and are only displayed. The user picks an express company, a sender
 * address and a goods type on screens started for a result, and a date and time from a picker
 * dialog. onActivityResult puts each choice into the data binding, and the submit handler reads
 * them back from there. It checks them and hands them to the presenter, which calls
 * onSubmitSuccess or onSubmitError when the request ends.
 */
package com.telvira.zhuzhuwang.business.order.mail.mail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.common.address.select.SelectAddressListActivity;
import com.telvira.express.ExpressListActivity;
import com.telvira.express.bean.ExpressItemBean;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.widget.DateTimePickerDialog;
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.ActivityMailExpressBinding;
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean;
import com.telvira.zhuzhuwang.business.order.bean.SenderLogBean;
import com.telvira.zhuzhuwang.business.order.mail.info.MailExpressInfoActivity;
import com.telvira.zhuzhuwang.business.order.mail.type.GoodsTypeActivity;

import java.util.Calendar;

public class MailExpressActivity extends BaseActivity<MailExpressContract.Presenter> implements MailExpressContract.View2 {

    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them to tell
     * which sub-screen returned.
     */
    private static final int REQUEST_EXPRESS = 1;
    private static final int REQUEST_ADDRESS = 2;
    private static final int REQUEST_GOODS_TYPE = 3;

    /**
     * Extra keys a caller must use when starting this screen. Order id and address id go into the
     * submit request; the other six are only shown.
     */
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_ADDRESS_ID = "addressId";
    public static final String KEY_RECEIVER = "receiver";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_PROVINCE = "province";
    public static final String KEY_CITY = "city";
    public static final String KEY_REGION = "region";
    public static final String KEY_ADDRESS = "address";

    private String orderId;
    private String addressId;
    private String receiver;
    private String mobile;
    private String province;
    private String city;
    private String region;
    private String address;

    private ActivityMailExpressBinding binding;

    private AddressItemBean selectedAddress;

    @Override
    protected void onCreate(Bundle inSavedState) {
        super.onCreate(inSavedState);

        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.business_activity_mail_express);
        binding.setPresenter(createBackNavigation());

        // The new instance is not kept here; submit later goes through the inherited presenter
        // field.
        new MailExpressPresenter(this);

        // Listeners are set before the extras are checked, so with no extras the screen finishes
        // before any receiver field is filled.
        initExpressListener();
        initDateListener();
        initAddressListener();
        initGoodsTypeListener();
        initSubmitListener();
        Bundle args = getIntent().getExtras();
        if (args == null) {
            finish();
            return;
        }
        orderId = args.getString(KEY_ORDER_ID);
        addressId = args.getString(KEY_ADDRESS_ID);
        receiver = args.getString(KEY_RECEIVER);
        mobile = args.getString(KEY_MOBILE);
        province = args.getString(KEY_PROVINCE);
        city = args.getString(KEY_CITY);
        region = args.getString(KEY_REGION);
        address = args.getString(KEY_ADDRESS);
        binding.receiverNameLabel.setText(receiver);
        binding.receiverMobile.setText(mobile);
        // Fills the format resource with four values in the order province, city, region, address.
        binding.receiverAddress.setText(getString(AppResources.StringRes.business_address_format_address, province, city, region, address));
    }

    private void initExpressListener() {
        // The "edit" listener opens the express company list; the chosen ExpressItemBean comes
        // back under "expressInfo".
        binding.setEditListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ExpressListActivity.class);
                startActivityForResult(intent, REQUEST_EXPRESS);
            }
        });
    }

    private void initDateListener() {
        binding.setTrackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickerDialog(getContext())
                        .setOnTimeSelectedListener(new DateTimePickerDialog.OnDateTimeSelectedListener() {
                            @Override
                            public void onDateTimeSelected(Calendar calendar, String time) {
                                // The picked time string is stored in the binding's expressNo
                                // variable, and the submit handler sends it as the last, time
                                // argument.
                                binding.setExpressNo(time);
                            }
                        }).show();
            }
        });
    }

    private void initAddressListener() {
        binding.setSendListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectAddressListActivity.class);
                // Passes type 1 to the address list; the picked AddressItemBean comes back under
                // "addressInfo".
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
    }

    private void initGoodsTypeListener() {
        // Despite the "address" listener name, this one opens the goods type grid.
        binding.setAddressListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), GoodsTypeActivity.class);
                startActivityForResult(intent, REQUEST_GOODS_TYPE);
            }
        });
    }

    private void initSubmitListener() {
        binding.setCopyListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order address, express company, time; the first one missing
                // shows its message and stops the submit.
                AddressItemBean addressItem = binding.getAddressItem();
                if (addressItem == null) {
                    showMessage(AppResources.StringRes.business_please_select_deliver_address);
                    return;
                }

                ExpressItemBean expressItem = binding.getExpressItem();
                if (expressItem == null) {
                    showMessage(AppResources.StringRes.business_express_company_tips);
                    return;
                }

                String expressNo = binding.getExpressNo();
                if (StringUtils.isEmpty(expressNo)) {
                    showMessage(AppResources.StringRes.business_expected_time_tiops);
                    return;
                }

                GoodsTypeItemBean goodsType = binding.getGoodsType();
                // Goods type is optional: with none picked an empty category id is sent.
                String categoryId = goodsType != null ? goodsType.categoryId : "";
                // The picked sender address goes in the third slot and the addressId from the
                // extras in the fourth, matching the presenter's parameter order.
                presenter.submit(orderId, expressItem.expressId, addressItem.addressId, addressId, categoryId, expressNo);
            }
        });
    }

    @Override
    public void onSubmitSuccess(SenderLogBean result) {
        Intent intent = new Intent(getContext(), MailExpressInfoActivity.class);
        // The new log id is handed to the info screen as "recordId". RESULT_OK then tells the
        // caller the order was mailed before this screen closes.
        intent.putExtra("recordId", result.logId);
        startActivity(intent);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSubmitError(BasicInfo result) {
        // Shows the name text of the failure info from the response.
        showMessage(result.name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs both its request code and RESULT_OK. A cancelled pick or an unknown
        // code goes to super and leaves the binding unchanged.
        if (requestCode == REQUEST_EXPRESS && resultCode == Activity.RESULT_OK) {
            ExpressItemBean info = data.getParcelableExtra("expressInfo");
            binding.setExpressItem(info);
        } else if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            selectedAddress = data.getParcelableExtra("addressInfo");
            binding.setAddressItem(selectedAddress);
            // Applies the new binding value to the views now instead of on the next frame.
            binding.executePendingBindings();
        } else if (requestCode == REQUEST_GOODS_TYPE && resultCode == Activity.RESULT_OK && data != null) {
            GoodsTypeItemBean goodsType = data.getParcelableExtra(GoodsTypeActivity.KEY_TYPE);
            binding.setGoodsType(goodsType);
            binding.executePendingBindings();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
