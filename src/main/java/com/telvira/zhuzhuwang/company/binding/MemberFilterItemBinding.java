/*
 * Drives one filter TextView from two values, its text and a selected state. Each setter stores
 * its value, ORs in its own dirty bit (0x1 for selected, 0x2 for text) and requests a rebind,
 * while invalidateAll uses 0x4 for a full refresh. executeBindings then updates only what the bits
 * ask for: the background drawable only on a full refresh, the text when the text or full bit is
 * set, and the selected state when the selected or full bit is set.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

/**
 * 会员筛选项
 *
 */
public class MemberFilterItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final TextView filterView;
    // variables
    private boolean selected;
    /**
     * Null until setText is called; a null text is passed to the view unchanged.
     */
    private String text;
    // runtime flags
    private long mDirtyFlags = -1L;

    public MemberFilterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root view is itself the filter text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.filterView = (TextView) bindings[0];
        this.filterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of all three masks tested in executeBindings, so a full refresh sets
            // background, text and selected state together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 357:
                // The cast unboxes a Boolean; id 357 feeds the selected flag, 248 feeds the text,
                // and every other id is refused.
                setSelected((boolean) variable);
                break;
            case 248:
                setText((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Only 0x1 is added, so the next pass changes the selected state alone and leaves text
            // and background as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    public String getText() {
        return this.text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        java.lang.String t = this.text;

        if ((dirtyFlags & 0x4L) != 0) {
            // Only the full-refresh bit reaches this line, so the drawable is set after
            // construction or invalidateAll, not on each text or selection change.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.filterView, getDrawableFromResource(filterView, R.drawable.company_bg_member_filter_item));
        }
        // 0x6 is the text bit 0x2 plus the full bit 0x4; for example, after setText("A") the flags
        // are 0x2, so this block runs and the 0x5 block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterView, t);
        }
        // 0x5 is the selected bit 0x1 plus the full bit 0x4; after setSelected(true) alone the
        // flags are 0x1, so only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.filterView.setSelected(selected);
        }
    }

    public static MemberFilterItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberFilterItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        return (MemberFilterItemBinding) DataBindingUtil.<MemberFilterItemBinding>inflate(inflater, R.layout.company_item_member_filter_list, root, attachToRoot, component);
    }

    public static MemberFilterItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberFilterItemBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.company_item_member_filter_list, null, false), component);
    }

    public static MemberFilterItemBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberFilterItemBinding bind(final View view, final DataBindingComponent component) {
        // Any view whose tag is not the filter-item layout marker is rejected with a
        // RuntimeException.
        if (!"layout/company_item_member_filter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberFilterItemBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
