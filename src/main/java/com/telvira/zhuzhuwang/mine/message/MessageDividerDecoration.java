/*
 * Draws the gap below each message row in a RecyclerView. getItemOffsets reserves dividerHeight
 * pixels under each row that shouldSkip lets through. onDrawOver paints that strip white across
 * the row and then overlays the divider colour from dividerInset onward, so the divider appears
 * indented on the left.
 */
package com.telvira.zhuzhuwang.mine.message;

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
 * 消息面板，分隔行
 *
 */
class MessageDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private int dividerHeight;
    private Paint dividerPaint;
    private Paint backgroundPaint;
    private int dividerInset;

    MessageDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        // Divider thickness comes from a dimension resource, already converted to whole pixels.
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 15dp converted to pixels for the current density and truncated by the cast; at density
        // 2.0 this is 30 pixels.
        dividerInset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15.0F, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state))
            outRect.bottom = dividerHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached are visited, so rows off screen draw nothing.
        int count = parent.getChildCount();

        // The loop stops before the last attached child, so that child gets no painted strip even
        // if an offset was reserved under it.
        for (int i = 0; i < count - 1; ++i) {
            View child = parent.getChildAt(i);
            if (shouldSkip(child, parent, state))
                continue;

            int left = child.getLeft();
            int top = child.getBottom();
            int right = child.getRight();
            // Example: at density 2.0, a child spanning 0 to 1080 horizontally with bottom 200 and
            // dividerHeight 2 gets a white rect over 0..1080 by 200..202, then the divider from 30
            // to 1080 at the same height.
            int bottom = child.getBottom() + dividerHeight;

            // 背景
            c.drawRect(left, top, right, bottom, backgroundPaint);
            // 分隔线
            c.drawRect(left + dividerInset, top, right, bottom, dividerPaint);
        }
    }
}
