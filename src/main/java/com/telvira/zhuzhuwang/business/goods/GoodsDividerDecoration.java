/*
 * Draws a divider below list items in the theme's divider colour and height. getItemOffsets
 * reserves that height under each item that shouldSkip does not exclude, and onDraw paints a
 * rectangle of the same height into that space. The two use the same skip test so that the painted
 * dividers match the reserved gaps.
 */
package com.telvira.zhuzhuwang.business.goods;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.business.R;

class GoodsDividerDecoration extends RecyclerAdapter.ItemDecoration {
    private Paint dividerPaint;
    private int dividerHeight;

    GoodsDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        // This pixel height is read once and sets both the reserved offset and the painted height.
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenThemeDivider);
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
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (shouldSkip(child, parent, state)) {
                continue;
            }
            // divider is drawn just below the child
            int top = child.getLeft();
            int bottom = child.getBottom();
            int right = child.getRight();
            // drawRect takes left, top, right, bottom. The rectangle therefore spans from the
            // child's left edge, held in top, to its right edge, and from its bottom down
            // dividerHeight into the reserved gap.
            c.drawRect(top, bottom, right, bottom + dividerHeight, dividerPaint);
        }
    }
}
