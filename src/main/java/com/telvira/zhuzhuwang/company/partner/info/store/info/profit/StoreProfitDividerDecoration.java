/*
 * Draws a divider under each RecyclerView row that shouldSkip does not exclude, using the theme
 * divider colour and dimension.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.profit;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.R;

class StoreProfitDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight;


    StoreProfitDividerDecoration(Context context) {
        dividerPaint.setColor(context.getResources().getColor(R.color.colorThemeDivider));
        // getDimension returns a float pixel size, and the cast truncates it, so 1.5 becomes 1.
        dividerHeight = (int) context.getResources().getDimension(R.dimen.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getItemOffsets and onDraw use the same shouldSkip test, so a divider is painted only
        // where room was left for it.
        boolean hideBoundary = shouldSkip(view, parent, state);
        if (!hideBoundary) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            boolean hideBoundary = shouldSkip(child, parent, state);
            if (!hideBoundary) {
                // Draw bottom boundary.
                int left = child.getLeft();
                int top = child.getBottom();
                int right = child.getRight();
                // The rectangle fills exactly the offset added in getItemOffsets: a child ending
                // at y=200 with a 1px divider gets a strip from 200 to 201 across its width.
                int bottom = child.getBottom() + dividerHeight;
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
