/*
 * Binds one area tile: the Area's img string is passed to PictureView as an image URL, and its
 * areaName is set on the text view. setCircleItem stores the object, sets bit 0x1 and requests a
 * rebind. executeBindings reads both fields whenever that bit or the full-rebind bit 0x2 is set.
 * The Area is not observed, so edits to its fields show only after setCircleItem is called again
 * or everything is invalidated.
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
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.Area;

public class ItemIndexCircleItemListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final PictureView picture;
    private final TextView title;
    // variables
    private Area circleItem;
    private long dirtyFlags = -1L;
    public ItemIndexCircleItemListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: setCircleItem never registers the Area for change notifications.
        super(bindingComponent, root, 0);
        // Three entries: the root at 0, the picture at 1 and the title at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit so the first pass runs even before an item is assigned,
                // passing null values to both views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not an Area fails its cast.
        if (182 == variableId) {
            setCircleItem((Area) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCircleItem(Area CircleItem) {
        // Setting the same object again still marks it dirty, which is how in-place edits to the
        // Area reach the views.
        this.circleItem = CircleItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public Area getCircleItem() {
        return this.circleItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clears under the lock so a setCircleItem call made while binding runs stays pending
            // for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String circleItemImg = null;
        java.lang.String circleItemTitle = null;
        Area circleItem = this.circleItem;
        // 0x3 covers a new item (0x1) or a full rebind (0x2). With a null item both values stay
        // null and are still passed to the picture and the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (circleItem != null) {
                // read circleItem.img
                circleItemImg = circleItem.img;
                // read circleItem.areaName
                circleItemTitle = circleItem.areaName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.picture, circleItemImg);
            TextViewBindingAdapter.setText(this.title, circleItemTitle);
        }
    }
    public static ItemIndexCircleItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexCircleItemListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks the root's tag before constructing the
        // binding.
        return bind(inflater.inflate(R.layout.item_index_circle_item_list, null, false), bindingComponent);
    }
    public static ItemIndexCircleItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexCircleItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIndexCircleItemListBinding)DataBindingUtil.inflate(inflater, R.layout.item_index_circle_item_list, root, attachToRoot, bindingComponent);
    }
    public static ItemIndexCircleItemListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexCircleItemListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that lacks exactly this tag throws a RuntimeException showing the tag it found.
        if ("layout/item_index_circle_item_list_0".equals(view.getTag())) {
            return new ItemIndexCircleItemListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
