package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Stand-in for MPAndroidChart, which no registry serves: a line's entries and how they are drawn.
 */
public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private final String label;
    public Mode mode = Mode.LINEAR;
    public int color = 0xFF8CEAFF;
    public int fillColor = 0xFF8CEAFF;
    public int circleColor = 0xFF8CEAFF;
    public int valueTextColor = 0xFF000000;
    public float lineWidth = 1f;
    public float circleRadius = 4f;
    public float valueTextSize = 9f;
    public boolean drawFilled;
    public boolean drawCircleHole = true;
    public Drawable fillDrawable;
    private IValueFormatter valueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getValues() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedValue(Entry entry, int dataSetIndex) {
        // A formatter gets null for its view-port handler here, where MPAndroidChart passes the
        // chart's own handler.
        return valueFormatter == null ? String.valueOf(entry.getY())
                : valueFormatter.getFormattedValue(entry.getY(), entry, dataSetIndex, null);
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
