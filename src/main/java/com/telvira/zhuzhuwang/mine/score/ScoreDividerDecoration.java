/*
 * Draws the dividers of the points list. getItemOffsets adds dividerHeight pixels below each row
 * that shouldSkip allows, and onDraw paints into that gap. It paints a white rectangle the full
 * width of the row, then a divider-coloured rectangle that starts dividerStartOffset pixels from
 * the row's left edge. The last attached child is never painted, although its space is still
 * reserved.
 */
package com.telvira.zhuzhuwang.mine.score;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

class ScoreDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint backgroundPaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerStartOffset;

    ScoreDividerDecoration(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // The 15 dp inset becomes pixels for this display; for example, density 3.0 gives 45 px,
        // and fractional results are truncated by the cast.
        dividerStartOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // The bound is count - 1, so the bottom-most attached child gets no painted divider. With
        // fewer than two children the loop body never runs.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int left = child.getLeft();
                int top = child.getBottom();
                int right = child.getRight();
                int bottom = child.getBottom() + dividerHeight;

                // White is painted before the divider so that the gap between the row's left edge
                // and the inset shows white.
                c.drawRect(left, top, right, bottom, backgroundPaint);
                c.drawRect(left + dividerStartOffset, top, right, bottom, dividerPaint);
            }
        }
    }
}
