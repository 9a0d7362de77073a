/*
 * Binds two strings, title and subtitle, to the two text views of the flash-sale tab layout. Each
 * setter sets one dirty bit (0x1 title, 0x2 subtitle) under the object's lock and requests a
 * rebind; executeBindings takes and clears the bits and writes only the text whose bit, or the
 * full-rebind bit 0x4, is set.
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

import com.telvira.zhuzhuwang.R;

public class FlashSaleTabBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set; the constructor replaces it with 0x4 through invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout llRoot;
    private final TextView tvTitle;
    private final TextView tvSubtitle;

    private String title;
    private String subtitle;

    public FlashSaleTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views: the root at 0, the title at 1, the subtitle at 2; each tag is
        // cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks tested in executeBindings (0x5 and 0x6), so a full rebind
            // writes both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts exist, so pending work is just any bit still set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids of the layout
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value that is not a String fails the cast.
        switch (variableId) {
            case 452 :
                setTitle((java.lang.String) variable);
                return true;
            case 449 :
                setSubtitle((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the value, sets its bit under the lock that executeBindings also takes, notifies
     * observers with the variable id, then schedules a rebind.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(449);
        super.requestRebind();
    }
    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Plain strings are not observable, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter running during this pass set fresh
            // bits for another pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;

        // Each text is written independently; e.g. setSubtitle alone sets 0x2, which passes 0x6
        // but not 0x5, so tvTitle is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    public static FlashSaleTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the tab is added to root.
        return (FlashSaleTabBinding)DataBindingUtil.inflate(inflater, R.layout.item_mall_flash_sale_tab, root, attachToRoot, bindingComponent);
    }
    public static FlashSaleTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mall_flash_sale_tab, null, false), bindingComponent);
    }
    public static FlashSaleTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's binding tag, so a view from another
        // layout is never bound with the wrong indices.
        if (!"layout/item_mall_flash_sale_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlashSaleTabBinding(bindingComponent, view);
    }
}
