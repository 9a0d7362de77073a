/*
 * Adds spacing around the cells of the three-column goods type grid. The outer sides of the first
 * and last columns get double spacing, so the screen edges match the gaps between cells.
 */
package com.telvira.zhuzhuwang.business.order.mail.type;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.belvebex.library.refresh.RecyclerAdapter;

class GoodsTypeSpacingDecoration extends RecyclerAdapter.ItemDecoration {
    private int spacing;

    GoodsTypeSpacingDecoration(Context context) {
        // Converts 7.5 dp to pixels; the int cast truncates, so at density 1.5 the 11.25 px
        // becomes 11.
        spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            // With 15 px spacing, column 0 gets 30 left and 15 right, column 1 gets 15 and 15, and
            // column 2 gets 15 and 30. Each inner gap is then 15 + 15 = 30 px, the same as each
            // edge.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)view.getLayoutParams();
            // the first and last of the three columns get double spacing on their outer side
            if (layoutParams.getSpanIndex() == 0) {
                outRect.left = spacing * 2;
                outRect.right = spacing;
            } else if (layoutParams.getSpanIndex() == 2) {
                outRect.left = spacing;
                outRect.right = spacing * 2;
            } else {
                outRect.left = spacing;
                outRect.right = spacing;
            }
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }
}
