/*
 * Draws a themed divider of dimenDivider height below list rows. getItemOffsets reserves that
 * height under each row that shouldSkip does not exclude. onDraw paints a rectangle into the
 * reserved strip, spanning the row's left to right edges.
 */
package com.telvira.zhuzhuwang.partner.analyze.info;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.R;

class ProfitDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint paint = new Paint();
    private int dividerHeight;

    ProfitDividerDecoration(Context context) {
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (shouldSkip(view, parent, state)) {
            return;
        }
        // Only the bottom is set, so rows are spaced by exactly one divider and nothing is added
        // above the first row.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // no divider is drawn below the last visible child
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            if (shouldSkip(view, parent, state)) {
                continue;
            }
            // Starts at the child's bottom edge, e.g. a row ending at 300px with a 2px divider
            // fills 300 to 302.
            canvas.drawRect(view.getLeft(), view.getBottom(),
                    view.getRight(), view.getBottom() + dividerHeight, paint);
        }
    }
}
