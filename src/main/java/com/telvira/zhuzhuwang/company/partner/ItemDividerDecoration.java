/*
 * Paints a thin horizontal bar along the bottom edge of each visible RecyclerView child, using the
 * theme divider colour and divider dimension. The paint and height are read once in the
 * constructor, and onDraw reuses them on every frame.
 */
package com.telvira.zhuzhuwang.company.partner;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;

class ItemDividerDecoration extends RecyclerAdapter.ItemDecoration {
	private Paint paint;
	private int dividerHeight;

	ItemDividerDecoration(Context context) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));
		// getDimension returns a float pixel size, and the cast truncates it, so 1.75px becomes a
		// 1px divider.
		dividerHeight = (int) context.getResources().getDimension(AppResources.DimenRes.dimenDivider);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);

			// Children for which the inherited shouldSkip returns true get no divider.
			if (shouldSkip(child, parent, state)) {
				continue;
			}

			int left = child.getLeft();
			int right = child.getRight();
			// The bar lies inside the child's own bounds, covering its last dividerHeight pixels
			// rather than the gap below it.
			int top = child.getBottom() - dividerHeight;
			int bottom = child.getBottom();
			c.drawRect(left, top, right, bottom, paint);
		}
	}
}
