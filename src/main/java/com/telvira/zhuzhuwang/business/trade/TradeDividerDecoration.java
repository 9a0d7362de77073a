/*
 * Puts an 8dp gap below each list item and paints a theme-coloured bar of dimenDivider height at
 * the top of that gap. The gap and the bar are both limited to items for which the inherited
 * shouldSkip returns false, so they stay paired.
 */
package com.telvira.zhuzhuwang.business.trade;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.telvira.zhuzhuwang.business.R;

class TradeDividerDecoration extends RecyclerAdapter.ItemDecoration {
	private Paint paint;
	private int dividerHeight;
	private int bottomSpacing;
	
	TradeDividerDecoration(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
		dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
		// Converts 8dp to pixels and truncates the result; at a density of 2.0 this gives 16 px.
		bottomSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (!shouldSkip(view, parent, state)) {
			outRect.bottom = bottomSpacing;
		}
	}
	
	// Draws a divider line below every child that is not excluded.
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = parent.getChildAt(i);
			if (!shouldSkip(view, parent, state)) {
				// The bar starts at the child's bottom edge, so it sits inside the gap reserved by
				// getItemOffsets and spans the child's width.
				c.drawRect(view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + dividerHeight, paint);
			}
		}
	}
}
