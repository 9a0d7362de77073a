/*
 * Shows a small modal spinner. The constructor fixes the theme and the cancel rules, and onCreate
 * inflates the layout and builds a CircularProgressDrawable. show starts the animation and records
 * the time, and dismiss stops it. Back presses do nothing until MIN_SHOW_DURATION has passed since
 * the most recent show, and onAttachedToWindow narrows the window to 100 dp.
 */
package com.telvira.resource.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import com.telvira.library.widget.CircularProgressDrawable;
import com.telvira.resource.R;
import com.telvira.resource.binding.LoadingDialogBinding;

public class LoadingDialog extends Dialog {
    /**
     * Five seconds in milliseconds, checked against the time since the last show in onBackPressed.
     */
    private static final long MIN_SHOW_DURATION = 5 * 1000;
    private long showTimeMillis;
    private CircularProgressDrawable progressDrawable;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogLoadingTheme);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        // A cancel, from back once it is allowed, goes through dismiss, so the overridden dismiss
        // also stops the spinner.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoadingDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_loading, null, false);
        setContentView(binding.getRoot());

        int accentColor = ContextCompat.getColor(getContext(), R.color.colorAccent);
        // The accent color is the drawable's only scheme color, and the size and stroke values are
        // passed to the drawable as they are.
        progressDrawable = new CircularProgressDrawable(binding.ivLoading);
        progressDrawable.setColorSchemeColors(new int[]{accentColor});
        progressDrawable.setSize(35);
        progressDrawable.setStrokeWidth(4f);
        binding.ivLoading.setImageDrawable(progressDrawable);
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so progressDrawable exists before start is
        // called below.
        super.show();
        progressDrawable.start();
        // This is set again on every show, so the back-press wait restarts each time the dialog
        // reappears.
        showTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void dismiss() {
        // The check is needed because dismiss can be called before onCreate has built the
        // drawable.
        if (progressDrawable != null) {
            progressDrawable.stop();
        }
        super.dismiss();
    }

    // Back only closes the dialog once it has been shown for the minimum duration.
    @Override
    public void onBackPressed() {
        // If the dialog was shown at time t and back is pressed at t+3000, the difference of 3000
        // is below 5000 and the press is ignored; at t+5000 or later the default back handling
        // cancels the dialog.
        long showDuration = System.currentTimeMillis() - showTimeMillis;
        if (showDuration >= MIN_SHOW_DURATION) {
            super.onBackPressed();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getWindow() != null) {
            float density = getContext().getResources().getDisplayMetrics().density;
            // Converts 100 dp to pixels and truncates, so a density of 2.75 gives 275 px; only the
            // width is changed.
            int size = (int) (density * 100.0);

            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = size;
            getWindow().setAttributes(params);
        }
    }
}
