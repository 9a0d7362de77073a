/*
 * Full-area status view for a refresh cycle: a loading spinner while work runs, and, through
 * canHandle, a network-error or data-error state that covers the content. Reload taps on the icon
 * or the reload text go to whichever of two listeners are set: the one from setRefreshListener and
 * the one handed over by onAttrChanged. Views and the spinner are looked up and built in
 * onFinishInflate, so the callbacks need inflation to have finished first.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.R;
import com.belvebex.library.refresh.RefreshCallback;

public class BasicRefreshStatus extends LinearLayoutCompat implements RefreshCallback<BasicInfo> {

    private ImageView icon;
    private TextView statusText;
    private TextView checkText;
    private TextView reloadText;
    private AnimationSet animationSet;
    private RefreshLayout.OnRefreshListener refreshListener;
    /**
     * Set by the refresh layout through onAttrChanged, and null until then.
     */
    private com.belvebex.library.refresh.RefreshLayout.StatusListener legacyRefreshListener;

    public BasicRefreshStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(RefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onAttrChanged(com.belvebex.library.refresh.RefreshLayout.StatusListener listener) {
        this.legacyRefreshListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        icon = (ImageView) findViewById(R.id.ivStatus);
        // Both listeners are null-checked, and both fire when set. Taps only arrive while the icon
        // is enabled, and canHandle turns it off for network errors, leaving the reload text as
        // the way to retry.
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }

                if (legacyRefreshListener != null) {
                    legacyRefreshListener.onReload();
                }
            }
        });
        statusText = (TextView) findViewById(R.id.tvStatus);
        checkText = (TextView) findViewById(R.id.tvCheck);
        reloadText = (TextView) findViewById(R.id.tvReload);
        reloadText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }

                if (legacyRefreshListener != null) {
                    legacyRefreshListener.onReload();
                }
            }
        });

        // Scales from full size down to 55% about the center over 800 ms and back, repeating
        // without end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.55f, 1f, 0.55f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // One full turn about the icon's center every 600 ms, repeating without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(600);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        // Passing true makes both animations share the linear interpolator set below.
        animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);
    }

    @Override
    public void onMove(float rate) {

    }

    @Override
    public void onStart() {
        // A running spinner is stopped before it is restarted on the refresh image.
        icon.clearAnimation();

        // The spinner runs on the refresh image, as onFinish also does.
        icon.setImageResource(R.mipmap.img_refresh_status);
        icon.startAnimation(animationSet);
        statusText.setText(R.string.loading_dot);
        checkText.setVisibility(GONE);
        reloadText.setVisibility(GONE);
    }

    @Override
    public void onFinish() {
        icon.setImageResource(R.mipmap.img_refresh_status);
        icon.startAnimation(animationSet);
        statusText.setText(R.string.loading_dot);
        checkText.setVisibility(GONE);
        reloadText.setVisibility(GONE);
    }

    /**
     * Returns true when this view takes over the area. A null basicInfo means a network error, and
     * a false isSuccess() means a data error. Only a true isSuccess() returns false, with a blank icon.
     */
    @Override
    public boolean canHandle(BasicInfo basicInfo) {
        // Starts true, so both error branches report that this view handles the state.
        boolean result = true;
        // Any spinner is stopped in every branch, since each branch replaces the loading state.
        icon.clearAnimation();
        if (basicInfo == null) {
            icon.setImageResource(R.mipmap.img_network_error);
            icon.setEnabled(false);
            statusText.setText(R.string.network_request_error);
            checkText.setVisibility(VISIBLE);
            reloadText.setVisibility(VISIBLE);
        } else {
            if (basicInfo.isSuccess()) {
                // On success the icon is cleared and only the name text stays, while the retry
                // controls are hidden.
                icon.setImageDrawable(null);
                icon.setEnabled(true);
                // The status text shows basicInfo.name for both success and data error.
                statusText.setText(basicInfo.name);
                checkText.setVisibility(GONE);
                reloadText.setVisibility(GONE);
            } else {
                icon.setImageResource(R.mipmap.img_data_error);
                icon.setEnabled(true);
                statusText.setText(basicInfo.name);
                checkText.setVisibility(GONE);
                reloadText.setVisibility(GONE);
            }
            if (basicInfo.isSuccess()) {
                result = false;
            }
        }
        return result;
    }
}
