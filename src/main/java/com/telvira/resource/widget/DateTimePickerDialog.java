/*
 * Shows a bottom-anchored dialog with three wheels for day, hour and minute, limited to a range
 * whose bounds default to construction time and 365 days later. The fluent setters only store
 * bounds, the initial value and the listener; onCreate reads bounds and initial value once to
 * build the adapters, so those setters must run before the dialog is first shown. Selecting a day
 * rebuilds the hour adapter, which then rebuilds the minute adapter, and selecting an hour
 * rebuilds the minute adapter, so the first and last day and hour offer only the allowed part of
 * the range. Confirm joins the three wheel labels into "yyyy-MM-dd HH:mm", parses it and hands
 * both forms to the listener.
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
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.zhuzhuwang.R;
import com.telvira.resource.binding.DialogTimeBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimePickerDialog extends Dialog {
    /**
     * Used by the string setters and by confirm; a setter string that fails to parse leaves the
     * previous value unchanged.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private Calendar minDate = Calendar.getInstance();
    private Calendar maxDate = Calendar.getInstance();
    /**
     * Null means no initial value was given, so the wheels start at the lower bound.
     */
    private Calendar selectedCalendar;

    private OnDateTimeSelectedListener listener;
    private DialogTimeBinding binding;

    private DateAdapter dateAdapter;
    private HourAdapter hourAdapter;
    private MinuteAdapter minuteAdapter;

    public DateTimePickerDialog(Context context) {
        super(context, R.style.DialogTimeTheme);
        // Copying the millis instead of reading the clock again keeps the upper bound exactly 365
        // days after the lower one.
        maxDate.setTimeInMillis(minDate.getTimeInMillis());
        maxDate.add(Calendar.DAY_OF_YEAR, 365);
    }

    public DateTimePickerDialog setSelectedCalendar(Calendar selectedCalendar) {
        if (selectedCalendar != null) {
            // A fresh Calendar is set from the argument's time, so later changes to the caller's
            // Calendar do not move the selection; null is ignored.
            this.selectedCalendar = Calendar.getInstance();
            this.selectedCalendar.setTime(selectedCalendar.getTime());
        }
        return this;
    }

    public DateTimePickerDialog setSelectedTimeString(String selectedTimeString) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Null or unparseable text throws inside the try and is swallowed, keeping the earlier
            // selection.
            calendar.setTime(dateTimeFormat.parse(selectedTimeString));
            selectedCalendar = calendar;
        } catch (Exception e) {
            // ignore
        }
        return this;
    }

    public DateTimePickerDialog setMinDate(Calendar minDate) {
        if (minDate != null) {
            this.minDate = Calendar.getInstance();
            this.minDate.setTime(minDate.getTime());
        }
        return this;
    }

    public DateTimePickerDialog setMinDateString(String minDate) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Same behaviour as setSelectedTimeString: input that fails to parse leaves the
            // current lower bound in place.
            calendar.setTime(dateTimeFormat.parse(minDate));
            this.minDate = calendar;
        } catch (Exception e) {
            // ignore
        }
        return this;
    }

    public DateTimePickerDialog setMaxDate(Calendar maxDate) {
        if (maxDate != null) {
            this.maxDate = Calendar.getInstance();
            this.maxDate.setTime(maxDate.getTime());
        }
        return this;
    }

    public DateTimePickerDialog setOnTimeSelectedListener(OnDateTimeSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent because setContentView attaches the root to the dialog's
        // window.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_time, null, false);
        setContentView(binding.getRoot());
        initPickerViews();
        setupConfirmButton();
        setupCancelButton();
        // Runs last: the update methods read dateAdapter, hourAdapter and minuteAdapter, which
        // exist only from this call on.
        initPickerData();
    }

    private void initPickerViews() {
        binding.datePicker.setLineSpacingMultiplier(2.f);
        binding.datePicker.setTextSize(18);
        binding.datePicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only hours are rebuilt here; updateHourItems then rebuilds the minutes itself.
                updateHourItems(index);
            }
        });
        binding.hourPicker.setLineSpacingMultiplier(2.f);
        binding.hourPicker.setTextSize(18);
        binding.hourPicker.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Passes the current day index so the minute range knows whether it is on the
                // first or last day.
                updateMinuteItems(binding.datePicker.getCurrentItem(), index);
            }
        });
        binding.minutePicker.setLineSpacingMultiplier(2.f);
        binding.minutePicker.setTextSize(18);
    }

    /**
     * Picks the hour range for the chosen day. Example: lower bound 14:37, a single-day range
     * ending 18:05; day 0 with one item gives maxHour 18 and an adapter 14..18 with 5 items.
     */
    private void updateHourItems(int selectedDateIndex) {
        if (selectedDateIndex == 0) {
            // 当天，重置小时，只包括从当前时间（分钟忽略）到23点范围内（只有一天时到最大小时）
            int maxHour = dateAdapter.getItemsCount() == 1 ? maxDate.get(Calendar.HOUR_OF_DAY) : 23;
            // Rebuilding is skipped when the adapter already starts above 0 and ends at maxHour,
            // so re-selecting the first day keeps the chosen hour.
            if (!hourAdapter.hasMinOffset() || hourAdapter.maxValue != maxHour) {
                hourAdapter = new HourAdapter(minDate.get(Calendar.HOUR_OF_DAY), maxHour);
                binding.hourPicker.setAdapter(hourAdapter);
                binding.hourPicker.setCurrentItem(0);
            }
        } else if (selectedDateIndex == dateAdapter.getItemsCount() - 1) {
            // 最后一天，当天到0点到选中的小时时间内
            if (!hourAdapter.hasMaxOffset()) {
                // Last day offers hours 0 through the upper bound's hour, e.g. an upper bound of
                // 09:30 gives 10 items, 00 to 09.
                hourAdapter = new HourAdapter(0, maxDate.get(Calendar.HOUR_OF_DAY));
                binding.hourPicker.setAdapter(hourAdapter);
                binding.hourPicker.setCurrentItem(0);
            }
        } else {
            // 非当天和非最后一天，重置小时
            if (hourAdapter.hasMinOffset() || hourAdapter.hasMaxOffset()) {
                // Middle days get the full 0..23; unlike the other branches the current item is
                // not reset to 0 here.
                hourAdapter = new HourAdapter(0, 23);
                binding.hourPicker.setAdapter(hourAdapter);
            }
        }

        // Minutes are recomputed for the hour currently shown.
        updateMinuteItems(selectedDateIndex, binding.hourPicker.getCurrentItem());
    }

    /**
     * Picks the minute range from the day and hour indexes. Index 0 on day 0 is the lower bound's
     * hour only while the first-day hour adapter is active.
     */
    private void updateMinuteItems(int selectedDateIndex, int selectedHourIndex) {
        if (selectedDateIndex == 0 && selectedHourIndex == 0) {
            // 当天+当前小时内，设置分钟从当前分钟开始到59分之间（同为最后一小时时到最大分钟）
            int maxMinute = selectedDateIndex == dateAdapter.getItemsCount() - 1 && selectedHourIndex == hourAdapter.getItemsCount() - 1 ? maxDate.get(Calendar.MINUTE) : 59;
            // Example: lower bound 14:37 gives minutes 37..59, 23 items; if the same hour is also
            // the last hour of the last day, for instance with an upper bound of 14:50, the range
            // becomes 37..50.
            if (!minuteAdapter.hasMinOffset() || minuteAdapter.maxValue != maxMinute) {
                // 当前小时
                minuteAdapter = new MinuteAdapter(minDate.get(Calendar.MINUTE), maxMinute);
                binding.minutePicker.setAdapter(minuteAdapter);
                binding.minutePicker.setCurrentItem(0);
            }
        } else if (selectedDateIndex == dateAdapter.getItemsCount() - 1 && selectedHourIndex == hourAdapter.getItemsCount() - 1) {
            // 最后一天+最后一个小时，设置分钟从0到选中的分钟之间
            if (!minuteAdapter.hasMaxOffset()) {
                // Example: an upper bound of 09:30 in its last hour gives minutes 00..30, 31
                // items.
                minuteAdapter = new MinuteAdapter(0, maxDate.get(Calendar.MINUTE));
                binding.minutePicker.setAdapter(minuteAdapter);
                binding.minutePicker.setCurrentItem(0);
            }
        } else {
            // 其它，重置分钟为0到59分之间
            if (minuteAdapter.hasMinOffset() || minuteAdapter.hasMaxOffset()) {
                // Every other hour gets the full 0..59 and the wheel returns to its first item.
                minuteAdapter = new MinuteAdapter(0, 59);
                binding.minutePicker.setAdapter(minuteAdapter);
                binding.minutePicker.setCurrentItem(0);
            }
        }
    }

    private void setupConfirmButton() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener is called; the adapters and wheels are
                // still read afterwards.
                dismiss();
                if (listener != null) {
                    // Each label comes from the adapter that currently backs its wheel, so the
                    // text always matches the range shown.
                    String dateString = dateAdapter.formatItem(binding.datePicker.getCurrentItem());
                    String hourString = hourAdapter.formatItem(binding.hourPicker.getCurrentItem());
                    String minuteString = minuteAdapter.formatItem(binding.minutePicker.getCurrentItem());
                    try {
                        String sourceString = dateString + " " + hourString + ":" + minuteString;
                        // If the joined text fails to parse, the exception is swallowed and the
                        // listener is not called.
                        Date date = dateTimeFormat.parse(dateString + " " + hourString + ":" + minuteString);
                        if (selectedCalendar == null) {
                            // The listener receives the dialog's own Calendar, so a later confirm
                            // overwrites the same object.
                            selectedCalendar = Calendar.getInstance();
                        }
                        selectedCalendar.setTime(date);
                        listener.onDateTimeSelected(selectedCalendar, sourceString);
                    } catch (Exception e) {
                        // ignored
                    }
                }
            }
        });
    }

    private void setupCancelButton() {
        binding.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initPickerData() {
        // DateAdapter cuts both bounds to midnight, so day indexes count calendar days.
        dateAdapter = new DateAdapter(minDate, maxDate);
        binding.datePicker.setAdapter(dateAdapter);
        binding.datePicker.setCurrentItem(0);
        // These first-day ranges are placeholders; the calls below rebuild them for the single-day
        // and last-day cases.
        hourAdapter = new HourAdapter(minDate.get(Calendar.HOUR_OF_DAY), 23);
        binding.hourPicker.setAdapter(hourAdapter);
        binding.hourPicker.setCurrentItem(0);
        minuteAdapter = new MinuteAdapter(minDate.get(Calendar.MINUTE), 59);
        binding.minutePicker.setAdapter(minuteAdapter);
        binding.minutePicker.setCurrentItem(0);

        if (selectedCalendar == null) {
            // 未系统初始值
            binding.datePicker.setCurrentItem(0);
            // Applies the first-day limits, including the upper bound's hour when the range has
            // only one day.
            updateHourItems(0);
            binding.hourPicker.setCurrentItem(0);
            binding.minutePicker.setCurrentItem(0);
        } else {
            long selectedTime = selectedCalendar.getTimeInMillis();
            // Out-of-range initial values are clamped in place, changing selectedCalendar itself.
            if (minDate.getTimeInMillis() > selectedTime) {
                // 时间小于最小值，重置为最小值
                selectedCalendar.setTime(minDate.getTime());
            } else if (maxDate.getTimeInMillis() < selectedTime) {
                // 时间大于最大值，重置为最大值
                selectedCalendar.setTime(maxDate.getTime());
            }

            // Day index is whole days from the lower bound's midnight; a selection two days later
            // at 08:00 is 56 hours away, and 56 / 24 gives 2.
            long daysOffsetInMillis = dateAdapter.daysBetween(selectedCalendar.getTimeInMillis(), dateAdapter.minCalendar.getTimeInMillis());
            // 日期，天
            binding.datePicker.setCurrentItem((int) daysOffsetInMillis);
            updateHourItems((int) daysOffsetInMillis);

            int hourOfDay = selectedCalendar.get(Calendar.HOUR_OF_DAY);
            // Hour index is the offset from the adapter's first hour, which is non-zero only on
            // the first day: lower bound 14:37 and selection 16:05 give 16 - 14 = 2.
            int dateDiff = hourOfDay - hourAdapter.minValue;
            binding.hourPicker.setCurrentItem(dateDiff);
            // Minutes are rebuilt before their index is computed, because minValue depends on the
            // day and hour just chosen.
            updateMinuteItems((int) daysOffsetInMillis, dateDiff);

            int minuteOfDay = selectedCalendar.get(Calendar.MINUTE);
            // Example: on the first day and hour with minValue 37, a selection at 14:45 gives 45 -
            // 37 = 8.
            int minuteDiff = minuteOfDay - minuteAdapter.minValue;
            binding.minutePicker.setCurrentItem(minuteDiff);
        }
    }

    /**
     * Needs onCreate to have run, since it reads the binding and adapters; it returns null when
     * the joined text fails to parse.
     */
    @Deprecated
    public Date getSelectedDate() {
        String dateString = dateAdapter.formatItem(binding.datePicker.getCurrentItem());
        String hourString = hourAdapter.formatItem(binding.hourPicker.getCurrentItem());
        String minuteString = minuteAdapter.formatItem(binding.minutePicker.getCurrentItem());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(dateString + " " + hourString + ":" + minuteString);
        } catch (ParseException e) {
            // ignored
        }
        return date;
    }

    public interface OnDateTimeSelectedListener {
        /**
         * Receives the chosen time both as a Calendar and as its "yyyy-MM-dd HH:mm" text.
         */
        void onDateTimeSelected(Calendar calendar, String selectedTimeString);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 调整 Dialog 宽度并置于底部
        Window window = getWindow();
        // If no window is available, the default size and position are kept.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * One item per calendar day from the lower to the upper bound, both included, labelled
     * yyyy-MM-dd; the default 365-day range gives 366 items.
     */
    private static class DateAdapter implements WheelAdapter {

        private SimpleDateFormat dateFormat;
        private Calendar minCalendar;
        private Calendar maxCalendar;
        private Calendar tempCalendar;

        private int itemCount;
        {
            // Instance initializer runs before the constructor body, so minCalendar already exists
            // when the constructor clears it.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            minCalendar = Calendar.getInstance();
        }

        DateAdapter(Calendar minCalendar, Calendar maxCalendar) {
            // clear() zeroes every field before the date is set, leaving both bounds at midnight.
            this.minCalendar.clear();
            this.minCalendar.set(minCalendar.get(Calendar.YEAR), minCalendar.get(Calendar.MONTH), minCalendar.get(Calendar.DATE));
            this.maxCalendar = Calendar.getInstance();
            this.maxCalendar.clear();
            this.maxCalendar.set(maxCalendar.get(Calendar.YEAR), maxCalendar.get(Calendar.MONTH), maxCalendar.get(Calendar.DATE));
            // Scratch calendar that formatItem overwrites on each call.
            this.tempCalendar = Calendar.getInstance();
            this.tempCalendar.clear();
            // 包括最后一天
            this.itemCount = (int) daysBetween(this.maxCalendar.getTimeInMillis(), this.minCalendar.getTimeInMillis()) + 1;
        }

        private long daysBetween(long endMillis, long startMillis) {
            // Integer division by 86,400,000 ms floors to whole days; with midnight inputs the
            // result is an exact day count.
            return (int) ((endMillis - startMillis) / (24 * 60 * 60 * 1000));
        }

        @Override
        public int getItemsCount() {
            return itemCount;
        }

        @Override
        public int indexOf(Object o) {
            return indexOf((String) o);
        }

        @Override
        public Object getItem(int i) {
            return formatItem(i);
        }

        public String formatItem(int selectedDateIndex) {
            tempCalendar.setTimeInMillis(minCalendar.getTimeInMillis());
            // Adding to DAY_OF_YEAR rolls over month and year ends, so index 1 after December 31
            // is January 1.
            tempCalendar.add(Calendar.DAY_OF_YEAR, selectedDateIndex);
            return dateFormat.format(tempCalendar.getTime());
        }

        /**
         * Inverse of formatItem; text that fails to parse logs the error and returns index 0.
         */
        public int indexOf(String dataString) {
            int index = 0;
            try {
                long daysOffset = daysBetween(dateFormat.parse(dataString).getTime(), minCalendar.getTimeInMillis());
                index = (int) daysOffset;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return index;
        }
    }

    /**
     * Contiguous hours minValue..maxValue, both included, shown as two digits, with index 0 at
     * minValue.
     */
    private static class HourAdapter implements WheelAdapter {
        private int minValue;
        private int maxValue;

        @Override
        public int indexOf(Object o) {
            return indexOf((String) o);
        }

        @Override
        public Object getItem(int i) {
            return formatItem(i);
        }

        HourAdapter(int minValueInclusive, int maxValueInclusive) {
            minValue = minValueInclusive;
            maxValue = maxValueInclusive;
        }

        boolean hasMinOffset() {
            // Together with hasMaxOffset, tells the dialog whether this adapter is narrower than
            // 0..23 at either end, which drives its rebuild decisions.
            return minValue != 0;
        }

        boolean hasMaxOffset() {
            return maxValue != 23;
        }

        @Override
        public int getItemsCount() {
            // Example: range 14..18 gives 18 - 14 + 1 = 5 items.
            return maxValue - minValue + 1;
        }

        public String formatItem(int i) {
            return String.format(Locale.CHINA, "%02d", minValue + i);
        }

        public int indexOf(String hourString) {
            // Example: "09" with minValue 0 maps to index 9.
            return Integer.parseInt(hourString) - minValue;
        }
    }

    /**
     * Same scheme as HourAdapter for minutes, where the unrestricted range is 0..59.
     */
    private static class MinuteAdapter implements WheelAdapter {
        private int minValue;
        private int maxValue;

        @Override
        public int indexOf(Object o) {
            return indexOf((String) o);
        }

        @Override
        public Object getItem(int i) {
            return formatItem(i);
        }

        MinuteAdapter(int minValueInclusive, int maxValueInclusive) {
            minValue = minValueInclusive;
            maxValue = maxValueInclusive;
        }

        boolean hasMinOffset() {
            return minValue != 0;
        }

        boolean hasMaxOffset() {
            return maxValue != 59;
        }

        @Override
        public int getItemsCount() {
            // Example: range 37..59 gives 23 items.
            return maxValue - minValue + 1;
        }

        public String formatItem(int i) {
            return String.format(Locale.CHINA, "%02d", minValue + i);
        }

        public int indexOf(String minuteString) {
            return Integer.parseInt(minuteString) - minValue;
        }
    }
}
