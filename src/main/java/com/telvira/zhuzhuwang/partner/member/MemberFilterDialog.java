/*
 * Bottom-anchored dialog that lets the user pick one shop from a wheel as the member list filter.
 * The constructor puts an all-shops entry with a null id at the front of the given shop list. The
 * wheel's adapter reads that same list by index, and confirming hands the entry at the wheel's
 * current index to the OnSelectListener. Cancelling only dismisses.
 */
package com.telvira.zhuzhuwang.partner.member;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.telvira.zhuzhuwang.partner.databinding.MemberFilterBinding;
import com.telvira.zhuzhuwang.partner.member.customer.ShopInfo;
import com.telvira.zhuzhuwang.partner.member.customer.ShopListResponse;

class MemberFilterDialog extends Dialog {
    private MemberFilterBinding binding;

    private OnSelectListener selectListener;
    private ShopListResponse options;

    MemberFilterDialog(@NonNull Context context, ShopListResponse options) {
        super(context, PartnerResources.style.DialogTransparentTheme_Bottom);
        this.options = options;

        // Changes the caller's list in place, so building a second dialog from the same response
        // would add a second all-shops entry; its null shopId stands for no shop filter.
        this.options.shops.add(0, new ShopInfo(null, "全部"));
    }

    /**
     * Returns this so the call can be chained after construction. A listener must be set before
     * the confirm button is pressed, since the click calls it without a null check.
     */
    MemberFilterDialog setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, then set as the whole content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), PartnerResources.layout.partner_dialog_member_filter, null, false);
        setContentView(binding.getRoot());

        initPicker();
        initConfirm();
        initCancel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // getWindow may return null; when it doesn't, the window is stretched to
        // ProviderBase.screenWidth and pinned to the bottom of the screen.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    private void initPicker() {
        binding.wheelView.setLineSpacingMultiplier(2.0f);
        binding.wheelView.setTextSize(18.0f);
        binding.wheelView.setCyclic(false);
        binding.wheelView.setAdapter(new OptionPickerAdapter());
    }

    private void initConfirm() {
        binding.setOnConfirmClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog is already closing when the listener starts its
                // reload.
                dismiss();

                if (options != null) {
                    // The wheel's current item indexes straight into options.shops, so index 0 is
                    // the all-shops entry.
                    selectListener.onFilterSelected(options.shops.get(binding.wheelView.getCurrentItem()));
                }
            }
        });
    }

    private void initCancel() {
        binding.setOnCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reads options.shops afresh on each call, so its count and items match the list the confirm
     * handler indexes into.
     */
    private class OptionPickerAdapter implements WheelAdapter {
        @Override
        public int getItemsCount() {
            return options.shops.size();
        }

        @Override
        public Object getItem(int position) {
            return getOption(position);
        }

        @Override
        public int indexOf(Object o) {
            return indexOfOption((ShopInfo) o);
        }

        public ShopInfo getOption(int position) {
            return options.shops.get(position);
        }

        public int indexOfOption(ShopInfo shopInfo) {
            return options.shops.indexOf(shopInfo);
        }
    }

    interface OnSelectListener {
        void onFilterSelected(ShopInfo shop);
    }
}
