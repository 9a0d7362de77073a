/*
 * Binds one goods bean to the grid cell layout item_mall_goods_grid. It maps eight views from the
 * inflated tree and keeps the bean in a field, then copies the bean's image, name, shop, prices,
 * sales count and distance into those views. setGoods and setVariable store the bean, set a dirty
 * bit and ask the base binding class to rebind. The base class later runs executeBindings, which
 * takes and clears the dirty bits under a lock and writes every view. The constructor invalidates
 * everything at once, so the views are written on the first pass even if no bean is ever set.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

/**
 * The only input is the goods bean, and the only outputs are the view writes in executeBindings;
 * no observable fields are watched.
 */
public class MallGoodsGridBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: the layout includes no other layouts, and no view is looked up by id alone,
     * so every view mapped below comes from its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final com.telvira.library.widget.PercentLinearLayout root;
    private final com.telvira.resource.widget.PictureView picture;
    private final android.widget.TextView title;
    private final android.widget.TextView shopName;
    /**
     * priceText is the only view exposed publicly; the other views change only through this
     * binding.
     */
    public final android.widget.TextView priceText;
    private final android.widget.TextView sales;
    private final android.widget.TextView saleText;
    private final android.widget.TextView distanceText;
    // variables
    private com.telvira.zhuzhuwang.mall.bean.GoodsBean goods;

    // 0x1L: bound variable changed, 0x2L: all bindings invalidated
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of item_mall_goods_grid. mapBindings fills an 8-slot array by the layout's
     * binding tags: slot 0 is the root and slots 1 to 7 are the children, so a tree of another
     * shape fails on these casts.
     */
    public MallGoodsGridBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.root = (com.telvira.library.widget.PercentLinearLayout) bindings[0];
        // Each binding tag is cleared once its view is found, and setRootTag then links this
        // binding to the root view.
        this.root.setTag(null);
        this.picture = (com.telvira.resource.widget.PictureView) bindings[1];
        this.picture.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.shopName = (android.widget.TextView) bindings[3];
        this.shopName.setTag(null);
        this.sales = (android.widget.TextView) bindings[4];
        this.sales.setTag(null);
        this.saleText = (android.widget.TextView) bindings[6];
        this.saleText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[7];
        this.distanceText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        setRootTag(root);
        // With no bean yet, the first pass writes null texts and a null image url and hides
        // priceText, because hasPriceOld defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1 bit, but that loses nothing:
                // 0x2 alone passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The view writes happen later in executeBindings, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 value.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 162 is the id that setGoods also notifies with. Any other id leaves the binding
        // unchanged and returns false.
        if (162 == variableId) {
            // A null variable passes the cast and later clears the views; a value of any other
            // type throws ClassCastException.
            setGoods((com.telvira.zhuzhuwang.mall.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(com.telvira.zhuzhuwang.mall.bean.GoodsBean goods) {
        // The field is replaced before the dirty bit is set; several calls before one rebind
        // collapse into a single pass that uses the last bean.
        this.goods = goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 162 first, then schedules the view update.
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.GoodsBean getGoods() {
        return goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setGoods during this pass sets a
        // fresh bit and triggers another pass.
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
        // The bean is read once, so every view in a pass comes from the same bean even if setGoods
        // swaps the field meanwhile.
        com.telvira.zhuzhuwang.mall.bean.GoodsBean goods = this.goods;
        java.lang.String priceTextTitleCharSequenceGoodsForContextGoodsPriceTextAndroidStringFormatMoneySymbol = null;
        int goodsHasPriceOldViewGONEViewVISIBLE = 0;
        java.lang.String sales1CharSequenceGoodsForContextGoodsSaleNumAndroidStringFormatMallSale = null;
        java.lang.String distanceTextTitleCharSequenceGoodsForContextGoodsKmDistanceAndroidStringDistanceFormat = null;

        // 0x3 covers both the variable bit 0x1 and the invalidate-all bit 0x2, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all strings stay null and hasPriceOld stays false, and the
                // formatted texts below are built from null arguments.
                if (goods != null) {
                    // read goods.goodsName
                    goodsGoodsName = goods.goodsName;
                    // read goods.priceOldText
                    goodsPriceText1 = goods.getPriceOldText();
                    // read goods.kmDistance
                    goodsKmDistance = goods.kmDistance;
                    // read goods.priceText
                    goodsPriceText = goods.getPriceText();
                    // read goods.hasPriceOld
                    goodsHasPriceOld = goods.hasPriceOld();
                    // read goods.shopName
                    goodsShopName = goods.shopName;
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
                // format goods.kmDistance as a distance
                distanceTextTitleCharSequenceGoodsForContextGoodsKmDistanceAndroidStringDistanceFormat = distanceText.getResources().getString(R.string.distance_format, goodsKmDistance);
                // read goods.hasPriceOld ? View.VISIBLE : View.GONE
                goodsHasPriceOldViewGONEViewVISIBLE = goodsHasPriceOld ? android.view.View.VISIBLE : android.view.View.GONE;

                // format goods.saleNum as the sale count
                sales1CharSequenceGoodsForContextGoodsSaleNumAndroidStringFormatMallSale = saleText.getResources().getString(R.string.format_mall_sale, goodsSaleNum);
        }
        // On either dirty bit every view is written. sales gets the plain price text. priceText
        // gets the old price through format_money_symbol and is GONE unless hasPriceOld is true;
        // for example, with hasPriceOld false the text is still set but not shown. saleText gets
        // saleNum through format_mall_sale, and distanceText gets kmDistance through
        // distance_format.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the static PictureView.setImageUrl adapter, which takes the
            // view first and receives null when there is no bean.
            com.telvira.resource.widget.PictureView.setImageUrl(this.picture, goodsImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, goodsGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, goodsShopName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sales, goodsPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, sales1CharSequenceGoodsForContextGoodsSaleNumAndroidStringFormatMallSale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceTextTitleCharSequenceGoodsForContextGoodsKmDistanceAndroidStringDistanceFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextTitleCharSequenceGoodsForContextGoodsPriceTextAndroidStringFormatMoneySymbol);
            this.priceText.setVisibility(goodsHasPriceOldViewGONEViewVISIBLE);
        }
    }
    /**
     * Uses the default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static MallGoodsGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallGoodsGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so this cast holds only
        // for item_mall_goods_grid.
        return (MallGoodsGridBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_mall_goods_grid, root, attachToRoot, bindingComponent);
    }
    public static MallGoodsGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallGoodsGridBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of the XML root element are not applied,
        // and then checks the tag in bind.
        return bind(inflater.inflate(R.layout.item_mall_goods_grid, null, false), bindingComponent);
    }
    public static MallGoodsGridBinding bind(View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallGoodsGridBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the tag of item_mall_goods_grid is accepted; any other view throws
        // a RuntimeException that quotes its tag.
        if (!"layout/item_mall_goods_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsGridBinding(bindingComponent, view);
    }
}
