/*
 * Binds the collection screen by pushing one title-bar config into the included toolbar, which
 * also gets a fixed title. The tab layout and view pager are only exposed as fields for the caller
 * to set up. A setter records bit 1 and invalidateAll records bit 2. executeBindings consumes both
 * bits under the object lock, updates the toolbar, and then runs the toolbar's own pending work.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityCollectionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final IncludeToolbarBinding includeToolbar;
    /**
     * Bit 1 means the model changed; bit 2 means a full refresh requested by invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private TitleBarConfig model;
    public final TabLayout tabLayoutCollection;
    public final ViewPager viewPagerCollection;

    public ActivityCollectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four views are mapped: the root at 0, the toolbar include at 1, and the tab layout and
        // pager at 2 and 3 through sViewIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayoutCollection = (TabLayout) bindings[2];
        this.viewPagerCollection = (ViewPager) bindings[3];
        setRootTag(root);
        // Ensures the first pass sets both the title and the right item, even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 2 alone satisfies both checks in executeBindings, because mask 3 includes
                // it.
                this.mDirtyFlags = 2L;
        }
        this.includeToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included toolbar's own pending bindings also count as pending here.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 203 is accepted; any other id returns false, and a value that is not a
        // TitleBarConfig fails at the cast.
        switch(variableId) {
            case 203 :
                setModel((TitleBarConfig) variable);
                return true;
        }
        return false;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel call made during this pass
            // triggers a later pass rather than being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;

        if ((0x2L & dirtyFlags) != 0) {
            // Example: after only setModel, dirtyFlags is 1; 2 & 1 = 0, so the title is not
            // reread, while 3 & 1 = 1, so the right item is updated.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.mine_collection));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.includeToolbar.setRightItem(model);
        }
        // Runs after the toolbar's inputs have been set, so the title and right item take effect
        // in this same pass.
        executeBindingsOn(this.includeToolbar);
    }
    public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCollectionBinding)DataBindingUtil.inflate(inflater, R.layout.activity_collection, root, attachToRoot, bindingComponent);
    }
    public static ActivityCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, and bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_collection, null, false), bindingComponent);
    }
    public static ActivityCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCollectionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, ends here with a RuntimeException.
        if (!"layout/activity_collection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCollectionBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewIds = new SparseIntArray();
        // These two views receive no bound values, so they are found by id rather than by binding
        // tag.
        sViewIds.put(R.id.tabLayoutCollection, 2);
        sViewIds.put(R.id.viewPagerCollection, 3);
    }
}
