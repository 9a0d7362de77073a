/*
 * Binds a filter dialog with cancel and confirm texts around a wheel picker. Each click-listener
 * setter stores the listener, sets its dirty bit and requests a rebind. executeBindings then
 * attaches the listeners to the two texts. The wheel view is only exposed for callers to drive
 * directly, and nothing is observed, so no field change causes a rebind.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.telvira.zhuzhuwang.R;

public class MemberFilterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private View.OnClickListener onConfirmClick;
    private View.OnClickListener onCancelClick;
    /**
     * Bit 0 marks the confirm listener, bit 1 the cancel listener, and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView cancelText;
    private final TextView confirmText;
    public final WheelView wheelView;

    static {
        // No included layouts; only the wheel view needs an id lookup, landing in slot 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheelView, 3);
    }

    public MemberFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: neither variable is an observable.
        super(bindingComponent, root, 0);
        // Slots 0 to 2 are the root and the two texts; the constructor casts them in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        this.cancelText.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        this.wheelView = (WheelView) bindings[3];
        this.setRootTag(root);
        // Schedules the first bind; until a listener is set, both texts receive null listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is tested by both masks in executeBindings, so it alone reattaches both
            // listeners.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value that is not a View.OnClickListener throws
        // ClassCastException.
        switch (variableId) {
            case 70:
                this.setOnCancelClick((View.OnClickListener) variable);
                return true;
            case 50:
                this.setOnConfirmClick((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setOnConfirmClick(View.OnClickListener onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    public View.OnClickListener getOnConfirmClick() {
        return this.onConfirmClick;
    }

    public void setOnCancelClick(View.OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(70);
        super.requestRebind();
    }

    public View.OnClickListener getOnCancelClick() {
        return this.onCancelClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so field change notifications are always ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and reset under the lock, so changes made after this point stay pending for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onConfirmClick = this.onConfirmClick;
        android.view.View.OnClickListener onCancelClick = this.onCancelClick;
        // Mask 6 is the cancel bit or a full invalidation; e.g. flags 2 after setOnCancelClick
        // rebind the cancel text only, since 2 & 5 is zero.
        if ((dirtyFlags & 6) != 0) {
            // Passing a null listener clears the click handler on that text.
            this.cancelText.setOnClickListener(onCancelClick);
        }
        if ((dirtyFlags & 5) != 0) {
            this.confirmText.setOnClickListener(onConfirmClick);
        }
    }

    public static MemberFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.partner_dialog_member_filter, root, attachToRoot, bindingComponent);
    }

    public static MemberFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_dialog_member_filter, null, false), bindingComponent);
    }

    public static MemberFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from partner_dialog_member_filter, identified by its root
        // tag.
        if (!"layout/partner_dialog_member_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberFilterBinding(bindingComponent, view);
    }
}
