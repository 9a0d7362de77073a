/*
 * Draws a thin divider bar across the bottom of each visible list row. Its color and height come
 * from a theme color and a dimension resource, both read once in the constructor.
 */
package com.telvira.zhuzhuwang.partner.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.partner.PartnerResources;

class StoreDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight;

    StoreDividerDecoration(Context context) {
        dividerPaint.setColor(context.getResources().getColor(PartnerResources.color.colorThemeDivider));
        // getDimension returns pixels as a float, and the cast truncates, so 1.5 becomes 1.
        dividerHeight = (int) context.getResources().getDimension(PartnerResources.dimen.dimenDivider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            // Rows for which the inherited shouldSkip check returns true get no divider.
            if (shouldSkip(child, parent, state)) {
                continue;
            }
            final int left = child.getLeft();
            // The rectangle lies inside the row's own bounds: with bottom 300 and height 2 it
            // spans y 298 to 300, covering the row's last two pixel lines.
            final int top = child.getBottom() - dividerHeight;
            final int right = child.getRight();
            final int bottom = child.getBottom();
            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

}
