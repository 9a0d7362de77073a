/*
 * Spaces the items of a horizontal list: 15dp before the first item and after the last, and 10dp
 * to the left of every other item.
 */
package com.telvira.zhuzhuwang.index.store.info;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.belvebex.library.refresh.RecyclerAdapter;

class SpacingItemDecoration extends RecyclerAdapter.ItemDecoration {
    private int edgeSpacing;
    private int itemSpacing;

    SpacingItemDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Converted to pixels from the display density; for example, at density 2 edgeSpacing is
        // 30px and itemSpacing is 20px.
        edgeSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        itemSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int index = parent.getChildAdapterPosition(view);
        outRect.left = itemSpacing;
        if (index == 0) {
            outRect.left = edgeSpacing;
        }
        // The pre-increment turns the index into a count. With three items, index 2 becomes 3 and
        // gets the right edge gap, and a single item gets both edge gaps.
        if (adapter.getItemCount() == ++index) {
            outRect.right = edgeSpacing;
        }
    }
}
