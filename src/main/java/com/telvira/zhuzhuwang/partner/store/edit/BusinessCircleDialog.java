/*
 * Shows a dialog anchored to the bottom of the screen, with a wheel picker over a list of business
 * circle items, and reports the chosen item to a listener when the user confirms. Callers chain
 * setCircleList and setListener before the dialog is shown. onCreate inflates the layout and
 * attaches an adapter that reads the dialog's circleList field on every call. Both buttons dismiss
 * the dialog, and only confirm reports a selection.
 */
package com.telvira.zhuzhuwang.partner.store.edit;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.partner.R;
import com.telvira.zhuzhuwang.partner.databinding.PartnerDialogBusinessCircleBinding;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleListResponse;

@Deprecated
class BusinessCircleDialog extends Dialog {

    private PartnerDialogBusinessCircleBinding binding;

    private BusinessCircleAdapter adapter;
    private BusinessCircleListResponse circleList;
    private OnBusinessCircleSelectedListener listener;

    BusinessCircleDialog(Context context) {
        super(context, R.style.PartnerDialogTimeTheme);
    }

    /**
     * Stores the list by reference and returns the dialog so the setters can chain before show().
     * The adapter keeps no copy of its own and reads this field each time it is asked.
     */
    BusinessCircleDialog setCircleList(BusinessCircleListResponse list) {
        this.circleList = list;
        return this;
    }

    BusinessCircleDialog setListener(OnBusinessCircleSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.partner_dialog_business_circle, null, false);
        setContentView(binding.getRoot());

        // The adapter has to exist before confirm can be clicked, because the confirm handler
        // reads it to count and fetch items.
        adapter = new BusinessCircleAdapter();
        binding.wheelBusinessCircle.setAdapter(adapter);

        bindConfirmClick();
        bindCancelClick();
    }

    private void bindConfirmClick() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the listener is called
                // while the dialog is already closing.
                dismiss();
                if (listener != null && adapter.getItemsCount() > 0) {
                    // Needs a non-null, non-empty list, because getItem indexes circleList.results
                    // directly. With no listener or no items, confirm only closes the dialog.
                    listener.onItemSelected(adapter.getCircle(binding.wheelBusinessCircle.getCurrentItem()));
                }
            }
        });
    }

    private void bindCancelClick() {
        binding.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Width comes from ProviderBase.screenWidth and gravity pins the dialog to the bottom. A
        // null window keeps the theme defaults.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * A read-only wheel adapter over circleList.results. Only getItemsCount checks for a null
     * list, so getCircle, getItem and indexOf need the list to be set.
     */
    private class BusinessCircleAdapter implements WheelAdapter {

        @Override
        public int getItemsCount() {
            return circleList != null ? circleList.results.size() : 0;
        }

        public BusinessCircleItemBean getCircle(int position) {
            return circleList.results.get(position);
        }

        @Override
        public int indexOf(Object o) {
            // An argument that is not a BusinessCircleItemBean fails the cast with a
            // ClassCastException. An item that is not in the list gives -1 from List.indexOf.
            return indexOfItem((BusinessCircleItemBean) o);
        }

        public int indexOfItem(BusinessCircleItemBean item) {
            return circleList.results.indexOf(item);
        }

        @Override
        public Object getItem(int i) {
            return getCircle(i);
        }
    }

    /**
     * Receives the item under the wheel when confirm is pressed and there is at least one item.
     */
    interface OnBusinessCircleSelectedListener {
        void onItemSelected(BusinessCircleItemBean item);
    }
}
