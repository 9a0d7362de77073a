/*
 * Bottom dialog that lets the user edit the address text of a chosen point of interest before
 * confirming it. onCreate inflates the layout, shows province, city and district from the
 * reverse-geocode component and fills the editor from the POI. Saving non-blank text writes that
 * text into the POI's address and passes the same POI to the listener.
 */
package com.telvira.library.position;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.telvira.library.position.databinding.PositionDialogEditBinding;
import com.telvira.resource.lifecycle.BaseApplication;
import com.telvira.library.util.StringUtils;

class EditPositionDialog extends Dialog {

    interface OnConfirmListener {
        void onConfirm(PoiInfo poi);
    }

    private PositionDialogEditBinding binding;

    private ReverseGeoCodeResult.AddressComponent addressComponent;
    private PoiInfo poi;
    private OnConfirmListener listener;

    /**
     * The address component may be null, which leaves the headers unset; poi and listener are
     * dereferenced later and must not be null.
     */
    EditPositionDialog(Context context,
                       ReverseGeoCodeResult.AddressComponent addressComponent,
                       PoiInfo poi,
                       OnConfirmListener listener) {
        super(context, R.style.PositionDialogPositionTheme);
        this.addressComponent = addressComponent;
        this.poi = poi;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the dialog window's own parameters, set in
        // onAttachedToWindow, decide its size.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.position_dialog_edit_position, null, false);
        setContentView(binding.getRoot());

        initCloseButton();
        fillAddress();
        initConfirmButton();
    }

    private void initCloseButton() {
        binding.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void fillAddress() {
        if (addressComponent != null) {
            binding.setHint(addressComponent.province);
            binding.setSubtitle(addressComponent.city);
            binding.setTitle(addressComponent.district);
        }
        // Joins address and name with no separator, e.g. address "A" and name "B" give "AB"; the
        // cursor is then put at the end.
        binding.editAddress.setText(String.format("%s%s", poi.address, poi.name));
        binding.editAddress.setSelection(binding.editAddress.length());
    }

    private void initConfirmButton() {
        binding.setSaveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming shows a prompt and keeps the dialog open.
                String addressDetail = binding.editAddress.getText().toString().trim();
                if (StringUtils.isEmpty(addressDetail)) {
                    BaseApplication.showToast(R.string.position_please_enter_the_address_details);
                } else {
                    dismiss();
                    // Overwrites address on the POI object the caller passed in, so any other
                    // reference to it sees the edited text.
                    poi.address = addressDetail;
                    listener.onConfirm(poi);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Pins the dialog to the bottom of the screen at full width.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
