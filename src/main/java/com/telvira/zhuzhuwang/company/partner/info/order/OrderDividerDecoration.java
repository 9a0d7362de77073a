/*
 * Draws a themed horizontal bar under each list row that shouldSkip does not exclude.
 * getItemOffsets makes room below the row and onDrawOver paints into that room, so both must agree
 * on which rows are skipped.
 */
package com.telvira.zhuzhuwang.company.partner.info.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;
import com.belvebex.library.refresh.RecyclerAdapter;

class OrderDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint paint;
    private int dividerHeight;

    OrderDividerDecoration(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));
        // The cast truncates the dimension to whole pixels, so 1.5 becomes 1.
        dividerHeight = (int) context.getResources().getDimension(AppResources.DimenRes.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            // will alloc space for divider
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int left = child.getLeft();
                int top = child.getBottom();
                int right = child.getRight();
                // The bar spans the row's width and fills the offset reserved below it. A row
                // whose bottom is at 200 with dividerHeight 2 gets a bar from 200 to 202.
                int bottom = child.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
