/*
 * Spaces and draws dividers under consumption record rows. getItemOffsets reserves room below each
 * row for a divider line plus a spacing gap, with extra footer room after the last row and under
 * rows of view type Integer.MIN_VALUE. onDraw paints only the divider line in that room and leaves
 * the gap unpainted. Rows that the inherited shouldSkip rejects get no divider.
 */
package com.telvira.zhuzhuwang.mine.bill;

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

class DividerDecoration extends RecyclerAdapter.ItemDecoration {

    private int dividerHeight; // 分割线高度
    private int spaceHeight; // 间隔区域高度
    private int footerHeight;
    private Paint paint;

    DividerDecoration(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        spaceHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenThemeSpace);
        // 70dp converted to pixels for the current density, for example 210px at density 3.0.
        footerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, dm);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // item所在的位置
        int position = parent.getChildAdapterPosition(view);

        if (parent.getAdapter().getItemViewType(position) == Integer.MIN_VALUE) {
            outRect.bottom = footerHeight;
        } else if (!shouldSkip(view, parent, state)) {
            // Example: with a 1px divider, a 10px space and a 210px footer, a middle row gets 11px
            // below it and the last row 221px.
            if (position + 1 == parent.getAdapter().getItemCount()) {
                outRect.bottom = dividerHeight + spaceHeight + footerHeight;
            } else {
                outRect.bottom = dividerHeight + spaceHeight;
            }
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

            int left = child.getLeft();
            int right = child.getRight();
            // The line starts at the child's bottom edge, inside the room reserved by
            // getItemOffsets, and spans the child's width.
            int top = child.getBottom();
            int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, paint);
        }
    }
}
