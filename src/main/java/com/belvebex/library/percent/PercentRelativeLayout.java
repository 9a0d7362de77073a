/*
 * Extends RelativeLayout so that measuring goes through a PercentLayoutHelper. The helper receives
 * the parent's specs and adjusts the children. The layout then measures with the returned specs
 * and measures again on request. After layout the helper restores the original child params.
 * Children get PercentRelativeLayoutParams, whose PercentLayoutInfo comes from XML attributes or
 * is created empty when first asked for.
 */
package com.belvebex.library.percent;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout
{
    private final PercentLayoutHelper layoutHelper;

    /**
     * Returns WRAP_CONTENT in both directions via createDefaultLayoutParams, which is protected
     * and can be overridden.
     */
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    public PercentRelativeLayout(Context context) {
        super(context);
        this.layoutHelper = new PercentLayoutHelper(this, null);
    }

    public PercentRelativeLayout(Context context, AttributeSet set) {
        super(context, set);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    public PercentRelativeLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    @TargetApi(21)
    public PercentRelativeLayout(Context context, AttributeSet set, int i, int j) {
        super(context, set, i, j);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    /**
     * The second super.onMeasure runs only when the helper reports it is needed, and it uses the
     * same adjusted specs as the first.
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
     * The helper's restore follows super.onLayout, so it happens only after the children are
     * placed.
     */
    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        super.onLayout(flag, i, j, k, l);
        this.layoutHelper.restoreOriginalParams();
    }

    protected PercentRelativeLayout.PercentRelativeLayoutParams createDefaultLayoutParams() {
        return new PercentRelativeLayout.PercentRelativeLayoutParams(-2, -2);
    }

    public PercentRelativeLayout.PercentRelativeLayoutParams generateLayoutParams(AttributeSet attributeset) {
        return new PercentRelativeLayout.PercentRelativeLayoutParams(this.getContext(), attributeset);
    }

    /**
     * The constructors that take other params leave percentInfo null, so percentage data from the
     * source is not carried over. getPercentInfo then returns a fresh empty one.
     */
    public static class PercentRelativeLayoutParams extends RelativeLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams
    {
        private PercentLayoutHelper.PercentLayoutInfo percentInfo;

        public PercentRelativeLayoutParams(int width, int height)
        {
            super(width, height);
        }

        public PercentRelativeLayoutParams(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            // Only XML-inflated params read percent attributes here.
            this.percentInfo = PercentLayoutHelper.createPercentInfo(context, attrs);
        }

        public PercentRelativeLayoutParams(ViewGroup.LayoutParams source)
        {
            super(source);
        }

        public PercentRelativeLayoutParams(ViewGroup.MarginLayoutParams source)
        {
            super(source);
        }

        /**
         * Creates the info on first call, so the result is never null.
         */
        public PercentLayoutHelper.PercentLayoutInfo getPercentInfo()
        {
            if (this.percentInfo == null) {
                this.percentInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return this.percentInfo;
        }

        /**
         * Width and height attributes are read by the helper rather than the standard LayoutParams
         * code.
         */
        protected void setBaseAttributes(TypedArray typedarray, int i, int j)
        {
            PercentLayoutHelper.fetchLayoutAttributes(this, typedarray, i, j);
        }
    }
}
