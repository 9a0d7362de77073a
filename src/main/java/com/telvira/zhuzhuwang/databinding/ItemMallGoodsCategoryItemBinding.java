/*
 * Shows one category name on a TextView root and mirrors a selected flag into that view's selected
 * state. Both values can be set through their setters or by BR id through setVariable. Each setter
 * sets its bit (0x1 name, 0x2 selected), notifies property observers of its id and requests a
 * rebind. executeBindings clears the flags under the lock and writes only what changed, with 0x4
 * as the full-rebind bit.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

/**
 * Binds item_mall_goods_category_item: a category name (BR id 248, name) on a TextView root that
 * shows the selected state (BR id 357, selected).
 */
public class ItemMallGoodsCategoryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root itself is the TextView, so slot 0 is both the root and the only bound view.
     */
    private final TextView nameText;
    private String name;
    /**
     * Defaults to false, so the first full pass clears the selected state unless setSelected ran
     * earlier.
     */
    private boolean selected;
    private long dirtyFlags = -1L;

    public ItemMallGoodsCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[0];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the lock reads the flags consistently with concurrent setters.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 248 and 357 return false and change nothing. For 357 the value is
        // unboxed, so a null Boolean throws NullPointerException.
        if (248 == variableId) {
            setName((String) variable);
        } else if (357 == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setName(String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 248 changed before the rebind is
        // requested.
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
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
        // 0x5 is the name bit plus the full bit 0x4. For example, after only setSelected the flags
        // are 0x2: the name is skipped, and 0x2 & 0x6 writes the selected state.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setSelected(selected);
        }
    }

    public static ItemMallGoodsCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload always uses DataBindingUtil's default component.
        return DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_category_item, root, attachToRoot);
    }

    public static ItemMallGoodsCategoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root of item_mall_goods_category_item passes. Any other tag throws.
        if (!"layout/item_mall_goods_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMallGoodsCategoryItemBinding(bindingComponent, view);
    }
}
