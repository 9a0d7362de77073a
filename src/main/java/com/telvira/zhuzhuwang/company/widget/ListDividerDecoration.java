/*
 * Draws a solid divider strip under items of a RecyclerView. getItemOffsets reserves
 * mDividerHeight pixels below each item and onDraw paints a rectangle into that same gap; both
 * skip children for which the inherited shouldSkip check returns true, so painted strips match the
 * reserved space.
 */
package com.telvira.zhuzhuwang.company.widget;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;

public class ListDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private int mDividerHeight;
    private Paint mPaint;

    /**
     * Always uses the theme divider color; the constructor taking a color is private, so callers
     * cannot pick another.
     */
    public ListDividerDecoration(Context context) {
        this(context, AppResources.ColorRes.colorThemeDivider);
    }

    private ListDividerDecoration(Context context, int dividerColor) {
        // Pixel size from the divider dimension resource, converted to whole pixels.
        mDividerHeight = context.getResources().getDimensionPixelSize(AppResources.DimenRes.dimenDivider);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(context, dividerColor));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }

        outRect.set(0, 0, 0, mDividerHeight);
    }

    // draws the divider strip below every decorated child
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();

        for (int index = 0; index < count; index++) {
            View child = parent.getChildAt(index);

            if (shouldSkip(child, parent, state)) {
                continue;
            }

            // The rectangle spans the child's width from its bottom edge down by the divider
            // height, e.g. a child ending at y=200 with a 2px divider fills 200 to 202.
            c.drawRect(child.getLeft(), child.getBottom(),
                    child.getRight(), child.getBottom() + mDividerHeight, mPaint);
        }
    }
}
