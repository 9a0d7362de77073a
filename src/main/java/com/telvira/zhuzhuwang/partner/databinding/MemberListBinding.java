/*
 * Binds the member-list screen's layout. It locates the root LinearLayout, an included toolbar
 * binding, a RefreshLayout and a RecyclerView, and holds one TitleBarConfig variable that becomes
 * the toolbar's right item. Setters and invalidateAll record pending work as bits in dirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, pushes only the
 * changed values into the toolbar binding, then runs the toolbar's own bindings. Instances come
 * from the static inflate or bind methods, and bind rejects any view whose tag does not name this
 * layout.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class MemberListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final IncludeToolbarBinding includeToolbar;
    private TitleBarConfig member;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerViewMember;
    public final RefreshLayout refreshLayoutMember;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // Slot 0, the root, contains include_toolbar, whose binding is placed in slot 1 of the
        // four-slot array that mapBindings fills.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_toolbar});
        // Views found by id go to fixed slots: the RefreshLayout to 2 and the RecyclerView to 3.
        // The casts in the constructor depend on these indexes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayoutMember, 2);
        viewIdMap.put(R.id.recyclerViewMember, 3);
    }

    public MemberListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind() checked, before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.recyclerViewMember = (RecyclerView) bindings[3];
        this.refreshLayoutMember = (RefreshLayout) bindings[2];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the title and the right
        // item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x2 alone stands for a full refresh because
            // executeBindings tests it under both of its masks, 0x3 and 0x2.
            dirtyFlags = 0x2L;
        }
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
        // Pending work in the included toolbar also counts, so a caller waiting for bindings to
        // settle sees the toolbar's changes as well.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this variable id is accepted. Any other id returns false, telling the caller
            // the variable does not belong to this layout.
            case 203:
                setMember((TitleBarConfig) variable);
                return true;
        }
        return false;
    }

    public void setMember(TitleBarConfig Member) {
        this.member = Member;
        synchronized (this) {
            // Bit 0x1 refreshes only the right item, so the title text is left as it is.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared in one synchronized step. A setter that runs during
            // this pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig member = this.member;
        // Example: after setMember alone the flags are 0x1. Since 0x1 & 0x3 is non-zero, the right
        // item is updated; since 0x1 & 0x2 is zero, the title is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            includeToolbar.setRightItem(member);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.partner_member_list));
        }
        // Runs after the toolbar variables are assigned, so the toolbar applies them in this same
        // pass.
        executeBindingsOn(includeToolbar);
    }

    public static MemberListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.partner_activity_member_list, root, attachToRoot, bindingComponent);
    }

    public static MemberListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.partner_activity_member_list, null, false), bindingComponent);
    }

    public static MemberListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout, including one whose tag is null.
        if (!"layout/partner_activity_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberListBinding(bindingComponent, view);
    }
}
