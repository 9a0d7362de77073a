/*
 * Shows one store of a pager as a logo picture and a name. There is a single variable, so setStore
 * sets bit 0x1 under the lock and requests a rebind, and invalidateAll uses bit 0x2 for a full
 * rebind. executeBindings rebinds both views whenever either bit is set. Instances come only from
 * the static inflate and bind methods, and bind checks the root's layout tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.join.shop.ShopItem;

/**
 * Binds one store of the join-us pager: logo and name.
 */
public class JoinUsStorePagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final PictureView logoView;
    private final TextView nameView;
    private ShopItem store;
    /**
     * Bit 0x1 marks the store and 0x2 a full rebind. The starting -1 becomes 0x2 in the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public JoinUsStorePagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are mapped in index order, root first: the LinearLayout, then the
        // PictureView, then the name TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.logoView = (PictureView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit here is 0x2, not 0x4, because this binding has only one
            // variable.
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

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only bit 0x1 is set. Edits inside the same ShopItem are not tracked, because onFieldChange
     * returns false, so set the store again to update the views.
     */
    public void setStore(ShopItem store) {
        this.store = store;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public ShopItem getStore() {
        return store;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so a store set during this pass is
            // bound on the next one.
            this.dirtyFlags = 0;
        }
        ShopItem store = this.store;
        // The mask 0x3 joins the store bit and the full bit, so any pending change rebinds both
        // views. For example, flags 0x1 give 1 and flags 0x2 give 2. With a null store, the logo
        // URL and the name are both given null.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.logoView, store == null ? null : store.logo);
            this.nameView.setText(store == null ? null : store.shopName);
        }
    }

    public static JoinUsStorePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JoinUsStorePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<JoinUsStorePagerBinding>inflate(inflater, R.layout.item_join_us_store_pager, root, attachToRoot, bindingComponent);
    }

    public static JoinUsStorePagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static JoinUsStorePagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_join_us_store_pager, null, false), bindingComponent);
    }

    public static JoinUsStorePagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JoinUsStorePagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout lacks this tag and makes bind throw.
        if (!"layout/item_join_us_store_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new JoinUsStorePagerBinding(bindingComponent, view);
    }
}
