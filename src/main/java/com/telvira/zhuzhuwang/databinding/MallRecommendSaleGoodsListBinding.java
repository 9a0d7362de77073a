/*
 * Binds one discounted goods row from a GoodsGroupItemBean: a picture, a title, a discount, a
 * sales line, an old price and a current price. setItem sets bit 1 and invalidateAll sets bit 2.
 * executeBindings acts on either bit: it reads the bean's fields and helper texts, runs the
 * discount through a string resource, and writes six views. The bean is not observed, so the views
 * change only after setItem or invalidateAll.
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
import android.widget.TextView;

import com.telvira.library.widget.PercentRelativeLayout;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.bean.GoodsGroupItemBean;

public class MallRecommendSaleGoodsListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block; its only entry puts tvMoneySymbol0 in slot 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView discountView;
    private final TextView salesView;
    public final TextView oldPriceView;
    public final PictureView pictureView;
    private final PercentRelativeLayout root;
    public final TextView moneySymbolView;
    public final TextView titleView;
    public final TextView marketPriceView;
    private GoodsGroupItemBean item;
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh; the constructor's invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvMoneySymbol0, 7);
    }

    public MallRecommendSaleGoodsListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Index 0 root, 1 picture, 2 discount, 3 title, 4 old price, 5 sales, 6 market price, 7
        // money symbol.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.root = (PercentRelativeLayout) bindings[0];
        this.root.setTag(null);
        this.discountView = (TextView) bindings[2];
        this.discountView.setTag(null);
        this.salesView = (TextView) bindings[5];
        this.salesView.setTag(null);
        this.oldPriceView = (TextView) bindings[4];
        this.oldPriceView.setTag(null);
        this.moneySymbolView = (TextView) bindings[7];
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.marketPriceView = (TextView) bindings[6];
        this.marketPriceView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers every view write, because the executeBindings mask is 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 162 is accepted and passed to setItem; any other id returns false.
        switch (variableId) {
            case 162:
                this.setItem((GoodsGroupItemBean) value);
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    public void setItem(GoodsGroupItemBean item) {
        // Unlike the goods list binding, this one makes no updateRegistration call, so changes
        // inside the bean are not picked up automatically.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(162);
        super.requestRebind();
    }

    public GoodsGroupItemBean getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock so a concurrent setItem keeps its bit for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        String price = null;
        String discount = null;
        String moneyOld = null;
        String imageUrl = null;
        String sale = null;
        GoodsGroupItemBean item = this.item;
        // Mask 3 = 1|2. The bean is read only when it is non-null, but the discount format below
        // runs either way.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                title = item.bannerTitle;
                price = item.getPriceText();
                discount = item.getRateText();
                moneyOld = item.priceOld;
                imageUrl = item.bannerImg;
                // The sales line is taken as is from subTitle, with no formatting.
                sale = item.subTitle;
            }
            // The raw getRateText result is the single format argument; with a null item the
            // argument is null.
            discount = this.discountView.getResources().getString(R.string.format_month_discount, new Object[]{discount});
        }

        // Same mask as the read step, so the writes happen in exactly the same passes.
        if ((dirtyFlags & 3L) != 0L) {
            PictureView.setImageUrl(this.pictureView, imageUrl);
            TextViewBindingAdapter.setText(this.discountView, discount);
            TextViewBindingAdapter.setText(this.salesView, sale);
            // The old price is shown as raw priceOld, with no money-symbol format, unlike the
            // current price, which comes from getPriceText.
            TextViewBindingAdapter.setText(this.oldPriceView, moneyOld);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.marketPriceView, price);
        }
    }

    public static MallRecommendSaleGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendSaleGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallRecommendSaleGoodsListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_sale_goods_list, root, attachToRoot, bindingComponent);
    }

    public static MallRecommendSaleGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendSaleGoodsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mall_recommend_sale_goods_list, null, false), bindingComponent);
    }

    public static MallRecommendSaleGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendSaleGoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name item_mall_recommend_sale_goods_list; any other tag throws.
        if (!"layout/item_mall_recommend_sale_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new MallRecommendSaleGoodsListBinding(bindingComponent, view);
        }
    }
}
