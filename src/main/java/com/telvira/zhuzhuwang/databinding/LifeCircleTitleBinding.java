/*
 * Wraps a fixed title row: a root LinearLayout and a TextView. It has no variables, so nothing in
 * the code ever changes the title text; the views show only what the layout itself sets. The dirty
 * flag exists only so the binding life cycle works: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears it. Instances come from the static inflate and bind methods.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the title row of the life guide details: a fixed heading.
 */
public class LifeCircleTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final TextView titleView;
    /**
     * The only bit used is 0x1, which the constructor sets by replacing the starting -1.
     */
    private long dirtyFlags = -1L;

    public LifeCircleTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both views are mapped, the root at index 0 and the title at index 1, so the fields stay
        // reachable even though no value is bound.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only bit, and it is set only by this method.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between an invalidateAll and the next binding pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only takes and clears the flags. The local copy is never used, because no view has
     * a bound value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static LifeCircleTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifeCircleTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LifeCircleTitleBinding>inflate(inflater, R.layout.item_life_circle_title, root, attachToRoot, bindingComponent);
    }

    public static LifeCircleTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LifeCircleTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_life_circle_title, null, false), bindingComponent);
    }

    public static LifeCircleTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LifeCircleTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root from another layout lacks this tag and is rejected before construction.
        if (!"layout/item_life_circle_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeCircleTitleBinding(bindingComponent, view);
    }
}
