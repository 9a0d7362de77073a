/*
 * A bottom-anchored dialog with four wheels picks a start and an end time of day and hands both
 * back as HH:mm strings. A caller chains setTimes and setListener before showing it. onCreate then
 * inflates the layout, parses the two stored strings to position each hour and minute wheel, and
 * wires the confirm and cancel buttons. On confirm the dialog reads the wheels back through
 * getStartTime and getEndTime and passes the pair to the listener. The hour and minute adapters
 * map a wheel index straight to a two-digit label, so an index equals the hour or minute it shows.
 */
package com.telvira.zhuzhuwang.business.store;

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
import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.binding.DialogBusinessTimeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class BusinessTimeDialog extends Dialog {
    /**
     * Set only in onCreate, so every method that touches the wheels needs the dialog to have been
     * created first.
     */
    private DialogBusinessTimeBinding binding;

    private TimeSelectListener listener;
    private String startTime;//初始化开始时间
    private String endTime;
    /**
     * Created in onCreate and used both by the parse in the init methods and by the format in the
     * getters, so both sides follow the same HH:mm pattern.
     */
    private SimpleDateFormat timeFormat;

    BusinessTimeDialog(Context context) {
        super(context, AppResources.StyleRes.BusinessDialogTimeTheme);
    }

    //初始化起止时间
    BusinessTimeDialog setTimes(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        return this;
    }

    BusinessTimeDialog setListener(TimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(),
                AppResources.LayoutRes.business_dialog_business_time, null, false);
        setContentView(binding.getRoot());
        timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        initStartPicker();
        initEndPicker();
        bindConfirm();
        bindCancel();
    }

    //初始化开始时间选择器
    private void initStartPicker() {
        // The calendar starts at the current time, so when parsing throws, the exception is
        // dropped and the wheels open at the present hour and minute.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(timeFormat.parse(startTime));
        } catch (Exception ignored) {
        }
        //设置数字字体大小
        binding.wheelViewStartHour.setTextSize(18);
        binding.wheelViewStartHour.setAdapter(new HourAdapter());
        // The wheel index equals the value: for startTime "09:30" the hour wheel goes to item 9,
        // labelled "09", and the minute wheel goes to item 30.
        binding.wheelViewStartHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        binding.wheelViewStartMinute.setTextSize(18);
        binding.wheelViewStartMinute.setAdapter(new MinuteAdapter());
        binding.wheelViewStartMinute.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    //获得带格式的开始时间的String
    public String getStartTime() {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so the result depends only on the two wheel positions: hour
        // item 9 and minute item 5 give "09:05".
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, binding.wheelViewStartHour.getCurrentItem());
        calendar.set(Calendar.MINUTE, binding.wheelViewStartMinute.getCurrentItem());
        return timeFormat.format(calendar.getTime());
    }

    //获得带格式的结束时间的String
    public String getEndTime() {
        Calendar calendar = Calendar.getInstance();
        // This follows the same steps as getStartTime but reads the end wheels, and it is not
        // compared with the start, so 22:00 to 06:00 is returned as picked.
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, binding.wheelViewEndHour.getCurrentItem());
        calendar.set(Calendar.MINUTE, binding.wheelViewEndMinute.getCurrentItem());
        return timeFormat.format(calendar.getTime());
    }

    //初始化结束时间选择器
    private void initEndPicker() {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(timeFormat.parse(endTime));
        } catch (Exception ignored) {
        }
        binding.wheelViewEndHour.setTextSize(18);
        binding.wheelViewEndHour.setAdapter(new HourAdapter());
        binding.wheelViewEndHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        binding.wheelViewEndMinute.setTextSize(18);
        binding.wheelViewEndMinute.setAdapter(new MinuteAdapter());
        binding.wheelViewEndMinute.setCurrentItem(calendar.get(Calendar.MINUTE));
    }

    //选择完毕后的点击事件,调用listener回调,返回给外边
    private void bindConfirm() {
        binding.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheels are read after dismiss, and the binding still holds their positions,
                // so the listener gets the values shown when confirm was tapped. With no listener,
                // the tap only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onTimeSelected(getStartTime(), getEndTime());
                }
            }
        });
    }

    //选择取消
    private void bindCancel() {
        binding.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //调节dialog显示的大小和位置
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // getWindow can return null, and then the default size stays. Otherwise the width becomes
        // ProviderBase.screenWidth and the dialog sits at the bottom edge.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ProviderBase.screenWidth;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    /**
     * Backs an hour wheel with 24 items, index 0 to 23, each shown as a zero-padded two-digit
     * string such as "07".
     */
    private static class HourAdapter implements WheelAdapter<String> {
        @Override
        public int getItemsCount() {
            return 24;
        }

        @Override
        public String getItem(int index) {
            return format(index);
        }

        @Override
        public int indexOf(String o) {
            // This is the inverse of getItem: "07" gives 7, and a non-numeric string throws
            // NumberFormatException.
            return parse(o);
        }

        public String format(int hour) {
            return String.format(Locale.CHINA, "%02d", hour);
        }

        public int parse(String hour) {
            return Integer.parseInt(hour);
        }
    }

    /**
     * Same mapping as HourAdapter over 60 items, index 0 to 59.
     */
    private static class MinuteAdapter implements WheelAdapter<String> {
        @Override
        public int getItemsCount() {
            return 60;
        }

        @Override
        public String getItem(int index) {
            return format(index);
        }

        @Override
        public int indexOf(String o) {
            return parse(o);
        }

        public String format(int minute) {
            return String.format(Locale.CHINA, "%02d", minute);
        }

        public int parse(String minute) {
            return Integer.parseInt(minute);
        }
    }

    /**
     * Called with both times as HH:mm strings after confirm is tapped and the dialog has already
     * been dismissed.
     */
    interface TimeSelectListener {
        void onTimeSelected(String startTime, String endTime);
    }
}
