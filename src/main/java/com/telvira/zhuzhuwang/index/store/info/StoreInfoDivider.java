/*
 * Draws row separators for a store-info RecyclerView. The constructor resolves the colours and
 * sizes once. getItemOffsets reserves a bottom gap of dividerHeight under each item whose adapter
 * position is above 2 and that shouldSkip does not exclude. onDraw paints into that gap with the
 * same test: a white strip across the full width, then a themed line inset from the left. The two
 * methods must keep the same condition so the painted strip lines up with the reserved space.
 */
package com.telvira.zhuzhuwang.index.store.info;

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

import com.telvira.zhuzhuwang.R;

/**
 * 类描述：店铺信息列表分割线封装
 */

class StoreInfoDivider extends RecyclerAdapter.ItemDecoration {

    private Paint whitePaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerLeftOffset;

    StoreInfoDivider(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // Converts 15dp to pixels with the screen density, so a density of 3.0 gives 45px; the
        // cast truncates any fraction.
        dividerLeftOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adapter positions 0, 1 and 2 never get a gap.
        if (!shouldSkip(view, parent, state) && parent.getChildAdapterPosition(view) > 2) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Runs only to childCount - 1, so the last attached child is not painted here.
        for (int position = 0; position < childCount - 1; position++) {
            View child = parent.getChildAt(position);
            if (!shouldSkip(child, parent, state)) {
                if (parent.getChildAdapterPosition(child) > 2) {
                    final int left = child.getLeft();
                    final int bottom = child.getBottom();
                    final int right = child.getRight();
                    final int dividerBottom = child.getBottom() + dividerHeight;

                    // The white fill covers the whole width, so the area left of the inset line
                    // shows white.
                    c.drawRect(left, bottom, right, dividerBottom, whitePaint);

                    // Here position is the child's index among attached views, not its adapter
                    // position, so the first attached child gets only the white strip.
                    if (position > 0) {
                        c.drawRect(left + dividerLeftOffset, bottom, right, dividerBottom, dividerPaint);
                    }
                }
            }
        }
    }
}
