/*
 * Binds one row of a business-category list: a LinearLayout holding a TextView that shows the
 * item's cateName and reflects a selected flag. Setters store a value, set a dirty bit and ask for
 * a rebind. executeBindings later snapshots and clears the bits, then writes only the views whose
 * bits are set. The item is also registered as an observed field, so a field change reported for
 * it marks the text dirty again through onFieldChange. The static inflate and bind methods create
 * instances from the partner_item_business_category_list layout.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean;

public class BusinessCategoryListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.TextView nameText;
    // variables
    private com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean item;
    private boolean selected;

    public BusinessCategoryListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The third argument 1 reserves one observable slot, which setItem fills as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and returns two bound views: index 0 is the LinearLayout and
        // index 1 is the name TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with just the rebind-everything bit, so the
        // first executeBindings writes both the text and the selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending item or selected bits; bit 2
            // already covers them in every mask executeBindings tests.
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
        boolean variableSet = true;
        switch (variableId) {
            case 38:
                setItem((com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean) variable);
                break;
            case 357:
                setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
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
        return this.selected;
    }

    public void setItem(com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean item) {
        // Registering before storing makes later change notifications from this item arrive at
        // onFieldChange with local slot 0; passing a different item moves the registration to it.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean Item, int fieldId) {
        // Field id 0 is treated as a change to the whole item and sets the item bit so the text is
        // refreshed; other field ids return false and trigger nothing.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running at the same time
        // either lands in this pass or leaves a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCateName = null;
        boolean selected = this.selected;
        BusinessTypeCategoryBean item = this.item;
        // Mask 0x5 is the item bit or the rebind-everything bit; a null item leaves itemCateName
        // null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            // read item.cateName
            itemCateName = item.cateName;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemCateName);
        }
        // Mask 0x6 is the selected bit or the rebind-everything bit. For example,
        // setSelected(true) alone sets 0x2, so 0x5 tests zero and the text is left alone while the
        // TextView's selected state updates.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setSelected(selected);
        }
    }

    /**
     * Inflates with the default binding component; this overload goes through DataBindingUtil with
     * the given parent and attach flag.
     */
    public static BusinessCategoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessCategoryListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessCategoryListBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_business_category_list, root, attachToRoot, bindingComponent);
    }

    public static BusinessCategoryListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and hands the view to bind, so the tag check there runs on it
     * directly.
     */
    public static BusinessCategoryListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_item_business_category_list, null, false), bindingComponent);
    }

    public static BusinessCategoryListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout tag on the view must match this layout's name; otherwise a RuntimeException names
     * the tag found, and a null tag fails the same way.
     */
    public static BusinessCategoryListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/partner_item_business_category_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCategoryListBinding(bindingComponent, view);
    }

    // dirty flag
    // bit 0: item, bit 1: selected, bit 2: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
