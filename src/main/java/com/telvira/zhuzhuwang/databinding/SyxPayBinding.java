/*
 * Holds the view references for the activity_syx_pay layout, a root LinearLayout and a WebView
 * found by id. It has no variables and no binding expressions, so a rebind only clears its dirty
 * flag.
 */
package com.telvira.zhuzhuwang.databinding;

public class SyxPayBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The WebView has no expression and is found by its id at slot 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.webView, 1);
    }

    /**
     * Bit 0x1 is the only bit, set by invalidateAll. Nothing reads it except hasPendingBindings.
     */
    private long dirtyFlags = -1L;

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.webkit.WebView webView;

    public SyxPayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: the root at 0 and the WebView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This marks the binding pending, but the following pass only clears the flag.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update. Clearing the flags is enough to make hasPendingBindings
        // return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static SyxPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SyxPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SyxPayBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_syx_pay, root, attachToRoot, bindingComponent);
    }
    public static SyxPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SyxPayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through the tag check in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_syx_pay, null, false), bindingComponent);
    }
    public static SyxPayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SyxPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root from activity_syx_pay carries this tag. Any other view throws
        // RuntimeException.
        if (!"layout/activity_syx_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SyxPayBinding(bindingComponent, view);
    }
}
