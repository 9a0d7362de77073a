/*
 * Binds one goods row from a GoodsItem and an int sale status: picture, name, price, remark and an
 * old-price text. Bit 1 marks the goods, bit 2 the status and bit 4 everything. The goods bit
 * rewrites the picture and all texts, and the status bit rewrites the price visibility. Either bit
 * rewrites the old-price visibility, because that depends on DeliveryHelper.canSell(status) and on
 * goods.hasPriceOld(). executeBindings takes and clears the bits under the lock, works values out
 * into locals, and then writes only the views whose masks match.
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
import com.telvira.zhuzhuwang.index.bean.GoodsItem;
import com.telvira.zhuzhuwang.index.store.info.DeliveryHelper;

public class GoodItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView amountText;
    public final TextView stockText;

    private final LinearLayout rootLayout;
    private final PictureView pictureView;
    private final TextView nameText;
    private final TextView priceText;
    private GoodsItem goods;
    private int status;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1L;

    public GoodItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The indices follow the layout's tag numbering rather than the field order: stockText is
        // at 3 and priceText at 4.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.stockText = (TextView) bindings[3];
        this.stockText.setTag(null);
        this.amountText = (TextView) bindings[5];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies in all three masks tested later (0x5, 0x6, 0x7), so the first pass writes
            // every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable ids from the generated BR class
        switch (variableId) {
            case 162:
                setGoods((GoodsItem) variable);
                break;
            case 439:
                // The cast unboxes the value, so this variable needs a non-null Integer.
                setStatus((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so field changes never cause a rebind here.
        return false;
    }

    public void setGoods(GoodsItem goods) {
        this.goods = goods;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    public GoodsItem getGoods() {
        return this.goods;
    }

    public void setStatus(int status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared atomically, so a setter that runs during this pass queues
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String goodsName = null;
        String goodsPriceOld = null;
        String goodsRemark = null;
        String goodsUrl = null;
        String goodsPrice = null;
        int priceTextVisibility = 0;
        String amountTextResourcesGetStringRString0 = null;
        GoodsItem goods = this.goods;
        int status = this.status;
        String priceTextResourcesGetStringRString0 = null;


        // Mask 0x5 is the goods bit or the full bit. With null goods every text stays null, but
        // both price strings are still formatted, with a null argument.
        if ((dirtyFlags & 0x5L) != 0) {


            if (goods != null) {
                // read goods.name
                goodsName = goods.goodsName;
                // read goods.priceOld
                goodsPriceOld = goods.getPriceOld();
                // read goods.remark
                goodsRemark = goods.remark;
                // read goods.imgUrl
                goodsUrl = goods.imgUrl;
                // read goods.price
                goodsPrice = goods.getPrice();
            }
            // read amountText.getResources().getString(R.string.format_money_symbol, goods.priceOld)
            amountTextResourcesGetStringRString0 = amountText.getResources().getString(R.string.format_money_symbol, goodsPriceOld);
            // read priceText.getResources().getString(R.string.format_money_symbol, goods.price)
            priceTextResourcesGetStringRString0 = priceText.getResources().getString(R.string.format_money_symbol, goodsPrice);
        }
        boolean canSell;
        // Mask 0x7 covers every bit, so canSell is recomputed on any change; bit 0x10 records a
        // true result and gates the hasPriceOld() read below.
        if ((dirtyFlags & 0x7L) != 0) {

            // read DeliveryHelper.canSell(status)
            canSell = DeliveryHelper.canSell(status);
            if ((dirtyFlags & 0x7L) != 0) {
                if (canSell) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Price visibility needs only the status bit or the full bit; GONE takes the price out
            // of the layout when the status can't sell.
            if ((dirtyFlags & 0x6L) != 0) {
                if (canSell) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // read DeliveryHelper.canSell(status) ? View.VISIBLE : View.GONE
                priceTextVisibility = canSell ? View.VISIBLE : View.GONE;
            }
        } else {
            // This is a default only: with no bits set, 0x10 stays clear and none of the
            // visibility writes below run.
            canSell = false;
        }

        // goods.hasPriceOld() is only read when canSell marked flag 0x10
        boolean goodsCanRemind = (dirtyFlags & 0x10L) != 0 && goods != null ? goods.hasPriceOld() : false;
        int amountTextVisibility;
        // This runs on the status bit alone as well, using whatever goods is currently held, so
        // changing only the status can show or hide the old price.
        if ((dirtyFlags & 0x7L) != 0) {
            // The old price shows only when the status can sell and goods.hasPriceOld() is true. For
            // example, a sellable status with canRemind false, or null goods, gives GONE.
            if (!canSell) {
                goodsCanRemind = false;
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (goodsCanRemind) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read DeliveryHelper.canSell(status) && goods.hasPriceOld() ? View.VISIBLE : View.GONE
            amountTextVisibility = goodsCanRemind ? View.VISIBLE : View.GONE;
        } else {
            // This value is never written to a view, because the amountText write is behind the
            // same 0x7 mask.
            amountTextVisibility = 0;
        }
        // Picture, name, price, remark and old-price text all come from goods, so they are
        // rewritten only for the goods bit or the full bit.
        if ((dirtyFlags & 0x5L) != 0) {

            PictureView.setImageUrl(this.pictureView, goodsUrl);
            TextViewBindingAdapter.setText(this.nameText, goodsName);
            TextViewBindingAdapter.setText(this.priceText, priceTextResourcesGetStringRString0);
            TextViewBindingAdapter.setText(this.stockText, goodsRemark);
            TextViewBindingAdapter.setText(this.amountText, amountTextResourcesGetStringRString0);
        }
        // The price visibility depends only on status, so it uses 0x6 and skips goods-only
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {

            this.priceText.setVisibility(priceTextVisibility);
        }
        // The old-price visibility uses 0x7 because both goods and status feed it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.amountText.setVisibility(amountTextVisibility);
        }
    }

    public static GoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The row is built from item_store_good_list; with a parent, DataBindingUtil inflates
        // against it and can attach the row.
        return (GoodItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_store_good_list, root, attachToRoot, bindingComponent);
    }

    public static GoodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so that the tag check
        // applies.
        return bind(inflater.inflate(R.layout.item_store_good_list, null, false), bindingComponent);
    }

    public static GoodItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout, or a RuntimeException reporting the tag it found is
        // thrown.
        if (!"layout/item_store_good_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodItemBinding(bindingComponent, view);
    }
}
