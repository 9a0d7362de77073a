/*
 * Binds a goods category row that shows the category name and highlights itself when it is the
 * selected category. There are two variables: setItem sets bit 0x1, setSelected sets bit 0x2, and
 * invalidateAll sets 0x4. executeBindings compares the two beans' categoryId values and uses the
 * bits to choose which views to rewrite. The selection drives both the container's selected state
 * and the name's text color, while the name text depends only on the item. Instances come from the
 * static inflate and bind methods over business_item_goods_type_list.
 */
package com.telvira.zhuzhuwang.business.binding;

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
import com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean;

public class GoodsTypeItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final TextView nameView;
    // variables
    private GoodsTypeItemBean mItem;
    /**
     * Only its categoryId is read; the row counts as selected when that id equals the item's.
     */
    private GoodsTypeItemBean mSelected;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public GoodsTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 holds the root LinearLayout and index 1 the name TextView, matching
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        // Bit 0x4 falls inside both the 0x7 and 0x5 masks, so the first pass sets the selection,
        // the color and the text even when no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is used rather than 0x1 or 0x2, so it is not mistaken for a change to either
                // variable yet still satisfies both masks.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 187 goes to setItem and id 360 to setSelected; any other id returns false and
            // leaves both fields unchanged.
            case 187 :
                setItem((GoodsTypeItemBean) variable);
                break;
            case 360 :
                setSelected((GoodsTypeItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(GoodsTypeItemBean item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 is in both masks, 0x7 and 0x5, so a new item refreshes the selection, the
            // color and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public GoodsTypeItemBean getItem() {
        return mItem;
    }
    public void setSelected(GoodsTypeItemBean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x2 is in the 0x7 mask only, so changing the selection restyles the row but does
            // not rewrite the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(360);
        super.requestRebind();
    }
    public GoodsTypeItemBean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the beans are not observed; editing categoryId or categoryName in place has no
        // effect until a setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean item = mItem;
        java.lang.String itemCategoryName = null;
        boolean selectedCategoryId = false;
        int colorSecondaryColorTextSecondary = 0;
        com.telvira.zhuzhuwang.business.order.bean.GoodsTypeItemBean selected = mSelected;
        java.lang.String itemCategoryId = null;
        java.lang.String selectedCategoryId2 = null;
        // Any of the three bits requires the selection and the color to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            itemCategoryId = item != null ? item.categoryId : null;
            selectedCategoryId2 = selected != null ? selected.categoryId : null;
            // TextUtils.equals treats two nulls as equal, so with neither bean set, or with both
            // ids null, the row is drawn as selected. Example: item id "3" and selected id "5"
            // give false, so the text takes colorTextSecondary and the container is unselected.
            selectedCategoryId = android.text.TextUtils.equals(itemCategoryId, selectedCategoryId2);
            if ((dirtyFlags & 0x7L) != 0) {
                if (selectedCategoryId) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read selected ? @android:color/white : @color/colorTextSecondary
            colorSecondaryColorTextSecondary = selectedCategoryId ? getColorFromResource(this.nameView, android.R.color.white) : getColorFromResource(this.nameView, R.color.colorTextSecondary);
        }
        // Only bit 0x1 from setItem or bit 0x4 from invalidateAll reaches the name; a
        // selection-only change (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {

            itemCategoryName = item != null ? item.categoryName : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // View.setSelected updates the selected state of the container and its children, which
            // state-list drawables and colors read.
            this.container.setSelected(selectedCategoryId);
            // The color is white when selected and colorTextSecondary otherwise, both resolved
            // through nameView.
            this.nameView.setTextColor(colorSecondaryColorTextSecondary);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item or categoryName empties the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemCategoryName);
        }
    }

    public static GoodsTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates business_item_goods_type_list under root, and adds it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<GoodsTypeItemBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_goods_type_list, root, attachToRoot, bindingComponent);
    }
    public static GoodsTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTypeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_goods_type_list, null, false), bindingComponent);
    }
    public static GoodsTypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsTypeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout fails here, and the message includes
        // the tag it actually has.
        if (!"layout/business_item_goods_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsTypeItemBinding(bindingComponent, view);
    }
}
