/*
 * Adds spacing around the circle grid cells; it converts 3 dp horizontal and 10 dp vertical gaps
 * to pixels once at construction and leaves the title row at position 0 unspaced.
 */
package com.telvira.zhuzhuwang.partner.store.edit.circle;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;


class SpacingItemDecoration extends RecyclerAdapter.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    SpacingItemDecoration(Context context) {
        final DisplayMetrics m = context.getResources().getDisplayMetrics();
        // At density 2.0 this yields 6 px and 20 px; the int cast truncates, so density 1.5 gives
        // 4 px horizontally.
        horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, m);
        verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, m);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }

        // the title row at position 0 gets no spacing
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }

        // Each cell gets the gap on both sides, so two neighbours end up 6 dp apart; the top
        // offset stays at zero.
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        outRect.bottom = verticalSpacing;
    }
}
