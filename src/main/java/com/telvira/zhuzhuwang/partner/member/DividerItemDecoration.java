/*
 * Draws dividers under RecyclerView rows. getItemOffsets reserves dividerHeight pixels below each
 * row that shouldSkip does not exclude, and onDraw paints into that gap. Each divider is painted
 * twice: first in white across the row's full width, then in the theme divider color. For every
 * row except the topmost visible one, the colored part starts dividerIndent pixels in, which
 * leaves a white strip on the left.
 */
package com.telvira.zhuzhuwang.partner.member;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.partner.PartnerResources;
import com.belvebex.library.refresh.RecyclerAdapter;

class DividerItemDecoration extends RecyclerAdapter.ItemDecoration {
    /**
     * Fills the whole gap, so the indented part of a divider shows white instead of whatever lies
     * behind the list.
     */
    private Paint dividerColorPaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerIndent;

    DividerItemDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        dividerColorPaint = new Paint();
        dividerColorPaint.setAntiAlias(true);
        dividerColorPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, PartnerResources.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(PartnerResources.dimen.dimenDivider);
        // 15dp converted to pixels for this screen; at a density of 2.0 this gives 30.
        dividerIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Stops before the last attached child, so no divider is painted below it.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int dividerLeft = child.getLeft();
                int dividerTop = child.getBottom();
                int dividerRight = child.getRight();
                int dividerBottom = child.getBottom() + dividerHeight;
                c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerColorPaint);
                // the first divider spans the full width, the others are indented
                if (i == 0) {
                    // i counts attached children, not adapter positions, so the full-width divider
                    // goes under whichever row is currently topmost on screen.
                    c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint);
                } else {
                    c.drawRect(dividerLeft + dividerIndent, dividerTop, dividerRight, dividerBottom, dividerPaint);
                }
            }
        }
    }
}
