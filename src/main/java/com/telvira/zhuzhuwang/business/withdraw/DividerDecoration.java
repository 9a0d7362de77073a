/*
 * Draws a divider below each list row. getItemOffsets reserves dividerHeight pixels under every
 * row that the inherited shouldSkip check lets through. onDraw paints a rectangle into that same
 * gap. Both use the same check, so the reserved space and the painted area stay in step.
 */
package com.telvira.zhuzhuwang.business.withdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.business.AppResources.ColorRes;
import com.telvira.zhuzhuwang.business.AppResources.DimenRes;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 提现记录列表分割线
 */
class DividerDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint dividerPaint;

    private int dividerHeight;

    DividerDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(ColorRes.colorThemeDivider));

        // The dimension is cut to an int pixel count, so 1.5 becomes 1.
        dividerHeight = (int) context.getResources().getDimension(DimenRes.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)){
                int left = child.getLeft();
                // Example: a child with bottom 300 and dividerHeight 2 gets a rectangle from y 300
                // to 302, spanning the child's own left and right edges.
                int top = child.getBottom();
                int right = child.getRight();
                int bottom = child.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
