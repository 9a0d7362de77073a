/*
 * Draws a thin divider under some rows of the index list. For each visible child that shouldSkip
 * lets through, it looks up the view type at that child's adapter position in the list adapter.
 * Under rows of type 5 it paints a rectangle that is inset from the left edge, unless the row is
 * the adapter's last data row. The paint, height and inset are worked out once in the constructor,
 * so onDraw only loops and draws.
 */
package com.telvira.zhuzhuwang.index;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;

class DividerDecoration extends RecyclerAdapter.ItemDecoration {
    private IndexListAdapter sectionAdapter;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerInset;

    DividerDecoration(Context context, IndexListAdapter adapter) {
        this.sectionAdapter = adapter;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 15dp converted to pixels and cut to an int, e.g. 45 px at density 3.0.
        dividerInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            if (!shouldSkip(childView, parent, state)) {
                // Uses the adapter position, not the child index, because the first visible child
                // can sit anywhere in the list.
                int position = parent.getChildAdapterPosition(childView);
                // divider below items of view type 5, except after the last item
                if (sectionAdapter.getItemViewType(position) == 5) {
                    // With getDataCount 10, the row at position 9 becomes 10 and gets no divider,
                    // while position 4 becomes 5 and gets one.
                    position++;
                    if (position != sectionAdapter.getDataCount()) {
                        // The rectangle starts at the child's bottom edge and runs dividerHeight
                        // pixels down, from the inset to the child's right edge.
                        c.drawRect(childView.getLeft() + dividerInset, childView.getBottom(),
                                childView.getRight(), childView.getBottom() + dividerHeight, dividerPaint);
                    }
                }
            }
        }
    }
}
