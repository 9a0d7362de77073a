/*
 * Spaces the coupon cards and draws a shared header above each inactive coupon that starts a run,
 * meaning one at position 0 or one that directly follows an active coupon. getItemOffsets and
 * onDraw both ask isSectionHead about each child's adapter position. The first reserves the
 * header's measured height above that card, and the second paints the header into that gap. The
 * header is inflated, measured and laid out once in createHeaderView and cached in headerView, so
 * both passes share one instance and one size.
 */
package com.telvira.zhuzhuwang.business.coupon;

import com.belvebex.library.refresh.RecyclerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.business.AppResources;
import com.telvira.zhuzhuwang.business.coupon.bean.CouponItemBean;

/**
 * Description:优惠券列表item偏移
 */
class CouponItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel gap below every card, and above the first card when that card is not a section head.
     */
    private int verticalSpacing;
    /**
     * Pixel gap on the left and right of every card; it is also taken off the header's width so
     * the header lines up with the cards.
     */
    private int horizontalSpacing;
    /**
     * Null until the first section head needs it, then reused for every later offset and draw
     * pass.
     */
    private View headerView;
    private CouponListAdapter adapter;

    /**
     * Converts dp to pixels for the current screen; for example, at density 2.0 this gives 30 px
     * vertical and 20 px horizontal, and the int cast drops any fractional pixel.
     */
    CouponItemDecoration(Context context, CouponListAdapter adapter) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, displayMetrics);
        this.horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        this.adapter = adapter;
    }

    /**
     * Positions outside 0..getDataCount()-1 return false, which covers RecyclerView.NO_POSITION
     * (-1). For example, with items active, active, inactive, inactive, only index 2 is a head; an
     * inactive item at index 0 is always a head.
     */
    private boolean isSectionHead(int position) {
        boolean isSectionHead = false;
        if (position >= 0 && position < adapter.getDataCount()) {
            CouponItemBean couponItemBean = adapter.getItem(position);
            if (!couponItemBean.isActive()) {
                if (position == 0) {
                    isSectionHead = true;
                } else {
                    CouponItemBean prevItem = adapter.getItem(position - 1);
                    isSectionHead = prevItem.isActive();
                }
            }
        }
        return isSectionHead;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (view.getVisibility() != View.GONE) {
            int position = parent.getChildAdapterPosition(view);
            // A section head's top offset is the header height in place of verticalSpacing, so the
            // first card gets the plain top gap only when it is active.
            if (isSectionHead(position)) {
                View child = createHeaderView(parent);
                outRect.top = child.getMeasuredHeight();
            } else if (position == 0) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (isSectionHead(position)) {
                View child = createHeaderView(parent);
                int left = view.getLeft();
                int top = view.getTop() - child.getMeasuredHeight();
                // The translate is undone by restore so later drawing on the same canvas is not
                // shifted.
                c.save();
                c.translate(left, top);
                child.draw(c);
                c.restore();
            }
        }
    }

    /**
     * Returns the cached header when one exists, so it is measured only once against the parent's
     * size at that first call.
     */
    private View createHeaderView(ViewGroup parent) {
        if (headerView != null) {
            return headerView;
        }
        headerView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.LayoutRes.business_item_coupon_overdue_list, parent, false);
        // The width starts from the parent's exact width, and getChildMeasureSpec then takes off
        // the padding and both side gaps. The height is UNSPECIFIED so the header can take its own
        // wrap height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight() + 2 * horizontalSpacing,
                headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                headerView.getLayoutParams().height);
        headerView.measure(childWidth, childHeight);
        // Laying out at the origin gives the view real bounds, so draw() renders it at its
        // measured size once onDraw translates the canvas.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        return headerView;
    }
}
