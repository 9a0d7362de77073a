/*
 * Draws a divider under each visible store row except the adapter's last item. The line is inset
 * on the left by 15dp and is as tall as the shared divider dimension.
 */
package com.telvira.zhuzhuwang.index.store;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

class StoreDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private int dividerPadding;
    private int dividerHeight;
    private Paint dividerPaint;

    StoreDividerDecoration(Context context) {
        // 15dp converted to pixels for this display. Example: at density 2.0 this is 30px, and the
        // int cast drops any fraction.
        dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int count = recyclerView.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);

            int position = recyclerView.getChildAdapterPosition(child);

            // The base decoration's shouldSkip can exclude a row before the last-item check.
            if (shouldSkip(child, recyclerView, state)) continue;

            // 最后一项下方不画分割线
            if (position + 1 != recyclerView.getAdapter().getItemCount()) {
                // Example: with 10 items, position 9 gets no line because 9 + 1 == 10. Other rows
                // get a rect from left + padding to the right edge, starting at the child's
                // bottom.
                canvas.drawRect(child.getLeft() + dividerPadding, child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, dividerPaint);
            }
        }
    }
}
