/*
 * Binds one GoodsBean from an order to a row with a picture, a name, a price and a quantity.
 * setOrderGoods stores the bean and sets bit 0x1, and invalidateAll sets 0x2. On either bit,
 * executeBindings copies goodsName, goodsImage, num and price out of the bean, formats the price
 * and the count through string resources, then writes the image URL and three texts in one pass.
 * Static inflate and bind create instances over business_item_order_goods_list after checking its
 * root tag.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.order.bean.GoodsBean;

public class OrderGoodsItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView countView;
    public final PictureView image;
    public final TextView nameView;
    public final TextView priceView;
    /**
     * Held only so its tag can be cleared; no value is bound to the root.
     */
    private final RelativeLayout root;
    // variables
    private GoodsBean mOrderGoods;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public OrderGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, image at 1, nameView at 2, priceView at 3 and countView at 4,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.countView = (TextView) bindings[4];
        this.countView.setTag(null);
        this.image = (PictureView) bindings[1];
        this.image.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a fresh row already shows the formatted count for 0 and a
        // formatted null price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask in executeBindings, so it rewrites every view
                // without posing as a bean change.
                mDirtyFlags = 0x2L;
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
            // Only id 267 is accepted; other ids return false, and a value that is not a GoodsBean
            // fails the cast.
            case 267 :
                setOrderGoods((GoodsBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderGoods(GoodsBean orderGoods) {
        // Written before the flag is set under the lock, so the pass that takes the flag reads
        // this bean.
        this.mOrderGoods = orderGoods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    public GoodsBean getOrderGoods() {
        return mOrderGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // GoodsBean fields are not observed; changing num or price in place does not refresh the
        // row until setOrderGoods is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step makes a setter during this pass set
            // a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.order.bean.GoodsBean orderGoods = mOrderGoods;
        java.lang.String orderGoodsGoodsName = null;
        java.lang.String priceViewResourcesGetStringRBusinessFormatRmbSymbolOrderGoodsPrice = null;
        // num is an int, so it defaults to 0 rather than null when no bean is set.
        int orderGoodsNum = 0;
        java.lang.String countViewResourcesGetStringRBusinessFormatMultiplyCountOrderGoodsNum = null;
        java.lang.String orderGoodsGoodsImage = null;
        java.lang.String orderGoodsPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // With no bean, the name, image and price stay null while num stays 0.
            if (orderGoods != null) {
                orderGoodsGoodsName = orderGoods.goodsName;
                orderGoodsGoodsImage = orderGoods.goodsImage;
                orderGoodsNum = orderGoods.num;
                orderGoodsPrice = orderGoods.price;
            }
            // The count is turned into text before formatting: num 3 becomes "3" and is passed to
            // business_format_multiply_count, and a missing bean passes "0".
            countViewResourcesGetStringRBusinessFormatMultiplyCountOrderGoodsNum = this.countView.getResources().getString(R.string.business_format_multiply_count, java.lang.String.valueOf(orderGoodsNum));
            // The price is already a String and is passed to business_format_rmb_symbol as it is;
            // a null price is still formatted.
            priceViewResourcesGetStringRBusinessFormatRmbSymbolOrderGoodsPrice = this.priceView.getResources().getString(R.string.business_format_rmb_symbol, orderGoodsPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countViewResourcesGetStringRBusinessFormatMultiplyCountOrderGoodsNum);
            // The image URL goes to PictureView's static setImageUrl along with the view.
            com.telvira.resource.widget.PictureView.setImageUrl(this.image, orderGoodsGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, orderGoodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceViewResourcesGetStringRBusinessFormatRmbSymbolOrderGoodsPrice);
        }
    }

    public static OrderGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates business_item_order_goods_list under root, and adds it only when attachToRoot
        // is true.
        return DataBindingUtil.<OrderGoodsItemBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_order_goods_list, root, attachToRoot, bindingComponent);
    }
    public static OrderGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_order_goods_list, null, false), bindingComponent);
    }
    public static OrderGoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderGoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected, and the message
        // includes its actual tag.
        if (!"layout/business_item_order_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderGoodsItemBinding(bindingComponent, view);
    }
}
