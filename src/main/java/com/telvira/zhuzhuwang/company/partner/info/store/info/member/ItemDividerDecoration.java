/*
 * Draws a thin divider for each visible child of the list, skipping children that the inherited
 * shouldSkip check rejects. The color and height are read once from app resources in the
 * constructor and reused on every draw.
 */
package com.telvira.zhuzhuwang.company.partner.info.store.info.member;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;

/**
 * 列表分隔线
 */

public class ItemDividerDecoration extends RecyclerAdapter.ItemDecoration {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int   dividerHeight;

    ItemDividerDecoration(Context context) {
        paint.setColor(context.getResources().getColor(AppResources.ColorRes.colorThemeDivider));
        // getDimension returns a float pixel size, and the cast truncates it, so 1.5 px becomes 1.
        dividerHeight = (int) context.getResources().getDimension(AppResources.DimenRes.dimenDivider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (shouldSkip(child, parent, state)) {
                continue;
            }
            int dividerLeft = child.getLeft();
            // The rectangle covers the last dividerHeight pixels inside the child's own bounds,
            // not the gap below it. For example, a bottom of 200 with a height of 2 paints rows
            // 198 to 200.
            int dividerBottom = child.getBottom() - dividerHeight;
            int dividerTop = child.getBottom();
            int dividerRight = child.getRight();
            canvas.drawRect(dividerLeft, dividerBottom, dividerRight, dividerTop, paint);
        }

    }
}
