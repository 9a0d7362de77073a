/*
 * Binds a RegionBean and a selected flag to one TextView. Each setter stores its value, marks its
 * own bit (0x1 for item, 0x2 for selected), reports the change by its variable id and asks for a
 * rebind; a full invalidate marks 0x4. The pending pass copies and clears the bits under the lock.
 * It then sets only the parts whose bit, or 0x4, is up: the text from regionName and the view's
 * selected state from the flag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.RegionBean;

/**
 * Binds one region of the business circle screen: its name, drawn selected when it is the chosen one.
 */
public class ItemBusinessRegionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0 of the mapping: the text is both the layout's root and its only view.
     */
    public final TextView nameText;
    private RegionBean item;
    private boolean selected;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    public ItemBusinessRegionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which is in both masks of executeBindings, so
            // the text and the selected state are both redrawn.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 38:
                setItem((RegionBean) variable);
                return true;
            case 357:
                // Unboxes the value: id 357 with Boolean.TRUE becomes setSelected(true), while a
                // null value throws here.
                setSelected((Boolean) variable);
                return true;
        }
        // Any other id is refused with false.
        return false;
    }

    public void setItem(RegionBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public RegionBean getItem() {
        return item;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String regionName = null;
        // With only 0x2 set, as after setSelected, both of these tests fail and the text keeps
        // what it had; with a null item, the text is set to null.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            regionName = item.regionName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            nameText.setText(regionName);
        }
        // The selected region is drawn through the text's selected state.
        if ((dirtyFlags & 0x6L) != 0) {
            nameText.setSelected(selected);
        }
    }

    public static ItemBusinessRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBusinessRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBusinessRegionBinding>inflate(inflater, R.layout.partner_item_business_region_list, root, attachToRoot, bindingComponent);
    }

    public static ItemBusinessRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBusinessRegionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.partner_item_business_region_list, null, false), bindingComponent);
    }

    public static ItemBusinessRegionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBusinessRegionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws.
        if (!"layout/partner_item_business_region_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessRegionBinding(bindingComponent, view);
    }
}
