/*
 * Shows a picture and a title for one row. setPictureUrl and setTitle each store a string and set
 * their own dirty bit. executeBindings writes only the views whose bits are set: the picture
 * through PictureView.setImageUrl and the title through TextViewBindingAdapter. The dirty mask is
 * shared between the setters and executeBindings under synchronized(this). Instances come from the
 * static inflate methods, or from bind on a view whose tag names this layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class ItemMoreStoreListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id. mapBindings finds the root and both bound views for slots 0
        // to 2.
        sViewsWithIds = null;
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout root;
    @android.support.annotation.NonNull
    public final com.telvira.resource.widget.PictureView pictureView;
    @android.support.annotation.NonNull
    private final android.widget.TextView titleView;
    // variables
    private java.lang.String mPictureUrl;
    private java.lang.String mTitle;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMoreStoreListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array: slot 0 is the root layout, slot 1 the picture and slot 2 the
        // title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.pictureView = (com.telvira.resource.widget.PictureView) bindings[1];
        this.pictureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks checked in executeBindings, so it forces both the
                // title and the picture to be rewritten.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // A value given for 24 or 426 must be a String or null, or the cast throws
        // ClassCastException. Any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 24 :
                setPictureUrl((java.lang.String) variable);
                break;
            case 426 :
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPictureUrl(@android.support.annotation.Nullable java.lang.String PictureUrl) {
        this.mPictureUrl = PictureUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable maps to this setter, then asks for a rebind. There
        // is no equality check, so passing the same URL again still sets the bit and reloads the
        // picture.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public java.lang.String getPictureUrl() {
        return mPictureUrl;
    }
    public void setTitle(@android.support.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // As with the picture, setting the same title again still marks it dirty and rewrites the
        // text.
        notifyPropertyChanged(426);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so bits set while the
            // views are updated start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pictureUrl = mPictureUrl;
        java.lang.String title = mTitle;

        // 0x6 is the title or invalidate bit. After setTitle alone the flags are 0x2: 0x2 & 0x6 =
        // 2 writes the text, while 0x2 & 0x5 = 0 below skips reloading the picture.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null URL is passed straight to PictureView.setImageUrl.
            PictureView.setImageUrl(this.pictureView, pictureUrl);
        }
    }
    @android.support.annotation.NonNull
    public static ItemMoreStoreListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMoreStoreListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemMoreStoreListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_more_store_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMoreStoreListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMoreStoreListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.item_more_store_list, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMoreStoreListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMoreStoreListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any other tag, including a missing one, so a view from a different layout
        // cannot be bound.
        if (!"layout/item_more_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreStoreListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pictureUrl
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
