/*
 * Draws a divider strip below each RecyclerView row. getItemOffsets reserves dividerHeight pixels
 * under the row and onDraw fills that same space. Both skip any view for which the inherited
 * shouldSkip returns true, so the reserved gaps and the painted strips stay matched.
 */
package com.telvira.zhuzhuwang.company.store;

import com.belvebex.library.refresh.RecyclerAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.company.AppResources;

public class StoreDividerDecoration extends RecyclerAdapter.ItemDecoration {
	private Paint paint = new Paint();
	/**
	 * Pixel height from the theme divider dimension, used both for the offset and for the painted
	 * strip.
	 */
	private int dividerHeight;

	StoreDividerDecoration(Context context) {
		paint.setAntiAlias(true);
		paint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorThemeDisable));
		dividerHeight = context.getResources().getDimensionPixelSize(AppResources.DimenRes.dimenThemeDivider);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (!shouldSkip(view, parent, state))
			outRect.bottom = this.dividerHeight;
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		int childCount = parent.getChildCount();

		for (int i = 0; i < childCount; i++) {
			View view = parent.getChildAt(i);

			if (!shouldSkip(view, parent, state)) {
				int left = view.getLeft();
				// The strip starts at the row's bottom edge, inside the reserved offset; for a row
				// ending at y=200 with dividerHeight 2 it covers 200 to 202.
				int top = view.getBottom();
				int right = view.getRight();
				int bottom = top + this.dividerHeight;

				canvas.drawRect(left, top, right, bottom, paint);
			}
		}
	}
}
