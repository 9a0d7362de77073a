/*
 * Wraps FrameLayout so that measuring goes through a PercentLayoutHelper built from the same
 * attribute set. Each measure pass gives the helper the incoming specs and lets it adjust the
 * children. It then measures with the helper's adjusted specs, and measures a second time when the
 * helper asks. After layout the helper restores the children's original params. The nested
 * LayoutParams carry the PercentLayoutInfo read from XML, which is how per-child percentage
 * attributes reach the helper.
 */
package com.belvebex.library.percent;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout
{

    /**
     * Created in every constructor; the constructor with no attributes passes null for the
     * attribute set.
     */
    private final PercentLayoutHelper layoutHelper;

    public PercentFrameLayout(Context context) {
        super(context);
        this.layoutHelper = new PercentLayoutHelper(this, null);
    }

    public PercentFrameLayout(Context context, AttributeSet set) {
        super(context, set);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    public PercentFrameLayout(Context context, AttributeSet set, int i) {
        super(context, set, i);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    @TargetApi(21)
    public PercentFrameLayout(Context context, AttributeSet set, int i, int j) {
        super(context, set, i, j);
        this.layoutHelper = new PercentLayoutHelper(this, set);
    }

    /**
     * adjustSpecs and adjustChildren must run before the adjusted specs are read. The second
     * super.onMeasure reuses those adjusted specs, not the ones the parent passed in.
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
     * The restore runs only after both the measure pass and super's layout of this pass.
     */
    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        super.onLayout(flag, i, j, k, l);
        this.layoutHelper.restoreOriginalParams();
    }

    protected LayoutParams generateDefaultLayoutParams() {
        // -1 is MATCH_PARENT, so children added without params fill the frame in both directions.
        return new LayoutParams(-1, -1);
    }

    public LayoutParams generateLayoutParams(AttributeSet attributeset) {
        return new LayoutParams(getContext(), attributeset);
    }

    public static class LayoutParams extends android.widget.FrameLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams
    {

        /**
         * Set only by the XML constructor or the copy constructor; otherwise getPercentInfo fills
         * it on first use.
         */
        private PercentLayoutHelper.PercentLayoutInfo percentInfo;

        public LayoutParams(int width, int height)
        {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity)
        {
            super(width, height, gravity);
        }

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
         * The cast selects the MarginLayoutParams constructor, which supplies size and margins, so
         * gravity has to be copied by hand.
         */
        public LayoutParams(FrameLayout.LayoutParams source)
        {
            super((ViewGroup.MarginLayoutParams) source);
            this.gravity = source.gravity;
        }

        public LayoutParams(PercentFrameLayout.LayoutParams source)
        {
            // percentInfo is shared by reference, so changes made through either params object
            // show in both.
            this((FrameLayout.LayoutParams) source);
            this.percentInfo = source.percentInfo;
        }

        /**
         * Never returns null: params built in code get an empty PercentLayoutInfo the first time
         * this is called.
         */
        public PercentLayoutHelper.PercentLayoutInfo getPercentInfo()
        {
            if (this.percentInfo == null) {
                this.percentInfo = new PercentLayoutHelper.PercentLayoutInfo();
            }
            return this.percentInfo;
        }

        /**
         * Hands the reading of width and height from the typed array to the helper instead of the
         * standard handling.
         */
        protected void setBaseAttributes(TypedArray typedarray, int i, int j)
        {
            PercentLayoutHelper.fetchLayoutAttributes(this, typedarray, i, j);
        }
    }
}
