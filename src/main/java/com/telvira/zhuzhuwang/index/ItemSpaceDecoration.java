/*
 * Gives each list item horizontal spacing: 8dp on the left of each item, 15dp on the left of the
 * first and 15dp on the right of the last. Both sizes are converted to pixels once in the
 * constructor.
 */
package com.telvira.zhuzhuwang.index;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;


class ItemSpaceDecoration extends RecyclerAdapter.ItemDecoration {
    private int edgeSpacing;
    private int itemSpacing;

    ItemSpaceDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        itemSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            // With 3 items: position 0 gets 15 left; 1 gets 8 left; 2 gets 8 left and 15 right.
            outRect.left = itemSpacing;
            if (position == 0) {
                outRect.left = edgeSpacing;
            }
            // The pre-increment turns the index into a count; a single item gets 15 on both sides.
            if (adapter.getItemCount() == ++position) {
                outRect.right = edgeSpacing;
            }
        }
    }
}
