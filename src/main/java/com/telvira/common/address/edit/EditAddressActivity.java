/*
 * Lets the user add a new address or edit an existing one, then sends it to be saved. onCreate
 * reads the type and any existing address from the intent extras, fills the form, and wires the
 * region picker and the save action. submitAddress checks the fields in order and passes them to
 * the presenter. The presenter reports back through onSaveSuccess or onSaveFailure. A success
 * returns RESULT_OK so the calling list can reload.
 */
package com.telvira.common.address.edit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telvira.common.R;
import com.telvira.common.address.bean.AddressItemBean;
import com.telvira.common.address.binding.EditAddressBinding;
import com.telvira.common.region.RegionSelectDialog;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseActivity;
import com.telvira.resource.lifecycle.TitleBarConfig;

public class EditAddressActivity extends BaseActivity<EditAddressContract.Presenter>
        implements EditAddressContract.View {

    /**
     * Intent extra keys, filled in by AddressListActivity before it starts this screen for a
     * result.
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ADDRESS_INFO = "addressInfo";

    /**
     * Region ids that are sent with the save request. They are copied from the existing address or
     * set by the region picker. Only provinceId is checked before saving.
     */
    private String provinceId;
    private String cityId;
    private String districtId;

    /**
     * Stays 0 when the extra is missing. 0 equals AddressListActivity.TYPE_RECEIVE.
     */
    private int addressType;
    /**
     * Null means a new address is being added. When non-null, its addressId is sent so the save
     * updates that entry.
     */
    private AddressItemBean address;

    private EditAddressBinding binding;
    /**
     * Created on the first tap and then reused, so later taps reopen the same dialog.
     */
    private RegionSelectDialog regionPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.common_activity_edit_address);
        binding.setCallback(TitleBarConfig.createBackButton(this));

        // The new presenter is not kept in a local variable. Later calls such as setAddressType go
        // through the inherited presenter field.
        new EditAddressPresenter(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addressType = extras.getInt(EXTRA_TYPE);
            address = extras.getParcelable(EXTRA_ADDRESS_INFO);
        }

        if (address == null) {
            binding.setTitle(getString(R.string.common_add_address));
        } else {
            binding.setTitle(getString(R.string.common_edit_address));
        }

        // Must run before any save, because the presenter picks the user or shop endpoint from
        // this type.
        presenter.setAddressType(addressType);

        populateForm();
        bindRegionPicker();
        bindSaveButton();
    }

    private void populateForm() {
        if (address != null) {
            binding.setAddress(address);

            // Copies the stored ids so that an untouched region is saved unchanged. The address's
            // regionId serves as the district id.
            provinceId = address.provinceId;
            cityId = address.cityId;
            districtId = address.regionId;
        }
    }

    private void bindSaveButton() {
        // The click listener set on this title bar config runs submitAddress.
        binding.setPresenter(TitleBarConfig.fromTitle(getString(R.string.common_save)).setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        }));
    }

    /**
     * Each check shows a message and returns at the first failure, so nothing is sent until all
     * checks pass. For example, a name of "  " trims to empty and stops at the first check. A
     * non-empty phone that fails StringUtils.isMobile stops at the third message.
     */
    private void submitAddress() {
        // 验证收货人信息
        String contactName = binding.nameEdit.getText().toString().trim();
        if (StringUtils.isEmpty(contactName)) {
            showMessage(R.string.common_please_input_contact_person);
            return;
        }

        // 验证联系电话
        String contactPhone = binding.phoneEdit.getText().toString().trim();
        if (StringUtils.isEmpty(contactPhone)) {
            showMessage(R.string.common_please_input_contact_number);
            return;
        } else if (!StringUtils.isMobile(contactPhone)) {
            showMessage(R.string.common_enter_the_correct_mobile_number);
            return;
        }

        // 验证地区信息
        if (StringUtils.isEmpty(provinceId)) {
            showMessage(R.string.common_please_select_where_location_are);
            return;
        }

        // 验证详细地址
        String detailAddress = binding.detailEdit.getText().toString().trim();
        if (StringUtils.isEmpty(detailAddress)) {
            showMessage(R.string.common_please_input_detailed_address);
            return;
        }

        // 提交收货地址
        final String addressId = address == null ? null : address.addressId;
        presenter.saveAddress(addressId,
                contactName, contactPhone, provinceId, cityId, districtId, detailAddress);
    }

    private void bindRegionPicker() {
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regionPicker == null) {
                    regionPicker = new RegionSelectDialog(EditAddressActivity.this,
                            new RegionSelectDialog.OnRegionSelectedListener() {
                                @Override
                                public void onRegionSelected(RegionInfoBean info) {
                                    provinceId = info.provinceId;
                                    cityId = info.cityId;
                                    districtId = info.districtId;
                                    // Shows the chosen province, city and district names, while
                                    // the matching ids are kept in the fields for saving.
                                    binding.locationText.setText(getString(R.string.common_format_location,
                                            info.provinceName, info.cityName, info.districtName));
                                }
                            });
                }

                regionPicker.show();
            }
        });
    }

    @Override
    public void onSaveSuccess(BasicInfo info) {
        // Shows the server's message, and the result code tells AddressListActivity to refresh its
        // list.
        showMessage(info.name);
        // 通知父界面地址改变了
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveFailure(BasicInfo info) {
        // Only shows the message, so the form stays filled in for another try.
        showMessage(info.name);
    }
}
