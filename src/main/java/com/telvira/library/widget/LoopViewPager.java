/*
 * Auto-advances a ViewPager every four seconds while it is attached, wrapping past the last page
 * to the first. One self-reposting runnable drives it: attaching starts it, detaching and touching
 * down stop it, and lifting or cancelling the touch restarts the full wait.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A banner pager that turns its pages by itself, from the last back to the first, and pauses
 * while the finger is on it.
 */
public class LoopViewPager extends ViewPager {

    private static final long INTERVAL_MILLIS = 4000;

    /**
     * With three pages, item 2 advances to (2 + 1) % 3 = 0. With fewer than two pages the move is
     * skipped but the runnable still reposts, so pages added later start turning.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single pending turn if the view is attached again.
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Removing before posting gives a full four seconds after the finger lifts, instead of
            // stacking a second timer.
            removeCallbacks(turn);
            postDelayed(turn, INTERVAL_MILLIS);
        }
        return super.dispatchTouchEvent(ev);
    }
}
