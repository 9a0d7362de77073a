/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a wheel picker of a store's
 * business types, and reports the chosen type to a listener. The dialog creates its presenter in
 * onCreate. Each time it is shown with nothing usable cached, it asks the presenter to load the
 * types, and the presenter answers through showBusinessTypes or showError. A non-empty answer is
 * wrapped in a picker adapter, and Confirm reads the wheel's current index through that adapter.
 * An empty list or an error closes the dialog with a message.
 */
package com.telvira.zhuzhuwang.partner.store.edit.businesstype;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseDialog;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.PartnerDialogBusinessTypeBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeListResponse;

public class BusinessTypeDialog extends BaseDialog<BusinessTypeContract.BusinessTypePresenter> implements BusinessTypeContract.BusinessTypeView {

    private String storeId;
    private OnBusinessTypeSelectedListener listener;

    private PartnerDialogBusinessTypeBinding binding;
    /**
     * Last response received, kept so that reopening the dialog reuses it instead of reloading;
     * may be null.
     */
    private BusinessTypeListResponse businessTypeData;
    /**
     * Spinner rotation played on the loading image while a request is running; built once in the
     * constructor and reused.
     */
    private Animation loadingAnimation;
    /**
     * Null until a non-empty list has arrived; Confirm only reports a selection once it exists.
     */
    private BusinessTypePickerAdapter pickerAdapter;

    public BusinessTypeDialog(Context context, String storeId, OnBusinessTypeSelectedListener listener) {
        super(context, PartnerResources.style.PartnerDialogTimeTheme);

        this.storeId = storeId;
        this.listener = listener;

        // Ten full turns around the image's centre over 10000 ms with a linear interpolator gives
        // a steady one turn per second, repeated without end.
        loadingAnimation = new RotateAnimation(0, 360 * 10, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(10000);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        loadingAnimation.setRepeatCount(Animation.INFINITE);
    }

    public String getStoreId() {
        return storeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), PartnerResources.layout.partner_dialog_business_type, null, false);
        setContentView(binding.getRoot());

        // The instance is not kept in a local field; later calls in show() go through the
        // inherited presenter field.
        new BusinessTypePresenterImpl(this);

        setupPicker();
        setupConfirmButton();
        setupCancelButton();
    }

    private void setupPicker() {
        binding.wheelBusinessType.setCyclic(false);
        binding.wheelBusinessType.setLineSpacingMultiplier(3f);
        binding.wheelBusinessType.setTextSize(18);
    }

    private void setupConfirmButton() {
        binding.setSecondClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the item at the wheel's current index; nothing is
                // reported when no list has loaded or no listener was given.
                dismiss();

                if (pickerAdapter != null && listener != null) {
                    listener.onBusinessTypeSelected(pickerAdapter.getItemAt(binding.wheelBusinessType.getCurrentItem()));
                }
            }
        });
    }

    private void setupCancelButton() {
        binding.setFirstClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();

        // Loads only when nothing usable is cached: a null or empty earlier response triggers a
        // new request, while a non-empty one is shown again without a new request.
        if (businessTypeData == null || businessTypeData.results.isEmpty()) {
            presenter.loadBusinessTypes(storeId);
        }
    }

    @Override
    public void showLoading() {
        // Swaps the wheel for the spinning image until hideLoading swaps them back.
        binding.wheelBusinessType.setVisibility(View.GONE);
        binding.imageLoading.setVisibility(View.VISIBLE);
        binding.imageLoading.startAnimation(loadingAnimation);
    }

    @Override
    public void hideLoading() {
        // Stops the infinite rotation before the image is hidden.
        binding.imageLoading.clearAnimation();
        binding.wheelBusinessType.setVisibility(View.VISIBLE);
        binding.imageLoading.setVisibility(View.GONE);
    }

    @Override
    public void showBusinessTypes(BusinessTypeListResponse response) {
        // Stored even when null or empty, so show() will request the list again next time.
        this.businessTypeData = response;

        if (response == null) {
            // A null response only shows a network error message and leaves the dialog open.
            showMessage(PartnerResources.string.network_request_error);
        } else if (response.results.isEmpty()) {
            showMessage(PartnerResources.string.partner_business_type_empty_tip);
            // An empty list closes the dialog after the tip, since there is nothing to pick.
            dismiss();
        } else {
            // A fresh adapter replaces any earlier one; requestLayout makes the wheel lay itself
            // out again for the new item count.
            pickerAdapter = new BusinessTypePickerAdapter(response);
            binding.wheelBusinessType.setAdapter(pickerAdapter);
            binding.wheelBusinessType.requestLayout();
        }
    }

    @Override
    public void showError(BasicInfo error) {
        // A null error, which the presenter sends for transport failures, closes the dialog
        // without any message.
        if (error != null) {
            showMessage(error.name);
        }

        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Stretches the window to the screen width and pins it to the bottom edge.
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * Callback for Confirm; receives the item from the loaded list at the wheel's current
     * position, after the dialog has already been dismissed.
     */
    public interface OnBusinessTypeSelectedListener {
        void onBusinessTypeSelected(BusinessTypeItemBean typeBean);
    }

    /**
     * Adapts the response's results list to the wheel picker; wheel indices map straight onto list
     * positions with no offset.
     */
    private class BusinessTypePickerAdapter implements WheelAdapter {

        private BusinessTypeListResponse data;

        BusinessTypePickerAdapter(BusinessTypeListResponse data) {
            this.data = data;
        }

        @Override
        public int indexOf(Object object) {
            // Casts to BusinessTypeItemBean, so passing any other type throws ClassCastException;
            // the lookup uses List.indexOf, so it matches by equals and returns -1 when the item
            // is absent.
            return this.indexOfItem((BusinessTypeItemBean) object);
        }

        @Override
        public Object getItem(int index) {
            return this.getItemAt(index);
        }

        @Override
        public int getItemsCount() {
            // Reads the size from the response each time rather than caching it.
            return this.data.results.size();
        }

        public BusinessTypeItemBean getItemAt(int idx) {
            return this.data.results.get(idx);
        }

        public int indexOfItem(BusinessTypeItemBean item) {
            return data.results.indexOf(item);
        }
    }

}
