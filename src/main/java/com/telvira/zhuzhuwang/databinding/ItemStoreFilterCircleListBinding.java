/*
 * Binds one area row in a store filter list: a CircleItemBean supplies the image URL for a
 * PictureView and the area name for a TextView. setCircleItem stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings refreshes both views whenever that bit or the full-refresh
 * bit 0x2 is set. The bean is not observed, so edits inside it appear only after it is set again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.index.bean.CircleItemBean;

public class ItemStoreFilterCircleListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final PictureView pictureView;
    private final TextView nameView;
    // variables
    private CircleItemBean circleItem;
    /**
     * Bits: 0x1 circleItem, 0x2 full refresh; all bits start set until the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ItemStoreFilterCircleListBinding(DataBindingComponent iBindingComponent, View root) {
        // Zero observable local fields, which matches the absence of any updateRegistration call.
        super(iBindingComponent, root, 0);
        // Three tagged slots are filled: the root, the picture and the name.
        final Object[] bindings = mapBindings(iBindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[ 0 ];
        this.rootLayout.setTag(null);
        this.pictureView = (PictureView) bindings[ 1 ];
        this.pictureView.setTag(null);
        this.nameView = (TextView) bindings[ 2 ];
        this.nameView.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
                case 59:
                setCircleItem((CircleItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCircleItem(CircleItemBean circleItem) {
        this.circleItem = circleItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public CircleItemBean getCircleItem() {
        return this.circleItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs meanwhile sets bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CircleItemBean circleItem = this.circleItem;
        String pictureUrl = null;
        String name = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With circleItem null, both locals stay null and both views receive null.
            if (circleItem != null) {
                pictureUrl = circleItem.img;
                name = circleItem.areaName;
            }
        }
        // Mask 0x3 covers a new item or a full refresh, so both views always update together.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.pictureView, pictureUrl);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    public static ItemStoreFilterCircleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreFilterCircleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemStoreFilterCircleListBinding) DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_store_filter_circle_list, root, attachToRoot, bindingComponent);
    }
    public static ItemStoreFilterCircleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreFilterCircleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_store_filter_circle_list, null, false), bindingComponent);
    }
    public static ItemStoreFilterCircleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoreFilterCircleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root without this layout's tag.
        if (!"layout/item_store_filter_circle_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStoreFilterCircleListBinding(bindingComponent, view);
    }
}
