/*
 * Adds an 8dp gap below each list item, converting 8dp to pixels once from the display density;
 * views that shouldSkip reports get no offset.
 */
package com.telvira.zhuzhuwang.business.revenue;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;


class RevenueItemDecoration extends RecyclerAdapter.ItemDecoration {
    private int bottomSpacing;

    RevenueItemDecoration(Context context) {
        // Example: at density 2.0 the gap is 16 px.
        bottomSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = bottomSpacing;
        }
    }
}
