/*
 * Draws a themed divider beneath list items. getItemOffsets reserves dividerHeight pixels below
 * every item that shouldSkip does not exclude, and onDraw paints a rectangle into exactly that
 * gap, so both must keep the same skip test and height.
 */
package com.telvira.zhuzhuwang.partner.store.order;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.partner.R;

class OrderItemDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int dividerHeight;

    OrderItemDecoration(Context context) {
        dividerPaint.setColor(context.getResources().getColor(R.color.colorThemeDivider));
        // The dimension is truncated to whole pixels, so 1.5 becomes 1, and that same value is
        // both reserved and drawn.
        dividerHeight = (int) context.getResources().getDimension(R.dimen.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                final int dividerLeft = child.getLeft();
                // The rectangle spans the child's width from its bottom edge down dividerHeight
                // pixels, which is the gap reserved in getItemOffsets.
                final int dividerTop = child.getBottom();
                final int dividerBottom = child.getBottom() + dividerHeight;
                canvas.drawRect(dividerLeft, dividerTop, child.getRight(), dividerBottom, dividerPaint);
            }
        }
    }
}
