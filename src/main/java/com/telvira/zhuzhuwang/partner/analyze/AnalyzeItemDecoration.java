/*
 * Reserves space below list rows and paints a white strip with a colored divider into it.
 * getItemOffsets sets only the bottom offset: rows whose view type is Integer.MIN_VALUE get
 * headerHeight, rows the inherited shouldSkip rejects get nothing, the last adapter row gets
 * dividerHeight plus headerHeight, and every other row gets dividerHeight. onDraw then fills the
 * divider-height band under each painted child.
 */
package com.telvira.zhuzhuwang.partner.analyze;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.partner.R;

public class AnalyzeItemDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint backgroundPaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerInset;
    private final int headerHeight;

    public AnalyzeItemDecoration(final Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // Both dp values are scaled by screen density and truncated; at density 2.0 the inset is
        // 30 px and headerHeight is 140 px.
        dividerInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, metrics);
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, metrics);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // This check runs before shouldSkip, so these rows always get the headerHeight gap.
        if (parent.getAdapter().getItemViewType(position) == Integer.MIN_VALUE) {
            outRect.bottom = headerHeight;
            return;
        }

        if (shouldSkip(view, parent, state)) return;

        // With 8 items, position 7 is last and gets dividerHeight + headerHeight of bottom space.
        if ((position + 1) == parent.getAdapter().getItemCount()) {
            outRect.bottom = dividerHeight + headerHeight;
        } else {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        final int count = parent.getChildCount();
        // Stops at count - 1, so the bottommost attached child never gets a painted band.
        for (int i = 0; i < count - 1; i++) {
            final View child = parent.getChildAt(i);

            if (shouldSkip(child, parent, state)) continue;

            final int l = child.getLeft();
            final int t = child.getBottom();
            final int r = child.getRight();
            final int b = child.getBottom() + dividerHeight;

            // White goes first across the full width; the divider then covers all but the leftmost
            // dividerInset pixels, which leaves that margin white.
            c.drawRect(l, t, r, b, backgroundPaint);
            c.drawRect(l + dividerInset, t, r, b, dividerPaint);
        }
    }
}
