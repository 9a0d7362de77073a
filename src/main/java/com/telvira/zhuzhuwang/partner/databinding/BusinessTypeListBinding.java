/*
 * Binds one business-type row: a PictureView loaded from the item's picUrl and a TextView showing
 * its cateName. setItem stores the bean, marks dirty bit 0 and requests a rebind. executeBindings
 * takes and clears the flags, then sets the picture and the name together whenever the item bit or
 * the rebind-everything bit is present. The bean is not registered for change notifications, so
 * edits to its fields appear only after another setItem or invalidateAll. The static inflate and
 * bind methods create the binding from the partner_item_business_type_list layout.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean;

public class BusinessTypeListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final com.telvira.resource.widget.PictureView pictureView;
    private final android.widget.TextView nameText;
    // variables
    private com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean item;

    public BusinessTypeListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots leave onFieldChange with nothing to dispatch.
        super(bindingComponent, root, 0);
        // Three views come back from the layout, container at 0, picture at 1 and name text at 2,
        // and each tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pictureView = (com.telvira.resource.widget.PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // The rebind-everything bit replaces the all-ones initial flags, so the first pass writes
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the rebind-everything bit left by
        // invalidateAll.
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
            case 47:
                setItem((com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean item) {
        // Stored without registration, so later changes to the bean's fields cause no rebind.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 47, the same id setVariable accepts.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeItemBean getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String itemPicUrl = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessTypeItemBean item = this.item;
        java.lang.String itemCateName;
        // Mask 0x3 is bit 0 or bit 1; when the item is null, itemPicUrl keeps its initial null and
        // itemCateName takes the else branch.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.cateName
            itemCateName = item.cateName;
            // read item.picUrl
            itemPicUrl = item.picUrl;
        } else {
            // Gives itemCateName a definite value on every path before it is read below.
            itemCateName = null;
        }
        // Both views change under one mask: a null item sends null to PictureView.setImageUrl and
        // clears the name text.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.pictureView, itemPicUrl);
            TextViewBindingAdapter.setText(this.nameText, itemCateName);
        }
    }

    public static BusinessTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_business_type_list, root, attachToRoot, bindingComponent);
    }

    public static BusinessTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then passes the view through bind's tag check.
     */
    public static BusinessTypeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_item_business_type_list, null, false), bindingComponent);
    }

    public static BusinessTypeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a view whose tag does not match this layout and reports that tag in the
     * RuntimeException.
     */
    public static BusinessTypeListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/partner_item_business_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessTypeListBinding(bindingComponent, view);
    }

    // dirty flag
    // bit 0: item, bit 1: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
