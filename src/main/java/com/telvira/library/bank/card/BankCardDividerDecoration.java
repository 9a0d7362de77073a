/*
 * Spaces and divides the bank card rows in one of two styles, chosen once at construction. In card
 * mode each row gets a 10dp margin on its left, right and bottom, and nothing is drawn. In select
 * mode each row gets only a bottom gap of the theme divider height, which onDraw fills with a
 * rectangle in the divider colour. Both methods pass each child through shouldSkip first.
 */
package com.telvira.library.bank.card;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.belvebex.library.refresh.RecyclerAdapter;

class BankCardDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private boolean selectMode;
    private int horizontalMargin;
    private int dividerHeight;
    private Paint dividerPaint;

    BankCardDividerDecoration(Context context, boolean selectMode) {
        this.selectMode = selectMode;
        // Converts 10dp to pixels using the display density, for example 20 px at density 2.0. The
        // same value is used for top, side and bottom spacing.
        horizontalMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenThemeDivider);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State s) {
        if (!shouldSkip(view, parent, s)) {
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = horizontalMargin;
            }
            if (selectMode) {
                // set() replaces all four sides, including the top assigned just above, so rows in
                // select mode get only the bottom gap that onDraw paints.
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                outRect.left = horizontalMargin;
                outRect.right = horizontalMargin;
                outRect.bottom = horizontalMargin;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State s) {
        // Dividers are only drawn in select mode
        if (!selectMode) {
            return;
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, s)) {
                // Fills exactly the bottom offset reserved in getItemOffsets, spanning the child's
                // width from its bottom edge downward.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerHeight, dividerPaint);
            }
        }
    }
}
