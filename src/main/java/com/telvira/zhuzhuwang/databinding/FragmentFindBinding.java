/*
 * Binds the find layout, which includes a toolbar layout and holds a tab layout and a view pager
 * exposed as public fields. Its one variable, a TitleBarConfig presenter, is forwarded to the
 * included toolbar binding as its left item, and the toolbar title is set from a string resource
 * on a full refresh. The toolbar binding is registered as contained, and invalidation, the pending
 * check and execution all pass on to it from this binding.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class FragmentFindBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(4);
        // Declares that the root, index 0, includes include_toolbar, whose binding goes into slot
        // 1 of the four-slot array.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutFind, 2);
        // The tab layout and the pager are found by id into slots 2 and 3.
        sViewsWithIds.put(R.id.viewPagerFind, 3);
    }
    // views
    private final android.widget.LinearLayout root;
    public final android.support.design.widget.TabLayout tabLayout;
    public final com.telvira.library.widget.UnScrollViewPager viewPager;
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbarBinding;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;
    /**
     * Bit 0x1 is the presenter and 0x2 a full refresh. The constructor's invalidateAll sets it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFindBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
            this.root.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (com.telvira.library.widget.UnScrollViewPager) bindings[3];
        this.toolbarBinding = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, so a full refresh of this layout also rebuilds the
        // toolbar's own views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the toolbar has dirty bits.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 337 :
                setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.telvira.resource.lifecycle.TitleBarConfig presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        // batch binding
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 matches the presenter bit or full refresh. A null presenter is forwarded as
            // it is.
            this.toolbarBinding.setLeftItem(presenter);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full refresh (0x2) because the title comes from a fixed resource
            // that no setter changes. For example, setPresenter alone gives flags 0x1, and 0x1 &
            // 0x2 is 0, so this step is skipped.
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.home_find));
        }
        // Runs after the values above are pushed into the toolbar, so the toolbar's bindings apply
        // them in this same pass.
        executeBindingsOn(toolbarBinding);
    }
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFindBinding>inflate(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
    }
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFindBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the view through bind.
        return bind(inflater.inflate(R.layout.fragment_find, null, false), bindingComponent);
    }
    public static FragmentFindBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFindBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }
}
