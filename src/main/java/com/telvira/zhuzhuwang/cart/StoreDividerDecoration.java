/*
 * Draws a line in the theme divider colour, dimenDivider pixels high, below each store row that
 * shouldSkip does not exclude, except the last visible child.
 */
package com.telvira.zhuzhuwang.cart;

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

class StoreDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint dividerPaint;
    private int dividerHeight, inset;

    StoreDividerDecoration(Context paramContext) {
        DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(paramContext, R.color.colorThemeDivider));
        dividerHeight = paramContext.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 15dp
        inset = ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, localDisplayMetrics));

    }

    @Override
    public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        // Space is still reserved under the last child; only onDraw leaves it out, so a gap shows
        // there without a line.
        if (!shouldSkip(paramView, paramRecyclerView, paramState))
            paramRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        int childCount = paramRecyclerView.getChildCount();
        // the last child gets no divider
        for (int index = 0; index < childCount - 1; index++) {
            // The loop stops at childCount - 1, so with 4 visible rows only indices 0 to 2 get a
            // line; it counts visible children, so the last row on screen is skipped even when
            // more rows follow.
            View childView = paramRecyclerView.getChildAt(index);
            if (!shouldSkip(childView, paramRecyclerView, paramState))
                paramCanvas.drawRect(childView.getLeft(), childView.getBottom(), childView.getRight(), childView.getBottom() + dividerHeight, dividerPaint);
        }
    }
}
