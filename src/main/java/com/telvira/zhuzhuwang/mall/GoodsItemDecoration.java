/*
 * Adds spacing between goods cells in a grid RecyclerView and leaves the banner and filter rows
 * without offsets.
 */
package com.telvira.zhuzhuwang.mall;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.belvebex.library.refresh.RecyclerAdapter;

public class GoodsItemDecoration extends RecyclerAdapter.ItemDecoration {

  private int spacing;

  public GoodsItemDecoration(Context context) {
    // Converts 3dp to pixels once, using the display density of the context given at construction.
    this.spacing = (int) TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
  }

  @Override
  public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
    if (shouldSkip(view, parent, state)) return;
    // 10 and 11 are the values of GoodsListAdapter.TYPE_BANNER and TYPE_FILTER, so this check must
    // change if those constants do.
    int viewType = parent.getChildViewHolder(view).getItemViewType();
    // Banner 和筛选栏不留间距
    if (viewType == 10 || viewType == 11) {
      return;
    }
    ViewGroup.LayoutParams lp = view.getLayoutParams();
    // Only grid children get offsets; under any other layout manager the params are not
    // GridLayoutManager ones and the rect stays untouched.
    if (lp instanceof GridLayoutManager.LayoutParams) {
      GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) lp;
      // Span 0 puts its gap on the right and other spans on the left, so two adjacent cells end up
      // 2 × spacing apart, e.g. 3dp + 3dp.
      if (params.getSpanIndex() == 0) {
        rect.right = spacing;
      } else {
        rect.left = spacing;
      }
      // The bottom gap is doubled so vertical spacing equals the combined gap between columns.
      rect.bottom = spacing * 2;
    }
  }
}
