/*
 * Spaces out rows of a RecyclerView: 3dp left and right, 10dp below, and 10dp above only for
 * adapter positions 0 to 2.
 */
package com.telvira.zhuzhuwang.index.store.filter;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class StoreFilterSpacingDecoration extends RecyclerAdapter.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    public StoreFilterSpacingDecoration(Context context) {
        super();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
        verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, dm);
    }


    @Override
    public void getItemOffsets(Rect outRect, View v, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(v, parent, state)) {
            // Only the first three positions get top space; with three items per row that is the
            // first row, and later rows are separated by the bottom space of the row above. Side
            // by side items end up 6dp apart.
            if (parent.getChildAdapterPosition(v) < 3) {
                outRect.top = verticalSpacing;
            }
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
            outRect.bottom = verticalSpacing;
        }
    }
}
