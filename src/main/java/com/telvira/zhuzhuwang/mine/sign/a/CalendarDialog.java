/*
 * Dialog that shows a month calendar of sign-in records and lets the user step between months. A
 * single Calendar field holds the displayed month, and the description label, the calendar view
 * and each SignInfoPresenter request are all derived from it through the yyyy-MM formatter, so the
 * label text and the request date are the same string. Results return through showSignInfo and
 * showError.
 */
package com.telvira.zhuzhuwang.mine.sign.a;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.library.resource.provider.ProviderBase;
import com.telvira.resource.lifecycle.BaseDialog;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.databinding.DialogCalendarBinding;
import com.telvira.zhuzhuwang.mine.bean.SignInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarDialog extends BaseDialog<SignContract.Presenter> implements SignContract.View
{
    private DialogCalendarBinding binding;
    /**
     * Displayed month; starts at the construction instant and changes only by whole months through
     * add.
     */
    private Calendar calendar;
    private SimpleDateFormat dateFormat;

    public CalendarDialog(Context context)
    {
        super(context, R.style.DialogTransparentTheme);
        setCanceledOnTouchOutside(true);

        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_calendar, null, false);
        setContentView(binding.getRoot());

        // The presenter is not kept here; the loadCalendar calls below go through the inherited
        // presenter field.
        new SignInfoPresenter(this);

        bindPrevMonth();
        bindNextMonth();

        binding.setDescription(dateFormat.format(calendar.getTime()));
        Calendar today = Calendar.getInstance();
        // A copy is passed to the calendar view so later add calls on the field do not change the
        // instance the view received.
        today.setTime(calendar.getTime());
        binding.calendarView.setTime(today);
        // This opening instant is the upper bound checked by the next-month handler.
        binding.calendarView.setToday(Calendar.getInstance());
        presenter.loadCalendar(dateFormat.format(today.getTime()));
    }

    private void bindPrevMonth()
    {
        binding.setOnPrevClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                calendar.add(Calendar.MONTH, -1);
                binding.setDescription(dateFormat.format(calendar.getTime()));

                Calendar today = Calendar.getInstance();
                today.setTime(calendar.getTime());
                binding.calendarView.setTime(today);
                presenter.loadCalendar(dateFormat.format(today.getTime()));
            }
        });
    }

    private void bindNextMonth()
    {
        binding.setOnNextClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                calendar.add(Calendar.MONTH, 1);
                // A step past the view's today value is undone at once, with no label change and
                // no request. For example, after two previous clicks, two next clicks return to
                // the opening month, and a third next click is added and subtracted again.
                if (calendar.after(binding.calendarView.getToday()))
                    calendar.add(Calendar.MONTH, -1);
                else
                {
                    binding.setDescription(dateFormat.format(calendar.getTime()));

                    Calendar today = Calendar.getInstance();
                    today.setTime(calendar.getTime());
                    binding.calendarView.setTime(today);
                    presenter.loadCalendar(dateFormat.format(today.getTime()));
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null)
        {
            WindowManager.LayoutParams attr = window.getAttributes();
            // Width is 80% of ProviderBase.screenWidth, truncated to int; 1080 gives 864.
            attr.width = (int) (ProviderBase.screenWidth * 0.8);
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(attr);
        }
    }

    @Override
    public void showSignInfo(SignInfo data)
    {
        binding.setSignInfo(data);
        // Expects a non-null SignInfo; the presenter calls this only from onSuccess.
        binding.calendarView.setSelectDays(data.signRecordList);
    }

    @Override
    public void showError(BasicInfo data)
    { if (data != null) showMessage(data.name); }
}
