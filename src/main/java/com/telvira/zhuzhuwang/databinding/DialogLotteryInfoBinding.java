/*
 * Binds the lottery info dialog layout, a FrameLayout root holding one picture, to an image URL
 * and to a click listener on the root. Setters store the value, set a dirty bit and request a
 * rebind; executeBindings takes and clears the bits under the lock and applies only the matching
 * ones. Nothing is observed, so changes reach the views only through the two setters.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.resource.widget.PictureView;

public class DialogLotteryInfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout root;
    private final com.telvira.resource.widget.PictureView picture;
    // variables
    private android.view.View.OnClickListener mRootClickListener;
    private java.lang.String mImageUrl;
    /**
     * Bit 0x1 is the image URL, 0x2 the root listener and 0x4 a full refresh. It starts at all
     * ones and becomes 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DialogLotteryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count of observed local fields is zero, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // The two-slot array holds the root at index 0 and the picture at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.picture = (com.telvira.resource.widget.PictureView) bindings[1];
        this.picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            case 177 :
                setImageUrl((java.lang.String) variable);
                break;
            case 218 :
                setRootClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(java.lang.String imageUrl) {
        this.mImageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public java.lang.String getImageUrl() {
        return mImageUrl;
    }
    public void setRootClickListener(android.view.View.OnClickListener rootClickListener) {
        this.mRootClickListener = rootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getRootClickListener() {
        return mRootClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter called after this point starts
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String imageUrl = mImageUrl;
        android.view.View.OnClickListener rootClickListener = mRootClickListener;
        // batch binding
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 covers the listener and full refresh, so setting only the URL (flags 0x1)
            // leaves the listener untouched because 0x1 & 0x6 is 0.
            this.root.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 covers the URL and full refresh. A null URL is handed to PictureView
            // unchanged.
            PictureView.setImageUrl(this.picture, imageUrl);
        }
    }
    public static DialogLotteryInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLotteryInfoBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.dialog_lottery_info, root, attachToRoot, bindingComponent);
    }
    public static DialogLotteryInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryInfoBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the view through bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.dialog_lottery_info, null, false), bindingComponent);
    }
    public static DialogLotteryInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLotteryInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag fails this check and throws RuntimeException.
        if (!"layout/dialog_lottery_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLotteryInfoBinding(bindingComponent, view);
    }
}
