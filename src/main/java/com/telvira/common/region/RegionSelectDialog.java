/*
 * Bottom-anchored dialog for picking a region, filling the screen width and half its height. The
 * RegionView reports each step to this dialog. Choosing a province, city or district clears the
 * stored region and turns the layout's enabled flag off. Only onRegionSelected stores a region and
 * turns the flag on. Confirm passes the stored region to the listener and dismisses, while cancel
 * only dismisses.
 */
package com.telvira.common.region;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.common.R;
import com.telvira.common.address.binding.RegionDialogBinding;
import com.telvira.library.region.model.bean.RegionInfoBean;
import com.telvira.library.region.model.bean.RegionItem;
import com.telvira.library.region.widget.RegionView;
import com.telvira.library.resource.provider.ProviderBase;

public class RegionSelectDialog extends Dialog {

    private RegionDialogBinding binding;

    private RegionSelectDialog.OnRegionSelectedListener listener;
    /**
     * Last region the view reported as complete. It returns to null whenever a province, city or
     * district is chosen again, so confirm sees either null or a region reported after the latest
     * level change.
     */
    private RegionInfoBean selectedRegion;

    public RegionSelectDialog(Context context, RegionSelectDialog.OnRegionSelectedListener listener) {
        // Only the style is set here. Window position and size are applied later, in
        // onAttachedToWindow.
        super(context, R.style.DialogTransparentTheme_Bottom);

        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because setContentView attaches the root to the dialog's
        // window.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_dialog_region, null, false);
        setContentView(binding.getRoot());

        initCancelButton();
        initConfirmButton();
        initRegionView();

        // Runs after initRegionView, so the view already has its listener and forbidden-region
        // setting when it is reset.
        binding.regionView.reset();
    }

    private void initCancelButton() {
        binding.setFirstClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegionSelectDialog.this.dismiss();
            }
        });
    }

    private void initConfirmButton() {
        binding.setSecondClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case confirm only dismisses. selectedRegion
                // is null if no region was completed.
                if (listener != null) {
                    listener.onRegionSelected(selectedRegion);
                }
                RegionSelectDialog.this.dismiss();
            }
        });
    }

    private void initRegionView() {
        binding.regionView.setForbiddenRegionEnabled(true);
        binding.regionView.setOnRegionListener(new RegionView.RegionListener() {
            @Override
            public boolean canSelectProvince(RegionItem province) {
                // Each level callback returns false, clears the stored region and turns the
                // enabled flag off until onRegionSelected runs again.
                selectedRegion = null;
                binding.setEnabled(false);
                return false;
            }

            @Override
            public boolean canSelectCity(RegionItem city) {
                selectedRegion = null;
                binding.setEnabled(false);
                return false;
            }

            @Override
            public boolean canSelectDistrict(RegionItem district) {
                selectedRegion = null;
                binding.setEnabled(false);
                return false;
            }

            @Override
            public void onRegionSelected(RegionInfoBean regionInfo) {
                // The only place where selectedRegion becomes non-null and the enabled flag
                // becomes true.
                selectedRegion = regionInfo;
                binding.setEnabled(true);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // getWindow can return null, and the layout changes are then skipped.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // Width and height come from the screen sizes ProviderBase holds. For example, a 1920
            // px tall screen gives a 960 px dialog, and integer division rounds odd heights down.
            params.width = ProviderBase.screenWidth;
            params.height = ProviderBase.screenHeight / 2;

            // The attributes object is changed in place and takes effect only once it is set back
            // on the window.
            window.setAttributes(params);
        }
    }

    /**
     * Receives the region stored at confirm time, which may be null.
     */
    public interface OnRegionSelectedListener {
        void onRegionSelected(RegionInfoBean regionInfo);
    }
}
