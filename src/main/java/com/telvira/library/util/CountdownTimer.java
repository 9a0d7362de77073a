/*
 * Abstract wrapper of Android's CountDownTimer. Subclasses supply onTick and onFinish, and both
 * times are in milliseconds.
 */
package com.telvira.library.util;

import android.os.CountDownTimer;

/**
 * The verify-code countdown: ticks every interval until the total has run out.
 */
public abstract class CountdownTimer extends CountDownTimer {

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
