/*
 * Draws a thin divider under list rows and leaves extra space after the end of the list.
 * getItemOffsets reserves room below each row, and onDraw paints a rectangle of the same height
 * into that room. Both use the shouldSkip check, so they leave out the same rows.
 */
package com.telvira.zhuzhuwang.business.member.consumption;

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

import com.telvira.zhuzhuwang.business.R;

public class ListDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint paint;

    private int dividerHeight;

    private int bottomSpacing;

    public ListDividerDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
        // 70 dp converted to pixels for the screen density, for example 140 px at a density of
        // 2.0.
        bottomSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int viewType = parent.getAdapter().getItemViewType(position);
        // A row whose view type equals Integer.MIN_VALUE gets only the bottom spacing and no room
        // for a divider.
        if (viewType == Integer.MIN_VALUE) {
            outRect.bottom = bottomSpacing;
        } else if (!shouldSkip(view, parent, state)) {
            // the last item also gets the bottom spacing
            if (position + 1 == parent.getAdapter().getItemCount()) {
                // With 10 items, position 9 satisfies 9 + 1 == 10 and gets dividerHeight plus
                // bottomSpacing.
                outRect.bottom = dividerHeight + bottomSpacing;
            } else {
                outRect.bottom = dividerHeight;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View view = parent.getChildAt(i);
            if (!shouldSkip(view, parent, state)) {
                // Spans the child's width just below its bottom edge, inside the offset that
                // getItemOffsets reserved.
                canvas.drawRect(
                        view.getLeft(),
                        view.getBottom(),
                        view.getRight(),
                        view.getBottom() + dividerHeight,
                        paint);
            }
        }
    }
}
