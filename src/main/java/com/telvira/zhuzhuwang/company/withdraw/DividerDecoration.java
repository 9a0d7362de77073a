/*
 * Draws a themed horizontal divider beneath RecyclerView items. The constructor resolves color and
 * thickness once from resources. getItemOffsets reserves that many pixels under each item that
 * shouldSkip does not exclude, and onDraw paints a rectangle into that strip. Both use the same
 * shouldSkip test, so the painted dividers line up with the reserved gaps.
 */
package com.telvira.zhuzhuwang.company.withdraw;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;

class DividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint dividerPaint;
    private int dividerHeight;

    DividerDecoration(Context context) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));
        // The dimension is cast to int, dropping the fraction, so a 1.5px divider becomes 1px.
        dividerHeight = (int)context.getResources().getDimension(AppResources.DimenRes.dimenDivider);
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
            if (!shouldSkip(child, parent, state)) {
                // The rectangle starts at the child's bottom edge and spans its width, filling
                // exactly the gap added in getItemOffsets.
                int left = child.getLeft(), top = child.getBottom(),
                        right = child.getRight(), bottom = child.getBottom() + dividerHeight;
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
