/*
 * Binds a screen with an included toolbar, an action TextView and an EditText, keeping the action
 * text's click listener and enabled state and the toolbar's right item in step with three
 * variables. The toolbar title is a fixed string resource, so it is written only during a full
 * refresh. Variable changes are recorded as bits in dirtyFlags, and executeBindings consumes them
 * under the lock and applies each update whose mask matches, then flushes the nested toolbar
 * binding.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class CompanyEditRemarkBinding extends ViewDataBinding {

    /**
     * Four slots: root at 0, action text at 1, toolbar include at 2 and the EditText at 3; the
     * include entry on slot 0 tells mapBindings which layout fills slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"include_toolbar"},
                new int[] {2}, new int[] {R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // Slot 3 is filled by view id, because the EditText carries no binding tag.
        viewsWithIds.put(R.id.editContent, 3);
    }
    // views
    public final android.widget.EditText editContent;
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout root;
    private final android.widget.TextView actionText;
    // variables
    private View.OnClickListener clickHandler;
    private TitleBarConfig item;
    private boolean enabled;

    public CompanyEditRemarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tree is walked once here; every later field assignment only reads from this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.editContent = (android.widget.EditText) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        // The toolbar's bindings are driven from this object, since executeBindings calls
        // executeBindingsOn on it.
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        // Invalidating last ensures the first scheduled pass writes all views, the fixed title
        // among them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x8 replaces any earlier bits; since 0x8 is part of every mask,
                // nothing is skipped.
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending while the toolbar has unapplied changes, even if this
        // object's own bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The switch routes an id to its typed setter; a mismatched value type throws
        // ClassCastException, and ids not listed return false.
        switch (variableId) {
            case 342 :
                setClickHandler((View.OnClickListener) variable);
                break;
            case 203 :
                setItem((TitleBarConfig) variable);
                break;
            case 122 :
                setEnabled((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // The click handler owns bit 0x1; the bits are updated under the same lock that
            // executeBindings takes.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        // Setters only schedule work; the views change when executeBindings runs later.
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
    public void setItem(TitleBarConfig item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getItem() {
        return item;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return enabled;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never mark bits here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read into a local and reset in one locked step so no setter's bit is
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        TitleBarConfig item = this.item;
        boolean enabled = this.enabled;
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setRightItem(item);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.company_remark));
        }
        // Worked case: a lone setClickHandler leaves 0x1. 0x1 & 0xa = 0 and 0x1 & 0x8 = 0 skip the
        // toolbar, 0x1 & 0x9 = 0x1 installs the listener, and 0x1 & 0xc = 0 leaves enabled alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.actionText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The enabled state is updated only when bit 0x4 or the full-refresh bit 0x8 is set.
            this.actionText.setEnabled(enabled);
        }
        // Runs after the right item and title are set on the toolbar, so they take effect now
        // rather than in another pass.
        executeBindingsOn(toolbar);
    }

    public static CompanyEditRemarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditRemarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (CompanyEditRemarkBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_edit_remark, parent, attachToParent, bindingComponent);
    }
    public static CompanyEditRemarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditRemarkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_activity_edit_remark, null, false), bindingComponent);
    }
    public static CompanyEditRemarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyEditRemarkBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag has to name this layout; anything else, null included, throws a
        // RuntimeException carrying the tag.
        if (!"layout/company_activity_edit_remark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyEditRemarkBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x4L): enabled
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
