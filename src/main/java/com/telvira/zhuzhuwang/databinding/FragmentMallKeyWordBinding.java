/*
 * Switches between two groups of views in the keyword layout from a single visible flag. When the
 * flag is true, imageView and secondTextView show and flexboxLayout and textView are gone; when it
 * is false, the reverse holds. setVisible stores the flag, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes the bits under the lock and,
 * when either is set, derives both visibility values and applies them to all four views.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.telvira.zhuzhuwang.R;

public class FragmentMallKeyWordBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no includes and no id table, every view is reached only through its position in the
        // bindings array.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means visible changed and 0x2 means a full refresh; all bits are set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public final FlexboxLayout flexboxLayout;
    public final ImageView imageView;
    private final ScrollView scrollView;
    private final TextView textView;
    public final TextView secondTextView;
    /**
     * Defaults to false, so until setVisible is called the first pass shows flexboxLayout and
     * textView and hides the other two.
     */
    private boolean visible;

    public FragmentMallKeyWordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root ScrollView at 0 and the four bound views at 1 to 4, matching the
        // indexes read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flexboxLayout = (FlexboxLayout) bindings[2];
        this.flexboxLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.secondTextView = (TextView) bindings[4];
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask, so a full refresh reapplies the
                // current flag to all four views.
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 118 is the id that setVisible announces; a null value throws NullPointerException
            // when it is unboxed.
            case 118 :
                setVisible((boolean) variable);
                return true;
        }
        return false;
    }
    public void setVisible(boolean visible) {
        // The field is written before the dirty bit is raised, so the scheduled pass reads the new
        // value.
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public boolean isVisible() {
        return visible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so all four views are set from the same value even if
        // setVisible runs during the pass.
        boolean visible = this.visible;
        int androidDatabindingIfVisibleVISIBLEGONE = 0;
        int androidDatabindingIfVisibleGONEVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: visible true gives VISIBLE here and GONE on the next line; visible false
            // gives GONE here and VISIBLE on the next line.
            androidDatabindingIfVisibleVISIBLEGONE = visible ? android.view.View.VISIBLE : android.view.View.GONE;
            // The two values are always opposites, so exactly one of the two groups is shown at a
            // time.
            androidDatabindingIfVisibleGONEVISIBLE = visible ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE means that the hidden views take up no space in the
            // layout.
            this.flexboxLayout.setVisibility(androidDatabindingIfVisibleGONEVISIBLE);
            this.imageView.setVisibility(androidDatabindingIfVisibleVISIBLEGONE);
            this.textView.setVisibility(androidDatabindingIfVisibleGONEVISIBLE);
            this.secondTextView.setVisibility(androidDatabindingIfVisibleVISIBLEGONE);
        }
    }
    public static FragmentMallKeyWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallKeyWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMallKeyWordBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.fragment_mall_key_word, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallKeyWordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallKeyWordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.fragment_mall_key_word, null, false), bindingComponent);
    }
    public static FragmentMallKeyWordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallKeyWordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, reporting the tag it carried.
        if (!"layout/fragment_mall_key_word_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallKeyWordBinding(bindingComponent, view);
    }
}
