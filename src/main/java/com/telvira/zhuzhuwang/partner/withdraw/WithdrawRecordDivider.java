/*
 * Draws a themed divider under withdrawal record rows. getItemOffsets reserves dividerHeight
 * pixels below each row that passes shouldSkip, and onDraw fills that same strip for each visible
 * child. Both use the same shouldSkip test, so a strip is painted only where space was reserved.
 */
package com.telvira.zhuzhuwang.partner.withdraw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.partner.R;
import com.belvebex.library.refresh.RecyclerAdapter;

/**
 * 提现记录分割线
 */
class WithdrawRecordDivider extends RecyclerAdapter.ItemDecoration {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dividerHeight;

    WithdrawRecordDivider(Context context) {
        paint.setColor(context.getResources().getColor(R.color.colorThemeDivider));
        // The dimension is truncated to whole pixels to match the int offsets and rect
        // coordinates.
        dividerHeight = (int) context.getResources().getDimension(R.dimen.dimenDivider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            outRect.bottom = dividerHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int idx = 0; idx < count; idx++) {
            View child = parent.getChildAt(idx);
            if (!shouldSkip(child, parent, state)) {
                // 分割线画在子项下方
                int left = child.getLeft();
                // The strip starts at the child's bottom edge and spans the child's width, so it
                // fills the reserved gap; with dividerHeight 1 and a child bottom of 120, it
                // covers 120 to 121.
                int top = child.getBottom();
                int right = child.getRight();
                int bottom = top + dividerHeight;
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

}
