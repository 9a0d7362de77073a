/*
 * Draws a horizontal divider under rows of a RecyclerView. getItemOffsets reserves dividerHeight
 * pixels below a row, and onDraw paints a rectangle in the theme divider color into that gap. Both
 * methods ask the inherited shouldSkip about the same row, so the reserved space and the painted
 * rows match.
 */
package com.telvira.zhuzhuwang.mine.address.select;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

class AddressDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint paint=new Paint();
    /**
     * Height in whole pixels from getDimensionPixelSize. It serves both as the bottom offset and
     * as the painted rectangle's height.
     */
    private int dividerHeight;

    AddressDividerDecoration(Context context) {
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(context,R.color.colorThemeDivider));
        dividerHeight=context.getResources().getDimensionPixelSize(R.dimen.dimenThemeDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view,parent,state)){
            outRect.bottom=dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view=parent.getChildAt(i);
            if (!shouldSkip(view, parent, state)){
                int left=view.getLeft();
                int bottom=view.getBottom();
                // The rectangle spans the row's width and starts at its bottom edge. For example,
                // bottom 300 with dividerHeight 2 fills y 300 to 302, which is exactly the gap
                // getItemOffsets reserved.
                c.drawRect(left,bottom,view.getRight(),bottom+dividerHeight,paint);
            }
        }
    }
}
