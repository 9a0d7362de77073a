/*
 * A ViewPager that reports it cannot scroll horizontally and switches pages without animation.
 */
package com.telvira.resource.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class UnScrollHorizontalViewPager extends ViewPager {

    public UnScrollHorizontalViewPager(Context context) {
        super(context);
    }

    public UnScrollHorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Always jumps straight to the page, skipping the smooth scroll of the one-argument
        // default.
        super.setCurrentItem(item, false);
    }

}
