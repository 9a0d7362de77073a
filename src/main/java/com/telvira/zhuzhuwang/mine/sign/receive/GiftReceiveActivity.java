/*
 * Lets the user claim a sign-in gift: it reads the gift from the starting intent, preselects the
 * default shipping address, and submits the gift and address ids. The address can be replaced by
 * picking one in the address list screen, whose result comes back through onActivityResult. A
 * title-bar icon dials the service contact, fetched on first use and then cached in headInfo. A
 * successful claim returns RESULT_OK and closes the screen.
 */
package com.telvira.zhuzhuwang.mine.sign.receive;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.network.BaseResponse;
import com.telvira.resource.util.PhoneUtils;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.GiftReceiveBinding;
import com.telvira.zhuzhuwang.mine.address.select.SelectAddressListActivity;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.mine.bean.AddressListBean;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.SignGiftItemBean;

public class GiftReceiveActivity extends BaseActivity<GiftReceiveContract.Presenter>
        implements GiftReceiveContract.View2 {
    /**
     * Intent extra key under which the caller must put the SignGiftItemBean parcelable.
     */
    public static final String GOODS_INFO = "goodsInfo";
    /**
     * Request code that marks results coming back from the address picker.
     */
    private static final int REQUEST_ADDRESS = 1;

    private GiftReceiveBinding binding;
    /**
     * Service contact; null until the first successful load, then reused for later taps.
     */
    private ContactInfo headInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_receive);
        binding.setSecondPresenter(createBackNavigation());
        new GiftReceivePresenter(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // Without extras there is no gift to claim, so the screen closes at once.
            finish();
        } else {
            SignGiftItemBean goods = bundle.getParcelable(GOODS_INFO);
            binding.setGiftItem(goods);

            setupAvatar();
            setupAddress();
            setupSubmit();
        }
    }

    private void setupAvatar() {
        binding.setPresenter(TitleBarConfig.fromIconRes(this, R.mipmap.ic_contact_head)
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first tap only starts the load; showHeadInfo dials once the contact
                        // arrives, so one tap still leads to a call.
                        if (headInfo == null) {
                            presenter.loadHeadInfo();
                        } else {
                            PhoneUtils.dial(GiftReceiveActivity.this, headInfo.tel);
                        }
                    }
                }));
    }

    private void setupAddress() {
        binding.setAddressClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectAddressListActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
        // Fetches the saved addresses so the default one can be preselected without user action.
        presenter.loadAddressList();
    }

    private void setupSubmit() {
        binding.setSecondClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting needs an address, either the default one or one picked from the list.
                if (binding.getAddressItem() == null) {
                    showMessage(R.string.address_select_shipping_address);
                } else {
                    presenter.submitReceive(binding.getGiftItem().userRuleRewardId,
                            binding.getAddressItem().addrId);
                }
            }
        });
    }

    @Override
    public void showReceiveResult(BaseResponse item) {
        // The server's message is shown before the screen closes.
        showMessage(item.info.name);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(BasicInfo g) {
        showMessage(g.name);
    }

    @Override
    public void showHeadInfo(ContactInfo item) {
        this.headInfo = item;
        PhoneUtils.dial(this, headInfo.tel);
    }

    @Override
    public void showAddressList(AddressListBean item) {
        for (AddressItemBean addressInfo : item.addressList) {
            // Every default entry is applied in turn, so with several the last wins; with none,
            // the address stays unset.
            if (addressInfo.isDefault == 1) {
                binding.setAddressItem(addressInfo);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful pick carrying data is applied; a cancelled pick or any other request
        // goes to the superclass.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && intent != null) {
            // The key must match the one the address picker puts its result under.
            AddressItemBean info = intent.getParcelableExtra("addressInfo");
            binding.setAddressItem(info);
            binding.executePendingBindings();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
