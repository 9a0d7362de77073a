/*
 * Connects the store details layout to two values, a TitleBarConfig and a title string, and
 * forwards both to the included toolbar binding. The refresh layout and web view are found by id
 * and exposed as public fields; they get no bound values. Setters set one dirty bit each.
 * executeBindings clears the bits under the lock and updates only the toolbar setters whose bit,
 * or the full-rebind bit, is set. The toolbar's own pending bindings then run in the same pass.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the store details screen: the toolbar with its back item and the store name, the refresh layout and the web view of the details.
 */
public class ActivityStoreDetailsBinding extends ViewDataBinding {

    /**
     * Four slots: the root at 0, the toolbar include at 1, the refresh layout at 2 and the web
     * view at 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        // Views with no binding expressions are located by their id and placed in the slots given
        // here. That is why they get no setTag(null) in the constructor.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    private final LinearLayout rootView;
    public final IncludeToolbarBinding includeToolbar;
    public final RefreshLayout refreshLayout;
    public final WebView webView;
    private TitleBarConfig titleBar;
    private String title;
    /**
     * Bits: 0x1 is titleBar, 0x2 is title and 0x4 is a full rebind. The constructor's
     * invalidateAll narrows this initial all-ones value to 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityStoreDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 and 1 are filled from binding tags and the include table. Slots 2 and 3 are
        // filled from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.includeToolbar);
        this.refreshLayout = (RefreshLayout) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only the full-rebind bit is enough, because every mask in executeBindings
            // includes 0x4.
            dirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so its own expressions are reevaluated.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setTitleBar(TitleBarConfig titleBar) {
        this.titleBar = titleBar;
        synchronized (this) {
            // Only the titleBar bit is set here. The title is left untouched on the next pass.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public TitleBarConfig getTitleBar() {
        return titleBar;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Only the title bit is set here. For example, flags 0x2 pass mask 0x6 but fail mask
            // 0x5.
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and reset under the same lock the setters use, so a bit
            // set later survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig titleBar = this.titleBar;
        String title = this.title;
        // 0x5 covers titleBar (0x1) and a full rebind (0x4). A null titleBar is passed through as
        // it is.
        if ((dirtyFlags & 0x5L) != 0) {
            includeToolbar.setRightItem(titleBar);
        }
        // 0x6 covers title (0x2) and a full rebind (0x4). Before setTitle is called, the toolbar
        // gets a null title.
        if ((dirtyFlags & 0x6L) != 0) {
            includeToolbar.setTitle(title);
        }
        // The toolbar's variables must be set before this call, so that its pass sees the new
        // values.
        executeBindingsOn(includeToolbar);
    }

    public static ActivityStoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStoreDetailsBinding>inflate(inflater, R.layout.activity_store_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityStoreDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_store_details, null, false), bindingComponent);
    }

    public static ActivityStoreDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStoreDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view inflated from another layout. A missing or wrong tag
        // throws a RuntimeException.
        if (!"layout/activity_store_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStoreDetailsBinding(bindingComponent, view);
    }
}
