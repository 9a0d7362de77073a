/*
 * Binds a store-filter category bean and a selected flag to a single name label. Its setters
 * record dirty bits under the lock and ask for a rebind. executeBindings splits the work so that a
 * change in selection only flips the label's selected state and does not reset its text. Instances
 * come only from the static inflate and bind methods.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.CategoryBean;

/**
 * Binds one category of the store filter: its name, selected when it is the chosen one.
 */
public class ItemStoreFilterCategoryListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final TextView nameView;
    private CategoryBean item;
    private boolean selected;
    /**
     * Bit 0x1 marks the item, 0x2 the selected flag and 0x4 a full rebind. The constructor
     * replaces -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemStoreFilterCategoryListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped, the LinearLayout root at index 0 and the name TextView at index 1,
        // and the casts below rely on that.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 0x4 drops any pending bits, but 0x4 matches both masks below,
            // so the next pass still rebinds the name and the selection.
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
     * Only the item bit is set. Edits to cateName after this call show only if the item is set
     * again or invalidateAll runs, because onFieldChange ignores field changes.
     */
    public void setItem(CategoryBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public CategoryBean getItem() {
        return item;
    }

    /**
     * Marks bit 0x2, so toggling the selection repeatedly never rewrites the name text.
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
            dirtyFlags = this.dirtyFlags;
            // The lock makes the read and reset of the flags atomic, so no setter's bit is lost
            // between two passes.
            this.dirtyFlags = 0;
        }
        CategoryBean item = this.item;
        boolean selected = this.selected;
        // The mask 0x5 takes the item bit or the full bit. For example, flags 0x3 from both
        // setters give 1 here and 2 in the next mask, so both blocks run. A null item clears the
        // name.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nameView.setText(item == null ? null : item.cateName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The selection is applied as the View selected state of the name label, which state
            // lists in the layout can react to.
            this.nameView.setSelected(selected);
        }
    }

    public static ItemStoreFilterCategoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreFilterCategoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStoreFilterCategoryListBinding>inflate(inflater, R.layout.item_store_filter_category_list, root, attachToRoot, bindingComponent);
    }

    public static ItemStoreFilterCategoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreFilterCategoryListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_store_filter_category_list, null, false), bindingComponent);
    }

    public static ItemStoreFilterCategoryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStoreFilterCategoryListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout tag is refused with a RuntimeException.
        if (!"layout/item_store_filter_category_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreFilterCategoryListBinding(bindingComponent, view);
    }
}
