/*
 * Draws a divider under each lottery record row. getItemOffsets reserves dividerHeight pixels
 * below each row that the inherited shouldSkip does not exclude. onDraw paints that gap white
 * across the row, then overdraws it in the theme divider color starting 15dp in from the left, so
 * the first 15dp stays white.
 */
package com.telvira.zhuzhuwang.mine.lottery;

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

class LotteryRecordDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint whitePaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerLeftPadding;

    LotteryRecordDecoration(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 15dp converted to pixels; at a display density of 3 this is 45 px.
        dividerLeftPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, metrics);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (!shouldSkip(view, parent, state)) {
            // 只是要求给分隔线，所以，只需要设置bottom
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int count = parent.getChildCount();
        // Stops one short of the child count, so no divider is painted under the last attached
        // child.
        for (int i = 0; i < count - 1; i++) {
            final View view = parent.getChildAt(i);
            if (shouldSkip(view, parent, state)) {
                continue;
            }

            int x0 = view.getLeft();
            int y0 = view.getBottom();
            int x1 = view.getRight();
            int y1 = view.getBottom() + dividerHeight;

            // White first, then the divider rect, so the inset strip at the left shows white.
            c.drawRect(x0, y0, x1, y1, this.whitePaint);
            c.drawRect(x0 + dividerLeftPadding, y0, x1, y1, this.dividerPaint);
        }
    }
}
