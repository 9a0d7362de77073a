package com.telvira.zhuzhuwang.business.evaluation;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.belvebex.library.refresh.recycler.BaseItemDecoration;

class ItemSpacingDecoration extends BaseItemDecoration {

	private int spacing;

	ItemSpacingDecoration(Context context) {
		// Converts 8dp to pixels for the screen density. For example, 8dp is 16px at density 2.0.
		spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
				context.getResources().getDisplayMetrics());
	}

	// 8dp gap below every item except the last one
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (!isLastItem(view, parent, state)) {
			outRect.bottom = spacing;
		}
	}
}
