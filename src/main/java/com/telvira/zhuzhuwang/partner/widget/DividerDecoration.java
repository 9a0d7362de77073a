/*
 * Draws a solid divider below RecyclerView items, using the divider dimension for its height and
 * the theme divider color. getItemOffsets reserves that height under every item that the inherited
 * shouldSkip does not exclude. onDraw paints a rectangle into exactly that gap, so both methods
 * must apply the same skip test.
 */
package com.telvira.zhuzhuwang.partner.widget;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.partner.PartnerResources;

public class DividerDecoration extends RecyclerAdapter.ItemDecoration {
    private int dividerHeight;

    private Paint dividerPaint;

    public DividerDecoration(Context context) {
        this(context, PartnerResources.color.colorThemeDivider);
    }

    private DividerDecoration(Context context, int colorRes) {
        // getDimensionPixelSize converts the dimension to whole pixels.
        dividerHeight = context.getResources().getDimensionPixelSize(PartnerResources.dimen.dimenDivider);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            // Only the bottom offset is set. For example, a 2 px divider under a child whose
            // bottom is at 300 leaves a gap from 300 to 302, which onDraw fills across the child's
            // width.
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Only currently attached children are visited, so off-screen items draw nothing.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state))
                //画线
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, dividerPaint);
        }
    }
}
