/*
 * Reserves and paints a divider strip under each cart row that shouldSkip does not exclude.
 * getItemOffsets adds dividerHeight pixels of bottom space. onDraw fills that space white, then
 * overdraws it in the divider colour from 45 dp onward, so the line begins 45 dp in from the row's
 * left edge.
 */
package com.telvira.zhuzhuwang.welfare.cart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

class CartDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private int leftInset;
    private int dividerHeight;
    private Paint whitePaint;
    private Paint dividerPaint;

    CartDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 45 dp in pixels: 90 px at density 2.0 and 135 px at 3.0; the truncating cast drops any
        // fraction, so density 1.5 gives 67.
        leftInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Ends at childCount - 1, so the last attached child has space reserved by getItemOffsets
        // but no strip drawn in it.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int l = child.getLeft();
                int t = child.getBottom();
                int r = child.getRight();
                int b = child.getBottom() + dividerHeight;
                // White under the left inset, divider colour to the right of it
                c.drawRect(l, t, r, b, whitePaint);
                c.drawRect(l + leftInset, t, r, b, dividerPaint);
            }
        }
    }
}
