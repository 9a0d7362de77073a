/*
 * A month calendar: a header row of weekday names above six rows of seven square day cells.
 * setTime picks the month, setToday the highlighted day, and setSelectDays the checked days.
 * bindMonth builds a Day model per cell and binds each to a DayView, which then listens on its
 * Day, so later changes to selection or signing recolour and redraw that cell without rebinding.
 * setToday selects through the grid's current days, so setTime should come first. Cells outside
 * the shown month keep their model but are drawn blank.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.resource.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CalendarView extends LinearLayoutCompat {

    @SuppressWarnings("FieldCanBeLocal")
    private static final int WEEK_ROWS = 6;

    @SuppressWarnings("FieldCanBeLocal")
    private static final int DAYS_IN_WEEK = 7;

    /**
     * Sets the column order of the title row. bindMonth starts each week on DAY_OF_WEEK 1
     * (Sunday), and these names must follow that order.
     */
    private static String[] WEEK_DAY_NAMES = {
            "日", "一", "二", "三", "四", "五", "六"
    };

    /**
     * Copy of the date passed to setToday. It stays null until then, and binding a month then
     * selects nothing.
     */
    private Calendar today;

    private MonthGrid monthGrid;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        monthGrid = new MonthGrid(context);
        addView(monthGrid);
    }

    public void setTime(Calendar time) {
        // The month shown is the one containing time, and today's highlight is applied again to
        // the new grid.
        monthGrid.bindMonth(time, today);
    }

    public void setToday(Calendar time) {
        // A new Calendar receives the instant, so later changes to the caller's object do not move
        // the highlight.
        today = Calendar.getInstance();
        today.setTime(time.getTime());

        monthGrid.selectDay(today);
    }

    public Calendar getToday() {
        return today;
    }

    public void setSelectDays(ArrayList<String> selectDays) {
        if (monthGrid != null && monthGrid.days != null) {
            for (Day day : monthGrid.days) {
                // Each cell is matched by its toString key, so entries must be zero-padded
                // year-month-day with a 1-based month, and every other cell is unsigned. Nothing
                // happens before a month is bound.
                day.setSigned(selectDays.contains(day.toString()));
            }
        }
    }

    private interface DayListener {
        void onChanged();
    }

    private static class Day {
        /**
         * Set by the DayView that last bound this day, and a later bind replaces it.
         */
        private DayListener listener;
        private boolean signed;
        private boolean selected;
        private boolean inMonth;
        private int year;
        private int month;
        private int day;

        /**
         * month is 1-based, as bindMonth stores it.
         */
        Day(boolean inMonth, int year, int month, int day) {
            this.inMonth = inMonth;
            this.year = year;
            this.month = month;
            this.day = day;
        }

        void setSigned(boolean signed) {
            this.signed = signed;

            if (listener != null) {
                listener.onChanged();
            }
        }

        void setSelected(boolean selected) {
            this.selected = selected;

            if (listener != null) {
                listener.onChanged();
            }
        }

        @Override
        public String toString() {
            // Forms the key used by setSelectDays; month 3 and day 5 give the full year followed
            // by -03-05.
            return String.format(Locale.CANADA, "%02d-%02d-%02d", year, month, day);
        }
    }

    private static class MonthGrid extends ViewGroup {

        /**
         * Gap in pixels between rows, also used as the divider stroke width.
         */
        private int spacing = 1;
        private int dividerColor = 0xffe5e5e5;
        private Paint dividerPaint;

        /**
         * Date of the first cell, from which selectDay measures day offsets.
         */
        private Calendar gridStart;
        /**
         * All 42 cells, row by row from the first cell, so an index equals the number of days
         * since gridStart.
         */
        private ArrayList<Day> days;
        private Day selectedDay;

        public MonthGrid(Context context) {
            super(context);

            setBackgroundResource(R.drawable.bg_calendar_date);

            dividerPaint = new Paint();
            dividerPaint.setAntiAlias(true);
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(spacing);

            // Child 0 is the title row, and children 1 to 6 are the week rows that bindMonth
            // fills.
            addView(new WeekTitleRow(context));

            for (int i = 0; i < WEEK_ROWS; i++) {
                addView(new WeekRow(getContext()));
            }
        }

        void bindMonth(Calendar time, Calendar today) {
            Calendar now = Calendar.getInstance();
            now.setTime(time.getTime());
            // Calendar months are 0-based, so one is added to compare with the 1-based months
            // stored in each Day.
            int nowMonth = now.get(Calendar.MONTH) + 1;

            // step back to the day before the first cell, so each add below lands on the next cell
            now.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from 1 for Sunday to 7. If the 1st is a Wednesday (4), this lands
            // on the Saturday before. If it is a Sunday (1), it lands on the last day of the
            // previous month. Either way the first cell is a Sunday.
            now.add(Calendar.DAY_OF_MONTH, -now.get(Calendar.DAY_OF_WEEK));

            gridStart = Calendar.getInstance();
            gridStart.setTime(now.getTime());
            // gridStart is one day after the stepped-back date, matching the first date the loop
            // below produces.
            gridStart.add(Calendar.DAY_OF_MONTH, 1);
            days = new ArrayList<>();
            // Starts at 1 to skip the title row. Six rows of seven give 42 cells, which cover the
            // whole month since the month starts within the first row.
            for (int i = 1; i < getChildCount(); i++) {
                ArrayList<Day> subDays = new ArrayList<>();
                for (int j = 0; j < DAYS_IN_WEEK; j++) {
                    now.add(Calendar.DAY_OF_MONTH, 1);
                    int day = now.get(Calendar.DAY_OF_MONTH);
                    int month = now.get(Calendar.MONTH) + 1;
                    int year = now.get(Calendar.YEAR);

                    // inMonth compares only the month number, which is enough because 42 cells
                    // never reach the same month of another year.
                    Day itemDay = new Day(nowMonth == month, year, month, day);
                    subDays.add(itemDay);
                }

                ((WeekRow) getChildAt(i)).setDays(subDays);
                days.addAll(subDays);
            }

            // The previous selectedDay belongs to the old list, so selectDay clears it and then
            // picks today's cell in the new one.
            selectDay(today);
        }

        void selectDay(Calendar day) {
            if (selectedDay != null) {
                selectedDay.setSelected(false);
                selectedDay = null;
            }

            if (day != null) {
                // Whole days from the first cell, used as an index into days. Times of day are
                // ignored, and rounding absorbs daylight-saving shifts. Dates outside the 42 cells
                // select nothing.
                int distance = (int) Math.round((startOfDay(day) - startOfDay(gridStart)) / (24 * 3600 * 1000.0));
                if (distance >= 0 && distance < days.size()) {
                    selectedDay = days.get(distance);
                    selectedDay.setSelected(true);
                }
            }
        }

        private static long startOfDay(Calendar time) {
            Calendar c = (Calendar) time.clone();
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);

            int count = getChildCount();
            // From child 2 on, a line is drawn along each week row's top edge, so lines separate
            // week rows but none sits under the title row.
            for (int i = 2; i < count; i++) {
                View child = getChildAt(i);
                canvas.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), dividerPaint);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = 0;
            int height = 0;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                // Children get the grid's own specs. Height is the sum of child heights plus one
                // spacing per child, and width is the widest child.
                child.measure(widthMeasureSpec, heightMeasureSpec);
                if (child.getMeasuredWidth() > width) width = child.getMeasuredWidth();
                height += child.getMeasuredHeight() + spacing;
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int offset = 0;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                // Rows stack from the top, each placed one spacing below the one before, matching
                // onMeasure.
                child.layout(0, offset, width, offset + height);
                offset += height + spacing;
            }
        }
    }

    private static class DayView extends AppCompatTextView {

        private Day day;
        private Drawable todayDrawable;
        private Drawable checkDrawable;
        private Rect textBounds = new Rect();
        private Rect circleBounds = new Rect();

        public DayView(Context context) {
            super(context);

            setGravity(Gravity.CENTER);
            setTextSize(14);
            setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));

            checkDrawable = ContextCompat.getDrawable(context, R.mipmap.img_sign_check);
            todayDrawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_today);
        }

        void bind(Day day) {
            this.day = day;
            // Replacing the listener ties the Day to this view, so any later setSelected or
            // setSigned recolours the text and schedules a redraw.
            this.day.listener = new DayListener() {
                @Override
                public void onChanged() {
                    if (DayView.this.day.selected) {
                        setTextColor(Color.WHITE);
                    } else {
                        setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
                    }

                    postInvalidate();
                }
            };

            // Days outside the shown month get empty text, and onDraw skips them even though their
            // selection and signed state are kept.
            if (day.inMonth) {
                setText(String.valueOf(day.day));
                if (this.day.selected) {
                    setTextColor(Color.WHITE);
                } else {
                    setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
                }
            } else {
                setText("");
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (day != null && day.inMonth) {
                int width = getWidth();
                int height = getHeight();

                if (day.selected) {
                    // A selected cell gets bg_calendar_today as a centered square 60% of the
                    // width; in a 100 px cell that is 60 px placed at (20, 20).
                    int circleSize = (int) (width * 0.6);
                    circleBounds.left = (width - circleSize) / 2;
                    circleBounds.top = (height - circleSize) / 2;
                    circleBounds.right = circleBounds.left + circleSize;
                    circleBounds.bottom = circleBounds.top + circleSize;

                    todayDrawable.setBounds(circleBounds);
                    todayDrawable.draw(canvas);
                }

                if (day.signed) {
                    int size = checkDrawable.getIntrinsicWidth();
                    int height1 = checkDrawable.getIntrinsicHeight();

                    // The check mark keeps its intrinsic size, centered horizontally and resting
                    // on the cell's bottom edge.
                    textBounds.left = (width - size) / 2;
                    textBounds.top = height - height1;
                    textBounds.right = textBounds.left + size;
                    textBounds.bottom = textBounds.top + height1;

                    checkDrawable.setBounds(textBounds);
                    checkDrawable.draw(canvas);
                }
            }

            // The backgrounds are drawn before super.onDraw, so the day number stays on top.
            super.onDraw(canvas);
        }
    }

    private static class WeekRow extends ViewGroup {
        private ArrayList<Day> days;
        private int spacing = 1;
        private int dividerColor = 0xffe5e5e5;
        private Paint dividerPaint;

        public WeekRow(Context context) {
            super(context);

            dividerPaint = new Paint();
            dividerPaint.setAntiAlias(true);
            dividerPaint.setColor(dividerColor);
            dividerPaint.setStrokeWidth(spacing);

            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                addView(new DayView(getContext()));
            }
        }

        void setDays(ArrayList<Day> days) {
            // days must hold at least as many entries as this row's seven cells, and cell i binds
            // to entry i.
            this.days = days;

            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                ((DayView) getChildAt(i)).bind(days.get(i));
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);

            int count = getChildCount();
            // From the second cell on, a vertical line at each cell's left edge separates
            // neighbouring days.
            for (int i = 1; i < count; i++) {
                View child = getChildAt(i);
                canvas.drawLine(child.getLeft(), child.getTop(), child.getLeft(), child.getBottom(), dividerPaint);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // With spacing 1 the subtraction is zero, so each cell is a square of the width
            // divided by 7, any remainder dropped; 700 px gives 100 px cells.
            int width = (MeasureSpec.getSize(widthMeasureSpec) - (spacing - 1) * DAYS_IN_WEEK) / DAYS_IN_WEEK;

            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
            }

            setMeasuredDimension(width * DAYS_IN_WEEK + (spacing - 1) * DAYS_IN_WEEK, width);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int offset = 0;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                child.layout(offset, 0, offset + width, child.getMeasuredHeight());
                // Each cell starts one spacing after the previous one, so 100 px cells sit at 0,
                // 101, 202 and on, with the seventh at 606.
                offset += width + spacing;
            }
        }
    }

    private static class WeekTitleRow extends ViewGroup {

        private int spacing = 1;

        public WeekTitleRow(Context context) {
            super(context);

            setBackgroundResource(R.drawable.bg_calendar_title);

            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(14);
                textView.setTextColor(Color.WHITE);
                textView.setText(WEEK_DAY_NAMES[i]);

                addView(textView);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Same square sizing as WeekRow, so the title cells line up with the day columns.
            int width = (MeasureSpec.getSize(widthMeasureSpec) - (spacing - 1) * DAYS_IN_WEEK) / DAYS_IN_WEEK;

            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width * DAYS_IN_WEEK + (spacing - 1) * DAYS_IN_WEEK, width);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int offset = 0;
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                child.layout(offset, 0, offset + width, child.getMeasuredHeight());
                offset += width + spacing;
            }
        }
    }
}
