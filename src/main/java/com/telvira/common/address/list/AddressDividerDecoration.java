/*
 * Draws a divider below each list row that passes the inherited shouldSkip check. getItemOffsets
 * reserves dividerHeight pixels under each such row, and onDrawOver paints the divider rectangle
 * into that gap. Both methods use the same check and height, so the space and the line stay lined
 * up.
 */
package com.telvira.common.address.list;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.common.R;

class AddressDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint dividerPaint = new Paint();

    private int dividerHeight;
    private int spaceHeight;

    /**
     * Reads the color and pixel sizes from theme resources, so the divider follows the app theme.
     */
    AddressDividerDecoration(Context context) {
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenThemeDivider);
        spaceHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenThemeSpace);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Loops over only the children that are attached right now, which is the visible rows.
        for (int i = 0; i < childCount; i ++) {
            View childView = parent.getChildAt(i);
            if (!shouldSkip(childView, parent, state)) {
                int left = childView.getLeft();
                int right = childView.getRight();
                int bottom = childView.getBottom();
                // Spans the row's width, starting at its bottom edge. For example, a bottom of 200
                // with a dividerHeight of 1 fills from 200 to 201.
                c.drawRect(left, bottom, right, bottom + dividerHeight, dividerPaint);
            }
        }
    }
}
