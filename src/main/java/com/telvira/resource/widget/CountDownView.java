/*
 * Shows a countdown as two-digit hours, minutes and seconds through a data-bound layout. Callers
 * set an end time and, optionally, a start time as text, then call start. start parses these into
 * remainingMillis and launches a one-second RxJava interval. Each tick subtracts a second and
 * calls updateDisplay, which also ends the countdown once the remainder goes negative. The running
 * flag and the single subscription are shared by start, stop, the tick and detach handling.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import com.telvira.library.util.StringUtils;
import com.telvira.resource.R;
import com.telvira.resource.binding.CountDownViewBinding;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CountDownView extends LinearLayoutCompat {

    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static final long ONE_HOUR_MILLIS = 60 * 60 * 1000;
    private static final long ONE_MINUTE_MILLIS = 60 * 1000;

    private String TAG = CountDownView.class.getSimpleName();
    private CountDownViewBinding binding;
    private boolean autoStop = true;

    private String startTime;
    private String endTime;

    /**
     * Shared parser for both time strings; text that does not match this pattern is not turned
     * into a new remainder.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    /**
     * Milliseconds left, where a negative value means finished; it starts at 0, so the constructor
     * shows 00 in every field.
     */
    private long remainingMillis;
    private boolean running;
    private Subscription subscription;
    private final Context context;

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching, then added by addView after the first display values are
        // bound.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_view_count_down, this, false);
        updateDisplay();
        addView(binding.getRoot());
    }

    /**
     * 是否正在运行
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 设置自动关闭
     */
    public void setAutoStop(boolean autoStop) {
        this.autoStop = autoStop;
    }

    /**
     * 开始计时
     */
    public void start() {
        if (!StringUtils.isEmpty(endTime)) {
            try {
                final Calendar startCalendar = Calendar.getInstance();
                // Without a start time the countdown runs from the current moment.
                if (!StringUtils.isEmpty(startTime)) {
                    Date start = DATE_FORMAT.parse(startTime);
                    startCalendar.setTimeInMillis(start.getTime());
                }
                Date end = DATE_FORMAT.parse(endTime);
                final Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTimeInMillis(end.getTime());
                // If the end is before the start this is negative, and startTimer's own
                // updateDisplay call then cancels the new subscription at once.
                remainingMillis = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();

            } catch (ParseException e) {
                // On a parse failure remainingMillis keeps its previous value, and the timer below
                // still starts.
                e.printStackTrace();
            }
            updateDisplay();
            startTimer();
        } else {
            // With no end time only the current remainder is redrawn and no timer starts.
            updateDisplay();
        }
    }

    /**
     * 结束移除
     */
    public void stop() {
        // remainingMillis is kept, but a later start recomputes it from the stored times rather
        // than resuming.
        running = false;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    /**
     * 设置开始时间
     */
    public CountDownView setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * 设置结束时间
     */
    public CountDownView setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * 设置背景
     */
    public CountDownView setCountDownBackground(Drawable background) {
        binding.setBackground(background);
        return this;
    }

    /**
     * 设置文字颜色
     */
    public CountDownView setTextColorRes(@ColorInt int color) {
        binding.setValueColor(color);
        return this;
    }

    /**
     * 设置背景颜色
     */
    public CountDownView setBackgroundColorRes(@ColorInt int color) {
        binding.setLabelColor(color);
        return this;
    }


    /**
     * 设置字体大小
     */
    public CountDownView setTextSizeDp(float textSizeDp) {
        binding.setTextSize(dpToPx(textSizeDp));
        return this;
    }


    private void startTimer() {
        running = true;
        // Drops any earlier interval so only one subscription decrements the remainder; two would
        // count down twice per second.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        updateDisplay();
        // Ticks are produced on the io scheduler and delivered on the main thread, where the
        // binding is updated; the first tick arrives after one second.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    remainingMillis -= 1000;
                    updateDisplay();
                }, error -> {
                    error.printStackTrace();
                });

    }

    private void updateDisplay() {
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero still shows 00:00:00 and keeps ticking; the countdown ends on the next tick, when
        // the value reaches -1000.
        if (remainingMillis >= 0) {
            // Hours are not capped at a day: 3725000 ms gives hour 1, rest 125000, minute 2 and
            // second 5, shown as 01, 02, 05, and 25 hours shows 25.
            hour = (int) (remainingMillis / ONE_HOUR_MILLIS);
            long rest = remainingMillis - hour * ONE_HOUR_MILLIS;
            minute = (int) (rest / ONE_MINUTE_MILLIS);
            second = (int) ((rest - minute * ONE_MINUTE_MILLIS) / 1000);
        } else {
            running = false;
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
        // Hours, minutes and seconds go to the binding's primary text, secondary text and title
        // respectively.
        binding.setPrimaryText(String.format(Locale.CHINESE, "%02d", hour));
        binding.setSecondaryText(String.format(Locale.CHINESE, "%02d", minute));
        binding.setTitle(String.format(Locale.CHINESE, "%02d", second));
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With autoStop off, ticks keep running after detach until stop is called; running is not
        // cleared here in either case.
        if (autoStop) {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
    }
}
