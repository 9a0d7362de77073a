/*
 * Draws a themed divider below list items: getItemOffsets reserves dividerHeight pixels under each
 * item, and onDraw paints a rectangle of that height into the gap. Both consult the inherited
 * shouldSkip, so items it excludes get neither space nor a line.
 */
package com.telvira.zhuzhuwang.index.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RecyclerAdapter;

class GuideDividerDecoration extends RecyclerAdapter.ItemDecoration {
	private Paint paint;
	private int dividerHeight;

	GuideDividerDecoration(Context context) {
		context.getResources().getDisplayMetrics();

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(ContextCompat.getColor(context, R.color.colorThemeDivider));
		// Height in pixels from the dimenDivider resource, used both for the reserved offset and
		// the drawn rectangle.
		dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.dimenDivider);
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

		// The loop stops before the last attached child, so no line is drawn under it; with 5
		// children, lines go under indices 0 to 3.
		for (int i = 0; i < count - 1; i++) {
			View item = parent.getChildAt(i);

			if (shouldSkip(item, parent, state)) {
				continue;
			}

			// Spans the item's width from its bottom edge down dividerHeight pixels, filling the
			// gap reserved in getItemOffsets.
			c.drawRect(item.getLeft(), item.getBottom(), item.getRight(), item.getBottom() + dividerHeight, paint);
		}
	}
}
