/*
 * Binds one Category onto a pager cell: its picUrl goes to a PictureView and its categoryName to a
 * text view. setFunctionItem stores the item and marks bit 0x1, while invalidateAll marks bit 0x2.
 * executeBindings writes both views whenever either bit is set. The item is not observed, so
 * changes to its fields appear only after another setFunctionItem or invalidateAll call.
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
import android.widget.TextView;

import com.telvira.library.widget.PercentLinearLayout;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.Category;

public class IndexFunctionPagerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to the refresh bit 0x2.
     */
    private long mDirtyFlags = -1l;
    private com.telvira.zhuzhuwang.index.bean.Category mFunctionItem;
    private final PercentLinearLayout rootLayout;
    private final PictureView iconView;
    private final TextView titleView;

    public IndexFunctionPagerBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields: the Category is read but never watched.
        super(bindingComponent, root, 0);
        // Three slots: root layout, icon and title, with no includes or id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (PictureView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2, which the single mask 0x3 in executeBindings also covers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 184 is known; any other id returns false and leaves the item unchanged.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 184 :
                setFunctionItem((com.telvira.zhuzhuwang.index.bean.Category) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; executeBindings then passes null to both the image and the title.
     */
    public void setFunctionItem(Category FunctionItem) {
        this.mFunctionItem = FunctionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    public Category getFunctionItem() {
        return mFunctionItem;
    }

    /**
     * No observed fields, so every field change is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then writes both views together. No per-view
     * mask exists because one variable feeds both views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String functionItemPicUrl = null;
        com.telvira.zhuzhuwang.index.bean.Category functionItem = mFunctionItem;
        java.lang.String functionItemCategoryName = null;

        // Both values are read straight from the bean's fields; a null item leaves them null.
        if ((dirtyFlags & 0x3l) != 0) {
            if (functionItem != null) {
                functionItemPicUrl = functionItem.picUrl;
                functionItemCategoryName = functionItem.categoryName;
            }
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // PictureView's static setImageUrl is called directly with the icon view and the URL.
            PictureView.setImageUrl(this.iconView, functionItemPicUrl);
            TextViewBindingAdapter.setText(this.titleView, functionItemCategoryName);
        }
    }

    /**
     * With a parent, inflation goes through DataBindingUtil; the no-parent overloads inflate
     * plainly and then call bind.
     */
    public static IndexFunctionPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IndexFunctionPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IndexFunctionPagerBinding)DataBindingUtil.inflate(inflater, R.layout.item_index_function_pager, root, attachToRoot, bindingComponent);
    }
    public static IndexFunctionPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IndexFunctionPagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_index_function_pager, null, false), bindingComponent);
    }
    public static IndexFunctionPagerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root's tag names the first variant of
     * item_index_function_pager.
     */
    public static IndexFunctionPagerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_index_function_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexFunctionPagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): functionItem
        flag 1 (0x2l): null
    flag mapping end*/
}
