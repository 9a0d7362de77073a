/*
 * Draws a thin filled strip along the bottom edge of each list row currently attached to the
 * RecyclerView. The strip's colour and thickness are read from resources once, in the constructor.
 * onDraw walks the attached children and leaves out any row for which shouldSkip returns true.
 */
package com.telvira.zhuzhuwang.company.partner.info.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.R;

class ItemDividerDecoration extends RecyclerAdapter.ItemDecoration {
    /**
     * 绘制分割线的画笔
     */
    private Paint dividerPaint;

    /**
     * 分割线的宽度
     */
    private int dividerHeight;

    /**
     * 构造方法
     *
     * @param context 传递进来的上下文对象
     */
    ItemDividerDecoration(Context context) {
        // The anti-alias flag smooths the rectangle edges, and the colour comes from the theme
        // divider colour resource.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(context.getResources().getColor(R.color.colorThemeDivider));

        // getDimension returns pixels as a float, and the cast truncates it, so a 1.5px dimension
        // gives a 1px strip.
        dividerHeight = (int) context.getResources().getDimension(R.dimen.dimenDivider);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            // 跳过不需要绘制分割线的条目，其余条目在底部绘制分割线
            if (!shouldSkip(view, parent, state)) {
                int startX = view.getLeft();
                // The strip sits inside the row's own bounds and covers its last dividerHeight
                // pixels. For example, a bottom of 200 and a height of 2 give y from 198 to 200,
                // so no extra space is added below the row.
                int startY = view.getBottom() - dividerHeight;
                int endX = view.getRight();
                int endY = view.getBottom();

                c.drawRect(startX, startY, endX, endY, dividerPaint);
            }
        }
    }
}
