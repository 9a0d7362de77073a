/*
 * Adds a fixed vertical gap below list rows, measured once from the display density.
 */
package com.telvira.zhuzhuwang.business.evaluation;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;


class ItemSpacingDecoration extends RecyclerAdapter.ItemDecoration {

	private int spacing;

	ItemSpacingDecoration(Context context) {
		// Converts 8 dp to whole pixels using the screen density, e.g. a density of 2.0 gives 16
		// px, truncated by the int cast.
		spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
				context.getResources().getDisplayMetrics());
	}

	// 8dp gap below every item except the last one
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Rows for which the base class's shouldSkip returns true keep a zero bottom offset.
		if (!shouldSkip(view, parent, state)) {
			outRect.bottom = spacing;
		}
	}
}
