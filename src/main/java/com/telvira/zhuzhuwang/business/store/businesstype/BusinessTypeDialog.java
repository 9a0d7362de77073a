/*
 * A bottom dialog with a wheel picker of business types for one category id. On show it asks the
 * presenter to fetch the types unless it already holds a non-empty list. The presenter answers
 * through showBusinessTypes, which fills the wheel, or through onRequestFailed, which dismisses
 * with a message. Confirming dismisses the dialog and passes the selected item to the listener.
 */
package com.telvira.zhuzhuwang.business.store.businesstype;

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
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.DialogBusinessTypeBinding;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeItemBean;
import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeListBean;

public class BusinessTypeDialog extends BaseDialog<BusinessTypeContract.BusinessTypePresenter> implements BusinessTypeContract.BusinessTypeView {
    private DialogBusinessTypeBinding binding;
    private BusinessTypeAdapter adapter;
    /**
     * Holds the last list received, so a later show() can skip the request; it is set even when
     * the result is null.
     */
    private BusinessTypeListBean businessTypes;
    private String cateId;
    private BusinessTypeDialog.OnBusinessTypeSelectedListener listener;
    private Animation loadingAnimation;

    public BusinessTypeDialog(Context context, String cateId, BusinessTypeDialog.OnBusinessTypeSelectedListener listener) {
        super(context, AppResources.StyleRes.DialogTransparentTheme_Bottom);
        this.cateId = cateId;
        this.listener = listener;

        // Ten full turns (3600 degrees) over 10000 ms around the view's centre, linear and
        // repeating, which gives one turn per second.
        loadingAnimation = new RotateAnimation(0, 3600, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(10000);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        loadingAnimation.setRepeatCount(Animation.INFINITE);
    }

    public String getCateId() {
        return cateId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), AppResources.LayoutRes.business_dialog_business_type, null, false);
        setContentView(binding.getRoot());

        new BusinessTypePresenterImpl(this);
        initPicker();
        setConfirmListener();
        setCancelListener();
    }

    private void initPicker() {
        binding.wheelViewBusinessType.setCyclic(false);
        binding.wheelViewBusinessType.setLineSpacingMultiplier(3);
        binding.wheelViewBusinessType.setTextSize(18);
    }

    private void setConfirmListener() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the item at the wheel's current index; before the
                // list loads, the adapter is null and nothing is reported.
                dismiss();
                if (adapter != null && listener != null) {
                    listener.onBusinessTypeSelected(adapter.getItemAt(binding.wheelViewBusinessType.getCurrentItem()));
                }
            }
        });
    }

    private void setCancelListener() {
        binding.setCancelClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Dialog.show() runs onCreate on the first display, so the binding and the presenter exist
        // before the request below.
        super.show();

        if (businessTypes == null || businessTypes.result.isEmpty()) { // 若已有列表，则不要再请求接口
            presenter.loadBusinessTypes(cateId);
        }
    }

    /**
     * Hides the wheel and spins the loading image while the request runs; hideLoading reverses
     * both.
     */
    @Override
    public void showLoading() {
        binding.wheelViewBusinessType.setVisibility(View.GONE);
        binding.loadingImage.setVisibility(View.VISIBLE);
        binding.loadingImage.startAnimation(loadingAnimation);
    }

    @Override
    public void hideLoading() {
        binding.loadingImage.clearAnimation();
        binding.wheelViewBusinessType.setVisibility(View.VISIBLE);
        binding.loadingImage.setVisibility(View.GONE);
    }

    @Override
    public void showBusinessTypes(BusinessTypeListBean businessTypes) {
        // Stores the result before checking it, so a null result leaves businessTypes null and the
        // next show() requests again.
        this.businessTypes = businessTypes;
        // A null list shows a network error but leaves the dialog open.
        if (businessTypes == null) {
            showMessage(AppResources.StringRes.network_request_error);

        } else if (businessTypes.result.isEmpty()) {
            // An empty list shows a tip and closes the dialog, since there is nothing to pick.
            showMessage(AppResources.StringRes.business_business_type_empty_tip);
            dismiss();

        } else {
            // A fresh adapter wraps the list; requestLayout makes the wheel measure itself again
            // for the new items.
            adapter = new BusinessTypeAdapter(businessTypes);
            binding.wheelViewBusinessType.setAdapter(adapter);
            binding.wheelViewBusinessType.requestLayout();
        }
    }

    @Override
    public void onRequestFailed(BasicInfo basicInfo) {
        // A null info, as the presenter sends on a thrown error, falls back to the generic network
        // message; either way the dialog closes.
        if (basicInfo == null) {
            showMessage(AppResources.StringRes.network_request_error);
        } else {
            showMessage(basicInfo.name);
        }
        dismiss();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stretches the window to the screen width and pins it to the bottom once it is attached.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ProviderBase.screenWidth;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Adapts the response list to the wheel; indices are list positions, and an out-of-range index
     * throws from ArrayList.get.
     */
    private class BusinessTypeAdapter implements WheelAdapter {
        private BusinessTypeListBean data;

        BusinessTypeAdapter(BusinessTypeListBean data) {
            this.data = data;
        }

        @Override
        public int indexOf(Object item) {
            return indexOf((BusinessTypeItemBean) item);
        }

        @Override
        public Object getItem(int index) {
            return getItemAt(index);
        }

        @Override
        public int getItemsCount() {
            return data.result.size();
        }

        public BusinessTypeItemBean getItemAt(int index) {
            return data.result.get(index);
        }

        public int indexOf(BusinessTypeItemBean item) {
            // Matches by cateId through BusinessTypeItemBean.equals and returns -1 when the item
            // is absent.
            return data.result.indexOf(item);
        }
    }

    public interface OnBusinessTypeSelectedListener {
        void onBusinessTypeSelected(BusinessTypeItemBean item);
    }
}
