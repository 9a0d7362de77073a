/*
 * Keeps the views of the flash-sale goods detail row in step with a GoodsBean and two click
 * listeners. Setters, and property changes reported by the item itself, set bits in dirtyFlags
 * under the object's lock and request a rebind; executeBindings takes and clears the bits and
 * rewrites only the affected views. The item is observed through updateRegistration, so its own
 * change notices reach onFieldChange, where a change of property 136 refreshes only the cover's
 * selected state. Four views with plain ids are looked up for direct use but never bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.library.widget.StarView;
import com.telvira.resource.widget.CountDownView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.GoodsBean;

public class FlashSaleGoodsInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by their R.id rather than a binding tag, placed at indices 19 to 22 of the
     * bindings array; they get no setTag(null) in the constructor and no values in
     * executeBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.countDownView, 19);
        viewsWithIds.put(R.id.llTagView, 20);
        viewsWithIds.put(R.id.llStar, 21);
        viewsWithIds.put(R.id.starView, 22);
    }
    public final CountDownView countDownView;
    public final LinearLayout llStar;
    public final LinearLayout llTagView;

    /**
     * Bits: 0x1 item replaced or wholly changed, 0x2 clickHandler, 0x4 starClickHandler, 0x8 item
     * property 136 changed, 0x10 rebind everything. Starts at -1 until invalidateAll in the
     * constructor sets 0x10.
     */
    private long dirtyFlags = -1;
    private final LinearLayout llRoot;
    private final TextView tvTag;
    private final View viewDivider;
    private final LinearLayout llBuy;
    private final TextView tvTotal;
    private final TextView tvGoodsCount;
    private final TextView tvOriginal;
    private final LinearLayout llTag;
    private final ImageView ivCover;
    private final TextView tvMoney;
    private final TextView tvUnit;
    public final PictureView pictureGoods;
    public final StarView starView;
    public final TextView tvStock;
    public final TextView tvBuy;
    public final TextView tvCount;
    public final TextView tvDiscount;
    public final TextView tvRemark;
    public final TextView tvPriceUnit;
    public final TextView tvSalePrice;

    private View.OnClickListener clickHandler;
    private GoodsBean item;
    private View.OnClickListener starClickHandler;

    public FlashSaleGoodsInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves one observed slot, used for item as local field 0;
        // mapBindings then collects 23 views, 19 by binding tag and 4 by id.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
        this.countDownView = (CountDownView) bindings[19];
        this.llStar = (LinearLayout) bindings[21];
        this.llTagView = (LinearLayout) bindings[20];
        this.llRoot = (LinearLayout) bindings[0];
        // Tagged views have their binding tag cleared after reading; the id-found views above are
        // left untouched.
        this.llRoot.setTag(null);
        this.tvTag = (TextView) bindings[1];
        this.tvTag.setTag(null);
        this.viewDivider = (View) bindings[12];
        this.viewDivider.setTag(null);
        this.llBuy = (LinearLayout) bindings[13];
        this.llBuy.setTag(null);
        this.tvTotal = (TextView) bindings[16];
        this.tvTotal.setTag(null);
        this.tvGoodsCount = (TextView) bindings[17];
        this.tvGoodsCount.setTag(null);
        this.tvOriginal = (TextView) bindings[2];
        this.tvOriginal.setTag(null);
        this.llTag = (LinearLayout) bindings[4];
        this.llTag.setTag(null);
        this.ivCover = (ImageView) bindings[5];
        this.ivCover.setTag(null);
        this.tvMoney = (TextView) bindings[7];
        this.tvMoney.setTag(null);
        this.tvUnit = (TextView) bindings[8];
        this.tvUnit.setTag(null);
        this.pictureGoods = (PictureView) bindings[14];
        this.pictureGoods.setTag(null);
        this.starView = (StarView) bindings[22];
        this.tvStock = (TextView) bindings[11];
        this.tvStock.setTag(null);
        this.tvBuy = (TextView) bindings[18];
        this.tvBuy.setTag(null);
        this.tvCount = (TextView) bindings[10];
        this.tvCount.setTag(null);
        this.tvDiscount = (TextView) bindings[6];
        this.tvDiscount.setTag(null);
        this.tvRemark = (TextView) bindings[3];
        this.tvRemark.setTag(null);
        this.tvPriceUnit = (TextView) bindings[9];
        this.tvPriceUnit.setTag(null);
        this.tvSalePrice = (TextView) bindings[15];
        this.tvSalePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x19), so it
            // alone refreshes every view.
            dirtyFlags = 0x10L;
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
        // Routes a variable by id to its typed setter; a wrongly typed value fails the cast, and
        // unknown ids return false.
        switch (variableId) {
            case 430 :
                setClickHandler((android.view.View.OnClickListener) variable);
                return true;
            case 160 :
                setItem((com.telvira.zhuzhuwang.index.bean.GoodsBean) variable);
                return true;
            case 138 :
                setStarClickHandler((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Same order in each setter: store, set the bit under the lock, notify observers with the
     * variable id, then schedule a rebind.
     */
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(430);
        super.requestRebind();
    }
    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }
    public void setItem(GoodsBean item) {
        // Drops the listener on the previous item and listens to the new one under local id 0, so
        // later changes reported by the item call onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public GoodsBean getItem() {
        return this.item;
    }
    public void setStarClickHandler(View.OnClickListener starClickHandler) {
        this.starClickHandler = starClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public View.OnClickListener getStarClickHandler() {
        return this.starClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.telvira.zhuzhuwang.index.bean.GoodsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is treated as a change to the whole item and sets the same bit as setItem; id 136
     * sets 0x8, which only the cover-selected step reads. Returning true tells the library a
     * rebind is needed; other field ids are ignored and return false.
     */
    private boolean onChangeItem(GoodsBean Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 136: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock lets a change arriving during this pass set
            // fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int stockVisibility = 0;
        String itemSalePrice = null;
        String itemStock = null;
        String moneyText = null;
        String totalGoodsText = null;
        boolean coverSelected = false;
        View.OnClickListener clickHandler = this.clickHandler;
        String priceUnitText = null;
        GoodsBean item = this.item;
        View.OnClickListener starClickHandler = this.starClickHandler;
        int priceVisibility = 0;
        String itemDiscount = null;
        String itemImgUrl = null;
        boolean showUnitPrice = false;
        boolean itemShowPrice = false;
        int tagVisibility = 0;
        String scoreText = null;
        String itemRemark = null;

        // Runs for a new or wholly changed item, property 136, or a full rebind. The inner 0x11
        // test separates the full refresh of texts from the 0x8-only case, which just recomputes
        // coverSelected.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                String itemPriceUnitText;
                double itemScore;
                String itemTotalGoods;
                String itemMoneyText;
                boolean itemShowStock;
                boolean itemShowTag;
                if (item != null) {
                    itemScore = item.getScore();
                    itemSalePrice = item.getPriceText();
                    // String.valueOf turns the stock number into text, e.g. storage 12 shows as
                    // "12"; a null item leaves the stock text null.
                    itemStock = String.valueOf(item.storage);
                    itemMoneyText = item.getPriceText();
                    itemTotalGoods = item.goodsCount;
                    itemShowStock = item.isOnlineSellable();
                    itemDiscount = item.saleTypeName;
                    // Tags count only when the list is non-null and non-empty; e.g. an empty list
                    // keeps tvTag GONE.
                    itemShowTag = (item.tags != null && !item.tags.isEmpty());
                    itemImgUrl = item.imgUrl;
                    itemShowPrice = item.hasOldPrice();
                    itemPriceUnitText = item.getPriceOldText();
                    itemRemark = item.remark;
                } else {
                    itemPriceUnitText = null;
                    itemShowPrice = false;
                    itemImgUrl = null;
                    itemShowTag = false;
                    itemDiscount = null;
                    itemTotalGoods = null;
                    itemSalePrice = null;
                    itemRemark = null;
                    itemStock = null;
                    itemShowStock = false;
                    itemMoneyText = null;
                    itemScore = 0.0;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemShowStock) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemShowTag) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemShowPrice) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // String.valueOf gives the plain double, e.g. score 4.5 becomes "4.5" and a null
                // item gives "0.0".
                scoreText = String.valueOf(itemScore);
                moneyText = tvMoney.getResources().getString(R.string.format_money_symbol, itemMoneyText);
                totalGoodsText = tvGoodsCount.getResources().getString(R.string.format_total_goods, itemTotalGoods);
                stockVisibility = itemShowStock ? View.VISIBLE : View.GONE;
                tagVisibility = itemShowTag ? View.VISIBLE : View.GONE;
                priceVisibility = itemShowPrice ? View.VISIBLE : View.GONE;
                priceUnitText = tvPriceUnit.getResources().getString(R.string.format_money_symbol, itemPriceUnitText);
            } else {
                // Reached only when 0x8 alone is set; these defaults are never written, because
                // every view that uses them sits behind the 0x11 test below.
                priceUnitText = null;
                priceVisibility = 0;
                itemDiscount = null;
                itemImgUrl = null;
                itemShowPrice = false;
                tagVisibility = 0;
                scoreText = null;
                itemRemark = null;
            }
            // A null item reads as 0, so the cover is selected only when getIsFavorite() returns
            // exactly 1; e.g. 2 leaves it unselected.
            coverSelected = (item != null ? item.getIsFavorite() : 0) == 1;
        }
        // the unit price is only read when the price is shown
        if ((dirtyFlags & 0x1000L) != 0 && item != null) {
            // Bit 0x1000 is set above only when hasOldPrice() was true, so this second call
            // decides the unit price visibility in that case.
            showUnitPrice = item.hasOldPrice();
        }
        int unitPriceVisibility;
        // Forcing showUnitPrice false while the price is hidden keeps tvUnit and tvPriceUnit from
        // showing without tvOriginal and tvMoney. Example: hasOldPrice() true shows all four
        // views; false hides all four.
        if ((dirtyFlags & 0x11L) != 0) {
            if (!itemShowPrice) {
                showUnitPrice = false;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (showUnitPrice) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            unitPriceVisibility = showUnitPrice ? View.VISIBLE : View.GONE;
        } else {
            unitPriceVisibility = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Every text and visibility here comes only from the item, so they are written on bit
            // 0x1 or a full rebind. tvMoney shows getPriceText() through format_money_symbol while
            // tvSalePrice gets the same text unformatted, and tvPriceUnit shows getPriceOldText()
            // formatted.
            this.tvTag.setVisibility(tagVisibility);
            // viewDivider, tvStock and tvCount share stockVisibility, which follows
            // isOnlineSellable().
            this.viewDivider.setVisibility(stockVisibility);
            TextViewBindingAdapter.setText(this.tvTotal, scoreText);
            // tvGoodsCount passes goodsCount into format_total_goods, and tvTotal shows the score
            // text.
            TextViewBindingAdapter.setText(this.tvGoodsCount, totalGoodsText);
            this.tvOriginal.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.tvMoney, moneyText);
            this.tvMoney.setVisibility(priceVisibility);
            this.tvUnit.setVisibility(unitPriceVisibility);
            PictureView.setImageUrl(this.pictureGoods, itemImgUrl);
            TextViewBindingAdapter.setText(this.tvStock, itemStock);
            this.tvStock.setVisibility(stockVisibility);
            this.tvCount.setVisibility(stockVisibility);
            TextViewBindingAdapter.setText(this.tvDiscount, itemDiscount);
            TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
            TextViewBindingAdapter.setText(this.tvPriceUnit, priceUnitText);
            this.tvPriceUnit.setVisibility(unitPriceVisibility);
            TextViewBindingAdapter.setText(this.tvSalePrice, itemSalePrice);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same clickHandler serves both llBuy and tvBuy, and either is rebound only on bit
            // 0x2 or a full rebind.
            this.llBuy.setOnClickListener(clickHandler);
            this.tvBuy.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // starClickHandler is attached to llTag, not to starView or llStar.
            this.llTag.setOnClickListener(starClickHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The 0x19 mask includes 0x8, so a change of property 136 on the item updates the
            // cover without touching any other view.
            this.ivCover.setSelected(coverSelected);
        }
    }

    public static FlashSaleGoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleGoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FlashSaleGoodsInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_mall_flash_sale_goods_info_list, root, attachToRoot, bindingComponent);
    }
    public static FlashSaleGoodsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleGoodsInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated unattached and handed to bind.
        return bind(inflater.inflate(R.layout.item_mall_flash_sale_goods_info_list, null, false), bindingComponent);
    }
    public static FlashSaleGoodsInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FlashSaleGoodsInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's binding tag, so a view from another
        // layout is never bound with the wrong indices.
        if (!"layout/item_mall_flash_sale_goods_info_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlashSaleGoodsInfoBinding(bindingComponent, view);
    }
}
