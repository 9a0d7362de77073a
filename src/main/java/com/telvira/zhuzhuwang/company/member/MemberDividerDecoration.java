/*
 * Item decoration for the member list that leaves a gap under each row and paints it as a divider
 * strip on a white background. getItemOffsets reserves the gap and onDraw fills it. Both skip the
 * views that the inherited shouldSkip excludes, so the reserved space and the painted strip stay
 * in step.
 */
package com.telvira.zhuzhuwang.company.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;

class MemberDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint backgroundPaint;
    private Paint dividerPaint;

    private int dividerHeight;
    /**
     * 15dp converted to pixels, for example 30px at a density of 2; used as the left inset of the
     * indented dividers.
     */
    private int dividerIndent;

    MemberDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(AppResources.DimenRes.dimenDivider);
        dividerIndent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state))
            outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        // The loop stops one short of the child count, so the last attached child gets its gap
        // reserved but not painted.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int left = child.getLeft();
                int top = child.getBottom();
                int right = child.getRight();
                int bottom = child.getBottom() + dividerHeight;
                // White is painted across the full gap first so the indented area to the left of
                // the divider is not left transparent.
                c.drawRect(left, top, right, bottom, backgroundPaint);
                // The divider under the header spans the full width, the others are indented
                if (i == 0)
                    c.drawRect(left, top, right, bottom, dividerPaint);
                else
                    c.drawRect(left + dividerIndent, top, right, bottom, dividerPaint);
            }
        }
    }
}
