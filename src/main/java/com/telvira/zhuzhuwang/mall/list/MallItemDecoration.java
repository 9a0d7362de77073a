/*
 * Adds horizontal gaps around items of a horizontal list: 8dp before each item, 15dp before the
 * first and 15dp after the last.
 */
package com.telvira.zhuzhuwang.mall.list;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.belvebex.library.refresh.RecyclerAdapter;

class MallItemDecoration extends RecyclerAdapter.ItemDecoration {

    /**
     * Pixel sizes computed once in the constructor from the display density.
     */
    private int spacing;
    private int edgeSpacing;

    /**
     * Converts dp to pixels, e.g. at density 3.0 the gaps become 45 and 24 pixels.
     */
    MallItemDecoration(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items the base class marks to skip keep whatever offsets outRect already has.
        if (shouldSkip(view, parent, state)) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        int index = parent.getChildAdapterPosition(view);

        // Each item gets the normal gap on its left; position 0 gets the wider edge gap instead.
        outRect.left = spacing;
        if (index == 0) {
            outRect.left = edgeSpacing;
        }

        // Position is turned into a 1-based count so it can be compared with getItemCount: with 5
        // items, position 4 becomes 5 and gets the right edge gap.
        index++;
        if (adapter.getItemCount() == index) {
            outRect.right = edgeSpacing;
        }
    }
}
