/*
 * Draws a themed divider bar below each list item that the inherited shouldSkip check does not
 * exclude. It also reserves the same height of space under each such item, so the bar never
 * overlaps it.
 */
package com.telvira.zhuzhuwang.company.partner.order;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;
import com.belvebex.library.refresh.RecyclerAdapter;

class OrderListDivider extends RecyclerAdapter.ItemDecoration {
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight;

    OrderListDivider(Context context) {
        dividerPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));
        // getDimension gives pixels as a float and the cast drops the fraction, so 1.5 becomes 1.
        dividerHeight = (int) context.getResources().getDimension(AppResources.DimenRes.dimenDivider);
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
                int l = child.getLeft();
                int t = child.getBottom();
                int r = child.getRight();
                // The bar spans the child's width and runs from its bottom edge down by
                // dividerHeight. With bottom 100 and height 2 it covers 100 to 102, which is the
                // gap reserved in getItemOffsets.
                int b = child.getBottom() + dividerHeight;
                canvas.drawRect(l, t, r, b, dividerPaint);
            }
        }
    }
}
