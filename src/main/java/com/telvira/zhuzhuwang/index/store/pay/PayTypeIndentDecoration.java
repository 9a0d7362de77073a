/*
 * Draws a thin divider above every row of a RecyclerView except the first, indented 15dp from the
 * left. getItemOffsets reserves dividerHeight pixels above each such row, and onDraw paints into
 * that gap, so both methods must skip the same rows; each uses the base class's shouldSkip and the
 * adapter-position-0 check.
 */
package com.telvira.zhuzhuwang.index.store.pay;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;

/**
 * 支付方式分割线，左边缩进
 */
public class PayTypeIndentDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerIndent;

    public PayTypeIndentDecoration(Context context) {
        super();
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // Converts 15dp to pixels for the screen density; for example, at a density of 3 this
        // gives 45 px.
        dividerIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }

        int pos = parent.getChildAdapterPosition(view);
        // 第一个除外
        if (pos != 0) {
            outRect.top = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);

            if (shouldSkip(view, parent, state)) {
                continue;
            }

            int pos = parent.getChildAdapterPosition(view);
            // 第一个除外
            if (pos != 0) {
                // The rectangle runs from dividerIndent past the row's left edge to its right
                // edge, filling the dividerHeight band just above the row's top.
                c.drawRect(view.getLeft() + dividerIndent, view.getTop() - dividerHeight, view.getRight(), view.getTop(), dividerPaint);
            }
        }
    }
}
