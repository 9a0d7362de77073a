/*
 * A ViewPager that ignores swipes, so pages change only through setCurrentItem.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that the finger doesn't swipe: its pages change only through setCurrentItem (tabs).
 */
public class UnScrollViewPager extends ViewPager {

    public UnScrollViewPager(Context context) {
        super(context);
    }

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the page's own children, so buttons and lists
        // inside it still respond.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also declines gestures that reach the pager itself, so no drag ever
        // moves a page.
        return false;
    }
}
