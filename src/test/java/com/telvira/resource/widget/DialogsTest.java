/*
 * Drives each dialog on the Robolectric main looper. open shows a dialog and idles long enough for
 * its bindings to apply, click finds a view by its visible text and clicks it, and turn drags a
 * wheel by whole rows. Each test then checks what the dialog passed to its listener, whether it
 * still shows, or which activity it started. The picker tests depend on turn's row height matching
 * the wheel's text size times the dialog's line spacing.
 */
package com.telvira.resource.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.resource.R;
import com.telvira.resource.binding.DateDialogBinding;
import com.telvira.resource.binding.DialogTimeBinding;
import com.telvira.resource.binding.TimeRangeDialogBinding;
import com.telvira.zhuzhuwang.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each dialog of the own libraries opens and hands back what the user chose.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static View find(View view, String text) {
        // Depth-first, so the first match in child order wins. contentEquals compares the text
        // even when it is a styled CharSequence and not a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shows the dialog and lets its bindings run, as the next frame does. */
    private static <D extends Dialog> D open(D dialog) {
        dialog.show();
        // Showing only posts the binding pass. Idling 100 ms lets it run, so the listeners are on
        // the buttons before any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return dialog;
    }

    private static void click(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        // The failure message is the text that was sought, which names the missing button.
        assertNotNull(text, view);
        view.performClick();
        // Runs whatever the click posted, such as a dismiss or a listener call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns a wheel by rows, as a finger does: dragging up shows later items. Rows are 18sp text
     * times the dialog's line spacing.
     */
    private static void turn(Dialog dialog, int wheelId, float spacing, int rows) {
        WheelView wheel = dialog.findViewById(wheelId);
        // Row height in pixels is 18sp times spacing. With density and font scale at 1 and spacing
        // 2, a row is 36 px.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, wheel.getResources().getDisplayMetrics()) * spacing;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // The finger lifts at 100 - rows × row. Continuing the example, rows 2 lifts it at 28, an
        // upward drag of two rows, and a negative count drags downward.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100 - rows * row, 0));
    }

    @Test
    public void messageDialogRunsTheChosenButton() {
        AtomicReference<Boolean> positive = new AtomicReference<>(false);
        MessageDialog dialog = new MessageDialog(activity).withTitle("Title").withMessage("Message")
                .withPositiveButton("Yes", v -> positive.set(true)).withNegativeButton("No", null);
        open(dialog);
        click(dialog, "Yes");
        assertTrue(positive.get());
        // Clicking a button also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locationPermissionDialogOpensTheSettings() {
        AtomicReference<Boolean> closed = new AtomicReference<>(false);
        LocationPermissionDialog dialog = new LocationPermissionDialog(activity).setCancelListener(() -> closed.set(true));
        open(dialog);
        click(dialog, activity.getString(R.string.go_to_settings));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // The settings button both starts the system settings screen and runs the cancel listener.
        assertTrue(closed.get());
    }

    @Test
    public void paymentPasswordDialogHandsOverTheTypedPassword() {
        AtomicReference<String> password = new AtomicReference<>();
        PaymentPasswordDialog dialog = new PaymentPasswordDialog(activity).setListener(password::set);
        open(dialog);
        // The input must have been laid out with a height, not merely exist.
        assertTrue("the password cells show", dialog.findViewById(R.id.passwordInputView).getHeight() > 0);
        ((EditText) dialog.findViewById(R.id.passwordInputView)).setText("123456");
        click(dialog, activity.getString(R.string.confirm));
        assertEquals("123456", password.get());
    }

    @Test
    public void loadingDialogIgnoresBackWhileJustShown() {
        LoadingDialog dialog = new LoadingDialog(activity);
        open(dialog);
        // A back press right after showing is ignored, while dismiss still closes the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void yearMonthPickerReturnsTheChosenMonth() {
        AtomicReference<String> chosen = new AtomicReference<>();
        YearMonthPickerDialog dialog = new YearMonthPickerDialog(activity).setListener(chosen::set);
        open(dialog);
        // one year back: the month wheel then offers all twelve months, from January
        turn(dialog, R.id.yearWheel, 2, -1);
        turn(dialog, R.id.monthWheel, 2, -12);
        // From the first month, two rows forward gives March, so the expected text is last year
        // followed by "-03".
        turn(dialog, R.id.monthWheel, 2, 2);
        click(dialog, activity.getString(R.string.confirm));
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1) + "-03", chosen.get());
    }

    @Test
    public void timeRangeDialogReturnsTheChosenRange() {
        AtomicReference<String> range = new AtomicReference<>();
        TimeRangeDialog dialog = new TimeRangeDialog(activity).setTimeRange("09:00", "18:30")
                .setListener((start, end) -> range.set(start + "-" + end));
        open(dialog);
        // This dialog uses spacing 3. One row up moves the start hour from 09 to 10.
        turn(dialog, R.id.startHourWheel, 3, 1);
        // 30 rows back move the end minute from 30 to 00, one minute per row, so the range becomes
        // 10:00-18:00.
        turn(dialog, R.id.endMinuteWheel, 3, -30);
        click(dialog, activity.getString(R.string.confirm));
        assertEquals("10:00-18:00", range.get());
    }

    @Test
    public void dateTimePickerReturnsTheChosenTime() {
        Calendar min = Calendar.getInstance();
        // A fixed future range of ten days from 1 March 2030 at midnight keeps the wheels from
        // depending on today's date.
        min.set(2030, Calendar.MARCH, 1, 0, 0);
        Calendar max = (Calendar) min.clone();
        max.add(Calendar.DAY_OF_YEAR, 10);
        AtomicReference<String> chosen = new AtomicReference<>();
        DateTimePickerDialog dialog = new DateTimePickerDialog(activity).setMinDate(min).setMaxDate(max)
                .setOnTimeSelectedListener((calendar, text) -> chosen.set(text));
        open(dialog);
        // Two days forward gives 03-03, nine rows on the hour wheel from 0 give 09, and five on
        // the minute wheel give 05.
        turn(dialog, R.id.datePicker, 2, 2);
        turn(dialog, R.id.hourPicker, 2, 9);
        turn(dialog, R.id.minutePicker, 2, 5);
        click(dialog, activity.getString(R.string.confirm));
        assertEquals("2030-03-03 09:05", chosen.get());
    }

    @Test
    public void pickersCancelWithAListenerSetAfterTheFirstPass() {
        AtomicInteger cancels = new AtomicInteger();
        View.OnClickListener cancel = v -> cancels.incrementAndGet();
        Dialog date = open(new YearMonthPickerDialog(activity));
        // The listeners are set only after open has run the first pass, so they reach the buttons
        // only through a later rebind.
        Screens.<DateDialogBinding>binding(date).setCancelListener(cancel);
        Dialog range = open(new TimeRangeDialog(activity).setTimeRange("09:00", "18:30"));
        Screens.<TimeRangeDialogBinding>binding(range).setCancelListener(cancel);
        Dialog time = open(new DateTimePickerDialog(activity));
        Screens.<DialogTimeBinding>binding(time).setCancelClickListener(cancel);
        // Runs the rebinds that the three setters requested, so each cancel button now holds the
        // counting listener.
        Screens.idle();
        for (Dialog dialog : new Dialog[] {date, range, time}) {
            click(dialog, activity.getString(R.string.cancel));
        }
        // One count for each dialog shows that each rebind applied its listener.
        assertEquals(3, cancels.get());
    }
}
