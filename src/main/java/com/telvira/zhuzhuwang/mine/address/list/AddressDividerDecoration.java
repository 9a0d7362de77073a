/*
 * Draws a divider strip in the theme color and height below each address row that shouldSkip does
 * not exclude. getItemOffsets reserves the strip as extra bottom space and onDraw paints into that
 * same space. Both apply the same skip test, which keeps the gaps and the drawn strips aligned.
 */
package com.telvira.zhuzhuwang.mine.address.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 地址项分割线。
 */
class AddressDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerSpace;

    AddressDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);

        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        // Converted to whole pixels once here, so the offsets and the drawn rectangles use the
        // same integer height.
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenThemeDivider);
        dividerSpace = context.getResources().getDimensionPixelSize(R.dimen.dimenThemeSpace);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childSize = parent.getChildCount();
        // Only attached children are visited, so no divider is drawn for off-screen rows.
        for (int i = 0; i < childSize; i++) {
            View view = parent.getChildAt(i);
            if (!shouldSkip(view, parent, state)) {
                // 绘制分割线
                int left = view.getLeft();
                // The rectangle spans the child's width from its bottom edge down by
                // dividerHeight, which is the area getItemOffsets reserved; for example, a row
                // ending at y=200 with a 2px divider fills y 200 to 202.
                int top = view.getBottom();
                c.drawRect(left, top, view.getRight(), top + dividerHeight, dividerPaint);
            }
        }
    }
}
