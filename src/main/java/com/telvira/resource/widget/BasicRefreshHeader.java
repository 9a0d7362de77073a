/*
 * Pull-to-refresh header that turns refresh callbacks into a status text and a flipping icon.
 * onFinishInflate builds the animation from the inflated children, so it must run before any
 * callback. The animation runs only after onReset, and every other callback ends it and sets the
 * icon back to face-on.
 */
package com.telvira.resource.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.R;
import com.belvebex.library.refresh.RefreshView;

public class BasicRefreshHeader extends LinearLayoutCompat implements RefreshView<BasicInfo> {

    private ImageView icon;
    private TextView statusText;
    private AnimatorSet animatorSet;

    public BasicRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.icon = (ImageView) this.findViewById(R.id.ivStatus);
        this.statusText = (TextView) this.findViewById(R.id.tvStatus);

        // The icon turns about its vertical axis between 0 and 90 degrees, repeating in reverse,
        // and animatorBack is queued to play after animatorTo.
        ObjectAnimator animatorTo = ObjectAnimator.ofFloat(icon, ROTATION_Y, 0f, 90f);
        animatorTo.setRepeatMode(ValueAnimator.REVERSE);
        animatorTo.setRepeatCount(ValueAnimator.INFINITE);

        ObjectAnimator animatorBack = ObjectAnimator.ofFloat(icon, ROTATION_Y, 90f, 0f);
        animatorBack.setRepeatMode(ValueAnimator.REVERSE);
        animatorBack.setRepeatCount(ValueAnimator.INFINITE);

        this.animatorSet = new AnimatorSet();
        // The set's 150 ms duration and linear interpolator override those of both child
        // animators.
        this.animatorSet.setDuration(150);
        this.animatorSet.setInterpolator(new LinearInterpolator());
        this.animatorSet.play(animatorTo).before(animatorBack);
    }

    @Override
    public int getRefreshOffsetPosition() {
        // The refresh offset is 80% of the measured height, so a 100 px header gives 80.
        return (int) (getMeasuredHeight() * 0.8);
    }

    @Override
    public void onMove(float rate) {

    }

    @Override
    public void onStart() {
        // end() jumps the animator to its final values, so the rotation is forced back to 0
        // afterwards.
        animatorSet.end();

        icon.setRotationY(0);
        statusText.setText(R.string.pull_to_refresh);
    }

    @Override
    public void onComplete() {
        animatorSet.end();

        icon.setRotationY(0);
        statusText.setText(R.string.release_to_refresh);
    }

    @Override
    public void onReset() {
        animatorSet.start();

        statusText.setText(R.string.loading_dot);
    }

    @Override
    public void onStatusChanged(BasicInfo basicInfo) {
        animatorSet.end();

        icon.setRotationY(0);
        statusText.setText(R.string.refresh_complete);
    }
}
