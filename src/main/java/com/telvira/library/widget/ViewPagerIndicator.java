/*
 * Draws a row of dots for the pages of a ViewPager, filling the current page's dot with the
 * selected color and the rest with the unselected color. setupWithViewPager hooks a page listener
 * onto the pager and a data observer onto its adapter. That adapter must also implement
 * IndicatorAdapter to give the dot count. Page selection updates the current position and redraws;
 * adapter changes request a layout, and onMeasure reads the count that onDraw then uses. Radius,
 * spacing and both colors come from XML attributes with defaults.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class ViewPagerIndicator extends View {

    private int radius;
    private int space;
    private int selectedColor;
    private int unSelectedColor;
    private int count = 0;
    private int currentPosition = 0;

    private Paint paint;

    private ViewPager viewPager;
    private IndicatorAdapter indicatorAdapter;
    private PagerAdapter adapter;
    private AdapterDataObserver observer;
    private PageChangeListener pageListener;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Defaults of 5 dp radius and 10 dp spacing, converted to pixels.
        int defaultRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, metrics);
        int defaultSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.ViewPagerIndicator);
        radius = a.getDimensionPixelOffset(ResourceIds.Styleables.ViewPagerIndicator_indicator_radius, defaultRadius);
        space = a.getDimensionPixelOffset(ResourceIds.Styleables.ViewPagerIndicator_indicator_space, defaultSpace);
        selectedColor = a.getColor(ResourceIds.Styleables.ViewPagerIndicator_indicator_selectedColor, 0xffffffff);
        unSelectedColor = a.getColor(ResourceIds.Styleables.ViewPagerIndicator_indicator_unSelectedColor, 0x66ffffff);
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setupWithViewPager(ViewPager pager) {
        // Detaches from the previous pager first, so an earlier pager stops updating this view.
        if (viewPager != null && pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }

        if (pager != null) {
            final PagerAdapter adapter = pager.getAdapter();
            // The adapter must implement IndicatorAdapter, otherwise IllegalArgumentException is
            // thrown.
            if (adapter == null || !(adapter instanceof IndicatorAdapter)) {
                throw new IllegalArgumentException("ViewPager does not have a IndicatorAdapter set");
            }

            viewPager = pager;
            // One listener instance is reused across pagers.
            if (pageListener == null) {
                pageListener = new PageChangeListener(this);
            }
            pager.addOnPageChangeListener(pageListener);
            currentPosition = pager.getCurrentItem();

            setAdapter(adapter, (IndicatorAdapter) adapter);
        } else {
            // A null pager detaches; with no adapter the next measure gives a zero size.
            viewPager = null;
            setAdapter(null, null);
        }
    }

    private void setAdapter(PagerAdapter adapter, IndicatorAdapter indicatorAdapter) {
        // Unregisters from the old adapter before switching, so its changes no longer relayout
        // this view.
        if (this.adapter != null && observer != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }

        this.adapter = adapter;
        this.indicatorAdapter = indicatorAdapter;
        if (adapter != null) {
            if (observer == null) {
                observer = new AdapterDataObserver();
            }
            adapter.registerDataSetObserver(observer);
        }

        // A layout pass is what refreshes count, so one is requested after every adapter switch.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            setMeasuredDimension(0, 0);
        } else {
            // count is only refreshed here, so onDraw draws the number of dots seen at the last
            // measure.
            count = indicatorAdapter.getIndicatorCount();
            if (count == 0) {
                setMeasuredDimension(0, 0);
            } else {
                // Width is count dots plus the gaps between them, e.g. 3 dots of radius 5 with
                // space 10 give 30 + 20 = 50. Height adds vertical padding, width ignores
                // horizontal padding, and the measure specs are not consulted.
                setMeasuredDimension(count * 2 * radius + (count - 1) * space,
                        2 * radius + getPaddingTop() + getPaddingBottom());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Dots start at the top-left corner and step one diameter plus the space to the right.
        float cx = radius;
        float cy = radius;
        paint.setColor(selectedColor);
        for (int i = 0; i < count; i++) {
            if (i == currentPosition) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(unSelectedColor);
            }
            canvas.drawCircle(cx, cy, radius, paint);
            cx += 2 * radius + space;
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * Static, so it reaches the indicator only through this explicit field.
     */
    private static class PageChangeListener implements ViewPager.OnPageChangeListener {

        private ViewPagerIndicator indicator;

        PageChangeListener(ViewPagerIndicator indicator) {
            this.indicator = indicator;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The modulo maps page positions past the dot count back onto the dots, e.g. page 7
            // with 3 dots selects dot 1; a zero count makes it throw ArithmeticException.
            indicator.currentPosition = position % indicator.indicatorAdapter.getIndicatorCount();
            indicator.invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    public interface IndicatorAdapter {

        int getIndicatorCount();
    }

    /**
     * Any data change or invalidation of the adapter triggers a re-measure, which re-reads the dot
     * count.
     */
    private class AdapterDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    }
}
