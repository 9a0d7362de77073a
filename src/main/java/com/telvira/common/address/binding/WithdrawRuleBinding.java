/*
 * Binds the withdraw rule screen, which has an included toolbar, a refresh container and a web
 * view. setPresenter and setCallback each store their value, set a bit in dirtyFlags (0x1 and
 * 0x2), notify observers and request a rebind. invalidateAll sets 0x8, which every mask in
 * executeBindings contains. executeBindings snapshots and clears the flags, passes the changed
 * toolbar items, and on a full refresh sets the title from the common_withdraw_rule string before
 * running the toolbar binding.
 */
package com.telvira.common.address.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * DataBinder for layout/common_activity_withdraw_rule_0.xml
 */
public class WithdrawRuleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slot 0 holds the included toolbar, and its binding lands in slot 1 of the four slots.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
            new String[]{"include_toolbar"},
            new int[]{1},
            new int[]{R.layout.include_toolbar});
        // The refresh container and the web view are found by id, in slots 2 and 3.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.webView, 3);
    }

    private final IncludeToolbarBinding toolbarBinding;

    private final android.widget.LinearLayout rootLayout;

    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    public final android.webkit.WebView webView;
    public WithdrawRuleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slots are 0 root, 1 toolbar binding, 2 refresh container and 3 web view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        toolbarBinding = (IncludeToolbarBinding) bindings[1];
        // As a contained binding, the toolbar is run by executeBindingsOn at the end of each pass.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        this.webView = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    private TitleBarConfig presenter;
    private TitleBarConfig callback;
    private String title;
    /**
     * The flags start at -1, but the constructor's invalidateAll replaces that with 0x8 alone.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so this one bit makes the next pass set both toolbar
                // items and the title.
                dirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so hasPendingBindings stays true until its own pass has
        // run.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids that are not handled return false, so the caller can tell that the variable does not
        // belong here.
        boolean variableSet = true;
        switch (variableId) {
            case 337 :
                setPresenter((TitleBarConfig) variable);
                break;
            case 203 :
                setCallback((TitleBarConfig) variable);
                break;
            case 452 :
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setPresenter(TitleBarConfig Presenter) {
        this.presenter = Presenter;
         // The lock keeps this update from racing with the read-and-clear in executeBindings.
         synchronized(this) {
              dirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(337);
         super.requestRebind();
    }
    public TitleBarConfig getPresenter() {
        return this.presenter;
    }
    public void setCallback(TitleBarConfig Callback) {
        this.callback = Callback;
         synchronized(this) {
              dirtyFlags |= 0x2L;
         }
         notifyPropertyChanged(203);
         super.requestRebind();
    }
    public TitleBarConfig getCallback() {
        return this.callback;
    }
    public void setTitle(String Title) {
        this.title = Title;
    }
    public String getTitle() {
        return this.title;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a setter that runs during this
            // pass marks the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig presenter = this.presenter;
        TitleBarConfig callback = this.callback;
        // Mask 0xa is the callback bit or full refresh. For example, flags of 0x1 skip this step
        // and only pass the presenter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbarBinding.setRightItem(callback);
        }
        // Mask 0x9 is the presenter bit or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbarBinding.setLeftItem(presenter);
        }
        // Only the full-refresh bit triggers this, so the title is rewritten after invalidateAll,
        // from the root view's resources.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbarBinding.setTitle(getRoot().getResources().getString(R.string.common_withdraw_rule));
        }
        // This runs after the toolbar setters above, so the items and title appear in this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }

    public static WithdrawRuleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRuleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WithdrawRuleBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.common_activity_withdraw_rule, root, attachToRoot, bindingComponent);
    }
    public static WithdrawRuleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRuleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then validated by bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.common_activity_withdraw_rule, null, false), bindingComponent);
    }
    public static WithdrawRuleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawRuleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag names another layout, or that has no tag, throws RuntimeException
        // before any cast.
        if (!"layout/common_activity_withdraw_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRuleBinding(bindingComponent, view);
    }
}
