/*
 * Binds the member-management screen's layout. It locates an included toolbar, a RefreshLayout and
 * a RecyclerView, and holds two TitleBarConfig variables: member feeds the toolbar's left item and
 * memberDetail feeds its right item. Each setter sets its own dirty bit (0x1 or 0x2), and
 * invalidateAll sets 0x4, which means refresh everything. executeBindings snapshots and clears
 * those bits, tests each toolbar property against a mask built from its own bit plus 0x4, then
 * runs the toolbar's bindings. The static inflate and bind methods are the entry points, and bind
 * checks the view tag first.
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

public class MemberManagementBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final IncludeToolbarBinding includeToolbar;
    private TitleBarConfig member;
    private TitleBarConfig memberDetail;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerViewMember;
    public final RefreshLayout refreshLayoutMember;
    // dirty flag
    private long dirtyFlags = -1;

    static {
        // The root in slot 0 contains include_toolbar, whose binding is placed in slot 1 of the
        // four slots built by mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_toolbar});
        viewIdMap = new SparseIntArray();
        // The RefreshLayout and RecyclerView are placed at slots 2 and 3, matching the casts in
        // the constructor.
        viewIdMap.put(R.id.refreshLayoutMember, 2);
        viewIdMap.put(R.id.recyclerViewMember, 3);
    }

    public MemberManagementBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap);
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag string checked by bind() before setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        this.recyclerViewMember = (RecyclerView) bindings[3];
        this.refreshLayoutMember = (RefreshLayout) bindings[2];
        setRootTag(root);
        // Starts with a full refresh, so the title and both toolbar items are set on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 is set. It falls inside every mask in executeBindings (0x6, 0x5 and
            // 0x4), so all three toolbar properties are rewritten.
            dirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls before the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        switch (variableId) {
            // Two ids are recognised, one per variable. Any other id returns false, and a value of
            // the wrong type fails at the cast.
            case 337:
                setMember((TitleBarConfig) variable);
                return true;
            case 203:
                setMemberDetail((TitleBarConfig) variable);
                return true;
        }
        return false;
    }

    public void setMember(TitleBarConfig Member) {
        this.member = Member;
        synchronized (this) {
            // Bit 0x1 only reaches the left-item mask 0x5.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return member;
    }

    public void setMemberDetail(TitleBarConfig MemberDetail) {
        this.memberDetail = MemberDetail;
        synchronized (this) {
            // Bit 0x2 only reaches the right-item mask 0x6.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getMemberDetail() {
        return memberDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clearing share one lock, so bits set by a setter on another
            // thread during this pass survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig member = this.member;
        TitleBarConfig memberDetail = this.memberDetail;

        // Example: after setMemberDetail alone the flags are 0x2. Since 0x2 & 0x6 = 0x2, the right
        // item is set; since 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, the left item and title are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            includeToolbar.setRightItem(memberDetail);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Reached for flags 0x1 or 0x4. A null member is passed through unchanged.
            includeToolbar.setLeftItem(member);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.partner_members));
        }
        // Executes the toolbar's pending bindings immediately, so the values assigned above appear
        // in the same frame as this binding's pass.
        executeBindingsOn(includeToolbar);
    }

    public static MemberManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate produces the binding for the given parent and attach choice.
        return DataBindingUtil.inflate(inflater, R.layout.partner_activity_member_management, root, attachToRoot, bindingComponent);
    }

    public static MemberManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the tag check in bind still runs.
        return bind(inflater.inflate(R.layout.partner_activity_member_management, null, false), bindingComponent);
    }

    public static MemberManagementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, or with a null tag, throws instead of being
        // bound.
        if (!"layout/partner_activity_member_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberManagementBinding(bindingComponent, view);
    }
}
