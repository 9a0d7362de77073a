/*
 * Draws a horizontal row of tabs on a RecyclerView, with a bar under the selected tab that slides
 * to a clicked tab. TabAdapter gives each bound holder a reference to this layout and makes the
 * holder its own click listener. A click calls animateIndicatorTo, whose animator passes pixel
 * deltas through setIndicatorOffsets to onDraw. onDraw adds together the stored tab edges, the
 * scroll distance from onScrolled and the animated delta. When the slide ends, the edges are read
 * again from the target view, the other offsets go back to zero, and the adapter rebinds with the
 * new selection.
 */
package com.belvebex.library.support;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView基础之上构建的TabLayout，点击Tab后以动画将底部指示器移动到对应Tab。
 */
@Deprecated
public class TabLayout extends RecyclerView {

    private LinearLayoutManager layoutManager;
    private TabAdapter adapter;

    public TabLayout(Context context) {
        this(context, null, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // RecyclerView, as a ViewGroup, skips onDraw unless this flag is cleared, and the
        // indicator is drawn only in onDraw.
        setWillNotDraw(false);
        layoutManager = new SmoothScrollerLinearLayoutManager(context);
        setLayoutManager(layoutManager);
        setItemAnimator(null);
        indicatorPaint = new Paint();
        // Thickness in raw pixels: the bar's top sits this far above the view's bottom edge.
        indicatorHeight = 20;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
    }

    public void setAdapter(TabAdapter adapter) {
        // Unlinks the previous adapter, so holders it binds later get no layout reference.
        if (this.adapter != null) {
            this.adapter.setTabLayout(null);
        }
        this.adapter = adapter;
        this.adapter.setTabLayout(this);
        super.setAdapter(this.adapter);
    }

    private int selectedIndex;
    protected Paint indicatorPaint;
    protected int indicatorHeight;
    private int indicatorStart; // 当前选中Tab的左右边界
    private int indicatorEnd;
    /**
     * Pixels the content has scrolled since the edges were last captured.
     */
    private int scrollOffset;
    /**
     * These are deltas added to indicatorStart and indicatorEnd, not absolute positions.
     */
    private int animatedStart; // 进度下的偏移量
    private int animatedEnd;
    private ValueAnimator indicatorAnimator;

    private void animateIndicatorTo(final int position) {
        if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
            indicatorAnimator.cancel();
        }
        // Null when the tab is off-screen or the position is -1; then nothing moves.
        final View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }

        final int startLeft = indicatorStart;
        final int startRight = indicatorEnd;
        final int endLeft = view.getLeft();
        final int endRight = view.getRight();
        // Clicking the tab that is already marked neither animates nor changes the selection.
        if (startLeft == endLeft && startRight == endRight) {
            return;
        }

        indicatorAnimator = new ValueAnimator();
        indicatorAnimator.setInterpolator(new android.support.v4.view.animation.FastOutSlowInInterpolator());
        indicatorAnimator.setDuration(300);
        indicatorAnimator.setFloatValues(0, 1);
        indicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                final float fraction = animator.getAnimatedFraction();
                // For example, startLeft 100, endLeft 300 and fraction 0.5 give a delta of 100, so
                // onDraw puts the left edge at 100 + 100 = 200 before scroll.
                final int left = interpolate(startLeft, endLeft, fraction);
                final int right = interpolate(startRight, endRight, fraction);
                setIndicatorOffsets(left, right);
            }
        });
        indicatorAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android's cancel also reports an end, so an interrupted slide still commits its
                // own target here before the next slide reads its start edges.
                adapter.selectedPosition = position;
                View nextView = layoutManager.findViewByPosition(position);
                // The view's edges already reflect scrolling, so scrollOffset and the deltas reset
                // to zero; if the view is off-screen, all old values stay.
                if (nextView != null) {
                    indicatorStart = nextView.getLeft();
                    indicatorEnd = nextView.getRight();
                    scrollOffset = 0;
                    animatedStart = 0;
                    animatedEnd = 0;
                }
                // Rebinds every tab so that bindTab can style tabs by getSelectedPosition.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        indicatorAnimator.start();
    }

    void setIndicatorOffsets(int startOffset, int endOffset) {
        animatedStart = startOffset;
        animatedEnd = endOffset;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Returns the change from a, not a point between a and b: a=100, b=300 and fraction 0.25 give
     * 50.
     */
    static int interpolate(int a, int b, float fraction) {
        return Math.round(fraction * (b - a));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        final int left = indicatorStart + scrollOffset + animatedStart;
        final int top = getHeight() - indicatorHeight;
        final int right = indicatorEnd + scrollOffset + animatedEnd;
        final int bottom = getHeight();
        canvas.drawRect(left, top, right, bottom, indicatorPaint);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // When content scrolls by dx=30, the views move 30px left, so the bar follows by
        // subtracting dx.
        scrollOffset -= dx;
    }

    int dpToPx(int dp) {
        // For example, density 2.0 and dp 8 give 16 pixels.
        return Math.round(getResources().getDisplayMetrics().density * dp);
    }


    public static class TabViewHolder extends ViewHolder implements View.OnClickListener {

        TabLayout tabLayout;

        public TabViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The method is final so that a tap always starts the indicator slide; a position of -1 is
         * ignored by animateIndicatorTo.
         */
        @Override
        public final void onClick(View view) {
            // 启动Indicator的动画，它实际上就是tab点击后做的反馈
            tabLayout.animateIndicatorTo(getAdapterPosition());
        }

    }

    public abstract static class TabAdapter<T extends TabViewHolder> extends Adapter {

        private TabLayout tabLayout;
        private int selectedPosition;

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The cast holds because every holder comes from createTabHolder, which returns T.
            bindTabHolder((T) holder, position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createTabHolder(parent, viewType);
        }

        void setTabLayout(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        protected int getSelectedPosition() {
            return selectedPosition;
        }

        public abstract T createTab(ViewGroup parent, int viewType);

        public abstract void bindTab(T holder, int position);

        public final T createTabHolder(ViewGroup parent, int viewType) {
            return createTab(parent, viewType);
        }

        /**
         * Set after the subclass's bindTab, so every rebind refreshes the holder's layout
         * reference and click listener.
         */
        public final void bindTabHolder(T holder, int position) {
            bindTab(holder, position);
            holder.tabLayout = tabLayout;
            // 不允许重写onClick
            holder.itemView.setOnClickListener(holder);
        }

    }

    /**
     * A horizontal, non-reversed layout whose smooth scrolls centre the target tab.
     */
    public class SmoothScrollerLinearLayoutManager extends LinearLayoutManager {

        SmoothScrollerLinearLayoutManager(Context context) {
            super(context, HORIZONTAL, false);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // Reached through RecyclerView.smoothScrollToPosition.
            final RecyclerView.SmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }

        @Override
        public void scrollToPositionWithOffset(int positionStart, int itemCount) {
            super.scrollToPositionWithOffset(positionStart, itemCount);
        }

        // 设置offset保持居中滚动
        private class CenterSmoothScroller extends LinearSmoothScroller {

            CenterSmoothScroller(Context context) {
                super(context);
            }

            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boundsStart, int boundsEnd, int preference) {
                // Gives the distance that puts the view's centre on the centre of the bounds: with
                // bounds 0..1000 and a view at 700..900, the result is 500 - 800 = -300, which
                // moves the tab 300px left.
                return (boundsEnd - boundsStart) / 2 + boundsStart - ((viewEnd - viewStart) / 2 + viewStart);
            }
        }
    }
}
