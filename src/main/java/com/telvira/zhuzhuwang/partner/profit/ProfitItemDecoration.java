/*
 * Adds 8dp of vertical spacing around profit rows: each row gets it below, the first row also gets
 * it above, and views that shouldSkip flags get none.
 */
package com.telvira.zhuzhuwang.partner.profit;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;


class ProfitItemDecoration extends RecyclerAdapter.ItemDecoration {

    private int spacing;

    ProfitItemDecoration(Context context) {
        // Converts 8dp to pixels once using the display density; for example, density 2.0 gives
        // 16px.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean decorationFooter = shouldSkip(view, parent, state);
        if (!decorationFooter) {
            int itemSpace = spacing;
            int pos = parent.getChildAdapterPosition(view);
            // Only adapter position 0 gets top spacing, so each gap between rows is a single
            // bottom offset.
            if (pos == 0) {
                outRect.top = itemSpace;
            }
            outRect.bottom = itemSpace;
        }
    }

}
