/*
 * Splits one item adapter into pages of fixed rows-by-columns grids shown in a ViewPager. The item
 * count is divided into pages of rowCount*colCount items. An inner PagerAdapter creates one
 * GridPage per page, and each GridPage is filled through a PageAdapter that shifts cell indices by
 * position*pageSize. A DataSetObserver registered on the item adapter rebuilds the pager adapter
 * whenever the data changes. A click on any cell reports the global item index to the listener.
 * The pager's height is taken from its first child page.
 */
package com.telvira.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class GridViewPager extends ViewPager{
    private int rowCount;
    private int colCount;
    /**
     * Items per page, kept equal to rowCount * colCount and used as the divisor when counting
     * pages, so both grid dimensions must be positive.
     */
    private int pageSize;

    private GridAdapter adapter;
    private DataObserver dataObserver;
    private GridPagerAdapter pageAdapter;

    private OnItemClickListener itemClickListener;

    public GridViewPager(Context context) {
        super(context);
        rowCount = 1;
        colCount = 4;
        pageSize = rowCount * colCount;
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Defaults are one row of four columns, the same as the one-argument constructor.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GridViewPager);
        rowCount = a.getInteger(R.styleable.GridViewPager_grid_rowCount, 1);
        colCount = a.getInteger(R.styleable.GridViewPager_grid_colCount, 4);
        pageSize = rowCount * colCount;
        a.recycle();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    public GridAdapter getPagerAdapter() {
        return adapter;
    }

    /**
     * Clears the observer on the previous adapter so its later changes stop rebuilding this pager.
     * Page count is a ceiling division: 10 items with pageSize 4 give 10/4 = 2, plus 1 for the
     * remainder, so 3 pages. A null adapter leaves the count at 0, giving an empty pager.
     */
    public void setPagerAdapter(GridAdapter adapter){
        if(this.adapter != null)
            this.adapter.setDataSetObserver(null);

        pageAdapter = new GridPagerAdapter();
        this.adapter = adapter;
        if(this.adapter != null){
            if(dataObserver == null)
                dataObserver = new DataObserver();
            this.adapter.setDataSetObserver(dataObserver);

            int itemCount = this.adapter.getCount();
            int pageCount = itemCount / pageSize;
            if(itemCount % pageSize != 0)
                pageCount++;

            pageAdapter.setCount(pageCount);
        }
        // An offscreen limit equal to the page count keeps every grid page instantiated instead of
        // rebuilding grids while swiping.
        setOffscreenPageLimit(pageAdapter.count);
        // Calls the superclass directly because this class's own setAdapter override does nothing.
        super.setAdapter(pageAdapter);

    }

    /**
     * Takes effect only through refreshPages, which does nothing until an adapter is set. Grid
     * pages read rowCount and colCount from these fields at measure and layout time.
     */
    public void setGridSize(int rowCount, int colCount){
        this.rowCount = rowCount;
        this.colCount = colCount;
        pageSize = rowCount * colCount;

        refreshPages();
    }

    @Override
    @Deprecated
    public PagerAdapter getAdapter() {
        return super.getAdapter();
    }

    /**
     * Deliberately empty, so callers must go through setPagerAdapter; internal code calls
     * super.setAdapter.
     */
    @Override
    @Deprecated
    public void setAdapter(PagerAdapter adapter) {

    }

    /**
     * The first super pass lets the ViewPager size its page children. The first child is then
     * measured with unbounded height, and the pager is re-measured at exactly that height, so it
     * wraps its content. With no children the height is 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = 0;
        if(getChildCount() > 0){
            View child = getChildAt(0);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * Uses the same ceiling page count as setPagerAdapter and installs a fresh adapter, leaving
     * the offscreen page limit as it was.
     */
    void refreshPages(){
        if(adapter != null) {
            int itemCount = adapter.getCount();
            int pageCount = itemCount / pageSize;
            if (itemCount % pageSize != 0)
                pageCount++;

            //force a new adapter so the grid pages are rebuilt
            pageAdapter = new GridPagerAdapter();
            pageAdapter.setCount(pageCount);
            super.setAdapter(pageAdapter);
        }
    }

    /**
     * Implements IndicatorAdapter so a ViewPagerIndicator can read the page count through
     * getCount2.
     */
    private class GridPagerAdapter extends PagerAdapter implements ViewPagerIndicator.IndicatorAdapter{
        private int count;

        void setCount(int count){
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getCount2() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Returning POSITION_NONE makes the ViewPager treat every existing page as gone when data
         * changes, so pages are recreated.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridPage gridPage = new GridPage(container.getContext());
            // Page 2 with pageSize 4 gets a window starting at item 8 and holding up to 4 items.
            gridPage.fillPage(new PageAdapter(position * pageSize, pageSize));
            container.addView(gridPage);
            return gridPage;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Places children in row-major order, each column width/colCount wide and each row as tall as
     * the tallest child.
     */
    private class GridPage extends ViewGroup{
        private PageAdapter adapter;

        public GridPage(Context context) {
            super(context);
        }

        public void fillPage(PageAdapter adapter){
            this.adapter = adapter;
            final int count = this.adapter.getCount();

            removeAllViews();
            // The break leaves only the inner loop. Later rows add nothing because their indexes
            // are larger still. For the last page of 10 items with pageSize 4, count is 2, so only
            // cells 0 and 1 are added.
            for(int row=0; row<rowCount; row++) {
                for (int col = 0; col < colCount; col++) {
                    int index = col + row*colCount;
                    if (index >= count)
                        break;

                    addView(this.adapter.getView(index, null, this));
                }
            }
        }


        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Every child gets an exact width of the full spec width divided by colCount. The page
            // height is the tallest child times rowCount plus vertical padding, so a partly filled
            // page still reserves all rows.
            int width = MeasureSpec.getSize(widthMeasureSpec);

            int rowHeight = 0;
            int count = getChildCount();
            for(int i=0; i<count; i++){
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(width / colCount, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if(rowHeight < h)
                    rowHeight = h;
            }

            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(rowHeight * rowCount + getPaddingBottom() + getPaddingTop(), MeasureSpec.EXACTLY));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int left = getPaddingLeft();
            int top = getPaddingTop();

            int count = getChildCount();
            for(int i=0; i<count; i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                child.layout(left, top, left + width, top + height);

                // After the last column, x returns to the left padding and y moves down by this
                // child's height.
                if(i % colCount == colCount - 1){
                    left = getPaddingLeft();
                    top += height;
                }else{
                    left += width;
                }
            }
        }

    }

    /**
     * A window over the outer item adapter. getCount is min(maxCount, items remaining): with 10
     * items, firstIndex 8 and maxCount 4, it returns 2.
     */
    private class PageAdapter extends BaseAdapter{
        private int firstIndex;
        private int maxCount;

        PageAdapter(int firstIndex, int maxCount){
            this.firstIndex = firstIndex;
            this.maxCount = maxCount;
        }

        @Override
        public int getCount() {
            int count = adapter.getCount() - firstIndex;
            return count >= maxCount ? maxCount : count;
        }

        @Override
        public Object getItem(int i) {
            return adapter.getItem(firstIndex + i);
        }

        @Override
        public long getItemId(int i) {
            return adapter.getItemId(firstIndex + i);
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            // Ignores the passed convertView and always asks the outer adapter for the view at the
            // global index. The click listener reports that same global index.
            convertView = adapter.getView(firstIndex + i);
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null)
                        itemClickListener.onItemClick(firstIndex + i);
                }
            });
            return convertView;
        }
    }

    /**
     * Both callbacks rebuild every page through refreshPages.
     */
    private class DataObserver extends DataSetObserver{

        @Override
        public void onChanged() {
            refreshPages();
        }

        @Override
        public void onInvalidated() {
            refreshPages();
        }
    }
}
