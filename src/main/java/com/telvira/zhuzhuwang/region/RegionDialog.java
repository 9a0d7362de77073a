/*
 * Shows a bottom-anchored region picker dialog at full screen width and half the screen height.
 * The confirm button stays disabled until the region view reports a complete selection. Tapping a
 * province, city or district clears the stored selection again. On confirm, the listener gets the
 * last selected region and the dialog closes. The close button only dismisses.
 */
package com.telvira.zhuzhuwang.region;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.bean.RegionItem;
import com.telvira.library.region.widget.RegionView;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogRegionBinding;

public class RegionDialog extends Dialog {

    private OnRegionSelectedListener listener;

    private DialogRegionBinding binding;
    /**
     * Set only by onRegionSelected, and reset to null whenever a level is tapped. Confirm hands
     * this value to the listener.
     */
    private RegionInfoBean selectedRegion;

    public RegionDialog(Context context, OnRegionSelectedListener listener) {
        super(context, R.style.DialogTransparentTheme_Bottom);

        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent and then made the content view, so the binding
        // and the dialog share one view tree.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_region, null, false);
        setContentView(binding.getRoot());

        bindCloseButton();
        bindConfirmButton();
        bindRegionView();

        binding.regionView.reset();
    }

    private void bindCloseButton() {
        binding.setFirstClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                dismiss();
            }
        });
    }

    private void bindConfirmButton() {
        binding.setSecondClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The listener is optional: with a null listener, confirm only dismisses.
                if (listener != null) {
                    listener.onRegionSelected(selectedRegion);
                }
                dismiss();
            }
        });
    }

    private void bindRegionView() {
        // Only forbiddenRegionEnabled is set here; forbiddenRegionCustom is not changed.
        binding.regionView.setForbiddenRegionEnabled(true);
        binding.regionView.setOnRegionListener(new RegionView.RegionListener() {
            @Override
            public boolean canSelectProvince(RegionItem item) {
                // Every tap on a level invalidates any earlier full selection, so confirm cannot
                // return an outdated region. Returning false is the same for all three levels.
                selectedRegion = null;
                binding.setEnabled(false);

                return false;
            }

            @Override
            public boolean canSelectCity(RegionItem item) {
                selectedRegion = null;
                binding.setEnabled(false);

                return false;
            }

            @Override
            public boolean canSelectDistrict(RegionItem item) {
                selectedRegion = null;
                binding.setEnabled(false);

                return false;
            }

            @Override
            public void onRegionSelected(RegionInfoBean regionInfo) {
                // Confirm is enabled only here, once the region view reports a complete region.
                selectedRegion = regionInfo;
                binding.setEnabled(true);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Full width at the bottom, half the screen high
        Window window = getWindow();
        // The window is resized here, once the dialog is attached. For example, a 1080 by 1920
        // screen gives a dialog 1080 wide and 960 high, pinned to the bottom.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();

            lp.gravity = Gravity.BOTTOM;
            lp.width = ProviderBase.screenWidth;
            lp.height = ProviderBase.screenHeight / 2;

            window.setAttributes(lp);
        }
    }

    public interface OnRegionSelectedListener {

        void onRegionSelected(RegionInfoBean regionInfo);

    }

}
