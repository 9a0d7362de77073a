/*
 * Draws a divider under rows of the sign list. Each row that shouldSkip does not exclude gets
 * dividerHeight of extra bottom space. onDraw fills that space with a white strip and a
 * theme-coloured line indented from the left. The constructor resolves the colours and sizes once
 * from the context's resources.
 */
package com.telvira.zhuzhuwang.mine.sign;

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

class SignDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint backgroundPaint;
    private Paint dividerPaint;

    private int dividerHeight;
    /**
     * 15 dp converted to pixels; at a density of 2.0 this is 30 px.
     */
    private int dividerInset;

    SignDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        dividerInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves the space that onDraw paints into; both use the same shouldSkip test, so the
        // space and the paint line up.
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // The loop stops one short of childCount, so no strip is painted under the last attached
        // child.
        for (int index = 0; index < childCount - 1; index++) {
            View child = parent.getChildAt(index);
            if (!shouldSkip(child, parent, state)) {
                int left = child.getLeft();
                int top = child.getBottom();
                int right = child.getRight();
                int bottom = child.getBottom() + dividerHeight;

                // white strip under the item, then the divider line indented from the left
                canvas.drawRect(left, top, right, bottom, backgroundPaint);
                // Drawn over the white strip; the first dividerInset pixels on the left stay
                // white, which gives the indent.
                canvas.drawRect(left + dividerInset, top, right, bottom, dividerPaint);
            }
        }
    }
}
