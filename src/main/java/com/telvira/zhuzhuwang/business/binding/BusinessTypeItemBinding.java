/*
 * Binds one BusinessTypeItemBean to a row that holds a picture and a title. setItem, or
 * setVariable with id 47, stores the item and sets bit 0x1 in mDirtyFlags; invalidateAll sets bit
 * 0x2; either bit makes the next executeBindings read cateName and picUrl and push them into the
 * title TextView and PictureView.setImageUrl. Every inflate and bind overload ends in the
 * constructor, which maps the three views by index and schedules a first full bind. The item is
 * held by reference and not observed, so edits to its fields show only after setItem or
 * invalidateAll.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.business.store.bean.BusinessTypeItemBean;

/**
 * Holds the row's views and the current item; only the plain reference is bound, with no listener
 * on the bean.
 */
public class BusinessTypeItemBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds every view through its
     * binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout itemLayout;
    private final com.telvira.resource.widget.PictureView pictureView;
    private final android.widget.TextView titleView;
    // variables
    private BusinessTypeItemBean item;

    // runtime flag bits, invalidated when set
    private long mDirtyFlags = -1L;

    public BusinessTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: index 0 is the root LinearLayout, 1 the picture, 2 the title; the casts
        // below depend on that order in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // After this the root's plain tag no longer equals the string that bind() checks, so
        // binding the same root a second time throws.
        this.itemLayout.setTag(null);
        this.pictureView = (com.telvira.resource.widget.PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass fills every view even if setItem is
        // never called; it also replaces the -1 from the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 test in executeBindings,
                // so a pending 0x1 is still covered.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false so the caller knows the variable is not part of this layout;
        // a non-BusinessTypeItemBean value for id 47 throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            // variable id of the bound item
            case 47 :
                setItem((com.telvira.zhuzhuwang.business.store.bean.BusinessTypeItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * A null item is accepted; the next pass then hands null to both views.
     */
    public void setItem(BusinessTypeItemBean item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public BusinessTypeItemBean getItem() {
        return item;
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
        // Copies and clears the flags under the lock, so a bit set by another thread after this
        // point survives and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.store.bean.BusinessTypeItemBean item = this.item;
        java.lang.String multiItemTitle = null;
        java.lang.String multiItemPic = null;

        // Either bit 0x1 (item set) or 0x2 (invalidate) triggers the refresh; with neither set,
        // the views are left as they are.
        if ((dirtyFlags & 3) != 0) {


            // With a null item both values stay null and are still written to the views below.
            if (item != null) {
                // read item.title
                multiItemTitle = item.cateName;
                // read item.pic
                multiItemPic = item.picUrl;
            }
        }
        if ((dirtyFlags & 3) != 0) {

            com.telvira.resource.widget.PictureView.setImageUrl(this.pictureView, multiItemPic);
            TextViewBindingAdapter.setText(this.titleView, multiItemTitle);
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static BusinessTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BusinessTypeItemBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_business_type_list, root, attachToRoot, bindingComponent);
    }
    public static BusinessTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessTypeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind() for the tag
        // check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_business_type_list, null, false), bindingComponent);
    }
    public static BusinessTypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessTypeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, or one already bound, is
        // rejected with a RuntimeException that shows the tag found.
        if (!"layout/business_item_business_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessTypeItemBinding(bindingComponent, view);
    }
}
