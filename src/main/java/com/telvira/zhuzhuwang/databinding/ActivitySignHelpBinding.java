/*
 * Binds the activity_sign_help layout to an included toolbar driven by three variables: viewModel
 * goes to the left item, presenter to the right item, and a String title to the toolbar title.
 * Each setter stores its value, marks a bit and requests a rebind. executeBindings clears the bits
 * under the lock and updates only the matching toolbar properties, then flushes the toolbar.
 * Because the title is a variable rather than a resource, a full invalidation pushes whatever
 * mTitle currently holds, even null.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class ActivitySignHelpBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, toolbar include 1, refreshLayout 2, webView 3.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    /**
     * Exposed for callers to load content into; no binding pass touches it.
     */
    public final android.webkit.WebView webView;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private com.telvira.resource.lifecycle.TitleBarConfig mPresenter;
    private java.lang.String mTitle;

    public ActivitySignHelpBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0);
        // The slot count and indexes must match sIncludes and sViewsWithIds for the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapBindings marker tag.
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Constant bit 0x8 matches every mask below (0xa, 0x9, 0xc), so the left item, right
            // item and title are all rewritten.
            mDirtyFlags = 0x8L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // 337, 203 and 452 are accepted. A non-String for 452 fails at the cast, and unknown ids
        // return false.
        switch(variableId) {
            case 337 :
                setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
            case 203 :
                setPresenter((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
            case 452 :
                setTitle((java.lang.String) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 feeds setLeftItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }
    public void setPresenter(com.telvira.resource.lifecycle.TitleBarConfig presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x2 feeds setRightItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPresenter() {
        return mPresenter;
    }
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x4 feeds the toolbar title. Calling this before the first pass means the
            // initial full pass already uses this title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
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
            // Reading and clearing the flags in one lock leaves a concurrent setter's bit set for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        com.telvira.resource.lifecycle.TitleBarConfig presenter = mPresenter;
        java.lang.String title = mTitle;
        // Example: setTitle("x") alone gives flags 0x4. Only mask 0xc matches, so just the title
        // is pushed, and the left and right items keep their previous values.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setLeftItem(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // If title was never set, a full invalidation passes null here.
            this.toolbar.setTitle(title);
        }
        // Flushes the toolbar's own pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): title
        flag 3 (0x8L): constant bindings
    flag mapping end*/
    public static ActivitySignHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_sign_help into the parent and returns its binding.
        return (ActivitySignHelpBinding)android.databinding.DataBindingUtil.<ActivitySignHelpBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_sign_help, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates through bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_sign_help, null, false), bindingComponent);
    }
    public static ActivitySignHelpBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted; any other tag, or null,
        // throws RuntimeException.
        if (!"layout/activity_sign_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignHelpBinding(bindingComponent, view);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x8 before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
