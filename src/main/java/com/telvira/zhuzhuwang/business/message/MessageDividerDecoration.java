/*
 * Draws a thin themed line under message list rows. getItemOffsets reserves dividerHeight pixels
 * below each row that shouldSkip does not exclude. onDraw then paints a rectangle into exactly
 * that gap, indented from the left.
 */
package com.telvira.zhuzhuwang.business.message;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.business.AppResources;

public class MessageDividerDecoration extends RecyclerAdapter.ItemDecoration {

	private Paint paint = new Paint();

	private int startPadding;

	private int dividerHeight;

	public MessageDividerDecoration(Context context) {
		paint.setAntiAlias(true);
		paint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDivider));
		// The divider thickness comes from a dimension resource in pixels. It is used both for the
		// offset and for the drawn height, so the two match.
		dividerHeight = context.getResources().getDimensionPixelSize(AppResources.DimenRes.dimenThemeDivider);
		// 15dp is converted to pixels and truncated: at density 1.5 this gives 22.5, which is
		// stored as 22.
		startPadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
	}

	@Override
	public void getItemOffsets(
			Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (!shouldSkip(view, parent, state)) {
			outRect.bottom = dividerHeight;
		}
	}

	// draws the divider below each item, indented on the left
	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		int itemCount = parent.getChildCount();
		View child;
		int left, top, right, bottom;
		// Only the currently attached children are visited. The same shouldSkip test as in
		// getItemOffsets keeps rows without a reserved gap unpainted.
		for (int i = 0; i < itemCount; i++) {
			child = parent.getChildAt(i);
			if (!shouldSkip(child, parent, state)) {
				left = child.getLeft() + startPadding;
				top = child.getBottom();
				right = child.getRight();
				bottom = top + dividerHeight;
				canvas.drawRect(left, top, right, bottom, paint);
			}
		}
	}
}
