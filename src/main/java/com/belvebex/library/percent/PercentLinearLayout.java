/*
 * Extends LinearLayout so that measuring is routed through a PercentLayoutHelper. Each pass gives
 * the helper the parent's specs and lets it adjust the children. It then measures with the specs
 * the helper returns, and repeats super.onMeasure when shouldRemeasure is true. Once super has
 * positioned the children, the helper restores their original params. The nested LayoutParams,
 * when built from XML, carry the PercentLayoutInfo that feeds the helper, and they keep weight and
 * gravity when copied.
 */
package com.belvebex.library.percent;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout
{
    private final PercentLayoutHelper layoutHelper;

    public PercentLinearLayout(Context context) {
        super(context);
        this.layoutHelper = new PercentLayoutHelper(this, null);
    }

    public PercentLinearLayout(Context context, AttributeSet set) {
        super(context, set);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    public PercentLinearLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    @RequiresApi(api = 21)
    public PercentLinearLayout(Context context, AttributeSet set, int i, int j) {
        super(context, set, i, j);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    /**
     * The adjusted specs overwrite i and j, so both super calls measure against the helper's
     * values rather than the parent's.
     */
    protected void onMeasure(int i, int j) {
        this.layoutHelper.adjustSpecs(i, j);
        this.layoutHelper.adjustChildren();
        i = this.layoutHelper.getAdjustedWidth();
        j = this.layoutHelper.getAdjustedHeight();

        super.onMeasure(i, j);

        if(this.layoutHelper.shouldRemeasure()) {
            super.onMeasure(i, j);
        }
    }

    /**
     * Restoring comes after super.onLayout, so the children are positioned before their params are
     * reset.
     */
    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        super.onLayout(flag, i, j, k, l);
        this.layoutHelper.restoreOriginalParams();
    }

    /**
     * Horizontal (0) gives WRAP_CONTENT in both directions. Vertical (1) gives MATCH_PARENT width
     * and WRAP_CONTENT height. Any other orientation value returns null.
     */
    protected LayoutParams generateDefaultLayoutParams() {
        if(this.getOrientation() == 0) {
            return new LayoutParams(-2, -2);
        }

        if(this.getOrientation() == 1) {
            return new LayoutParams(-1, -2);
        }

        return null;
    }

    public LayoutParams generateLayoutParams(AttributeSet attributeset) {
        return new LayoutParams(this.getContext(), attributeset);
    }

    public static class LayoutParams extends android.widget.LinearLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams {

        private PercentLayoutHelper.PercentLayoutInfo percentInfo;

        public LayoutParams(int width, int height)
        {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight)
        {
            super(width, height, weight);
        }

        /**
         * Only this constructor reads percent attributes; params built from sizes or from other
         * params start with no PercentLayoutInfo.
         */
        public LayoutParams(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            this.percentInfo = PercentLayoutHelper.createPercentInfo(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source)
        {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source)
        {
            super(source);
        }

        /**
         * The MarginLayoutParams constructor copies only size and margins, so weight and gravity
         * are set by hand. percentInfo is the same object as the source's, not a copy.
         */
        public LayoutParams(PercentLinearLayout.LayoutParams source)
        {
            this((ViewGroup.MarginLayoutParams) source);
            this.weight = source.weight;
            this.gravity = source.gravity;
            this.percentInfo = source.percentInfo;
        }

        /**
         * Creates an empty info the first time it is needed, so callers never get null.
         */
        public PercentLayoutHelper.PercentLayoutInfo getPercentInfo()
        {
            if (this.percentInfo == null) {
                this.percentInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return this.percentInfo;
        }

        /**
         * The helper reads the width and height attributes here instead of the default
         * LayoutParams code.
         */
        protected void setBaseAttributes(TypedArray typedarray, int i, int j)
        {
            PercentLayoutHelper.fetchLayoutAttributes(this, typedarray, i, j);
        }
    }
}
