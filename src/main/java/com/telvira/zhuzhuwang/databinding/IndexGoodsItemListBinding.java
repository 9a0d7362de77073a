/*
 * Binds one ShopGoods entry onto a list cell: image URL, goods name, current price, and an old
 * price shown only when the item reports one. setGoodsItem marks bit 0x1 and invalidateAll marks
 * bit 0x2. executeBindings recomputes every value and writes all five view properties whenever
 * either bit is set. Both prices are formatted with the same money-symbol string resource. The
 * item is not observed, so later changes to it need another setGoodsItem or invalidateAll call.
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
import com.telvira.zhuzhuwang.index.bean.ShopGoods;

public class IndexGoodsItemListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1l;
    private com.telvira.zhuzhuwang.index.bean.ShopGoods mGoodsItem;
    private final LinearLayout rootLayout;
    private final PictureView imageView;
    /**
     * Public for calling code to reach directly, while the other views stay private.
     */
    public final TextView originalPriceView;
    private final TextView nameView;
    private final TextView priceView;

    public IndexGoodsItemListBinding(DataBindingComponent bindingComponent, View root) {
        // No observed fields.
        super(bindingComponent, root, 0);
        // Five slots in view order: root, image, name, price and old price.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (PictureView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.originalPriceView = (TextView) bindings[4];
        this.originalPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x2, which the single mask 0x3 also covers.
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
     * Only id 185 is known; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 185 :
                setGoodsItem((com.telvira.zhuzhuwang.index.bean.ShopGoods) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null item clears the name and image, and it hides the old price because hasPriceOld stays
     * false.
     */
    public void setGoodsItem(ShopGoods GoodsItem) {
        this.mGoodsItem = GoodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public ShopGoods getGoodsItem() {
        return mGoodsItem;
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
     * Snapshots and clears the flags under the lock. All values depend on the single item, so one
     * mask 0x3 guards both the computing and the writing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.index.bean.ShopGoods goodsItem = mGoodsItem;
        int originalPriceVisibility = 0;
        java.lang.String originalPriceText = null;
        java.lang.String priceText = null;
        java.lang.String goodsItemImgUrl = null;
        java.lang.String goodsItemGoodsName = null;

        if ((dirtyFlags & 0x3l) != 0) {
            java.lang.String goodsItemPriceOld = null;
            java.lang.String goodsItemPrice = null;
            boolean goodsItemHasPriceOld = false;
            // With a null item every local keeps its default, so goodsItemHasPriceOld stays false.
            if (goodsItem != null) {
                goodsItemPriceOld = goodsItem.getPriceOld();
                goodsItemPrice = goodsItem.getPrice();
                goodsItemHasPriceOld = goodsItem.hasPriceOld();
                goodsItemImgUrl = goodsItem.imgUrl;
                goodsItemGoodsName = goodsItem.goodsName;
            }
            if((dirtyFlags & 0x3l) != 0) {
                if(goodsItemHasPriceOld) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }

            // Both prices go through format_money_symbol, with the bean's price string as the one
            // argument.
            originalPriceText = this.originalPriceView.getResources().getString(R.string.format_money_symbol, goodsItemPriceOld);
            priceText = this.priceView.getResources().getString(R.string.format_money_symbol, goodsItemPrice);
            // INVISIBLE rather than GONE keeps the space the old price takes in the layout.
            originalPriceVisibility = goodsItemHasPriceOld ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // All five writes happen together whenever the item or a full refresh is pending.
            PictureView.setImageUrl(this.imageView, goodsItemImgUrl);
            TextViewBindingAdapter.setText(this.nameView, goodsItemGoodsName);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            TextViewBindingAdapter.setText(this.originalPriceView, originalPriceText);
            this.originalPriceView.setVisibility(originalPriceVisibility);
        }
    }

    public static IndexGoodsItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_index_goods_item_list through DataBindingUtil; the no-parent overloads below
     * inflate plainly and then call bind.
     */
    public static IndexGoodsItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IndexGoodsItemListBinding)DataBindingUtil.inflate(inflater, R.layout.item_index_goods_item_list, root, attachToRoot, bindingComponent);
    }
    public static IndexGoodsItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IndexGoodsItemListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_index_goods_item_list, null, false), bindingComponent);
    }
    public static IndexGoodsItemListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root is tagged for item_index_goods_item_list.
     */
    public static IndexGoodsItemListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_index_goods_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexGoodsItemListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): goodsItem
        flag 1 (0x2l): null
    flag mapping end*/
}
