/*
 * A LinearLayout whose children's layout params carry percent layout info, measured through a
 * PercentLayoutHelper. On each measure the helper receives the incoming specs, adjusts the
 * children and returns the specs actually passed to LinearLayout. A second LinearLayout pass
 * follows when the helper reports it is needed. After layout, the helper's restore step runs.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    private final PercentLayoutHelper layoutHelper;

    public PercentLinearLayout(Context context) {
        super(context);
        layoutHelper = new PercentLayoutHelper(this, null);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutHelper = new PercentLayoutHelper(this, attrs);
    }

    public PercentLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutHelper = new PercentLayoutHelper(this, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        layoutHelper.handleMeasureSpecs(widthMeasureSpec, heightMeasureSpec);

        layoutHelper.adjustChildren();

        widthMeasureSpec = layoutHelper.getAdjustedWidthSpec();
        heightMeasureSpec = layoutHelper.getAdjustedHeightSpec();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (layoutHelper.shouldReMeasure()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // This runs only after super.onLayout, so whatever the measure pass left on the children
        // is still in place while they are positioned.
        layoutHelper.restoreOriginalParams();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Horizontal layouts default children to wrap-content in both directions, and vertical
        // ones to match-parent width. Any other orientation value gives null.
        switch (getOrientation()) {
            case LinearLayout.HORIZONTAL:
                return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            case LinearLayout.VERTICAL:
                return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            default:
                return null;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams implements PercentLayoutHelper.PercentLayoutParams {

        private PercentLayoutHelper.PercentLayoutInfo percentInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            percentInfo = PercentLayoutHelper.createPercentLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            // Goes through the MarginLayoutParams constructor, which does not copy weight or
            // gravity, so those are copied afterwards. The percent info is shared rather than
            // copied.
            this((MarginLayoutParams) source);
            this.weight = source.weight;
            this.gravity = source.gravity;
            this.percentInfo = source.percentInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // The helper reads the width and height attributes rather than the superclass.
            PercentLayoutHelper.applyBaseAttributes(this, a, widthAttr, heightAttr);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            // Params made in code get an empty info on first request, so the helper never receives
            // null.
            if (percentInfo == null) {
                percentInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return percentInfo;
        }
    }

}
