/*
 * Keeps a payment channel bean and a selected flag and pushes them into an icon, a name label and
 * a check box. Each setter stores its value, ORs its dirty bit into dirtyFlags under the instance
 * lock and asks for a rebind. executeBindings later takes and clears the bits and touches only the
 * views whose bits are set. Instances come only through the static inflate and bind methods, and
 * bind checks the root's layout tag first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.PayTypeBean;

/**
 * Binds one payment channel: its icon and name, checked when it is the chosen one.
 */
public class ItemPayTypeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final ImageView iconView;
    private final TextView nameView;
    private final CheckBox checkView;
    private PayTypeBean payType;
    private boolean selected;
    /**
     * Bit 0x1 marks the pay type, 0x2 the selected flag and 0x4 a full rebind. The starting -1 is
     * replaced by 0x4 in the constructor, so the first pass always binds every view.
     */
    private long dirtyFlags = -1L;

    public ItemPayTypeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the four views of the layout in index order, and the casts below
        // depend on the layout keeping those view types at those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.checkView = (CheckBox) bindings[3];
        this.checkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits rather than adding to them, which is fine
            // because 0x4 falls inside both masks used in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only bit 0x1 is set, and the views change on the next binding pass. Because onFieldChange
     * always returns false, later edits inside the same bean are not seen, so pass the bean again
     * to refresh the row.
     */
    public void setPayType(PayTypeBean payType) {
        this.payType = payType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public PayTypeBean getPayType() {
        return payType;
    }

    /**
     * Sets only bit 0x2, so the next pass updates the check box and leaves the icon and name as
     * they are.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public boolean getSelected() {
        return selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step. A setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayTypeBean payType = this.payType;
        boolean selected = this.selected;
        // The mask 0x5 joins the pay-type bit and the full bit. For example, flags 0x2 from
        // setSelected alone give 0x2 & 0x5 = 0, so this block is skipped, while 0x4 gives 4 and it
        // runs. A null bean clears both the icon and the name.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setImageDrawable(payType == null ? null : payType.getIcon());
            this.nameView.setText(payType == null ? null : payType.getName());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkView.setChecked(selected);
        }
    }

    public static ItemPayTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPayTypeListBinding>inflate(inflater, R.layout.item_pay_type_list, root, attachToRoot, bindingComponent);
    }

    public static ItemPayTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayTypeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_pay_type_list, null, false), bindingComponent);
    }

    public static ItemPayTypeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPayTypeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag and is rejected with a
        // RuntimeException.
        if (!"layout/item_pay_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayTypeListBinding(bindingComponent, view);
    }
}
