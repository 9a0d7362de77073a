/*
 * Binds one filter-type row: the item's category name into a text view and a selected flag into
 * that text's selected state and a check icon. Each setter stores its value, sets a bit in
 * dirtyFlags (1 for the item, 2 for the flag) and asks for a rebind; invalidateAll sets bit 4,
 * which means "everything". executeBindings then takes and clears those bits under the lock and
 * updates only the views whose bits are set. The static inflate and bind methods build the
 * binding, and bind rejects any root whose tag doesn't match this layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.FilterTypeItemBean;

public class FilterTypeItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final ImageView checkIcon;
    private FilterTypeItemBean filterTypeItem;
    private boolean selected;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4, so the first pass sees
     * exactly the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    public FilterTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings finds the layout's 3 bound views by their binding tags and puts them at
        // indices 0 to 2; the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.checkIcon = (ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because 4 lies in both masks that
            // executeBindings tests (0x5 for the name, 0x6 for the selection), so every view is
            // rewritten.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays nonzero from construction until the first executeBindings, so a new binding
            // always reports pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id not handled here returns false, which tells the caller the variable doesn't belong
        // to this layout.
        boolean variableSet = true;
        // variable ids from the generated BR class
        switch (variableId) {
            case 147:
                setFilterTypeItem((FilterTypeItemBean) variable);
                break;
            case 357:
                setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field change can require
        // a rebind.
        return false;
    }

    public void setFilterTypeItem(FilterTypeItemBean filterTypeItem) {
        // The field is written before its bit is set, so a pass that sees bit 1 reads the new
        // item.
        this.filterTypeItem = filterTypeItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    public FilterTypeItemBean getFilterTypeItem() {
        return this.filterTypeItem;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    public boolean isSelected() {
        return this.selected;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock; a setter running during this pass sets
        // its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nameFilterTypeItem = null;
        FilterTypeItemBean filterTypeItem = this.filterTypeItem;
        int checkIconVisibility = 0;
        boolean selected = this.selected;


        // Mask 0x5 means the item bit or the full bit. A null item leaves the name null for
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {


            if (filterTypeItem != null) {
                // read filterTypeItem.name
                nameFilterTypeItem = filterTypeItem.cateName;
            }
        }
        // Mask 0x6 means the selected bit or the full bit. An unselected row gets INVISIBLE, which
        // hides the icon but keeps its layout space.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read selected ? VISIBLE : INVISIBLE
            checkIconVisibility = selected ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameFilterTypeItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name's selected state and the icon both follow the same flag, and both are
            // written in one step.
            this.nameText.setSelected(selected);
            this.checkIcon.setVisibility(checkIconVisibility);
        }
    }

    /**
     * The default binding component is used; a parent lets DataBindingUtil inflate with that
     * parent and attach the row to it if asked.
     */
    public static FilterTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FilterTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FilterTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_filter_type_list, root, attachToRoot, bindingComponent);
    }

    public static FilterTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then goes through bind so that the tag check still
     * applies.
     */
    public static FilterTypeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_store_filter_type_list, null, false), bindingComponent);
    }

    public static FilterTypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilterTypeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or a view without a
        // tag, throws before a binding is built.
        if (!"layout/item_store_filter_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterTypeItemBinding(bindingComponent, view);
    }
}
