/*
 * Binds the member-management layout. It maps the root LinearLayout, a shared toolbar include, a
 * RefreshLayout and a RecyclerView, then pushes two TitleBarConfig variables into the toolbar.
 * Each setter stores its value, sets one dirtyFlags bit under the object lock and requests a
 * rebind. executeBindings later reads and clears those bits and updates only the toolbar parts
 * they cover. Bit 0x1 is member, which becomes the toolbar's left item; 0x2 is memberModel, its
 * right item; and 0x4 marks a full rebind, which also sets the title string.
 */
package com.telvira.zhuzhuwang.company.binding;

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

public class MemberManagementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    private final LinearLayout rootLayout;
    private TitleBarConfig member;
    /**
     * It starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * pass runs.
     */
    private long dirtyFlags = -1L;
    private TitleBarConfig memberModel;
    private final IncludeToolbarBinding toolbarBinding;

    static {
        // There are four binding slots: 0 is the root, 1 the toolbar include declared on slot 0's
        // layout, 2 the refresh layout and 3 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutMember, 2);
        sViewsWithIds.put(R.id.recyclerViewMember, 3);
    }

    public MemberManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // The slot indices read below must match those set in the static block, or the casts would
        // pick the wrong views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbarBinding);
        this.refreshLayout = (RefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag attaches this binding to the root view once the root's layout tag has been
        // cleared.
        setRootTag(root);
        // Marking everything dirty makes the first pass fill the toolbar even when no setter is
        // ever called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-rebind bit, and every mask
            // tested in executeBindings includes that bit.
            this.dirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a caller flushing bindings sees the
        // whole screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Unlisted ids return false to show the variable does not belong to this layout; a value
        // of the wrong type throws ClassCastException.
        switch (variableId) {
            case 337:
                setMember((TitleBarConfig) value);
                return true;
            case 203:
                setMemberModel((TitleBarConfig) value);
                return true;
        }
        return false;
    }

    public void setMember(TitleBarConfig member) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.member = member;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return this.member;
    }

    public void setMemberModel(TitleBarConfig memberModel) {
        this.memberModel = memberModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getMemberModel() {
        return this.memberModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig member = this.member;
        TitleBarConfig memberModel = this.memberModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setRightItem(memberModel);
        }
        // For example, after setMember alone the flags are 0x1, so only this branch runs and the
        // title is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarBinding.setLeftItem(member);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(R.string.company_members));
        }
        // Runs the toolbar's own pending bindings after its items and title were handed over
        // above.
        executeBindingsOn(this.toolbarBinding);
    }


    public static MemberManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MemberManagementBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_member_management, root, attachToRoot, bindingComponent);
    }

    public static MemberManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This inflates without a parent and then goes through bind, so the tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.company_activity_member_management, null, false), bindingComponent);
    }

    public static MemberManagementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so any view not inflated from this layout ends in a
        // RuntimeException that names its tag.
        if (!"layout/company_activity_member_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberManagementBinding(bindingComponent, view);
    }
}
