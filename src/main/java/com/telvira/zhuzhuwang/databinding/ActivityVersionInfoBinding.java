/*
 * Binds the version information screen, whose only bound content is an included toolbar. A
 * TitleBarConfig set through setHandler becomes the toolbar's right item, and a fixed string
 * resource becomes its title. setHandler sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits, forwards values into the toolbar binding, then runs the toolbar's
 * own pending bindings. No objects are observed, so field change notifications never trigger a
 * rebind.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class ActivityVersionInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root LinearLayout at 0 and the include_toolbar child binding at 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding includeToolbar;
    private final android.widget.LinearLayout versionTextView;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mHandler;

    public ActivityVersionInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includeToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.versionTextView = (android.widget.LinearLayout) bindings[0];
        this.versionTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable flag and matches both masks below, so a full invalidation
                // sets both the right item and the title.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child is reported as pending here too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 203 is accepted; every other id returns false.
        boolean variableSet = true;
            // variable ids are the generated BR constants
            if (203 == variableId) {
                setHandler((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandler(com.telvira.resource.lifecycle.TitleBarConfig Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig handler = mHandler;

        // Example: after setHandler alone the flags are 0x1; 0x1 & 0x3 is nonzero so the right
        // item updates, while 0x1 & 0x2 is zero so the title is not read again.
        if ((dirtyFlags & 0x3L) != 0) {

                this.includeToolbar.setRightItem(handler);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The title is read from resources only on a full invalidation.
                this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.version_description));
        }
        // Must follow the toolbar setters so the child applies the new right item and title in
        // this same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityVersionInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVersionInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVersionInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_version_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityVersionInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVersionInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_version_info, null, false), bindingComponent);
    }
    public static ActivityVersionInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVersionInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null or foreign tag, so only a root inflated from activity_version_info can
        // be wrapped.
        if (!"layout/activity_version_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVersionInfoBinding(bindingComponent, view);
    }
}
