/*
 * Draws a full-width line under each list item in the theme's disabled color, reserving the space
 * in getItemOffsets and painting into that same space in onDraw.
 */
package com.telvira.zhuzhuwang.business.order;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.business.AppResources;

public class DisabledItemDivider extends RecyclerAdapter.ItemDecoration {

    private Paint paint;

    private int dividerHeight;

    /**
     * Color and thickness come from theme resources; the thickness is read in whole pixels so the
     * reserved offset and the drawn rectangle match exactly.
     */
    DisabledItemDivider(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDisable));
        dividerHeight = context.getResources().getDimensionPixelSize(AppResources.DimenRes.dimenThemeDivider);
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
            // Uses the same shouldSkip test as getItemOffsets, so a line is painted only where
            // space was reserved; only the children currently attached to the list are visited.
            if (!shouldSkip(item, parent, state)) {
                int x0 = item.getLeft();
                int y0 = item.getBottom();
                c.drawRect(x0, y0, item.getRight(), y0 + dividerHeight, paint);
            }
        }
    }
}
