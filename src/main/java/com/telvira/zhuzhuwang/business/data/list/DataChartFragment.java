/*
 * Draws a seven-day line chart for one report type chosen by setType: 1 for user count, 2 for bill
 * money, 3 for income. The refresh layout's task calls the matching presenter method with the date
 * range. The presenter answers through showChart with data or through showList with only status
 * info, and both end the refresh. A refresh starts only once the view exists and the page is
 * visible, and only while the chart has no data, so returning to a loaded tab does not reload it.
 */
package com.telvira.zhuzhuwang.business.data.list;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.telvira.library.proxy.basic.BasicInfo;
import com.telvira.resource.lifecycle.BaseFragment;
import com.telvira.zhuzhuwang.business.R;
import com.telvira.zhuzhuwang.business.binding.DataListFragmentBinding;
import com.telvira.zhuzhuwang.business.data.list.model.BillListResponse;
import com.telvira.zhuzhuwang.business.data.list.model.BillRecord;
import com.belvebex.library.refresh.CancelableTask;

import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DataChartFragment extends BaseFragment<DataListContract.Presenter> implements DataListContract.View2 {
    private DataListFragmentBinding binding;

    private SimpleDateFormat dateFormat, labelFormat;
    private Calendar startDate, endDate;

    private boolean viewCreated, visibleToUser;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.business_fragment_data_list, container, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadData only registers the task listener, so it can run before dateFormat and the dates
        // exist; the task itself runs only on refresh, which starts after they are set below.
        new DataListPresenter(this);
        loadData();
        setupChart();
        binding.setText("近七天记录");

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        labelFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

        startDate = Calendar.getInstance();
        // With today as endDate, the range spans seven days inclusive, matching the seven-day text
        // above and giving x indices 0 to 6.
        startDate.add(Calendar.DAY_OF_YEAR, -6); //起始日期:6天前
        endDate = Calendar.getInstance();

        // Set last, so setUserVisibleHint cannot start a refresh before the formats and dates
        // exist.
        viewCreated = true;

        // Covers the case where the page became visible before its view was created.
        if (visibleToUser && binding.chart.getData() == null) binding.refreshLayout.startRefresh();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;

        // Needs the view created first, because binding stays null until onCreateView runs.
        if (viewCreated && visibleToUser && binding.chart.getData() == null) binding.refreshLayout.startRefresh();
    }

    private void loadData() {
        binding.refreshLayout.setOnTaskListener(new CancelableTask<Subscription>() {
            // Any type other than 1, 2 or 3 sends no request.
            @Override public Subscription getTask() {
                String s = dateFormat.format(startDate.getTime());
                String e = dateFormat.format(endDate.getTime());
                if (type == 1) {
                    presenter.fetchUserCount(s, e);
                } else if (type == 2) {
                    presenter.fetchBillMoney(s, e);
                } else if (type == 3) {
                    presenter.fetchIncome(s, e);
                }

                // The presenter methods return void, so no Subscription is available and onCancel
                // has nothing to stop.
                return null;
            }

            @Override public void onCancel(Subscription task) {
            }
        });
    }

    private void setupChart() {
        binding.chart.setDrawGridBackground(false);
        binding.chart.getDescription().setEnabled(false);
        binding.chart.setTouchEnabled(false);
        binding.chart.setDragEnabled(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.setPinchZoom(false);
        binding.chart.setBackgroundColor(Color.WHITE);

        binding.chart.getLegend().setEnabled(false);

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            // Turns an x index into a label by adding that many days to startDate, so index 0
            // shows startDate itself and index 6 shows the same day as endDate.
            @Override public String getFormattedValue(float value, AxisBase axis) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(startDate.getTime());
                calendar.add(Calendar.DAY_OF_YEAR, (int) value);
                return labelFormat.format(calendar.getTime());
            }
        });

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        // Forces six evenly spaced labels from 0 up to the maximum set in showChart.
        leftAxis.setLabelCount(6, true);
        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override public void showChart(BillListResponse response) {
        // Runs first, so the refresh ends even when there is nothing to draw.
        binding.refreshLayout.finishRefresh(response.info);

        // An empty item list leaves any chart already shown unchanged.
        if (!response.items.isEmpty()) {
            List<Entry> entries = new ArrayList<>();

            // The y axis maximum never drops below 300: peaks at or below 300 keep a maximum of
            // 300, and a higher peak gets a sixth of headroom, so a peak of 600 gives 600 + 100 =
            // 700.
            float groundYValue = 300;
            float maxValue = groundYValue;
            for (int i = 0; i < response.items.size(); i++) {
                BillRecord data = response.items.get(i);
                // The record is attached to the entry so the value formatter can print its amount.
                entries.add(new Entry(i, data.amount, data));
                if ((data.amount > maxValue)) {
                    maxValue = data.amount;
                }
            }

            YAxis leftAxis = binding.chart.getAxisLeft();
            if (maxValue == groundYValue) {
                leftAxis.setAxisMaximum(groundYValue);
            } else {
                leftAxis.setAxisMaximum(maxValue + maxValue / 6);
            }

            LineDataSet set = new LineDataSet(entries, null);
            set.setValueFormatter(new IValueFormatter() {
                @Override public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Labels show the record's own amount field instead of the float y value.
                    return String.valueOf(((BillRecord) entry.getData()).amount);
                }
            });
            set.setDrawFilled(true);

            // The chart library supports drawable fills only from API 18, so older devices get a
            // solid fill color instead.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.business_fade_data);
                set.setFillDrawable(drawable);
            } else {
                set.setFillColor(0xFFF6A6A6);
            }

            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.setLineWidth(1f);
            set.setColor(0xFFF6A6A6);
            set.setDrawCircleHole(false);

            set.setCircleColor(0xFFF45360);
            set.setCircleRadius(2f);
            set.setValueTextSize(9f);
            set.setValueTextColor(0xFFF45360);

            LineData data = new LineData(set);
            binding.chart.setData(data);
            binding.chart.animateX(500);
        }
    }

    @Override public void showList(BasicInfo info) {
        // Called with only status info on failure or error, so the refresh ends and the chart is
        // left as it was.
        binding.refreshLayout.finishRefresh(info);
    }
}
