/*
 * Draws a divider below each goods row that shouldSkip does not exclude. Each such row gets
 * dividerHeight pixels of space below it; onDraw fills that gap white and then paints a
 * divider-coloured bar over it starting leftInset pixels in from the row's left edge, so only the
 * left strip stays white.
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

/**
 * 商品item分割线
 */
class GoodsDividerDecoration extends RecyclerAdapter.ItemDecoration {

    /**
     * whitePaint fills the whole gap and dividerPaint draws the line; all sizes here are in
     * pixels.
     */
    private Paint whitePaint, dividerPaint;
    private int dividerHeight, leftInset;

    /**
     * All values are fixed at construction; applyDimension multiplies by the display density, so
     * at a density of 2.0 leftInset becomes 90 pixels.
     */
    GoodsDividerDecoration(Context paramContext) {
        DisplayMetrics localDisplayMetrics = paramContext.getResources().getDisplayMetrics();
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(ContextCompat.getColor(paramContext, android.R.color.white));
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(paramContext, R.color.colorThemeDivider));
        dividerHeight = paramContext.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 45dp
        leftInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0F, localDisplayMetrics);
    }

    @Override
    public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        // Only the bottom is set, so rows excluded by shouldSkip get no space, and onDraw draws
        // nothing for them either.
        if (!shouldSkip(paramView, paramRecyclerView, paramState))
            paramRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        int childCount = paramRecyclerView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childView = paramRecyclerView.getChildAt(index);
            if (!shouldSkip(childView, paramRecyclerView, paramState)) {
                int left = childView.getLeft();
                int bottom = childView.getBottom();
                int right = childView.getRight();
                // Both rectangles span from the row's bottom to dividerHeight below it, exactly
                // the space getItemOffsets reserved; drawing white first lets the coloured bar
                // cover all of it except the leftInset strip.
                int offset = childView.getBottom() + dividerHeight;
                paramCanvas.drawRect(left, bottom, right, offset, whitePaint);
                paramCanvas.drawRect(leftInset + left, bottom, right, offset, dividerPaint);
            }
        }
    }
}
