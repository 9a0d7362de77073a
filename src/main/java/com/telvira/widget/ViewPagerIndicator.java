/*
 * Draws a row of dots that marks the current page of a ViewPager whose adapter implements
 * IndicatorAdapter. setupWithViewPager passes one shared PageChangeListener to the old pager's b
 * and the new pager's a, then binds the adapter. Binding passes an AdapterObserver to the adapter,
 * and that observer requests a new layout on data changes. onMeasure reads the dot count from
 * getCount2. The listener's b sets selectedIndex, and onDraw paints that dot in the selected
 * color.
 */
package com.telvira.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ViewPagerIndicator extends View {
    private int radius;
    private int space;
    private int selectedColor;
    private int unselectedColor;
    private PagerAdapter adapter;
    private IndicatorAdapter indicatorAdapter;
    private AdapterObserver observer;
    private PageChangeListener pageChangeListener;
    private ViewPager viewPager;
    private Paint paint;

    private int count;
    private int selectedIndex;

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both the cached dot count and the selection start at 0.
        selectedIndex = count = 0;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        // Defaults are a 3px radius and 10px spacing, with colors given as ARGB integers.
        radius = a.getDimensionPixelOffset(R.styleable.ViewPagerIndicator_indicator_radius, 3);
        space = a.getDimensionPixelOffset(R.styleable.ViewPagerIndicator_indicator_space, 10);
        selectedColor = a.getColor(R.styleable.ViewPagerIndicator_indicator_selectedColor, 0xffffffff);
        unselectedColor = a.getColor(R.styleable.ViewPagerIndicator_indicator_unSelectedColor, 0x66ffffff);
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * A non-null pager must already have an adapter that implements IndicatorAdapter, or
     * IllegalArgumentException is thrown, so call this after setting the pager's adapter. Passing
     * null unbinds everything.
     */
    public void setupWithViewPager(ViewPager viewPager){
        if(this.viewPager != null){
            if(pageChangeListener != null)
                this.viewPager.b(pageChangeListener);
        }

        if(viewPager != null) {
            PagerAdapter adp = viewPager.getAdapter();
            if(adp == null || !(adp instanceof IndicatorAdapter))
                throw new IllegalArgumentException("ViewPager does not have a IndicatorAdapter set");

            this.viewPager = viewPager;

            // The listener is created once and reused for every later pager.
            if(pageChangeListener == null){
                pageChangeListener = new PageChangeListener(this);
            }
            viewPager.a(pageChangeListener);

            bindAdapter(adp, (IndicatorAdapter) adp);
        }else{
            this.viewPager = null;
            bindAdapter(null, null);
        }
    }

    /**
     * Calls b with the observer on the previous adapter and a on the new one. requestLayout makes
     * onMeasure read the new count.
     */
    private void bindAdapter(PagerAdapter adp, IndicatorAdapter indicatorAdapter) {
        if(adapter != null && observer != null)
            adapter.b(observer);

        adapter = adp;
        this.indicatorAdapter = indicatorAdapter;
        if(adapter != null) {
            if(observer == null){
                observer = new AdapterObserver();
            }
            adapter.a(observer);
        }

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter == null) {
            setMeasuredDimension(0, 0);
        } else {
            // Caches the count for onDraw. Width is 2r per dot plus spacing between dots: radius
            // 3, space 10 and 4 dots give 24 + 30 = 54. Height is 2r plus vertical padding;
            // horizontal padding is not added.
            count = indicatorAdapter.getCount2();
            if (count == 0)
                setMeasuredDimension(0, 0);
            else
                setMeasuredDimension(radius*2*count + (count-1)*space, radius*2 + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Dot centers start one radius from the top-left corner, ignoring padding, and step right
        // by 2r + space.
        float x = radius;
        float y = radius;
        paint.setColor(selectedColor);
        for(int i=0; i<count; i++){
            if(i == selectedIndex)
                paint.setColor(selectedColor);
            else
                paint.setColor(unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += radius*2 + space;
        }
    }

    public interface IndicatorAdapter {
        int getCount2();
    }

    private class AdapterObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            // A change in the adapter's data triggers re-measuring, so the dot count follows the
            // page count.
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    }

    private static class PageChangeListener implements ViewPager.OnPageChangeListener{
        private ViewPagerIndicator indicator;
        PageChangeListener(ViewPagerIndicator indicator){
            this.indicator = indicator;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void b(int position) {
            // Taking the position modulo the dot count keeps the index in range, e.g. position 5
            // with 4 pages gives 1. A zero count would make this division fail.
            indicator.selectedIndex = position % indicator.indicatorAdapter.getCount2();
            indicator.invalidate();
        }

        @Override
        public void a(int state) {

        }
    }
}
