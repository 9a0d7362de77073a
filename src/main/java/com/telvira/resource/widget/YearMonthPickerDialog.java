/*
 * Offers a year and month on two wheels, from the year five years back up to the current month,
 * and reports the choice as a yyyy-MM string. The constructor fixes the range from now minus five
 * years to now. onCreate builds the wheels, starts both on their last entries and wires the
 * buttons. Picking a year swaps the month adapter between a full year and a list cut off at the
 * current month. The getters turn wheel indexes back into a date using minDate's year and the
 * month adapter's minMonth.
 */
package com.telvira.resource.widget;

import android.app.Dialog;
import android.content.Context;
import com.telvira.resource.binding.DateDialogBinding;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class YearMonthPickerDialog extends Dialog {
    /**
     * The output pattern for getFormattedDate: a four-digit year, a dash and a two-digit month.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /**
     * Both come from one instant, five years apart; later code reads only their year and month.
     */
    private Calendar minDate, maxDate;
    private MonthAdapter monthAdapter;
    private YearAdapter yearAdapter;

    private DateDialogBinding binding;
    private OnDateSelectedListener listener;

    public YearMonthPickerDialog(Context context) {
        super(context, R.style.DialogTransparentTheme_Bottom);
        // One reading of now is copied into both bounds, so they cannot differ by the time between
        // two clock reads.
        Calendar nowCal = Calendar.getInstance();
        minDate = Calendar.getInstance();
        minDate.setTime(nowCal.getTime());
        minDate.add(Calendar.YEAR, -5);
        maxDate = Calendar.getInstance();
        maxDate.setTime(nowCal.getTime());
    }

    public YearMonthPickerDialog setListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_date, null, false);
        setContentView(binding.getRoot());

        setupWheels();
        setupConfirmButton();
        setupCancelButton();
    }

    private void setupWheels() {
        yearAdapter = new YearAdapter(minDate, maxDate);
        binding.yearWheel.setLineSpacingMultiplier(2f);
        binding.yearWheel.setTextSize(18);
        binding.yearWheel.setAdapter(yearAdapter);
        // The last index is the current year; a five-year span gives six items, so this is index
        // 5.
        binding.yearWheel.setCurrentItem(yearAdapter.getItemsCount() - 1);
        binding.yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                onYearSelected(index);
            }
        });

        // Starts with months 1 up to the current month. Calendar months are zero-based, hence the
        // +1: April is 3 and gives 1 to 4.
        monthAdapter = new MonthAdapter(1, maxDate.get(Calendar.MONTH) + 1);
        binding.monthWheel.setLineSpacingMultiplier(2f);
        binding.monthWheel.setTextSize(18);
        binding.monthWheel.setAdapter(monthAdapter);
        // Opens on the current month, the last entry of this partial list.
        binding.monthWheel.setCurrentItem(monthAdapter.getItemsCount() - 1);
    }

    // The current year only offers months up to now; other years offer all twelve.
    private void onYearSelected(int index) {
        // The last year index is the current year.
        if (index == yearAdapter.getItemsCount() - 1) {
            // Skips the rebuild when the list is already cut off, so the user's month choice is
            // kept.
            if (!monthAdapter.hasPartialEndYear()) {
                monthAdapter = new MonthAdapter(1, maxDate.get(Calendar.MONTH) + 1);
                binding.monthWheel.setAdapter(monthAdapter);
                // After a swap the month wheel goes to the first month, since the old index may
                // not exist in the new list.
                binding.monthWheel.setCurrentItem(0);
            }
        } else {
            // Every adapter here is built with minMonth 1, so this rebuilds only when leaving the
            // cut-off current-year list.
            if (monthAdapter.hasPartialStartYear() || monthAdapter.hasPartialEndYear()) {
                monthAdapter = new MonthAdapter(1, 12);
                binding.monthWheel.setAdapter(monthAdapter);
                binding.monthWheel.setCurrentItem(0);
            }
        }
    }

    public String getFormattedDate() {
        if (yearAdapter == null || monthAdapter == null) {
            // Before onCreate the adapters are null, so the current month from maxDate is
            // reported.
            return formatter.format(maxDate.getTime());
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // The year index is an offset from minDate's year: index 2 over a range starting at
            // year Y means Y+2.
            int year = binding.yearWheel.getCurrentItem() + minDate.get(Calendar.YEAR);
            // Wheel index plus minMonth gives a 1-based month, and subtracting 1 converts it to
            // Calendar's 0-based MONTH; index 3 with minMonth 1 sets MONTH 3, which formats as
            // "04".
            int month = binding.monthWheel.getCurrentItem() + monthAdapter.minMonth - 1;
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            return formatter.format(calendar.getTime());
        }
    }

    public Date getSelectedDate() {
        if (yearAdapter == null || monthAdapter == null) {
            return maxDate.getTime();
        } else {
            Calendar calendar = Calendar.getInstance();
            // Same index arithmetic as getFormattedDate; the cleared calendar gives the first day
            // of that month at midnight.
            calendar.clear();
            int year = binding.yearWheel.getCurrentItem() + minDate.get(Calendar.YEAR);
            int month = binding.monthWheel.getCurrentItem() + monthAdapter.minMonth - 1;
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            return calendar.getTime();
        }
    }

    private void setupConfirmButton() {
        binding.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first; the wheel positions survive it, so the date is still read
                // correctly.
                dismiss();
                if (listener != null) {
                    listener.onDateSelected(getFormattedDate());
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
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String dateStr);
    }

    private static class YearAdapter implements WheelAdapter {
        private Calendar startCalendar;
        private Calendar endCalendar;

        /**
         * Copies only the year, month and day into new calendars, so later changes to the
         * calendars passed in do not reach the adapter.
         */
        YearAdapter(Calendar startCal, Calendar endCal) {
            startCalendar = Calendar.getInstance();
            startCalendar.clear();
            startCalendar.set(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DATE));
            endCalendar = Calendar.getInstance();
            endCalendar.clear();
            endCalendar.set(endCal.get(Calendar.YEAR), endCal.get(Calendar.MONTH), endCal.get(Calendar.DATE));
        }

        @Override
        public int getItemsCount() {
            // The count includes both ends: a span from year Y-5 to Y gives 6.
            return endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR) + 1;
        }

        @Override
        public Object getItem(int index) {
            return formatYear(index);
        }

        @Override
        public int indexOf(Object item) {
            return indexOfYear((String) item);
        }

        public String formatYear(int index) {
            // Index 0 is the start year, and the labels are plain numbers without padding.
            return String.valueOf(startCalendar.get(Calendar.YEAR) + index);
        }

        public int indexOfYear(String item) {
            // Reverses formatYear: the start year's label maps back to index 0.
            return Integer.valueOf(Integer.parseInt(item)) - startCalendar.get(Calendar.YEAR);
        }
    }

    private static class MonthAdapter implements WheelAdapter {
        private int minMonth;
        private int maxMonth;

        MonthAdapter(int minMonth, int maxMonth) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
        }

        /**
         * True when the list starts after January, which no adapter built in this class does.
         */
        boolean hasPartialStartYear() {
            return minMonth != 1;
        }

        /**
         * True when the list stops before December, which is how the current year's list is
         * detected; in December the list equals a full year.
         */
        boolean hasPartialEndYear() {
            return maxMonth != 12;
        }

        @Override
        public int getItemsCount() {
            return maxMonth - minMonth + 1;
        }

        @Override
        public Object getItem(int index) {
            return formatMonth(index);
        }

        @Override
        public int indexOf(Object item) {
            return indexOfMonth((String) item);
        }

        public String formatMonth(int index) {
            // Labels are offset by minMonth and zero-padded, so index 0 with minMonth 1 shows
            // "01".
            return String.format(Locale.CHINA, "%02d", minMonth + index);
        }

        public int indexOfMonth(String item) {
            return Integer.parseInt(item) - minMonth;
        }
    }

}
