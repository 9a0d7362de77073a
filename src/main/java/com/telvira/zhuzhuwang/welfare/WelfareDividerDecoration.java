/*
 * Reserves and paints a divider strip under welfare list rows. getItemOffsets adds dividerHeight
 * pixels of bottom space to each row that shouldSkip does not exclude. onDraw fills that space
 * white, then paints it in the divider colour from 15 dp onward, so the line starts 15 dp in from
 * the left.
 */
package com.telvira.zhuzhuwang.welfare;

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

class WelfareDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private int leftInset;
    private int dividerHeight;
    private Paint backgroundPaint;
    private Paint dividerPaint;

    WelfareDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 15 dp in pixels for this screen: 30 px at density 2.0; the truncating cast turns 22.5 at
        // density 1.5 into 22.
        leftInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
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
        // Ends at childCount - 1, so the last attached child gets space reserved but no strip
        // painted.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int l = child.getLeft();
                int t = child.getBottom();
                int r = child.getRight();
                int b = child.getBottom() + dividerHeight;
                // White under the left inset, divider colour to the right of it
                c.drawRect(l, t, r, b, backgroundPaint);
                // Overdraws the white rect, so with l = 0 and leftInset = 30 only x 0 to 30 stays
                // white.
                c.drawRect(l + leftInset, t, r, b, dividerPaint);
            }
        }
    }
}
