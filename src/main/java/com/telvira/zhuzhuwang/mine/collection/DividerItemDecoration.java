/*
 * Draws a divider line under list rows in a RecyclerView. getItemOffsets reserves dividerHeight
 * pixels below every row that the inherited shouldSkip check lets through, and onDraw paints into
 * that gap. It draws a white strip across the full row width, then the divider colour starting
 * dividerIndent pixels in, so the indented start stays white.
 */
package com.telvira.zhuzhuwang.mine.collection;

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

class DividerItemDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint backgroundPaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerIndent;

    DividerItemDecoration(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 15 dp converted to pixels and truncated by the cast; at density 1.5 this gives 22.5,
        // stored as 22.
        dividerIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            // Only the bottom edge gets space, which is where onDraw paints.
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Stops before the last attached child, so no divider is painted below it.
        for (int i = 0; i < childCount - 1; ++i) {
            final View view = parent.getChildAt(i);
            if (!shouldSkip(view, parent, state)) {
                final int left = view.getLeft();
                final int top = view.getBottom();
                final int right = view.getRight();
                final int bottom = view.getBottom() + dividerHeight;

                // The white rectangle is drawn first, so the indented left part of the gap is
                // white rather than the list background.
                c.drawRect(left, top, right, bottom, backgroundPaint);
                c.drawRect(left + dividerIndent, top, right, bottom, dividerPaint);
            }
        }
    }
}
