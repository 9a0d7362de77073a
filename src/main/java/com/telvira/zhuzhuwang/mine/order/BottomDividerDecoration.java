/*
 * Reserves a strip of divider height under each list item that shouldSkip lets through, and paints
 * it in the theme divider color. The constructor sets up the paint and the height once.
 * getItemOffsets makes the room during layout, and onDraw fills that same room before the items
 * draw, so both use the same skip test.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 列表项底部的分割线
 */
class BottomDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint paint;

    private int dividerHeight;


    BottomDividerDecoration(Context context) {
        context.getResources().getDisplayMetrics();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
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

        // The loop stops before the last attached child, so the bottom-most visible item keeps its
        // reserved gap but gets no painted line; with zero or one child nothing is drawn.
        for (int index = 0; index < childCount - 1; ++index) {
            final View childView = parent.getChildAt(index);
            if (!shouldSkip(childView, parent, state)) {
                final int left = childView.getLeft();
                final int right = childView.getRight();
                final int top = childView.getBottom();
                final int bottom = childView.getBottom() + dividerHeight;

                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
