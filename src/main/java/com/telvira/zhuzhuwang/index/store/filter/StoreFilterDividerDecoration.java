/*
 * Paints a thin divider across the top of each visible row of a RecyclerView except the first.
 * Color and thickness come from resources; the line starts 15dp in from the row's left edge and
 * runs to its right edge. It only draws and adds no spacing between rows.
 */
package com.telvira.zhuzhuwang.index.store.filter;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class StoreFilterDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private int dividerHeight;
    private int dividerInsetStart;
    private Paint dividerPaint = new Paint();

    public StoreFilterDividerDecoration(Context context) {
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 15dp converted to pixels and truncated to int, e.g. 30px at a density of 2.
        dividerInsetStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Rows that the base decoration says to skip get no line.
            if (!shouldSkip(child, parent, state)) {
                // Adapter position 0 is passed over, so lines appear only between rows and never
                // above the first one.
                if (parent.getChildAdapterPosition(child) == 0) continue;
                int left = child.getLeft() + dividerInsetStart;
                int top = child.getTop();
                int right = child.getRight();
                // The rectangle reaches from the row's top edge down by dividerHeight pixels.
                c.drawRect(left, top, right, top + dividerHeight, dividerPaint);
            }
        }
    }

}
