/*
 * Draws a thin divider across the bottom edge of each visible member row in the theme divider
 * colour, leaving out rows that the inherited shouldSkip check rejects.
 */
package com.telvira.zhuzhuwang.partner.store.info.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.partner.R;

public class MemberDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint paint;
    private int dividerHeight;

    MemberDividerDecoration(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.colorThemeDivider));
        // The cast drops any fraction, so a 1.5-pixel dimension becomes 1.
        dividerHeight = (int) context.getResources().getDimension(R.dimen.dimenDivider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for( int index = 0; index < count; ++index ) {
            View view = parent.getChildAt(index);
            if(!shouldSkip(view, parent, state)) {
                int sLeft = view.getLeft();
                // The strip is painted inside the row's own bounds: a row whose bottom is 200 with
                // a divider of 2 gets a rectangle from 198 to 200.
                int sTop = view.getBottom() - dividerHeight;
                int sRight = view.getRight();
                int sBottom = view.getBottom();
                c.drawRect(sLeft, sTop, sRight, sBottom, paint);
            }
        }
    }
}
