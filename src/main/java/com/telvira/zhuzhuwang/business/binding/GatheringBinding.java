/*
 * Binds the gathering screen: a RelativeLayout root holding an included toolbar and an ImageView
 * exposed for callers. It has a single variable, a TitleBarConfig item, which becomes the
 * toolbar's right item. On a full refresh the toolbar also gets fixed values from resources: a
 * colour, a title string and white title text. Setting the item marks one dirty bit and requests a
 * rebind. executeBindings then applies the right item and runs the toolbar's own bindings. The
 * static inflate and bind helpers build instances from a root view tagged for this layout.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.view.View;

public class GatheringBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 toolbar include, 2 the ImageView found by the ivPicture id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.ivPicture, 2);
    }
    // views
    public final android.widget.ImageView picture;
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mItem;
    // each set bit marks a binding that still has to be executed
    private long mDirtyFlags = -1L;

    public GatheringBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.picture = (android.widget.ImageView) bindings[2];
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's binding tag is cleared; the ImageView, mapped by id, keeps its tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It is the only bit that reapplies the fixed toolbar
                // colour, title and title colour, and it also satisfies the 0x3 mask for the right
                // item.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has separate dirty state and must be reset on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 203 is handled; any other id returns false.
        switch(variableId) {
            case 203 :
                setItem((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.telvira.resource.lifecycle.TitleBarConfig item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 reapplies only the right item; it does not reset the fixed toolbar styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig item = mItem;
        // The fixed values come from resources through getRoot. After setItem alone the flags are
        // 0x1: 0x1 & 0x2 = 0 skips this block, while 0x1 & 0x3 passes the next test.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setToolbarColor(getColorFromResource(getRoot(), com.telvira.zhuzhuwang.R.color.colorPrimary));
            this.toolbar.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.business_i_want_to_gathering));
            this.toolbar.setTitleColor(getColorFromResource(getRoot(), android.R.color.white));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setRightItem(item);
        }
        // Flushes the toolbar values set above to its views in the same pass.
        executeBindingsOn(toolbar);
    }

    public static GatheringBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GatheringBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds when a parent is supplied.
        return (GatheringBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_gathering, root, attachToRoot, bindingComponent);
    }
    public static GatheringBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GatheringBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the root tag is verified.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_gathering, null, false), bindingComponent);
    }
    public static GatheringBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GatheringBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view is not this layout's root.
        if (!"layout/business_activity_gathering_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GatheringBinding(bindingComponent, view);
    }
}
