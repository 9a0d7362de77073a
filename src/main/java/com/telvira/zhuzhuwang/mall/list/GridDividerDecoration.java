/*
 * Item decoration for grid lists that leaves a divider-sized gap on the inner side of each cell
 * and below it, then paints the side gaps in the theme divider colour. Cells that the inherited
 * shouldSkip check rejects, and cells without GridLayoutManager params, get no offsets. onDrawOver
 * paints the strips beside the cells that getItemOffsets spaced out.
 */
package com.telvira.zhuzhuwang.mall.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 分割线
 */
class GridDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private final Paint paint;

    /**
     * Thickness in pixels of every gap and every painted strip.
     */
    private final int dividerSize;

    GridDividerDecoration(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutParams;

            // Span 0 gets its gap on the right and every other span on the left. With two spans
            // that are side by side, the space between them is 2 × dividerSize, for example 2 px
            // when the dimension is 1 px.
            if (params.getSpanIndex() == 0) {
                outRect.right = dividerSize;
            } else {
                outRect.left = dividerSize;
            }

            // Every cell gets a bottom gap, but onDrawOver paints only the side strips.
            outRect.bottom = dividerSize;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            // break, not continue: the first rejected child ends painting for all children after
            // it.
            if (shouldSkip(view, parent, state)) {
                break;
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) layoutParams;

                if (params.getSpanIndex() == 0) {
                    // Fills the right-hand gap made in getItemOffsets: from the child's right edge
                    // to dividerSize past it, at the child's full height.
                    canvas.drawRect(view.getRight(), view.getTop(), view.getRight() + dividerSize, view.getBottom(), paint);
                } else {
                    canvas.drawRect(view.getLeft() - dividerSize, view.getTop(), view.getLeft(), view.getBottom(), paint);
                }
            } else {
                // A child without grid params also ends the loop.
                break;
            }
        }
    }
}
