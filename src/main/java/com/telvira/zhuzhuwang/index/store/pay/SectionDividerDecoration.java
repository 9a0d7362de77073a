/*
 * Places a divider below the rows of a RecyclerView. getItemOffsets adds dividerHeight pixels
 * under each row that the base class's shouldSkip does not exclude. onDraw first fills that band
 * white across the row's full width, then paints the divider colour over it starting 15dp in, so
 * the indented start of the band shows white rather than the list's own background.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import com.belvebex.library.refresh.RecyclerAdapter;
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

/**
 * 带白色背景、左边缩进的分割线
 */
class SectionDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint backgroundPaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerIndent;

    SectionDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        dividerIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();

        // The last child view is left out of the loop, so no divider is drawn beneath it even
        // though getItemOffsets still reserves the space.
        for (int i = 0; i < count - 1; i++) {
            View view = parent.getChildAt(i);
            if (shouldSkip(view, parent, state)) {
                continue;
            }
            int left = view.getLeft();
            int top = view.getBottom();
            int right = view.getRight();
            int bottom = view.getBottom() + dividerHeight;
            // White covers the whole band first; the divider colour then covers it only from left
            // plus dividerIndent to the right edge.
            c.drawRect(left, top, right, bottom, backgroundPaint);
            left = view.getLeft() + dividerIndent;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
