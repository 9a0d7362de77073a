/*
 * Binds a goods row (picture, spec text, name, price, old price and quantity) to one
 * CartGoodsItemBean. The bean is registered as observed field 0. Both setGoods and a field-0
 * notification from the bean set bit 0x1, and executeBindings then rereads every bean value at
 * once because all goods-derived views share mask 0x5. Both prices are filled into the
 * format_money_symbol string resource, and the old price is made INVISIBLE when the bean reports
 * none. linearLayout and subtitleView are found by id only and get no bound values.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartGoodsItemBean;

public class ItemCartPayGoodsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views without binding expressions to slots 7 and 8, after the seven
     * tagged views in slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }

    /**
     * Dirty bits: 0x1 goods, 0x4 full refresh. Bits 0x8 and 0x10 appear only on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;
    private View.OnClickListener clickListener;
    private CartGoodsItemBean goods;

    public final android.widget.LinearLayout linearLayout;
    private final android.widget.LinearLayout rootLayout;
    private final com.telvira.resource.widget.PictureView pictureView;
    private final android.widget.TextView priceView;
    private final android.widget.TextView quantityView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView specView;
    public final android.widget.TextView oldPriceView;

    public ItemCartPayGoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which the goods bean uses.
        super(bindingComponent, root, 1);
        // Nine slots: seven tagged views plus the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.linearLayout = ((android.widget.LinearLayout) bindings[8]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.pictureView = ((com.telvira.resource.widget.PictureView) bindings[1]);
        this.pictureView.setTag(null);
        this.priceView = ((android.widget.TextView) bindings[4]);
        this.priceView.setTag(null);
        this.quantityView = ((android.widget.TextView) bindings[6]);
        this.quantityView.setTag(null);
        // Found by id only, so its tag is not cleared and executeBindings never writes to it.
        this.subtitleView = ((android.widget.TextView) bindings[7]);
        this.nameView = ((android.widget.TextView) bindings[3]);
        this.nameView.setTag(null);
        this.specView = ((android.widget.TextView) bindings[2]);
        this.specView.setTag(null);
        this.oldPriceView = ((android.widget.TextView) bindings[5]);
        this.oldPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside mask 0x5, so the first pass writes every goods view, with nulls if
            // no goods are set.
            dirtyFlags = 0x4L;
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

    /**
     * Unknown ids return false. A value of the wrong type for a known id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 199:
                setGoods((CartGoodsItemBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setGoods(@Nullable CartGoodsItemBean goods) {
        // Moves change observation from the previous bean to this one, or drops it for null,
        // before the field is replaced.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    
    public CartGoodsItemBean getGoods() {
        return goods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onGoodsChanged((CartGoodsItemBean) object, fieldId);
            }
        }
        return false;
    }
    private boolean onGoodsChanged(CartGoodsItemBean goods, int fieldId) {
        // Only field id 0 (every property changed) marks the row dirty. A notification for any
        // single property returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String goodsRemark = null;
        java.lang.String goodsImgUrl = null;
        java.lang.String goodsGoodsNumText = null;
        java.lang.String goodsGoodsName = null;
        java.lang.String priceViewResourcesGetStringFormatMoneySymbolGoodsPriceText = null;
        java.lang.String oldPriceViewResourcesGetStringFormatMoneySymbolGoodsPriceOldText = null;
        CartGoodsItemBean goods = this.goods;
        int goodsHasOldPriceViewVISIBLEViewINVISIBLE = 0;

        // 0x5 means goods changed or a full refresh, so every goods-derived value is recomputed
        // together.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String goodsPriceOldText;
            java.lang.String goodsPriceText;
            boolean goodsHasOldPrice;
            if (goods != null) {
                goodsRemark = goods.remark;
                goodsPriceOldText = goods.getPriceOldText();
                goodsImgUrl = goods.imgUrl;
                goodsGoodsNumText = goods.getGoodsNumText();
                goodsGoodsName = goods.goodsName;
                goodsPriceText = goods.getPriceText();
                goodsHasOldPrice = goods.hasOldPrice();
            } else {
                goodsHasOldPrice = false;
                goodsPriceText = null;
                goodsPriceOldText = null;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsHasOldPrice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The old price is formatted even when it will be hidden, so its text is already
            // current if a later bind shows it.
            oldPriceViewResourcesGetStringFormatMoneySymbolGoodsPriceOldText = oldPriceView.getResources().getString(R.string.format_money_symbol, goodsPriceOldText);
            priceViewResourcesGetStringFormatMoneySymbolGoodsPriceText = priceView.getResources().getString(R.string.format_money_symbol, goodsPriceText);
            // INVISIBLE rather than GONE keeps the old price's space, so rows with and without an
            // old price share the same layout.
            goodsHasOldPriceViewVISIBLEViewINVISIBLE = goodsHasOldPrice ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every goods view is written in the same pass, including with nulls when goods is
            // null.
            com.telvira.resource.widget.PictureView.setImageUrl(this.pictureView, goodsImgUrl);
            TextViewBindingAdapter.setText(this.priceView, priceViewResourcesGetStringFormatMoneySymbolGoodsPriceText);
            TextViewBindingAdapter.setText(this.quantityView, goodsGoodsNumText);
            TextViewBindingAdapter.setText(this.nameView, goodsGoodsName);
            TextViewBindingAdapter.setText(this.specView, goodsRemark);
            TextViewBindingAdapter.setText(this.oldPriceView, oldPriceViewResourcesGetStringFormatMoneySymbolGoodsPriceOldText);
            this.oldPriceView.setVisibility(goodsHasOldPriceViewVISIBLEViewINVISIBLE);
        }
    }

    @NonNull
    public static ItemCartPayGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartPayGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cart_pay_goods_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCartPayGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartPayGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cart_pay_goods_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCartPayGoodsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCartPayGoodsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_cart_pay_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCartPayGoodsListBinding(bindingComponent, view);
    }

}
