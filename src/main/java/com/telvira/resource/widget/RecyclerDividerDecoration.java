/*
 * Draws a solid bar, one color and one fixed height, under list items. getItemOffsets reserves the
 * space and onDraw paints it. Both methods call the inherited shouldSkip for each child, so a
 * skipped child gets neither space nor a bar.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.resource.R;
import com.belvebex.library.refresh.RecyclerAdapter;

public class RecyclerDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private int dividerHeight;
    private Paint dividerPaint;

    public RecyclerDividerDecoration(Context context) {
        // Uses the theme divider color resource by default.
        this(context, R.color.colorThemeDivider);
    }

    public RecyclerDividerDecoration(Context context, int dividerColorResId) {
        // The height comes from a dimension resource in pixels, and the second argument must be a
        // color resource id, not a color value.
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(context.getResources().getColor(dividerColorResId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            // Space is reserved below the item only, matching where onDraw draws.
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    // Draws the divider just below each child that is not skipped.
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = parent.getChildAt(i);
            if (!shouldSkip(childView, parent, state)) {
                // The bar runs from the child's bottom edge down by dividerHeight, inside the gap
                // that getItemOffsets reserved; a child ending at 400 px with a 2 px divider fills
                // 400 to 402.
                c.drawRect(
                        childView.getLeft(), childView.getBottom(),
                        childView.getRight(), childView.getBottom() + dividerHeight,
                        dividerPaint);
            }
        }
    }
}
