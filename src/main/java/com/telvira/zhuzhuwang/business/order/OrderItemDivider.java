/*
 * Draws a line under each goods item in the theme divider color, indented from the left by 15dp;
 * space is reserved under the item in getItemOffsets and the line is painted into it in onDraw.
 */
package com.telvira.zhuzhuwang.business.order;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.business.AppResources;

public class OrderItemDivider extends RecyclerAdapter.ItemDecoration {

    private Paint paint;

    private int dividerHeight;
    private int leftMargin;

    public OrderItemDivider(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(AppResources.DimenRes.dimenThemeDivider);
        // Converts 15dp to pixels for the current screen and truncates toward zero; on a density
        // of 2.0 this gives 30 pixels.
        leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View item = parent.getChildAt(i);
            if (!shouldSkip(item, parent, state)) {
                // Only the left edge is indented, so the line runs from the margin to the item's
                // right edge, and its top sits on the item's bottom.
                int x0 = item.getLeft() + leftMargin;
                int y0 = item.getBottom();
                c.drawRect(x0, y0, item.getRight(), y0 + dividerHeight, paint);
            }
        }
    }
}
