/*
 * Draws a themed divider strip below list rows and reserves the same height of space under each
 * row that shouldSkip does not exclude.
 */
package com.telvira.zhuzhuwang.company.analyze.info;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.R;

class InfoDividerDecoration extends RecyclerAdapter.ItemDecoration {

    /**
     * Height in pixels; it is used both for the bottom offset and for the drawn strip, so the
     * painted rect exactly fills the reserved gap.
     */
    private int dividerHeight;
    private Paint dividerPaint;

    InfoDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(!shouldSkip(view, parent, state)) {
            // Only the bottom edge gets space, so rows stack with one divider-height gap between
            // them.
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // no divider after the last visible child
        for(int i = 0, count = parent.getChildCount() - 1; i < count; i ++) {
            View view = parent.getChildAt(i);
            if(shouldSkip(view, parent, state)) {
                continue;
            }
            // The strip spans the child's full width and starts at its bottom edge, e.g. a row
            // ending at y=200 with a 2 px divider fills y 200 to 202.
            c.drawRect(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + dividerHeight, dividerPaint);
        }
    }
}
