/*
 * Screen for adding or editing a delivery address. With no intent extras it shows the add title
 * and starts empty; otherwise it reads the AddressItemBean parcel and prefills the form and the
 * three region values from it. The region dialog overwrites those values when the user picks a
 * region, and the title bar button runs submitAddress, which checks the fields and passes them to
 * the presenter. The presenter then calls onAddressSaved, which returns RESULT_OK and closes, or
 * onAddressSaveFailed, which only shows the server message.
 */
package com.telvira.zhuzhuwang.mine.address.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.AddressActivityEditAddressBinding;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;
import com.telvira.zhuzhuwang.region.RegionDialog;

/**
 * 编辑配送地址。
 */
public class EditAddressActivity extends BaseActivity<EditAddressContract.Presenter>
        implements EditAddressContract.View2 {

    /**
     * Extra key for the parcelable AddressItemBean; AddressListActivity sets it when editing and
     * starts this screen with no extras when adding.
     */
    public static final String EXTRA_ADDRESS_INFO = "addressInfo";

    private AddressActivityEditAddressBinding binding;

    /**
     * Null when adding; when editing, its addrId is sent with the save request.
     */
    private AddressItemBean address;
    /**
     * Created on the first tap of the location field and reused for every later tap.
     */
    private RegionDialog regionPicker;
    /**
     * These three values are sent on save; they come from the edited address or from the last
     * dialog pick, and an empty regionId blocks submission.
     */
    private String regionId;
    private String regionName;
    private String regionCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.address_activity_edit_address);

        binding.setViewModel(TitleBarConfig.createBackButton(this));

        new EditAddressPresenter(this);

        Bundle extra = getIntent().getExtras();
        // No extras means add mode: address stays null and the form is empty.
        if (extra == null) {
            binding.setTitle(getString(R.string.address_add_address));
        } else {
            binding.setTitle(getString(R.string.address_edit_address));
            // If the bundle lacks this key, getParcelable returns null and the screen behaves like
            // add mode apart from the title.
            address = extra.getParcelable(EXTRA_ADDRESS_INFO);
        }

        populateAddress();
        bindRegionPicker();
        bindSaveButton();
    }

    /**
     * 绑定地址详情信息。
     */
    private void populateAddress() {
        // Copies the stored ids in the same order the region dialog fills them (province, city,
        // then the third id), so an address whose region is left unchanged still passes the region
        // check on submit.
        if (address != null) {
            binding.setAddressItem(address);

            regionId = address.provinceId;
            regionName = address.cityId;
            regionCode = address.regionId;
        }
    }

    /**
     * 绑定保存按钮。
     */
    private void bindSaveButton() {
        binding.setPresenter(TitleBarConfig
                .fromTitle(getString(R.string.address_save))
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitAddress();
                    }
                })
        );
    }

    /**
     * 提交收货地址。
     */
    private void submitAddress() {
        // Checks run in a fixed order and stop at the first failure with one message: contact
        // name, phone (empty, then format), region, then detailed address; trimming makes input of
        // only spaces count as empty.
        String contactPerson = binding.nameEdit.getText().toString().trim();
        if (StringUtils.isEmpty(contactPerson)) {
            showMessage(R.string.address_please_input_contact_person);
            return;
        }
        String contactNumber = binding.phoneEdit.getText().toString().trim();
        if (StringUtils.isEmpty(contactNumber)) {
            showMessage(R.string.address_please_input_contact_number);
            return;
        } else if (!StringUtils.isMobileNumber(contactNumber)) {
            showMessage(R.string.please_enter_the_correct_mobile_number);
            return;
        }
        // Only regionId is checked; regionName and regionCode are sent as they are.
        if (StringUtils.isEmpty(regionId)) {
            showMessage(R.string.address_please_select_where_location_are);
            return;
        }
        String detailAddress = binding.detailEdit.getText().toString().trim();
        if (StringUtils.isEmpty(detailAddress)) {
            showMessage(R.string.address_please_input_detailed_address);
            return;
        }
        // 开始提交
        String addrId = address != null ? address.addrId : null;
        // addrId is null for a new address; the outcome returns through onAddressSaved or
        // onAddressSaveFailed.
        presenter.saveAddress(addrId, contactPerson, contactNumber, regionId, regionName,
                regionCode, detailAddress);
    }

    /**
     * 绑定地址选择框。
     */
    private void bindRegionPicker() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regionPicker == null) {
                    regionPicker = new RegionDialog(EditAddressActivity.this,
                            new RegionDialog.OnRegionSelectedListener() {
                                @Override
                                public void onRegionSelected(RegionInfoBean info) {
                                    // Stores the picked ids and shows the three names through
                                    // address_format_location; only the ids are submitted.
                                    regionId = info.provinceId;
                                    regionName = info.cityId;
                                    regionCode = info.districtId;

                                    binding.locationText.setText(getString(
                                            R.string.address_format_location,
                                            info.provinceName, info.cityName, info.districtName
                                    ));
                                }
                            });
                }
                regionPicker.show();
            }
        });
    }

    @Override
    public void onAddressSaved(BasicInfo info) {
        // After the server message, RESULT_OK makes AddressListActivity reload its list.
        showMessage(info.name);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onAddressSaveFailed(BasicInfo info) {
        // The screen stays open so the user can correct the form and submit again.
        showMessage(info.name);
    }
}
