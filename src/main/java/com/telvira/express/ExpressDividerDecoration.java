/*
 * Draws a divider strip under list rows. getItemOffsets reserves dividerHeight pixels below each
 * row that shouldSkip does not exclude, and onDraw paints a rectangle into that same space, so
 * both methods must keep using the same skip test.
 */
package com.telvira.express;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 快递列表item分割符
 */
class ExpressDividerDecoration extends RecyclerAdapter.ItemDecoration {
    /** 分割线画笔 */
    private Paint dividerPaint;
    /** 分割线高度px */
    private int dividerHeight;

    /**
     * Paint and height are read once from theme color and dimension resources, and
     * getDimensionPixelSize gives whole pixels.
     */
    ExpressDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDisable));

        Resources res = context.getResources();
        dividerHeight = res.getDimensionPixelSize(R.dimen.dimenThemeDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for(int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int x = child.getLeft();
                int y = child.getBottom();
                int width = child.getRight();
                // For a row with left 0, right 1080 and bottom 300 and a 2 px divider, this fills
                // 0,300 to 1080,302, which is exactly the gap reserved below it.
                c.drawRect(x, y, width, y + dividerHeight, dividerPaint);
            }
        }
    }
}
