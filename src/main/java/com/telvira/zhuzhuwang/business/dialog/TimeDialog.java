/*
 * Date-and-time picker dialog with three wheels for date, hour and minute, limited to the range
 * from minDate to maxDate. By default that range runs from now to 365 days later. The setters must
 * be called before the dialog is shown, because onCreate builds the wheels from them. When the
 * date or hour wheel changes, the hour and minute adapters are rebuilt, so the first day starts at
 * minDate's hour and minute, the last day ends at maxDate's hour and minute, and every day in
 * between spans 00:00 to 23:59. Confirm joins the three wheel values into one "yyyy-MM-dd HH:mm"
 * string, parses it into selectedTime and passes both to the listener.
 */
package com.telvira.zhuzhuwang.business.dialog;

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
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.TimeDialogBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 选择日期时间的弹窗
 *
 */
public class TimeDialog extends Dialog {

    /**
     * Used to parse both setter strings and the joined wheel values, so the hour and minute items
     * must be two digits. SimpleDateFormat is lenient by default, so out-of-range fields roll over
     * instead of failing.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * Stays null unless a setter or confirm sets it; when it is null, the wheels open at minDate.
     */
    private Calendar selectedTime;
    private Calendar minDate;
    private Calendar maxDate;

    private TimeSelectedListener selectionListener;

    private DateAdapter dateAdapter;
    private HourAdapter hourAdapter;
    private MinuteAdapter minuteAdapter;
    private TimeDialogBinding binding;

    public TimeDialog(Context context) {
        super(context, AppResources.StyleRes.BusinessDialogTimeTheme);
        minDate = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        // Both bounds keep the current time of day; DateAdapter later cuts them to whole days for
        // the date wheel, while the hour and minute limits still use the full times.
        maxDate.setTimeInMillis(minDate.getTimeInMillis());
        maxDate.add(Calendar.DAY_OF_YEAR, 365);
    }

    /**
     * Copies the instant into a new Calendar so that later changes made by the dialog never reach
     * the caller's object; a null argument is ignored.
     */
    public TimeDialog setSelectedTime(Calendar calendar) {
        if (calendar != null) {
            selectedTime = Calendar.getInstance();
            selectedTime.setTime(calendar.getTime());
        }
        return this;
    }

    /**
     * A null or unparsable string throws inside the try, and the catch drops it.
     */
    public TimeDialog setSelectedTime(String dateTime) {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = dateFormat.parse(dateTime);
            calendar.setTime(date);
            selectedTime = calendar;
        } catch (Exception e) {
            // unparsable input leaves the value unchanged
        }
        return this;
    }

    public TimeDialog setMinDate(Calendar calendar) {
        if (calendar != null) {
            minDate = Calendar.getInstance();
            minDate.setTime(calendar.getTime());
        }
        return this;
    }

    public TimeDialog setMinDate(String dateTime) {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = dateFormat.parse(dateTime);
            calendar.setTime(date);
            minDate = calendar;
        } catch (Exception e) {
            // unparsable input leaves the value unchanged
        }
        return this;
    }

    public TimeDialog setMaxDate(Calendar calendar) {
        if (calendar != null) {
            maxDate = Calendar.getInstance();
            maxDate.setTime(calendar.getTime());
        }
        return this;
    }

    public TimeDialog setSelectionListener(TimeSelectedListener listener) {
        selectionListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), AppResources.LayoutRes.business_dialog_time, null, false);
        setContentView(binding.getRoot());
        setupPickerListeners();
        setupConfirmButton();
        setupCancelButton();
        initPickers();
    }

    ///////////////////////////////////////////////////////////////////////////
    // pickers binding
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Description:设置监听器
     */
    private void setupPickerListeners() {
        binding.dateWheel.setLineSpacingMultiplier(2);
        binding.dateWheel.setTextSize(18);
        binding.dateWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                updateHours(position);
            }
        });

        binding.hourWheel.setLineSpacingMultiplier(2);
        binding.hourWheel.setTextSize(18);
        binding.hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                updateMinutes(binding.dateWheel.getCurrentItem(), position);
            }
        });
        binding.minuteWheel.setLineSpacingMultiplier(2);
        binding.minuteWheel.setTextSize(18);
    }

    /**
     * Rebuilds the hour range only when the current adapter does not already fit the chosen day.
     * For example, with minDate at 14:35, day 0 gets hours 14 to 23 (10 items), the last day gets
     * 0 to maxDate's hour, and any other day gets 0 to 23. The hour wheel's current index is not
     * reset here, and the minutes are then rebuilt for that index.
     */
    private void updateHours(int dateIndex) {
        if (dateIndex == 0) {
            if (!hourAdapter.hasEarlierValues()) {
                hourAdapter = new HourAdapter(minDate.get(Calendar.HOUR_OF_DAY), 23);
                binding.hourWheel.setAdapter(hourAdapter);
            }
        } else if (dateIndex == (dateAdapter.getItemsCount() - 1)) {
            if (!hourAdapter.hasLaterValues()) {
                hourAdapter = new HourAdapter(0, maxDate.get(Calendar.HOUR_OF_DAY));
                binding.hourWheel.setAdapter(hourAdapter);
            }
        } else if (hourAdapter.hasEarlierValues() || hourAdapter.hasLaterValues()) {
            hourAdapter = new HourAdapter(0, 23);
            binding.hourWheel.setAdapter(hourAdapter);
        }
        // Minutes are rebuilt for the hour index the wheel currently shows.
        updateMinutes(dateIndex, binding.hourWheel.getCurrentItem());
    }

    /**
     * Index 0 on the hour wheel means the hour at the start of the current hour adapter. For
     * example, with minDate at 14:35, day 0 and hour index 0 give minutes 35 to 59. The last hour
     * of the last day gives 0 to maxDate's minute, and anything else gives 0 to 59. Each rebuild
     * moves the minute wheel back to its first item.
     */
    private void updateMinutes(int dateIndex, int hourIndex) {
        if (dateIndex == 0 && hourIndex == 0) {
            if (!minuteAdapter.hasEarlierValues()) {
                minuteAdapter = new MinuteAdapter(minDate.get(Calendar.MINUTE), 59);
                binding.minuteWheel.setAdapter(minuteAdapter);
                binding.minuteWheel.setCurrentItem(0);
            }
        } else if (dateIndex == dateAdapter.getItemsCount() - 1 && hourIndex == hourAdapter.getItemsCount() - 1) {
            if (!minuteAdapter.hasLaterValues()) {
                minuteAdapter = new MinuteAdapter(0, maxDate.get(Calendar.MINUTE));
                binding.minuteWheel.setAdapter(minuteAdapter);
                binding.minuteWheel.setCurrentItem(0);
            }
        } else if (minuteAdapter.hasEarlierValues() || minuteAdapter.hasLaterValues()) {
            minuteAdapter = new MinuteAdapter(0, 59);
            binding.minuteWheel.setAdapter(minuteAdapter);
            binding.minuteWheel.setCurrentItem(0);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // action binding
    ///////////////////////////////////////////////////////////////////////////

    private void setupConfirmButton() {
        binding.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog dismisses before anything is parsed, so a parse failure closes it
                // without calling the listener.
                TimeDialog.this.dismiss();
                if (selectionListener != null) {
                    String dateStr = dateAdapter.getItem(binding.dateWheel.getCurrentItem());
                    String hourStr = hourAdapter.getItem(binding.hourWheel.getCurrentItem());
                    String minuteStr = minuteAdapter.getItem(binding.minuteWheel.getCurrentItem());
                    try {
                        String displayValue = dateStr + " " + hourStr + ":" + minuteStr;
                        Date date = dateFormat.parse(dateStr + " " + hourStr + ":" + minuteStr);
                        if (selectedTime == null) {
                            selectedTime = Calendar.getInstance();
                        }
                        // selectedTime is reused between confirms, so the Calendar passed to the
                        // listener is the dialog's own instance and changes on the next confirm.
                        selectedTime.setTime(date);
                        selectionListener.onTimeSelected(selectedTime, displayValue);
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    private void setupCancelButton() {
        binding.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeDialog.this.dismiss();
            }
        });
    }

    private void initPickers() {
        //initialize
        dateAdapter = new DateAdapter(minDate, maxDate);
        binding.dateWheel.setAdapter(dateAdapter);
        binding.dateWheel.setCurrentItem(0);
        hourAdapter = new HourAdapter(minDate.get(Calendar.HOUR_OF_DAY), 23);
        binding.hourWheel.setAdapter(hourAdapter);
        binding.hourWheel.setCurrentItem(0);
        minuteAdapter = new MinuteAdapter(minDate.get(Calendar.MINUTE), 59);
        binding.minuteWheel.setAdapter(minuteAdapter);
        binding.minuteWheel.setCurrentItem(0);
        if (selectedTime == null) {
            binding.dateWheel.setCurrentItem(0);
            binding.hourWheel.setCurrentItem(0);
            binding.minuteWheel.setCurrentItem(0);
        } else {
            long selectedTimeValue = selectedTime.getTimeInMillis();
            // Clamps selectedTime into the range by changing it in place, before its position on
            // the wheels is worked out.
            if (minDate.getTimeInMillis() > selectedTimeValue) {
                selectedTime.setTime(minDate.getTime());
            } else if (maxDate.getTimeInMillis() < selectedTimeValue) {
                selectedTime.setTime(maxDate.getTime());
            }
            // Counts whole days from the start day's midnight. For example, a time 2 days and 9
            // hours after that midnight gives index 2, because the division truncates.
            int dateIndex = dateAdapter.daysBetween(selectedTime.getTimeInMillis(), dateAdapter.startDate.getTimeInMillis());
            binding.dateWheel.setCurrentItem(dateIndex);
            updateHours(dateIndex);
            // The offset is taken from the start of the adapter that updateHours just built. For
            // example, on day 0 with minDate hour 14, a selected hour of 16 gives index 2.
            int hourIndex = selectedTime.get(Calendar.HOUR_OF_DAY) - hourAdapter.startValue;
            binding.hourWheel.setCurrentItem(hourIndex);
            updateMinutes(dateIndex, hourIndex);
            // updateMinutes has just reset the minute wheel to 0, so the minute index must be set
            // after it.
            int minuteIndex = selectedTime.get(Calendar.MINUTE) - minuteAdapter.startValue;
            binding.minuteWheel.setCurrentItem(minuteIndex);
        }
    }

    /**
     * 获取当前选中的时间。
     *
     * @return 选中的时间
     */
    @Deprecated
    public Date getSelectedDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String dateStr = dateAdapter.getItem(binding.dateWheel.getCurrentItem());
        String hourStr = hourAdapter.getItem(binding.hourWheel.getCurrentItem());
        String minuteStr = minuteAdapter.getItem(binding.minuteWheel.getCurrentItem());
        Date date = null;
        try {
            date = format.parse(dateStr + " " + hourStr + ":" + minuteStr);
        } catch (ParseException e) {
        }
        return date;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Uses the stored screen width together with bottom gravity, so the dialog spans the
            // bottom of the screen.
            params.width = ProviderBase.screenWidth;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public interface TimeSelectedListener {
        void onTimeSelected(Calendar selectedTime, String displayValue);
    }

    /**
     * Description:date adapter
     */
    private static class DateAdapter implements WheelAdapter<String> {
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        private Calendar startDate = Calendar.getInstance();
        private Calendar endDate;
        private Calendar tempDate;
        private int itemCount;

        DateAdapter(Calendar startDate, Calendar endDate) {

            // clear() followed by set(year, month, day) leaves the time at midnight, so the day
            // counts do not depend on the time of day.
            this.startDate.clear();
            this.startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));

            this.endDate = Calendar.getInstance();
            this.endDate.clear();
            this.endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
            this.tempDate = Calendar.getInstance();
            this.tempDate.clear();
            // The start and end 365 days apart give 366 items, with indices 0..365.
            this.itemCount = daysBetween(this.endDate.getTimeInMillis(), this.startDate.getTimeInMillis()) + 1;
        }

        /**
         * Returns the first argument minus the second in whole days, truncated toward zero; the
         * callers always pass the later time first.
         */
        private int daysBetween(long start, long end) {
            return (int) ((start - end) / (1000 * 60 * 60 * 24));
        }

        @Override
        public int getItemsCount() {
            return itemCount;
        }

        @Override
        public String getItem(int index) {
            // tempDate is a scratch Calendar reused on every call, so each item is computed fresh
            // from startDate plus index days.
            tempDate.setTimeInMillis(startDate.getTimeInMillis());
            tempDate.add(Calendar.DAY_OF_YEAR, index);
            return dateFormat.format(tempDate.getTime());
        }

        @Override
        public int indexOf(String today) {
            int currentIndex = 0;
            try {
                Date date = dateFormat.parse(today);
                currentIndex = daysBetween(date.getTime(), startDate.getTimeInMillis());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return currentIndex;
        }
    }

    /**
     * Description:hour adapter
     */
    private static class HourAdapter implements WheelAdapter<String> {
        private int startValue;
        private int endValue;

        HourAdapter(int startValue, int endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }

        /**
         * True when the range is cut short at the start, that is, when it does not begin at hour
         * 0.
         */
        boolean hasEarlierValues() {
            return startValue != 0;
        }

        /**
         * True when the range is cut short at the end, that is, when it does not end at hour 23.
         */
        boolean hasLaterValues() {
            return endValue != 23;
        }

        @Override
        public int getItemsCount() {
            return endValue - startValue + 1;
        }

        @Override
        public String getItem(int index) {
            return String.format(Locale.CHINA, "%02d", startValue + index);
        }

        @Override
        public int indexOf(String hour) {
            // A string that is not numeric throws NumberFormatException here.
            int hourInt = Integer.parseInt(hour);
            return hourInt - startValue;
        }
    }

    /**
     * Description:minute adapter
     */
    private static class MinuteAdapter implements WheelAdapter<String> {
        private int startValue;
        private int endValue;

        MinuteAdapter(int startValue, int endValue) {
            this.startValue = startValue;
            this.endValue = endValue;
        }

        @Override
        public int getItemsCount() {
            return endValue - startValue + 1;
        }

        @Override
        public String getItem(int index) {
            return String.format(Locale.CHINA, "%02d", startValue + index);
        }

        @Override
        public int indexOf(String hour) {
            int minuteInt = Integer.parseInt(hour);
            return minuteInt - startValue;
        }

        boolean hasEarlierValues() {
            return startValue != 0;
        }

        boolean hasLaterValues() {
            return endValue != 59;
        }
    }
}
