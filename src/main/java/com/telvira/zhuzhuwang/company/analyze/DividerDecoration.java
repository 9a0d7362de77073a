/*
 * Reserves and paints a divider strip under each list row, plus extra bottom space that lets the
 * list scroll clear of a footer area. getItemOffsets sizes the gap below each child from its
 * adapter position and view type, and onDraw fills that same gap, so both must agree on
 * dividerHeight. The inherited shouldSkip check gates both methods, so a row it excludes gets
 * neither space nor paint.
 */
package com.telvira.zhuzhuwang.company.analyze;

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

import com.telvira.zhuzhuwang.company.AppResources;

public class DividerDecoration extends RecyclerAdapter.ItemDecoration {

    /**
     * Extra bottom space of 70dp converted to pixels; at density 2 this is 140px.
     */
    private final int footerHeight;

    private int indent;
    private int dividerHeight;

    private Paint backgroundPaint;
    private Paint dividerPaint;

    public DividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(AppResources.DimenRes.dimenDivider);
        // 15dp left inset for the divider colour; the white background fills the inset, so the
        // line starts 30px in at density 2.
        indent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        footerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        int type = parent.getAdapter().getItemViewType(index);
        // Rows whose view type is Integer.MIN_VALUE get only the extra space and never a divider.
        if (type == Integer.MIN_VALUE) {
            outRect.bottom = footerHeight;
        } else if (!shouldSkip(view, parent, state)) {
            // the last item also reserves the footer space
            if (index + 1 == parent.getAdapter().getItemCount()) {
                // With a 1px divider and a 140px footer, the final row reserves 141px below it.
                outRect.bottom = dividerHeight + footerHeight;
            } else {
                outRect.bottom = dividerHeight;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last attached child without a painted divider,
        // even when getItemOffsets reserved space for it.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            if (!shouldSkip(view, parent, state)) {
                int left = view.getLeft();
                int top = view.getBottom();
                int right = view.getRight();
                int bottom = view.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, backgroundPaint);
                c.drawRect(left + indent, top, right, bottom, dividerPaint);
            }
        }
    }
}
