/*
 * Draws a thin inset divider under list rows. It reserves a bottom gap for each row the inherited
 * skip check accepts, paints that gap white across the full row width, and then fills it with the
 * divider colour from 15dp in, so the inset part stays white.
 */
package com.telvira.zhuzhuwang.mine.more;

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

class StoreListDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint backgroundPaint;
    private Paint dividerPaint;
    private int dividerHeight;
    private int dividerInset;

    StoreListDividerDecoration(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        // The height is a pixel size from resources; the inset is 15dp converted with the display
        // density, for example 30 px at a density of 2.0.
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
        // The loop stops one short of the child count, so no divider is painted below the last
        // attached child.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int left = child.getLeft();
                int top = child.getBottom();
                int right = child.getRight();
                int bottom = child.getBottom() + dividerHeight;
                // White is drawn first, so the divider rectangle painted over it leaves only the
                // left inset showing white.
                c.drawRect(left, top, right, bottom, backgroundPaint);
                c.drawRect(dividerInset + left, top, right, bottom, dividerPaint);
            }
        }
    }
}
