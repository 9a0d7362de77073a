/*
 * Spaces the rebate list cards 8dp apart, with the same gap above the first card.
 */
package com.telvira.zhuzhuwang.company.profit;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.belvebex.library.refresh.RecyclerAdapter;

class ProfitItemDecoration extends RecyclerAdapter.ItemDecoration {

    private int spacing;

    ProfitItemDecoration(Context context) {
        // Converts 8dp to whole pixels once, using this screen's density, so the gap looks the
        // same on any screen.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }
        // Only the first adapter position gets a top gap; every other item gets just a bottom gap,
        // so neighbouring cards are never separated by a double gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
