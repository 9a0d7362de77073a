/*
 * Binds one goods bean to the list row layout item_mall_goods_list. It maps eight views and copies
 * the bean's image, name, shop, prices, sales count and distance into them. setGoods or
 * setVariable stores the bean and sets a dirty bit before asking the base class to rebind. The
 * base class then calls executeBindings, which swaps the dirty bits out under a lock and writes
 * every view. Unlike the grid cell, this row shows kmDistance as given rather than through a
 * format string.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

/**
 * Holds one variable, the goods bean; the views change only in executeBindings.
 */
public class MallGoodsListBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only lookups, so all eight views are found by their binding
     * tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.telvira.library.widget.PercentLinearLayout root;
    private final com.telvira.resource.widget.PictureView picture;
    private final android.widget.TextView sales;
    private final android.widget.TextView saleText;
    /**
     * priceText is the one view callers can reach directly.
     */
    public final android.widget.TextView priceText;
    private final android.widget.TextView shopName;
    private final android.widget.TextView title;
    private final android.widget.TextView distanceText;
    // variables
    private com.telvira.zhuzhuwang.mall.bean.GoodsBean goods;

    // 0x1L: bound variable changed, 0x2L: all bindings invalidated
    private long mDirtyFlags = -1L;

    /**
     * root must be the root of item_mall_goods_list. The 8 mapped slots are 0 for the root and 1
     * to 7 for the tagged children, and a mismatched tree fails on the casts.
     */
    public MallGoodsListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.root = (com.telvira.library.widget.PercentLinearLayout) bindings[0];
        // Clearing each tag removes the binding marker once the view is held; setRootTag then ties
        // this binding to the root.
        this.root.setTag(null);
        this.picture = (com.telvira.resource.widget.PictureView) bindings[1];
        this.picture.setTag(null);
        this.sales = (android.widget.TextView) bindings[4];
        this.sales.setTag(null);
        this.saleText = (android.widget.TextView) bindings[6];
        this.saleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.shopName = (android.widget.TextView) bindings[3];
        this.shopName.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[7];
        this.distanceText.setTag(null);
        setRootTag(root);
        // Forces a first pass: with no bean, the texts are null and priceText is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still passes each 0x3 check, so a
                // pending goods change is still drawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // setGoods notifies with the same 162, which ties this id to the goods variable. Other ids
        // return false and change nothing.
        if (162 == variableId) {
            // The cast accepts null but throws ClassCastException for anything that is not a
            // GoodsBean.
            setGoods((com.telvira.zhuzhuwang.mall.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(com.telvira.zhuzhuwang.mall.bean.GoodsBean goods) {
        // Null is allowed and makes the next pass clear the texts; repeated calls before a rebind
        // are merged into one pass.
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.GoodsBean getGoods() {
        return goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field event can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset in one locked block, so a change during the pass leaves a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsGoodsName = null;
        java.lang.String goodsKmDistance = null;
        java.lang.String goodsPriceText = null;
        java.lang.String goodsShopName = null;
        java.lang.String goodsImgUrl = null;
        java.lang.String goodsPriceText1 = null;
        java.lang.String goodsSaleNum = null;
        boolean goodsHasPriceOld = false;
        // A local copy keeps one bean for the whole pass even if the field is replaced
        // concurrently.
        com.telvira.zhuzhuwang.mall.bean.GoodsBean goods = this.goods;
        java.lang.String priceTextTitleCharSequenceGoodsForContextGoodsPriceTextAndroidStringFormatMoneySymbol = null;
        int goodsHasPriceOldViewGONEViewVISIBLE = 0;
        java.lang.String sales1CharSequenceGoodsForContextGoodsSaleNumAndroidStringFormatMallSale = null;

        // Either bit in 0x3 (variable change or full invalidation) recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips these reads, leaving null strings and hasPriceOld false.
                if (goods != null) {
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                    // read goods.priceOldText
                    goodsPriceText1 = goods.getPriceOldText();
                    // read goods.kmDistance
                    goodsKmDistance = goods.kmDistance;
                    // read goods.hasPriceOld
                    goodsHasPriceOld = goods.hasPriceOld();
                    // read goods.shopName
                    goodsShopName = goods.shopName;
                    // read goods.priceText
                    goodsPriceText = goods.getPriceText();
                    // read goods.imgUrl
                    goodsImgUrl = goods.imgUrl;
                    // read goods.saleNum
                    goodsSaleNum = goods.getSaleNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(goodsHasPriceOld) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // format goods.priceOldText with the money symbol
                priceTextTitleCharSequenceGoodsForContextGoodsPriceTextAndroidStringFormatMoneySymbol = priceText.getResources().getString(R.string.format_money_symbol, goodsPriceText1);
                // read goods.hasPriceOld ? View.VISIBLE : View.GONE
                goodsHasPriceOldViewGONEViewVISIBLE = goodsHasPriceOld ? android.view.View.VISIBLE : android.view.View.GONE;

                // format goods.saleNum as the sale count
                sales1CharSequenceGoodsForContextGoodsSaleNumAndroidStringFormatMallSale = saleText.getResources().getString(R.string.format_mall_sale, goodsSaleNum);
        }
        // Writes all views on either bit. sales shows the current price text. saleText shows
        // saleNum through format_mall_sale. priceText shows the old price through
        // format_money_symbol and is GONE when hasPriceOld is false. title, shopName and
        // distanceText take their strings unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvira.resource.widget.PictureView.setImageUrl(this.picture, goodsImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sales, goodsPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, sales1CharSequenceGoodsForContextGoodsSaleNumAndroidStringFormatMallSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextTitleCharSequenceGoodsForContextGoodsPriceTextAndroidStringFormatMoneySymbol);
            this.priceText.setVisibility(goodsHasPriceOldViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, goodsShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, goodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, goodsKmDistance);
        }
    }
    /**
     * Default-component variant; root and attachToRoot follow LayoutInflater.inflate.
     */
    public static MallGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for item_mall_goods_list.
        return (MallGoodsListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_list, root, attachToRoot, bindingComponent);
    }
    public static MallGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallGoodsListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so XML root layout params are dropped, and then validates the
        // tag through bind.
        return bind(inflater.inflate(R.layout.item_mall_goods_list, null, false), bindingComponent);
    }
    public static MallGoodsListBinding bind(View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallGoodsListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not item_mall_goods_list's root tag is rejected with a
        // RuntimeException that names the tag.
        if (!"layout/item_mall_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsListBinding(bindingComponent, view);
    }
}
