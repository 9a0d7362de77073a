/*
 * Binds one row of the region list: a container and a name text driven by the row's item plus
 * highlighted, forceEnabled and selected flags. Setters store a value, set a dirty bit and request
 * a rebind; executeBindings takes the bits and recomputes only the view properties that depend on
 * them. The row is enabled when its item is open or forced, shows the item's name, uses the
 * secondary color only for a highlighted item that isn't open, and hands the selected flag to the
 * name text.
 */
package com.telvira.library.region.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.region.model.bean.RegionItem;
import com.telvira.zhuzhuwang.R;

public class RegionItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView nameText;
    // variables
    private boolean highlighted;
    private boolean forceEnabled;
    private RegionItem regionItem;
    private boolean selected;
    /**
     * Dirty bits: 0x1 region item, 0x2 highlighted, 0x4 forceEnabled, 0x8 selected, 0x10
     * everything; invalidateAll in the constructor replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    public RegionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so changes inside the region item appear only when a later rebind
        // happens to read it again.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2
                , sIncludes, sViewsWithIds);
        // Index 0 is the row container and index 1 the name text, as mapped from the layout's
        // binding tags.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, including 0x10 until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Routes each variable id to its setter; an id not listed changes nothing and returns
            // false.
            if (357 == variableId) {
                setSelected((boolean) variable);
            }
            else if (150 == variableId) {
                setHighlighted((boolean) variable);
            }
            else if (151 == variableId) {
                setForceEnabled((boolean) variable);
            }
            else if (324 == variableId) {
                setRegionItem((com.telvira.library.region.model.bean.RegionItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHighlighted(boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public boolean isHighlighted() {
        return highlighted;
    }
    public void setForceEnabled(boolean ForceEnabled) {
        this.forceEnabled = ForceEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public boolean isForceEnabled() {
        return forceEnabled;
    }
    public void setRegionItem(com.telvira.library.region.model.bean.RegionItem RegionItem) {
        this.regionItem = RegionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(324);
        super.requestRebind();
    }
    public com.telvira.library.region.model.bean.RegionItem getRegionItem() {
        return regionItem;
    }
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    public boolean isSelected() {
        return selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during the update schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.telvira.library.region.model.bean.RegionItem regionItem = this.regionItem;
        int nameTextTextColor = 0;
        boolean regionItemOpen = false;
        boolean regionItemClosed = false;
        boolean containerEnabled = false;
        boolean highlighted = this.highlighted;
        boolean forceEnabled = this.forceEnabled;
        boolean selected = this.selected;
        java.lang.String regionItemRegionName = null;

        // 0x17 is every input the item's open state feeds: item, highlighted, forceEnabled and
        // invalidate-all. A null item counts as not open, and so as closed.
        if ((dirtyFlags & 0x17L) != 0) {
                regionItemOpen = (regionItem != null) ? regionItem.isOpen() : false;
            if ((dirtyFlags & 0x15L) != 0) {
                // Bits 0x20 and up exist only in this local copy to record which branch was taken;
                // no later check in this method reads them.
                if (regionItemOpen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                {
                        regionItemClosed = !regionItemOpen;
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (regionItemClosed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The name depends only on the item, mask 0x11.
            if ((dirtyFlags & 0x11L) != 0) {
                {
                        regionItemRegionName = regionItem != null ? regionItem.regionName : null;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // An open item is always enabled; a closed or null one only with forceEnabled.
                // Example: a closed item with forceEnabled false gives a disabled container.
                containerEnabled = regionItemOpen ? true : forceEnabled;
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // an open item never shows the highlighted color
                highlighted = regionItemClosed ? highlighted : false;
            if ((dirtyFlags & 0x13L) != 0) {
                if (highlighted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                {
                    // Example: a closed item with highlighted true takes colorTextSecondary; the
                    // same item open, or with highlighted false, takes colorTextPrimary.
                    nameTextTextColor = ((highlighted) ? getColorFromResource(nameText, R.color.colorTextSecondary) :
                    getColorFromResource(nameText, R.color.colorTextPrimary));
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
                this.container.setEnabled(containerEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, regionItemRegionName);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.nameText.setTextColor(nameTextTextColor);
        }
        // The selected flag goes to the name text alone, not the container, and depends on no
        // other input.
        if ((dirtyFlags & 0x18L) != 0) {
                this.nameText.setSelected(selected);
        }
    }
    public static RegionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RegionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.region_item_region_list
                , null, false), bindingComponent);
    }
    public static RegionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RegionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RegionItemBinding) DataBindingUtil.inflate(inflater, R.layout.region_item_region_list, root, attachToRoot, bindingComponent);
    }
    public static RegionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RegionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root view whose tag doesn't name region_item_region_list, before the
        // constructor casts its child views.
        if (!"layout/region_item_region_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegionItemBinding(bindingComponent, view);
    }
}
