/*
 * Draws section headers over the bank list: a header above the first bank of each section, plus a
 * pinned header at the top for the section of the first visible row. getItemOffsets gives rows
 * that start a section top space of headerHeight, and onDrawOver paints each header into that
 * space. Section ids, titles and start positions come from the BankListBean given to the
 * constructor. Each section's header view is inflated, bound and measured once, then reused from
 * headerCache. The activity uses getSectionPosition to scroll to a section.
 */
package com.telvira.library.bank.card.bank;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvebex.library.refresh.RecyclerAdapter;
import com.telvira.library.bank.card.R;
import com.telvira.library.bank.card.binding.BankHeaderListItemBinding;
import com.telvira.library.bank.card.model.bean.BankListBean;

class HeaderDecoration extends RecyclerAdapter.ItemDecoration {

    private LayoutInflater inflater;
    private int headerHeight;
    private BankListBean data;
    /**
     * Header views keyed by section id; each is built on first use.
     */
    private SparseArrayCompat<View> headerCache = new SparseArrayCompat<>();

    HeaderDecoration(Context context, BankListBean banks) {
        inflater = LayoutInflater.from(context);
        // 34dp converted to pixels for this screen, for example 68px at a density of 2.0.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, context.getResources().getDisplayMetrics());
        data = banks;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!shouldSkip(view, parent, state)) {
            int position = parent.getChildAdapterPosition(view);
            // Only section starts get the gap, so the header drawn there does not cover the row.
            if (isFirstInSection(position)) {
                outRect.top = getHeaderHeight();
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (shouldSkip(child, parent, state)) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);
            if (isFirstInSection(position)) {
                View header = getHeaderView(parent, position);
                c.save();
                // Shifts the canvas so the header fills the gap just above the row, from
                // child.getTop() minus headerHeight down to the row's top.
                c.translate(child.getLeft(), child.getTop() - getHeaderHeight());
                header.draw(c);
                c.restore();
            }
        }
        if (childCount != 0) {
            View firstVisibleChild = parent.getChildAt(0);
            if (shouldSkip(firstVisibleChild, parent, state)) {
                return;
            }
            int firstVisibleItemPosition = parent.getChildAdapterPosition(firstVisibleChild);
            int currentHeaderSection = getSectionId(firstVisibleItemPosition);
            View header = getHeaderView(parent, firstVisibleItemPosition);
            int left = firstVisibleChild.getLeft();
            // The pinned header sits at the top edge, or lower while the first row's own header is
            // still fully in view.
            int top = Math.max(0, firstVisibleChild.getTop() - getHeaderHeight());
            for (int i = 1; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (shouldSkip(child, parent, state)) {
                    continue;
                }
                int position = parent.getChildAdapterPosition(child);
                int headerSection = getSectionId(position);
                if (currentHeaderSection != headerSection) {
                    // nextHeaderTop is where the pinned header must start so that its bottom meets
                    // the top of the next section's header. With a 68px header and the next
                    // section's first row at 100px, that header starts at 32px and nextHeaderTop
                    // is 100 - 136 = -36, so the pinned header is drawn from -36 to 32.
                    int nextHeaderTop = child.getTop() - 2 * getHeaderHeight();
                    if (nextHeaderTop < 0) {
                        // the next section's header pushes the pinned header up
                        top = nextHeaderTop;
                        break;
                    }
                }
            }
            c.save();
            c.translate(left, top);
            header.draw(c);
            c.restore();
        }
    }

    private boolean isFirstInSection(int position) {
        // A row starts a section at position 0 or when its firstWord differs from the row above;
        // with no data, no row does.
        return data != null && (position == 0 || !data.banks.get(position - 1).firstWord.equals(data.banks.get(position).firstWord));
    }

    private int getHeaderHeight() {
        return headerHeight;
    }

    private int getSectionId(int position) {
        return data.banks.get(position).groupIndex;
    }

    private String getSectionName(int sectionId) {
        return data.groupTitles.get(sectionId);
    }

    int getSectionPosition(int sectionId) {
        Integer result = data.groupStartIndexes.get(sectionId);
        // Gives -1 when the section id has no start index, which the activity treats as nothing to
        // scroll to.
        return result == null ? -1 : result;
    }

    private View getHeaderView(ViewGroup parent, int position) {
        int sectionId = getSectionId(position);
        View view = headerCache.get(sectionId);
        // Inflates, binds and measures only once per section; the cached view is reused for every
        // later frame.
        if (view == null) {
            view = inflateHeader(parent);
            bindHeader(view, position);
            layoutHeader(parent, view);
            headerCache.put(sectionId, view);
        }
        return view;
    }

    private View inflateHeader(ViewGroup parent) {
        return ((BankHeaderListItemBinding) DataBindingUtil.inflate(inflater, R.layout.bank_card_item_bank_header_list, parent, false)).getRoot();
    }

    private void bindHeader(View header, int position) {
        String title = getSectionName(getSectionId(position));
        TextView titleText = (TextView) header.findViewById(R.id.tvTitle);
        titleText.setText(title);
    }

    private void layoutHeader(ViewGroup parent, View header) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
        // Width is forced to the list's measured width minus its padding; height is left to the
        // header layout's own params.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidthSpec, childHeightSpec);
        // Laid out at 0,0 because drawing positions the header by translating the canvas instead.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
