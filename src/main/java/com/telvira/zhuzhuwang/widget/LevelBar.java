/*
 * Draws the member grade bar from two fields, the grade list and the score. setupLevels and
 * setupLevelScore replace these fields and call invalidate. onDraw then repaints a grey track, an
 * orange fill whose length comes from progress, and one circle and name per grade. The height
 * defaults to 40dp.
 */
package com.telvira.zhuzhuwang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.telvira.zhuzhuwang.mine.bean.UserGrade;

import java.util.ArrayList;
import java.util.List;

/**
 * The member grade bar: one node per grade, evenly spaced and named below, with the track filled
 * up to the member's points (between two nodes in proportion to their pointBegin values).
 */
public class LevelBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private List<UserGrade> levels = new ArrayList<>();
    private int score;

    public LevelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setupLevels(List<UserGrade> levels, int score) {
        // A null list becomes an empty list, for which onDraw draws nothing.
        this.levels = levels == null ? new ArrayList<UserGrade>() : levels;
        setupLevelScore(score);
    }

    public void setupLevelScore(int score) {
        this.score = score;
        invalidate();
    }

    /** Where the score lies on the bar, from 0 (first node) to 1 (last node). */
    private float progress() {
        int n = levels.size();
        // Scans from the last grade down for the highest one the score reaches, which relies on
        // the list being in ascending pointBegin order.
        for (int i = n - 1; i >= 0; i--) {
            int begin = levels.get(i).pointBegin;
            if (score >= begin) {
                if (i == n - 1) {
                    return 1f;
                }
                int end = levels.get(i + 1).pointBegin;
                // Example: pointBegin values 0, 100, 300 and a score of 200 give i = 1 and end =
                // 300, so (1 + 100/200) / 2 = 0.75. Math.max keeps the divisor at least 1 when two
                // grades share a pointBegin.
                return (i + (float) (score - begin) / Math.max(1, end - begin)) / (n - 1);
            }
        }
        // A score below the first grade's pointBegin, or an empty list, leaves the fill empty.
        return 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = levels.size();
        if (n == 0) {
            return;
        }
        float left = 24 * density;
        float width = getWidth() - 2 * left;
        float y = 12 * density;
        paint.setStrokeWidth(4 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, left + width, y, paint);
        paint.setColor(Color.rgb(0xFF, 0x8C, 0x00));
        canvas.drawLine(left, y, left + width * progress(), y, paint);
        for (int i = 0; i < n; i++) {
            // A single grade sits at the left edge, which also keeps (n - 1) out of the divisor.
            float x = n == 1 ? left : left + width * i / (n - 1);
            // Nodes the score has reached are drawn orange, the rest grey.
            paint.setColor(score >= levels.get(i).pointBegin ? Color.rgb(0xFF, 0x8C, 0x00) : Color.LTGRAY);
            canvas.drawCircle(x, y, 6 * density, paint);
            paint.setColor(Color.DKGRAY);
            String name = levels.get(i).gradeName;
            canvas.drawText(name == null ? "" : name, x, y + 24 * density, paint);
        }
    }
}
