/*
 * A FrameLayout whose children's layout params carry percent layout info read from XML, with a
 * PercentLayoutHelper driving measurement. Each onMeasure hands the incoming specs to the helper
 * and has it adjust the children. It then measures with the specs the helper returns, and measures
 * once more when the helper asks. The helper's restore step runs only after the superclass has
 * positioned the children.
 */
package com.telvira.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {

    private final PercentLayoutHelper layoutHelper;

    public PercentFrameLayout(Context context) {
        super(context);
        layoutHelper = new PercentLayoutHelper(this, null);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutHelper = new PercentLayoutHelper(this, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyle) {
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

        // The second pass reuses the adjusted specs, not the ones originally passed in.
        if (layoutHelper.shouldReMeasure()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        layoutHelper.restoreOriginalParams();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the frame in both directions.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams implements PercentLayoutHelper.PercentLayoutParams {

        /**
         * The LayoutParams copy constructor shares this object rather than copying it, so both
         * params see the same info.
         */
        private PercentLayoutHelper.PercentLayoutInfo percentInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            percentInfo = PercentLayoutHelper.createPercentLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source) {
            // The cast selects the margin-copying super constructor, so gravity has to be copied
            // by hand afterwards.
            super((MarginLayoutParams) source);
            this.gravity = source.gravity;
        }

        public LayoutParams(LayoutParams source) {
            this((FrameLayout.LayoutParams) source);
            this.percentInfo = source.percentInfo;
        }

        @Override
        protected void setBaseAttributes(TypedArray a, int widthAttr, int heightAttr) {
            // The helper reads the width and height attributes instead of the superclass.
            PercentLayoutHelper.applyBaseAttributes(this, a, widthAttr, heightAttr);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            // Params built in code have no info until first asked. An empty one is then created,
            // so callers always get a non-null object.
            if (percentInfo == null) {
                percentInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return percentInfo;
        }
    }
}
