/*
 * Pages a flat list of item views into fixed rows-by-columns grids inside a ViewPager. The pager
 * keeps the grid size, item cap and click listener, and pushes them into a GridPagerAdapter when
 * one is attached or when a setter runs while one is attached. The adapter splits the capped item
 * count into pages and builds one PageGridLayout per page. That layout asks the adapter for each
 * item view by absolute position and gets back a view with a click handler on it. The pager takes
 * its height from its first child, so every page shares that height.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridViewPager extends ViewPager {

    private GridPagerAdapter adapter;
    /**
     * The two-argument constructor reads these from XML with defaults of 1 row and 4 columns. The
     * one-argument constructor leaves both at 0, so setGridSize must give positive values before
     * an adapter is attached, because the adapter divides by their product.
     */
    private int rows;
    private int cols;
    private int maxCount;
    private OnItemClickListener itemClickListener;

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.GridViewPager);
        rows = a.getInteger(ResourceIds.Styleables.GridViewPager_grid_row, 1);
        cols = a.getInteger(ResourceIds.Styleables.GridViewPager_grid_col, 4);
        maxCount = a.getInteger(ResourceIds.Styleables.GridViewPager_grid_maxCount, 0);
        a.recycle();
    }

    public void setGridSize(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
        if (adapter != null) {
            this.adapter.setGridSize(this.rows, this.cols);
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (adapter != null) {
            this.adapter.setMaxCount(this.maxCount);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        if (adapter != null) {
            this.adapter.setOnItemClickListener(this.itemClickListener);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        return super.getAdapter();
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // The stored settings go into the adapter before getCount is read and before
        // super.setAdapter, because getCount divides by the page size that setGridSize computes.
        // Setting the offscreen limit to the page count keeps every built page alive; for example,
        // 3 pages gives a limit of 3. Any other adapter clears the field, so the setters then only
        // store their values.
        if (adapter instanceof GridPagerAdapter) {
            this.adapter = (GridPagerAdapter) adapter;
            this.adapter.setGridSize(rows, cols);
            this.adapter.setMaxCount(maxCount);
            this.adapter.setOnItemClickListener(itemClickListener);
            this.setOffscreenPageLimit(this.adapter.getCount());
        } else {
            this.adapter = null;
        }
        super.setAdapter(adapter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After a normal measure pass, child 0 is measured again with an unbounded height to get
        // its natural height. The pager is then measured with that height plus vertical padding as
        // an exact size: a 240 px page with 8 px top and bottom padding gives exactly 256 px. With
        // no children, the height is only the padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureHeight = 0;
        if (getChildCount() > 0) {
            //这里总是获取第0页的高度, 用于确定全部页面的高度.
            //这就要求任意一页的高度都必须小于或等于第0页的高度
            View page = getChildAt(0);
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measureHeight = page.getMeasuredHeight();
        }

        //重新修改高度值
        //noinspection SuspiciousNameCombination
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                measureHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    private static class PageGridLayout extends ViewGroup {

        private GridPagerAdapter adapter;

        PageGridLayout(Context context) {
            super(context);
        }

        void populate(GridPagerAdapter ad, int position) {
            this.adapter = ad;
            // count is the number of items on this page, so a partial last page stops early. The
            // break leaves only the inner loop, and each later row breaks on its first index. For
            // example, a 2×4 grid with 5 items adds indices 0–3 in row 0 and index 4 in row 1.
            int count = adapter.getPageItemCount(position);
            removeAllViews();
            for (int i = 0; i < adapter.rowCount; i++) {
                for (int j = 0; j < adapter.columnCount; j++) {
                    int index = i * adapter.columnCount + j;
                    if (index < count) {
                        final View child = adapter.createPageView(position, index, this);
                        addView(child);
                    } else {
                        break;
                    }
                }
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Each cell gets an exact width of the spec size divided by the column count, and
            // integer division drops the remainder: 1080 px over 4 columns gives 270 px cells. The
            // height is the tallest child times rowCount plus padding, even when fewer rows are
            // filled, so pages with equal item heights come out equally tall.
            final int width = MeasureSpec.getSize(widthMeasureSpec);

            int height = 0;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                int w = MeasureSpec.makeMeasureSpec(width / adapter.columnCount, MeasureSpec.EXACTLY);
                int h = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(w, h);
                int ch = child.getMeasuredHeight();
                if (height < ch) {
                    height = ch;
                }
            }

            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    height * adapter.rowCount + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Children are placed left to right in the order they were added. After the last
            // column of a row (i = 3 with 4 columns), left resets and top moves down by that row's
            // tallest child.
            int left = getPaddingLeft();
            int top = getPaddingTop();
            int maxHeight = 0;

            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                child.layout(left, top, left + width, top + height);

                if (maxHeight < height) {
                    maxHeight = height;
                }

                if (i % adapter.columnCount == adapter.columnCount - 1) {
                    left = getPaddingLeft();
                    top += maxHeight;
                    maxHeight = 0;
                } else {
                    left += width;
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public static abstract class GridPagerAdapter extends PagerAdapter {

        private int rowCount;
        private int columnCount;
        private int pageSize;
        private int maxCount;
        private OnItemClickListener itemClickListener;

        /**
         * notifyDataSetChanged, together with getItemPosition returning POSITION_NONE, makes the
         * pager drop and rebuild every page with the new grid.
         */
        void setGridSize(int rowCount, int columnCount) {
            this.rowCount = rowCount;
            this.columnCount = columnCount;
            this.pageSize = this.rowCount * this.columnCount;

            notifyDataSetChanged();
        }

        void setMaxCount(int count) {
            this.maxCount = count;

            notifyDataSetChanged();
        }

        void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public final int getCount() {
            // This is ceiling division of the capped item count by the page size. 10 items at 8
            // per page gives 1 + 1 = 2 pages, 16 gives exactly 2, and 0 gives 0. A page size of 0
            // throws ArithmeticException.
            int itemCount = getItemCount();
            return itemCount / pageSize + (itemCount % pageSize == 0 ? 0 : 1);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        public abstract int queryItemCount();

        public abstract View createItemView(int position, ViewGroup parent);

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // populate runs before addView, so the layout's adapter field is set before the
            // container can measure it.
            PageGridLayout layout = new PageGridLayout(container.getContext());
            layout.populate(this, position);
            container.addView(layout);
            return layout;
        }

        @Override
        public final Object instantiateItem(View container, int position) {
            return null;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final void destroyItem(View container, int position, Object object) {

        }

        int getPageItemCount(int position) {
            // Returns the items left after earlier pages, capped at pageSize. With 10 items and 8
            // per page, page 0 gets 8 and page 1 gets 10 − 8 = 2.
            int count = getItemCount() - pageSize * position;
            return count >= pageSize ? pageSize : count;
        }

        View createPageView(int page, int index, ViewGroup parent) {
            // Converts a page-local index to an absolute position: page 1, index 2 with 8 per page
            // gives 10. The click handler replaces any listener the subclass set on the view. It
            // reads itemClickListener only when clicked, so a listener set later also reaches
            // views that already exist.
            int position = page * pageSize + index;
            View child = createItemView(position, parent);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            return child;
        }

        int getItemCount() {
            // A positive maxCount caps queryItemCount. A value
            // of 0 or less falls back to queryItemCount.
            return (maxCount > 0)? Math.min(maxCount, queryItemCount()): queryItemCount();
        }
    }

}
