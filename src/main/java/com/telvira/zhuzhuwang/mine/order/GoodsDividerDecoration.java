/*
 * Separates the goods rows nested inside an order card. Each row the inherited skip check accepts
 * gets a bottom gap of the divider height. onDraw then fills that gap white and overlays the theme
 * divider colour starting 15dp from the row's left edge.
 */
package com.telvira.zhuzhuwang.mine.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

class GoodsDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint backgroundPaint;
    private Paint dividerPaint;
    /**
     * dividerHeight is a pixel size from resources; dividerInset is 15dp turned into pixels, such
     * as 45 px at density 3.0.
     */
    private int dividerHeight;
    private int dividerInset;

    GoodsDividerDecoration(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        dividerInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, dm);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
            state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // Iterating only to count - 1 leaves the last attached child without a painted divider,
        // although getItemOffsets still reserves its gap.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int left = child.getLeft();
                int top = child.getBottom();
                int right = child.getRight();
                int bottom = child.getBottom() + dividerHeight;
                // Painting order matters: the white band underneath shows through only in the
                // inset strip.
                c.drawRect(left, top, right, bottom, backgroundPaint);
                c.drawRect(dividerInset + left, top, right, bottom, dividerPaint);
            }
        }
    }
}
