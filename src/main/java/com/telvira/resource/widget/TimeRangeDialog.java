/*
 * Lets the user pick a start time and an end time of day on four wheels, and reports both as HH:mm
 * strings. Callers set the initial range and the listener with the chained setters before showing.
 * onCreate then builds the formatter, sets the start and end wheels from those strings and wires
 * the buttons. Confirm reads the wheels back through getStartTime and getEndTime, and
 * onAttachedToWindow stretches the window to the screen width at the bottom.
 */
package com.telvira.resource.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.R;
import com.telvira.resource.binding.TimeRangeDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeRangeDialog extends Dialog {
    /**
     * Initial values in HH:mm form, read only in onCreate; changing them after the dialog is
     * created does not move the wheels.
     */
    private String startTime;
    private String endTime;

    /**
     * Set in onCreate, as binding is, so getStartTime and getEndTime need the dialog to have been
     * created.
     */
    private SimpleDateFormat formatter;
    private TimeSelectedListener listener;

    private TimeRangeDialogBinding binding;

    public TimeRangeDialog(Context context) {
        super(context, R.style.DialogTransparentTheme_Bottom);
    }

    public TimeRangeDialog setTimeRange(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        return this;
    }

    public TimeRangeDialog setListener(TimeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_range_time, null, false);
        setContentView(binding.getRoot());

        // Parsing and formatting use the same pattern, so an input such as "08:30" comes back as
        // the same text.
        formatter = new SimpleDateFormat("HH:mm", Locale.CHINA);
        setupStartWheels();
        setupEndWheels();
        setupConfirmButton();
        setupCancelButton();
    }

    private void setupStartWheels() {
        Calendar calendar = Calendar.getInstance();
        // If parsing throws, the calendar keeps the current time and the start wheels open at the
        // present hour and minute.
        try {
            calendar.setTime(formatter.parse(startTime));
        } catch (Exception ignore) {

        }
        binding.startHourWheel.setLineSpacingMultiplier(3f);
        binding.startHourWheel.setTextSize(18);
        binding.startHourWheel.setAdapter(new HourAdapter());
        // The wheel index equals the value because the adapters list 0 to 23 and 0 to 59 in order;
        // "08:30" selects index 8 here and index 30 on the minute wheel.
        binding.startHourWheel.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        binding.startMinuteWheel.setLineSpacingMultiplier(3f);
        binding.startMinuteWheel.setTextSize(18);
        binding.startMinuteWheel.setAdapter(new MinuteAdapter());
        binding.startMinuteWheel.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    public String getStartTime() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the date and the seconds, so only the two wheel values reach the formatter;
        // indexes 9 and 5 give "09:05".
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, binding.startHourWheel.getCurrentItem());
        calendar.set(Calendar.MINUTE, binding.startMinuteWheel.getCurrentItem());
        return formatter.format(calendar.getTime());
    }

    private void setupEndWheels() {
        Calendar calendar = Calendar.getInstance();
        try {
            // Same fallback as the start wheels: if parsing throws, the end wheels open at the
            // current time.
            calendar.setTime(formatter.parse(endTime));
        } catch (Exception ignore) {

        }
        binding.endHourWheel.setLineSpacingMultiplier(3f);
        binding.endHourWheel.setTextSize(18);
        binding.endHourWheel.setAdapter(new HourAdapter());
        binding.endHourWheel.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        binding.endMinuteWheel.setLineSpacingMultiplier(3f);
        binding.endMinuteWheel.setTextSize(18);
        binding.endMinuteWheel.setAdapter(new MinuteAdapter());
        binding.endMinuteWheel.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    public String getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, binding.endHourWheel.getCurrentItem());
        calendar.set(Calendar.MINUTE, binding.endMinuteWheel.getCurrentItem());
        return formatter.format(calendar.getTime());
    }

    private void setupConfirmButton() {
        binding.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first; the wheels keep their positions, so both times are still
                // read correctly afterwards.
                dismiss();
                if (listener != null) {
                    listener.onTimeSelected(getStartTime(), getEndTime());
                }
            }
        });
    }

    private void setupCancelButton() {
        binding.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Takes the full width from ProviderBase.screenWidth and anchors the window to the
            // bottom edge; other window attributes keep their theme values.
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public interface TimeSelectedListener {
        void onTimeSelected(String startTime, String endTime);
    }

    /**
     * A fixed list of 24 entries whose labels are the zero-padded index, so the index and the hour
     * are the same number.
     */
    private static class HourAdapter implements WheelAdapter {
        @Override
        public int getItemsCount() {
            return 24;
        }

        @Override
        public Object getItem(int index) {
            return formatHour(index);
        }

        @Override
        public int indexOf(Object item) {
            return indexOfHour((String) item);
        }

        public String formatHour(int index) {
            // %02d pads single digits, so 7 becomes "07".
            return String.format(Locale.CHINA, "%02d", index);
        }

        public int indexOfHour(String item) {
            // Reverses formatHour: "07" parses back to 7, which is also its index.
            return Integer.parseInt(item);
        }
    }

    /**
     * Uses the same scheme as HourAdapter with 60 entries, 00 to 59.
     */
    private static class MinuteAdapter implements WheelAdapter {
        @Override
        public int getItemsCount() {
            return 60;
        }

        @Override
        public Object getItem(int index) {
            return formatMinute(index);
        }

        @Override
        public int indexOf(Object item) {
            return indexOfMinute((String) item);
        }

        public String formatMinute(int index) {
            return String.format(Locale.CHINA, "%02d", index);
        }

        public int indexOfMinute(String item) {
            return Integer.parseInt(item);
        }
    }

}
