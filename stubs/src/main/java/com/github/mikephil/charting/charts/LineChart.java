package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart, which no registry serves: a line chart that holds its data and
 * draws it plainly (lines, fill, points, value and x labels), without touch, zoom or animation.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters do nothing in this stub; in MPAndroidChart they switch the grid background,
     * touch, dragging, scaling and pinch zoom.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Draws at once: the stand-in does not animate. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float textSize = 24f;
        float left = textSize, top = textSize, right = getWidth() - textSize, bottom = getHeight() - 2 * textSize;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            // The y range here always takes in zero and, unless the left axis sets a limit, ends
            // exactly at the data, unlike MPAndroidChart, which pads the range around the data and
            // need not reach zero.
            float minX = values.get(0).getX(), maxX = minX, minY = 0, maxY = 0;
            for (Entry e : values) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            if (!Float.isNaN(axisLeft.axisMinimum)) minY = axisLeft.axisMinimum;
            if (!Float.isNaN(axisLeft.axisMaximum)) maxY = axisLeft.axisMaximum;
            float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
            Path line = new Path();
            float[] xs = new float[values.size()], ys = new float[values.size()];
            for (int i = 0; i < values.size(); i++) {
                xs[i] = left + (values.get(i).getX() - minX) / spanX * (right - left);
                ys[i] = bottom - (values.get(i).getY() - minY) / spanY * (bottom - top);
                // Points are always joined by straight segments; the set's mode is not read,
                // whereas MPAndroidChart draws steps or curves for the other modes.
                if (i == 0) line.moveTo(xs[i], ys[i]); else line.lineTo(xs[i], ys[i]);
            }
            if (set.drawFilled) {
                Path fill = new Path(line);
                fill.lineTo(xs[xs.length - 1], bottom);
                fill.lineTo(xs[0], bottom);
                fill.close();
                if (set.fillDrawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.fillDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    set.fillDrawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.fillColor);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.lineWidth);
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            // Value and label text use this fixed size, and circles are drawn without holes; the
            // set's valueTextSize and drawCircleHole are not read here, unlike MPAndroidChart.
            paint.setTextSize(textSize);
            for (int i = 0; i < xs.length; i++) {
                paint.setColor(set.circleColor);
                canvas.drawCircle(xs[i], ys[i], set.circleRadius, paint);
                paint.setColor(set.valueTextColor);
                canvas.drawText(set.getFormattedValue(values.get(i), 0), xs[i], ys[i] - set.circleRadius, paint);
                if (xAxis.isEnabled()) {
                    // X labels go under every point and always at the bottom, whatever the axis
                    // position, label count or granularity, unlike MPAndroidChart, which places
                    // them by those settings.
                    canvas.drawText(xAxis.getFormattedLabel(values.get(i).getX()), xs[i], bottom + textSize, paint);
                }
            }
        }
    }
}
