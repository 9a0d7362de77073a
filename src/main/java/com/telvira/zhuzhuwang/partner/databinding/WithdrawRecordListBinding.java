/*
 * Connects the withdraw record screen's views to three values: a title and a TitleBarConfig passed
 * to the included toolbar, and a click listener for the withdraw TextView. Setters mark one bit of
 * dirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * the flags, applies the blocks whose masks match, and ends with the toolbar's own pass. The
 * refresh layout and list are found by id and left to callers. bind accepts only a root view that
 * carries this layout's tag.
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
import android.widget.TextView;
import com.belvebex.library.refresh.RefreshLayout;
import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the partner's withdraw record list: the toolbar title and back item, the withdraw button
 * and the refresh layout with its list.
 */
public class WithdrawRecordListBinding extends ViewDataBinding {

    /**
     * Five slots, matching the count given to mapBindings: 0 is the root, 1 the withdraw TextView,
     * 2 the toolbar binding, and 3 and 4 the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.refreshLayoutRecord, 3);
        sViewsWithIds.put(R.id.recyclerViewRecord, 4);
    }

    private final LinearLayout rootLayout;
    private final TextView withdrawText;
    public final RefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final IncludeToolbarBinding includeToolbar;
    private String title;
    private TitleBarConfig member;
    private View.OnClickListener onWithdrawClick;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass runs.
     */
    private long dirtyFlags = -1;

    public WithdrawRecordListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.withdrawText = (TextView) bindings[1];
        this.withdrawText.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
        // Arms the first pass, so every value, whether set or still null, is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in every mask of executeBindings, so setting just this bit reapplies the
            // title, the member and the listener.
            dirtyFlags = 0x8L;
        }
        // The toolbar's own flags are set as well, so its pass at the end of executeBindings
        // redraws it fully.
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
        // Pending work in the toolbar counts as pending work for this binding too.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a non-null value of the wrong type throws ClassCastException
        // from the cast.
        switch (variableId) {
            case 452:
                setTitle((String) variable);
                return true;
            case 203:
                setMember((TitleBarConfig) variable);
                return true;
            case 299:
                setOnWithdrawClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is checked only by the toolbar title block (mask 0x9).
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Bit 0x2 feeds the toolbar's right item through mask 0xa.
     */
    public void setMember(TitleBarConfig member) {
        this.member = member;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getMember() {
        return member;
    }

    /**
     * Bit 0x4 re-sets the withdraw TextView's listener through mask 0xc.
     */
    public void setOnWithdrawClick(View.OnClickListener onWithdrawClick) {
        this.onWithdrawClick = onWithdrawClick;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    public View.OnClickListener getOnWithdrawClick() {
        return onWithdrawClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so bits set by a setter during this pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x8 is the full rebind; each variable has its own bit below it.
        if ((dirtyFlags & 0x9L) != 0) {
            includeToolbar.setTitle(title);
        }
        // Example: after only setOnWithdrawClick, the snapshot is 0x4. 0x4 & 0x9 and 0x4 & 0xa are
        // both 0, so only the listener block below runs.
        if ((dirtyFlags & 0xaL) != 0) {
            includeToolbar.setRightItem(member);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener replaces any earlier one, leaving taps on the text without a
            // handler.
            withdrawText.setOnClickListener(onWithdrawClick);
        }
        // The toolbar setters above only store values; this runs the toolbar's pass so they show
        // within this same pass.
        executeBindingsOn(includeToolbar);
    }

    public static WithdrawRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawRecordListBinding>inflate(inflater, R.layout.partner_activity_withdraw_record_list, root, attachToRoot, bindingComponent);
    }

    public static WithdrawRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.partner_activity_withdraw_record_list, null, false), bindingComponent);
    }

    public static WithdrawRecordListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawRecordListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout is rejected before any view is cast.
        if (!"layout/partner_activity_withdraw_record_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawRecordListBinding(bindingComponent, view);
    }
}
