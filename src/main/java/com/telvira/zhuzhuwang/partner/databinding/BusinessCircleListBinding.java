/*
 * Binds one business-circle row: a PictureView loaded from the item's image URL and a TextView
 * showing its areaName. setItem stores the bean, sets dirty bit 0 and asks for a rebind.
 * executeBindings snapshots and clears the flags, then writes both views together when the item
 * bit or the rebind-everything bit is set. The bean is not observed, so changes to its fields show
 * up only after setItem is called again or the binding is invalidated. Instances come from the
 * partner_item_business_circle_list layout through the static inflate and bind methods.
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
import com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean;

public class BusinessCircleListBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final com.telvira.resource.widget.PictureView pictureView;
    private final android.widget.TextView titleText;
    // variables
    private com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean item;

    public BusinessCircleListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots means nothing is registered for field-change callbacks, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Three bound views come back: the container at index 0, the picture at 1 and the title at
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.pictureView = (com.telvira.resource.widget.PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with bit 1, so the first pass loads the picture
        // and title.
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
            case 40:
                setItem((com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean item) {
        // No updateRegistration call is made here, so later edits to the bean's fields raise no
        // rebind.
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public com.telvira.zhuzhuwang.partner.store.bean.BusinessCircleItemBean getItem() {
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
        java.lang.String itemAreaName = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessCircleItemBean item = this.item;
        java.lang.String itemImage;
        // Mask 0x3 covers the item bit and the rebind-everything bit; both strings stay null when
        // the item is null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.image
            itemImage = item.image;
            // read item.areaName
            itemAreaName = item.areaName;
        } else {
            // Gives itemImage a definite value before its later use; a null URL is passed on to
            // PictureView.setImageUrl.
            itemImage = null;
        }
        // Both views are written under the same mask, so a new item refreshes picture and title
        // together, and a null item hands null to both.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.pictureView, itemImage);
            TextViewBindingAdapter.setText(this.titleText, itemAreaName);
        }
    }

    public static BusinessCircleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil.inflate with the parent and attach flag and casts its result to
     * this type.
     */
    public static BusinessCircleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessCircleListBinding) DataBindingUtil.inflate(inflater, R.layout.partner_item_business_circle_list, root, attachToRoot, bindingComponent);
    }

    public static BusinessCircleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then validates the view through bind.
     */
    public static BusinessCircleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_item_business_circle_list, null, false), bindingComponent);
    }

    public static BusinessCircleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the actual tag when the view's tag is not this layout's
     * tag.
     */
    public static BusinessCircleListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/partner_item_business_circle_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCircleListBinding(bindingComponent, view);
    }

    // dirty flag
    // bit 0: item, bit 1: rebind everything
    private long dirtyFlags = 0xffffffffffffffffL;
}
