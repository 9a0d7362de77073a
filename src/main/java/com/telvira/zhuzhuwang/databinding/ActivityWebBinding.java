/*
 * Binds a web page screen made of a WebView and an included toolbar whose left item, right item
 * and title come from the handler, secondHandler and url variables. Each setter sets its own dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits, pushes only the
 * changed values into the toolbar binding, then runs that binding. The WebView receives no bound
 * values and is exposed as a public field for direct use. No objects are observed, so field change
 * notifications are ignored.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class ActivityWebBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: the root layout at 0, the include_toolbar child binding at 1 and the
        // WebView at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The WebView has an id but no binding tag, so it is placed at slot 2 by id; this is also
        // why its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding includeToolbar;
    private final android.widget.LinearLayout rootLayout;
    public final android.webkit.WebView webView;
    // variables
    private com.telvira.resource.lifecycle.TitleBarConfig mHandler;
    private com.telvira.resource.lifecycle.TitleBarConfig mSecondHandler;
    private java.lang.String mUrl;

    public ActivityWebBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.includeToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the no-variable flag and matches all three masks (0xa, 0x9, 0xc), so a
                // full invalidation sets the left item, the right item and the title.
                mDirtyFlags = 0x8L;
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
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 203 routes to setSecondHandler and id 337 to setHandler, the same ids those setters
        // pass to notifyPropertyChanged.
        boolean variableSet = true;
            // variable ids are the generated BR constants
            if (203 == variableId) {
                setSecondHandler((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else if (337 == variableId) {
                setHandler((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else if (452 == variableId) {
                setUrl((java.lang.String) variable);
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
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getHandler() {
        return mHandler;
    }
    public void setSecondHandler(com.telvira.resource.lifecycle.TitleBarConfig secondHandler) {
        this.mSecondHandler = secondHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getSecondHandler() {
        return mSecondHandler;
    }
    /**
     * A null Url is stored as it is and later passed to the toolbar as a null title.
     */
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public java.lang.String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock keeps bits set by concurrent setters for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig handler = mHandler;
        com.telvira.resource.lifecycle.TitleBarConfig secondHandler = mSecondHandler;
        java.lang.String url = mUrl;

        // Example: after setUrl alone the flags are 0x4; 0x4 & 0xc is nonzero so the title
        // updates, while 0x4 & 0xa and 0x4 & 0x9 are zero, so both toolbar items stay unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

                this.includeToolbar.setRightItem(secondHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // Here handler fills the left item, whereas the user info and version screens pass
                // their handler to the right item.
                this.includeToolbar.setLeftItem(handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // The toolbar title comes straight from the url string, not from a resource.
                this.includeToolbar.setTitle(url);
        }
        // Runs last so the toolbar child binds the items and title set just above.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): secondHandler
        flag 2 (0x4L): url
        flag 3 (0x8L): null
    flag mapping end*/
    public static ActivityWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWebBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_web, null, false), bindingComponent);
    }
    public static ActivityWebBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a null or foreign tag, so only a root inflated from activity_web is accepted.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
}
