/*
 * Draws a divider under list rows. getItemOffsets reserves dividerHeight pixels below each row
 * that the inherited shouldSkip check accepts. onDraw paints that gap white across the full row
 * width, then paints it again in the divider colour starting dividerInset pixels from the left, so
 * the inset strip stays white.
 */
package com.telvira.zhuzhuwang.mine.member;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;

/** 列表分割线 */

class DividerDecoration extends RecyclerAdapter.ItemDecoration
{
    private Paint backgroundPaint;
    private Paint dividerPaint;
    private int dividerHeight;

    private int dividerInset;       // 内入

    DividerDecoration(Context context)
    {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(android.support.v4.content.ContextCompat.getColor(context,
                android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(android.support.v4.content.ContextCompat.getColor(context,
                R.color.colorThemeDivider));

        dividerHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.dimenDivider);

        // 15 dp converted to pixels for the current screen density; at density 2.0 this gives 30
        // px.
        dividerInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        int size = parent.getChildCount();
        // The loop stops before the last attached child, so that child gets no painted divider,
        // and index 0 is the first child currently attached to the parent.
        for (int i = 0; i < size - 1; i++) {
            if (i == 0) {
                continue;   // 顶部不分割
            }

            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                // The rectangle runs from the child's bottom edge down by dividerHeight, matching
                // the space reserved in getItemOffsets.
                float l = child.getLeft(), t = child.getBottom(),
                        r = child.getRight(), b = child.getBottom() + dividerHeight;
                // 填充背景
                c.drawRect(l, t, r, b, backgroundPaint);
                // 填充画线
                c.drawRect(l + dividerInset, t, r, b, dividerPaint);
            }
        }
    }
}
