/*
 * Paints a divider strip along the inside bottom edge of each visible member row, except rows that
 * shouldSkip rejects. The strip uses the theme divider color, and its height is the divider
 * dimension. It overlaps the row's last pixels instead of adding space below the row.
 */
package com.telvira.zhuzhuwang.business.member;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.business.AppResources;
import com.belvebex.library.refresh.RecyclerAdapter;

public class MemberDividerDecoration extends RecyclerAdapter.ItemDecoration {

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int dividerHeight;

	MemberDividerDecoration(Context context) {
		paint.setColor(context.getResources().getColor(AppResources.ColorRes.colorThemeDivider));
		// The dimension is truncated to whole pixels, so 1.5 becomes 1.
		dividerHeight = (int) context.getResources().getDimension(AppResources.DimenRes.dimenDivider);
	}


	@Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			if (!shouldSkip(child, parent, state)) {
				int left = child.getLeft();
				// For a row whose bottom is 200 and a divider height of 1, the rectangle runs from
				// 199 to 200.
				int top = child.getBottom() - dividerHeight;
				int right = child.getRight();
				int bottom = child.getBottom();
				c.drawRect(left, top, right, bottom, paint);
			}
		}
	}
}
