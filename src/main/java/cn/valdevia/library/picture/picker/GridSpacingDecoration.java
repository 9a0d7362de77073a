/*
 * Adds spacing around grid cells. Every cell gets half a dp on its left and right and one dp
 * below. Cells where parent.g(view) is less than the value from grid.c() also get one dp above.
 */
package cn.valdevia.library.picture.picker;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * 网格布局分割线
 */
class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int verticalSpacing;
    private int horizontalSpacing;

    GridSpacingDecoration(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Casting truncates the pixel values. At density 1.5 the half-dp value 0.75 becomes 0
        // pixels, while the one-dp value 1.5 becomes 1.
        verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, metrics);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast needs the RecyclerView to use a GridLayoutManager; any other manager throws
        // ClassCastException here.
        GridLayoutManager grid = (GridLayoutManager)parent.getLayoutManager();
        int columnCount = grid.c();
        if (parent.g(view) < columnCount) { // 第一行上下左右都加间距
            outRect.top= verticalSpacing;
        }
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        outRect.bottom = verticalSpacing;
    }
}
