/*
 * Dialog opened for a lottery record that is not a points item, shown at 80% of screen width. It
 * binds the record as the prize, lets the user pick a region and type a contact name, phone and
 * detail address, and submits them through the lottery presenter. For records with receiveStatus
 * 0, 1 or 2 it asks for the draw result on open. A result arriving in showDrawResult closes this
 * dialog and opens LotteryDrawResultDialog with the same DrawCallback. The help button copies the
 * record's shopId to the clipboard.
 */
package com.telvira.zhuzhuwang.mine.lottery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.library.util.StringUtils;
import com.telvira.resource.lifecycle.BaseDialog;
import com.telvira.resource.widget.LoadingDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.LotteryDrawDialogBinding;
import com.telvira.zhuzhuwang.mine.bean.ContactInfo;
import com.telvira.zhuzhuwang.mine.bean.ExpressInfoBean;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecord;
import com.telvira.zhuzhuwang.mine.bean.LotteryRecordPage;
import com.telvira.zhuzhuwang.mine.bean.ShopPoints;
import com.telvira.zhuzhuwang.region.RegionDialog;

public class LotteryDrawDialog extends BaseDialog<LotteryContract.LotteryPresenter>
        implements LotteryContract.LotteryView {

    /**
     * Created once in the constructor; showLoading and hideLoading toggle it.
     */
    private final LoadingDialog loadingDialog;
    private final LotteryRecord record;

    /**
     * Created on the first edit tap and reused after that.
     */
    private RegionDialog regionPicker;
    private LotteryDrawDialogBinding binding;
    /**
     * Stays null if setCallback is never called. It is handed unchanged to the result dialog,
     * which checks for null.
     */
    private DrawCallback callback;

    public LotteryDrawDialog(Context context, LotteryRecord record) {
        super(context, R.style.DialogTransparentTheme);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        this.record = record;

        loadingDialog = new LoadingDialog(getContext());
    }

    /**
     * Lets the opener react to the result dialog. onDrawAgain fires when that dialog is closed,
     * and onPrizeSelected fires with the result's shopId when its store button is tapped.
     */
    public interface DrawCallback {
        void onDrawAgain();

        void onPrizeSelected(String prizeId);
    }

    /**
     * Returns this so the call can be chained between the constructor and show().
     */
    public LotteryDrawDialog setCallback(DrawCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_lottery_draw, null, false);
        setContentView(binding.getRoot());

        // Not stored here; later calls such as requestDrawResult and submitAddress go through the
        // inherited presenter field.
        new LotteryPresenter(this);

        binding.setPrize(record);

        initCloseButton();
        initRegionButton();
        initSubmitButton();
        initAddressIfNeeded();
        initHelpButton();
    }

    private void initCloseButton() {
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initRegionButton() {
        binding.setEditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新地址信息
                if (regionPicker == null) {
                    regionPicker = new RegionDialog(getContext(), new RegionDialog.OnRegionSelectedListener() {
                        @Override
                        public void onRegionSelected(RegionInfoBean region) {
                            // The chosen region is kept only in the binding, and the submit
                            // handler reads it back from there.
                            binding.setRegion(region);
                        }
                    });
                }

                regionPicker.show();
            }
        });
    }

    private void initSubmitButton() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (record == null) {
                    return;
                }

                // Fields are checked in the order name, phone, region, detail address. The first
                // missing one shows its prompt and stops the submit. For example, with name and
                // phone filled but no region picked, the user sees please_input_address. Typed
                // text is trimmed before each check.
                String contactName = binding.addresseeEdit.getText().toString().trim();
                if (StringUtils.isEmpty(contactName)) {
                    showMessage(R.string.address_please_input_contact_person);
                    return;
                }

                String contactNum = binding.mobileEdit.getText().toString().trim();
                if (StringUtils.isEmpty(contactNum)) {
                    showMessage(R.string.address_please_input_contact_number);
                    return;
                }

                RegionInfoBean regionBean = binding.getRegion();
                if (regionBean == null) {
                    showMessage(R.string.please_input_address);
                    return;
                }

                String detailAddress = binding.addressEdit.getText().toString().trim();
                if (StringUtils.isEmpty(detailAddress)) {
                    showMessage(R.string.address_please_input_detailed_address);
                    return;
                }

                // The picker's districtId and districtName fill the contract's regionId and
                // regionName parameters.
                presenter.submitAddress(record.lotteryRecordId,
                        contactName, contactNum,
                        regionBean.provinceId, regionBean.provinceName,
                        regionBean.cityId, regionBean.cityName,
                        regionBean.districtId, regionBean.districtName,
                        detailAddress);
            }
        });
    }

    private void initAddressIfNeeded() {
        // Statuses 0, 1 and 2 request the draw result as soon as the dialog is created. Any other
        // status only shows the bound record and the form.
        if (record.receiveStatus == 0
                || record.receiveStatus == 1
                || record.receiveStatus == 2
                ) {
            presenter.requestDrawResult(record.lotteryRecordId);
        }
    }

    private void initHelpButton() {
        binding.setCopyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the record's shopId, not any text from the layout.
                ProviderBase.Clipboard.copy(getContext(), record.shopId);
            }
        });
    }

    @Override
    public void showRecordList(LotteryRecordPage result) {

    }

    @Override
    public void showUserInfo(ContactInfo contactInfo) {

    }

    @Override
    public void showAddressInfo(ExpressInfoBean expressInfoBean) {
        binding.setAddress(expressInfoBean);
        // Applies the address to the views at once, not on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void showDrawScore(ShopPoints shopPoints) {

    }

    @Override
    public void showDrawResult(ShopPoints shopPoints) {
        // Closes this dialog before opening the result dialog, so the two are never shown
        // together. The callback is passed on so the opener still hears from the result dialog.
        dismiss();

        new LotteryDrawResultDialog(getContext(), shopPoints, callback).show();
    }

    @Override
    public void showLoading() {
        // The isShowing checks make a repeated show or hide call do nothing.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Width is 80% of ProviderBase.screenWidth, truncated to an int; for example, 1080
            // gives 864.
            attr.width = (int) (ProviderBase.screenWidth * 0.8f);
            window.setAttributes(attr);
        }
    }
}
