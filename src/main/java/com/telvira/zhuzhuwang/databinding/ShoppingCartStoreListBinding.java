/*
 * Binds one shopping-cart store row to a ShoppingCartStoreItemBean, a selected flag and three
 * click listeners, and exposes the row's RecyclerView for the caller to fill. Setters each record
 * one dirtyFlags bit under the lock and request a rebind. executeBindings takes and clears the
 * bits and updates only the views whose masks match. The store item is observed in slot 0, so its
 * own change reports reach onFieldChange. Instances come from the inflate and bind factories,
 * which check the layout tag first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.ShoppingCartStoreItemBean;

/**
 * Bits in dirtyFlags: 0x1 storeItem, 0x2 clickListener, 0x4 minusListener, 0x8 selected, 0x10
 * deleteListener, 0x20 the item's field 359, and 0x40 full refresh, which is part of every mask.
 */
public class ShoppingCartStoreListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView is found by id at index 5. It is exposed as goodsList, and this class
        // never fills or configures it.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView checkImage;
    private final TextView storeNameText;
    private final TextView priceText;
    private final TextView actionText;
    public final RecyclerView goodsList;
    // variables
    private View.OnClickListener clickListener;
    private View.OnClickListener minusListener;
    private boolean selected;
    private View.OnClickListener deleteListener;
    private ShoppingCartStoreItemBean storeItem;

    public ShoppingCartStoreListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by storeItem; mapBindings returns six views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkImage = (ImageView) bindings[1];
        this.checkImage.setTag(null);
        this.storeNameText = (TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        // goodsList keeps its tag, unlike the tagged views above, whose tags are cleared.
        this.goodsList = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    // one bit per variable or observed field, cleared by executeBindings
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone matches every mask in executeBindings, so the next pass rewrites every
            // bound view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A wrong type throws ClassCastException, and a null for
        // selected throws NullPointerException on unboxing.
        boolean variableSet = true;
        // ids are the generated BR constants
        switch (variableId) {
            case 199:
                setStoreItem((ShoppingCartStoreItemBean) variable);
                break;
            case 353:
                setMinusListener((View.OnClickListener) variable);
                break;
            case 357:
                setSelected((boolean) variable);
                break;
            case 365:
                setDeleteListener((View.OnClickListener) variable);
                break;
            case 415:
                setClickListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Same order in every setter: store the field, set its bit under the lock, notify, then
     * request a rebind.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }
    public void setMinusListener(View.OnClickListener minusListener) {
        this.minusListener = minusListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    public View.OnClickListener getMinusListener() {
        return this.minusListener;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }
    public boolean isSelected() {
        return this.selected;
    }
    public void setDeleteListener(View.OnClickListener deleteListener) {
        this.deleteListener = deleteListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }
    public View.OnClickListener getDeleteListener() {
        return this.deleteListener;
    }
    public void setStoreItem(ShoppingCartStoreItemBean storeItem) {
        // Moves observation from the previous item to this one before the field is stored.
        updateRegistration(0, storeItem);
        this.storeItem = storeItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public ShoppingCartStoreItemBean getStoreItem() {
        return this.storeItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStoreItemChanged((ShoppingCartStoreItemBean) object, fieldId);
        }
        return false;
    }
    private boolean onStoreItemChanged(ShoppingCartStoreItemBean StoreItem, int fieldId) {
        // fieldId 0 is a whole-bean change and sets 0x1. Field 359 sets 0x20, which falls in the
        // price mask 0x61 but not the name mask 0x41, so only priceText is rewritten. Other fields
        // return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 359: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener minusListener = this.minusListener;
        double defaultPrice = 0.0;
        boolean selected = this.selected;
        View.OnClickListener deleteListener = this.deleteListener;
        ShoppingCartStoreItemBean storeItem = this.storeItem;
        String storeItemPrice;
        String storeItemName;

        // Price path: the total, or 0.0 when there is no item, is turned into a string, passed
        // through MoneyFormatter.format and then into format_money_symbol. For a null item the
        // input is String.valueOf(0.0), which is "0.0".
        if ((dirtyFlags & 0x61L) != 0) {
            // without an item the price shows as zero
            String formattedPrice = MoneyFormatter.format(String.valueOf(storeItem != null ? storeItem.getTotalPrice() : defaultPrice));
            storeItemPrice = priceText.getResources().getString(R.string.format_money_symbol, formattedPrice);
            // The name is read only under 0x41. On a price-only change it stays null, but it is
            // not applied because the name block below is skipped.
            storeItemName = (dirtyFlags & 0x41L) != 0 && storeItem != null ? storeItem.shopName : null;
        }
        else {
            storeItemName = null;
            storeItemPrice = null;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // checkImage's click goes to minusListener. clickListener goes on storeNameText and
            // deleteListener on actionText.
            this.checkImage.setOnClickListener(minusListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.checkImage.setSelected(selected);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.storeNameText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameText, storeItemName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, storeItemPrice);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionText.setOnClickListener(deleteListener);
        }
    }


    /**
     * The ViewGroup variants inflate through DataBindingUtil with the parent. The others inflate
     * with no parent and then bind.
     */
    public static ShoppingCartStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShoppingCartStoreListBinding) DataBindingUtil.inflate(inflater, R.layout.item_shopping_cart_store_list, root, attachToRoot, bindingComponent);
    }
    public static ShoppingCartStoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartStoreListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shopping_cart_store_list, null, false), bindingComponent);
    }
    public static ShoppingCartStoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShoppingCartStoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout is rejected with a RuntimeException naming the tag found.
        if (!"layout/item_shopping_cart_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShoppingCartStoreListBinding(bindingComponent, view);
    }

}
