/*
 * Binds a member list screen: an included toolbar, a refresh layout and a RecyclerView, the last
 * two exposed for callers and not bound. The single variable is the toolbar's right item; its
 * setter sets bit 0x1 and requests a rebind, and invalidateAll sets the full-refresh bit 0x2.
 * executeBindings clears the bits under the lock, updates the toolbar where the masks match, and
 * then flushes the toolbar's own bindings.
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

public class CompanyMemberListBinding extends ViewDataBinding {

    /**
     * Four slots: root at 0, toolbar include at 1, refresh layout at 2 and RecyclerView at 3; here
     * the toolbar sits at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;
    static {
        includes.setIncludes(0, new String[] {"include_toolbar"},
                new int[] {1}, new int[] {R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        // The refresh layout and list have no binding tags and are found by view id.
        viewsWithIds.put(R.id.refreshLayoutMember, 2);
        viewsWithIds.put(R.id.recyclerViewMember, 3);
    }
    // views
    private final IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout root;
    public final android.support.v7.widget.RecyclerView recyclerViewMember;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutMember;
    // variables
    private TitleBarConfig item;

    public CompanyMemberListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One walk of the tree fills all four slots; the constructor only casts and stores them.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's tag was needed only for mapping and is cleared before setRootTag links the
        // view to this binding.
        this.root.setTag(null);
        this.recyclerViewMember = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayoutMember = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both toolbar updates, because both masks contain it.
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, since its dirty state is separate from this
        // object's.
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
        // Pending work includes the toolbar's, so this reports true while either binding still has
        // bits set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 203 is handled; anything else returns false, and a non-TitleBarConfig value
        // throws ClassCastException.
        switch (variableId) {
            case 203 :
                setItem((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(TitleBarConfig item) {
        this.item = item;
        synchronized(this) {
            // Setting the item marks bit 0x1, which leaves the title alone on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getItem() {
        return item;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so an update made during the pass
            // is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig item = this.item;
        // Worked case: after setItem the bits are 0x1. 0x1 & 0x3 = 0x1 sets the right item, and
        // 0x1 & 0x2 = 0 skips the title. After invalidateAll the bits are 0x2, and both updates
        // run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setRightItem(item);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is a fixed string resource, written only when the full-refresh bit is set.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.company_member_list));
        }
        // This has to come after the toolbar setters above, so that their values are applied in
        // this pass.
        executeBindingsOn(toolbar);
    }

    public static CompanyMemberListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyMemberListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (CompanyMemberListBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_member_list, parent, attachToParent, bindingComponent);
    }
    public static CompanyMemberListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyMemberListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the layout is inflated detached and checked by bind.
        return bind(inflater.inflate(R.layout.company_activity_member_list, null, false), bindingComponent);
    }
    public static CompanyMemberListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CompanyMemberListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, null included, throws a RuntimeException that
        // reports the tag.
        if (!"layout/company_activity_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyMemberListBinding(bindingComponent, view);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
