/*
 * Draws a thin themed line under rows of the mail record list. getItemOffsets reserves
 * dividerHeight pixels below a row, and onDraw paints a rectangle of that height in the reserved
 * space. Both methods consult shouldSkip, so a row that gets no gap also gets no line.
 */
package com.telvira.zhuzhuwang.business.order.mail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.business.AppResources;
import com.belvebex.library.refresh.RecyclerAdapter;

public class MailRecordDivider extends RecyclerAdapter.ItemDecoration {

    private Paint paint;
    private int margin;
    private int dividerHeight;

    public MailRecordDivider(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        // Colour and thickness come from theme resources; dividerHeight is already in pixels.
        paint.setColor(ContextCompat.getColor(context, AppResources.color.colorThemeDivider));
        dividerHeight = context.getResources().getDimensionPixelSize(AppResources.dimen.dimenThemeDivider);
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f,
            context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so rows keep their other edges and the gap sits below
        // each row that is not skipped.
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }


    // Draws a divider line below every item that is not excluded.
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!shouldSkip(child, parent, state)) {
                int left = child.getLeft();
                int top = child.getBottom();
                // The rectangle spans the child's full width, from its bottom edge down by
                // dividerHeight; for example, a bottom of 200 and a height of 2 fill y 200 to 202.
                canvas.drawRect(left, top, child.getRight(), top + dividerHeight, paint);
            }
        }
    }
}
