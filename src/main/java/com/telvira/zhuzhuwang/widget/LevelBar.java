package com.telvira.zhuzhuwang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.UserGrade;

import java.util.ArrayList;
import java.util.List;

/**
 * The member level bar: one mark a grade, spaced evenly, with the grade's name under it; the bar
 * fills up to the user's points (between two marks in proportion to the points between their
 * pointBegin values).
 */
public class LevelBar extends View {

    private final List<UserGrade> grades = new ArrayList<>();
    private int points;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LevelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setupLevels(List<UserGrade> grades, int points) {
        this.grades.clear();
        if (grades != null) {
            this.grades.addAll(grades);
        }
        setupLevelScore(points);
    }

    public void setupLevelScore(int points) {
        this.points = points;
        invalidate();
    }

    /**
     * How far the bar is filled, from 0 (first mark) to grades - 1 (last mark).
     */
    float getFilledMarks() {
        for (int i = grades.size() - 1; i >= 0; i--) {
            if (points >= grades.get(i).pointBegin) {
                if (i == grades.size() - 1) {
                    return i;
                }
                int begin = grades.get(i).pointBegin;
                int next = grades.get(i + 1).pointBegin;
                return i + (next > begin ? (points - begin) / (float) (next - begin) : 0);
            }
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 24 * density;
        float right = getWidth() - 24 * density;
        float y = 12 * density;
        float half = 2 * density;
        canvas.drawRect(left, y - half, right, y + half, trackPaint);
        if (grades.isEmpty()) {
            return;
        }
        float step = grades.size() > 1 ? (right - left) / (grades.size() - 1) : 0;
        canvas.drawRect(left, y - half, left + step * getFilledMarks(), y + half, fillPaint);
        for (int i = 0; i < grades.size(); i++) {
            float x = left + step * i;
            canvas.drawCircle(x, y, 5 * density, points >= grades.get(i).pointBegin ? fillPaint : trackPaint);
            String name = grades.get(i).gradeName;
            if (name != null) {
                canvas.drawText(name, x, y + 22 * density, textPaint);
            }
        }
    }
}
