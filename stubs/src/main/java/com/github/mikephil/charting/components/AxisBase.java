package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart, which no registry serves: an axis: its range, step, label count and label formatter.
 */
public abstract class AxisBase extends ComponentBase {
    public float axisMinimum = Float.NaN;
    public float axisMaximum = Float.NaN;
    public float granularity = 1f;
    public int labelCount = 6;
    public boolean drawGridLines = true;
    private IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    /**
     * The force flag is ignored here; in MPAndroidChart it makes the axis show exactly that many
     * evenly spaced labels.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value, this);
    }
}
