/*
 * Separates list rows with a white strip of dividerHeight pixels under each row, overlaid by a
 * divider-colored band that starts dividerInset pixels from the row's left edge. getItemOffsets
 * reserves the space, and onDraw paints it. Both leave out rows for which shouldSkip answers true.
 */
package com.telvira.zhuzhuwang.mine.order.detail.sales;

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

class SalesItemDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint backgroundPaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerInset;

    SalesItemDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);

        // 45 dp converted to pixels with the screen density, for example 90 pixels at a density of
        // 2.0.
        dividerInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, metrics);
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
        // The loop stops before the last attached child, so with 4 children only the first 3 get a
        // strip drawn.
        for (int i = 0; i < count - 1; i++) {
            View view = parent.getChildAt(i);
            if (!shouldSkip(view, parent, state)) {
                int left = view.getLeft();
                // The strip runs from the row's bottom down by dividerHeight, which is the bottom
                // offset reserved in getItemOffsets.
                int top = view.getBottom();
                int right = view.getRight();
                int bottom = view.getBottom() + dividerHeight;

                // White fills the whole gap first, so the inset area left of the divider shows
                // white rather than whatever lies behind the list.
                c.drawRect(left, top, right, bottom, backgroundPaint);

                c.drawRect(left + dividerInset, top, right, bottom, dividerPaint);
            }
        }
    }
}
