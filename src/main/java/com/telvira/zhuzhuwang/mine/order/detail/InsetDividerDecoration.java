/*
 * Draws a divider below each list item that shouldSkip lets through, with its left part kept white
 * so the visible line starts 15dp in from the item's left edge. getItemOffsets reserves the strip
 * during layout and onDraw paints it before the items draw. Both use the same skip test and the
 * same pixel height, set up once in the constructor.
 */
package com.telvira.zhuzhuwang.mine.order.detail;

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

/**
 * 内部修饰的Divider
 */
public class InsetDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint whitePaint;

    private Paint dividerPaint;

    private int dividerHeight;

    private int insetLeft;


    /**
     * Instantiates a new Inset divider decoration.
     *
     * @param context the context
     */
    public InsetDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);

        // Converts 15dp to pixels, and the cast truncates toward zero; for example, density 2.0
        // gives 30px, and density 1.5 gives 22.5, which is cut to 22.
        insetLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.f, metrics);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        // The last attached child is left out, so the lowest visible item keeps its gap without a
        // painted line.
        for (int i = 0; i < childCount - 1; i++) {
            final View childView = parent.getChildAt(i);

            if (!shouldSkip(childView, parent, state)) {
                final int left = childView.getLeft();
                final int right = childView.getRight();
                final int top = childView.getBottom();
                final int bottom = childView.getBottom() + dividerHeight;

                // White fills the whole strip first, then the divider color covers all but its
                // first insetLeft pixels. The order matters, because the second rectangle paints
                // over the first.
                canvas.drawRect(left, top, right, bottom, whitePaint);
                canvas.drawRect(left + insetLeft, top, right, bottom, dividerPaint);
            }
        }
    }
}
