/*
 * Paints a solid divider under list rows. The constructor resolves the theme divider color and
 * height once. getItemOffsets then adds that height to a row's bottom inset, and onDraw fills the
 * same band with the shared paint. Both call shouldSkip with the same arguments, so a row gets
 * either the gap and the strip together or neither.
 */
package com.telvira.common.address.select;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.common.R;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * Draws a themed strip below every item that shouldSkip does not exclude.
 */
class AddressDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint paint;
    /**
     * Whole pixels, because getDimensionPixelSize converts the dimension for the display density.
     * It serves as both the reserved inset and the strip's thickness.
     */
    private int dividerHeight;

    AddressDividerDecoration(Context context) {
        super();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));

        Resources resources = context.getResources();
        dividerHeight = resources.getDimensionPixelSize(R.dimen.dimenThemeDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves dividerHeight pixels below the item. onDraw paints exactly into that gap, so both
        // must use the same skip test.
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = parent.getChildAt(i);
            if (!shouldSkip(itemView, parent, state)) {
                int y = itemView.getBottom();
                int left = itemView.getLeft();
                int right = itemView.getRight();
                // Example: a row whose bottom is at 300 with a 2 px divider gets a rect from y 300
                // to 302, spanning exactly the row's own left and right edges.
                int bottom = y + dividerHeight;
                canvas.drawRect(left, y, right, bottom, paint);
            }
        }
    }
}
