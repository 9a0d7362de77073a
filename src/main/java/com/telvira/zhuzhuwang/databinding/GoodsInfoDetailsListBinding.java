/*
 * Binds one image row by passing a single String image URL to PictureView.setImageUrl on the row's
 * picture view. setImageUrl stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then hands over the URL whenever that bit or the full-rebind bit 0x2 is pending.
 * The factories check the layout's root tag before creating the binding, and the constructor
 * schedules the first bind.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class GoodsInfoDetailsListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; both the root and the picture are found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.telvira.resource.widget.PictureView picture;
    // variables
    private String mImageUrl;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Mask 0x3 covers both bits. After setImageUrl alone the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the picture is given the URL. A null URL is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvira.resource.widget.PictureView.setImageUrl(this.picture, imageUrl);
        }
    }
    // dirty flag: 0x1 imageUrl, 0x2 full rebind

     private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass hand over the current URL again, even if setImageUrl
                // was never called, in which case it is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the bits, because the flag field starts with
        // every bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 288 is accepted. A non-String value throws ClassCastException, while
        // null passes through as a null URL.
        boolean variableSet = true;
        switch (variableId) {
            case 288 :
                setImageUrl((String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Repeated calls before the next pass keep only the last URL, because each call just ORs the
     * same bit.
     */
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    public String getImageUrl() {
        return mImageUrl;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    public static GoodsInfoDetailsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsInfoDetailsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsInfoDetailsListBinding)DataBindingUtil.inflate(inflater, R.layout.item_goods_info_details_list, root, attachToRoot, bindingComponent);
    }
    public static GoodsInfoDetailsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsInfoDetailsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_goods_info_details_list, null, false), bindingComponent);
    }
    public static GoodsInfoDetailsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsInfoDetailsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's root tag; an untagged view
        // fails as well.
        if (!"layout/item_goods_info_details_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsInfoDetailsListBinding(bindingComponent, view);
    }
    /**
     * The root and the picture are both tagged slots, so both tags are cleared. setRootTag then
     * ties the root to this binding, and invalidateAll queues the first pass.
     */
    public GoodsInfoDetailsListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
