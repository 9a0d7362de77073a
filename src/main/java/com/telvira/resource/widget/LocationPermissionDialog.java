/*
 * Explains location permission and offers one action, which closes the dialog, opens the system
 * Settings screen and then calls the caller's CancelListener. The same listener also fires when
 * the dialog is cancelled, for example by back, so the caller gets one callback for either exit.
 * Touches outside the dialog do not cancel it.
 */
package com.telvira.resource.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import com.telvira.resource.R;
import com.telvira.resource.binding.LocationPermissionDialogBinding;

public class LocationPermissionDialog extends Dialog {
    private CancelListener cancelListener;

    public LocationPermissionDialog(Context context) {
        super(context, R.style.DialogLocationTheme);

        setCanceledOnTouchOutside(false);
        // Only cancel paths reach this handler; a plain dismiss does not, which is why the click
        // handler calls the listener itself.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    /**
     * 关闭弹窗监听、取消时会触发 onCancel、点击设置项会触发 onCancel
     */
    public LocationPermissionDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocationPermissionDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_location_permission, null, false);
        setContentView(binding.getRoot());

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the Settings activity starts, and the listener
                // runs last, after startActivity returns.
                dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                getContext().startActivity(intent);

                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    /**
     * The callback takes no arguments, so the caller cannot tell the settings click from a cancel.
     */
    public interface CancelListener {
        void onCancel();
    }

}
