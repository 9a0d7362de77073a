/*
 * Gives every cell of the picture grid the same inset on all four sides. The inset is 1dp turned
 * into pixels once, for example 3px at density 3, so neighbouring cells end up twice that apart.
 */
package com.belvebex.library.picture.picker;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * A thin gap around each cell of the picture grid.
 */
class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    GridItemDecoration(Context context) {
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(gap, gap, gap, gap);
    }
}
