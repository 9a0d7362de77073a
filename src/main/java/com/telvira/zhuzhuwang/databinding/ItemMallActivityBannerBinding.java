/*
 * Binds a single image URL to a PictureView inside a PercentFrameLayout row. setImageUrl stores
 * the URL, sets dirty bit 1 and requests a rebind. executeBindings takes and clears the flags
 * under the object's lock and pushes the URL to the picture view through PictureView.setImageUrl.
 * The static inflate and bind methods create the binding from the item_mall_activity_banner_list
 * layout and check the root tag first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.library.widget.PercentFrameLayout;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class ItemMallActivityBannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final PercentFrameLayout rootLayout;
    private final PictureView bannerView;
    private String imageUrl;
    /**
     * Bit 1 means imageUrl changed and bit 2 means full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 2.
     */
    private long dirtyFlags = -1L;

    public ItemMallActivityBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: slot 0 is the root layout and slot 1 is the banner picture.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (PercentFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerView = (PictureView) bindings[1];
        // The tag mapBindings used to find the picture is cleared once the view is held in a
        // field.
        this.bannerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the flags with 2 forces the next pass to push the URL whether or not it
            // was ever set.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // 288 is the generated variable id of imageUrl
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the image URL id is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 288:
                this.setImageUrl((String) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            // The field is written before the lock is taken, so the flag only promises that a
            // rebind will read the latest value.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(288);
        super.requestRebind();
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock lets a setter call during this
            // pass schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String imageUrl = this.imageUrl;
        // The mask 3 covers both a URL change and a full refresh. A null URL is passed through to
        // setImageUrl unchanged.
        if ((dirtyFlags & 3L) != 0L) {
            PictureView.setImageUrl(this.bannerView, imageUrl);
        }

    }

    public static ItemMallActivityBannerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallActivityBannerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ItemMallActivityBannerBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_activity_banner_list, container, attachToParent, bindingComponent);
    }

    public static ItemMallActivityBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallActivityBannerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent-dependent layout params are not resolved, and then
        // binds the root view.
        View root = inflater.inflate(R.layout.item_mall_activity_banner_list, null, false);
        return bind(root, bindingComponent);
    }

    public static ItemMallActivityBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMallActivityBannerBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // A root whose tag is not this layout's tag causes a RuntimeException, so a view from
        // another layout cannot be bound here.
        if ("layout/item_mall_activity_banner_list_0".equals(tag)) {
            return new ItemMallActivityBannerBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
    }
}
