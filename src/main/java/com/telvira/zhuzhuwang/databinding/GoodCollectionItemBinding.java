/*
 * Binds a Goods item and one click listener to a product list item: image, name, profile line,
 * current price, and an old price shown only when the item has one. Setters store their value,
 * raise one dirty bit and request a rebind. executeBindings takes and clears the bits, refreshes
 * every item view when bit 0x2 or the invalidation bit 0x4 is set, and reapplies the listener on
 * bit 0x1 or 0x4. Nothing observes the item itself, so edits made inside it appear only after
 * setItem or invalidateAll.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.Goods;

public class GoodCollectionItemBinding extends ViewDataBinding {
    /**
     * Both null, so mapBindings maps only the seven tagged views.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Applied to favourButton, not to the whole row.
     */
    private  View.OnClickListener clickListener;
    /**
     * Read only at the next pass; a new item, or invalidateAll, is needed for the views to
     * refresh.
     */
    private  Goods item;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Filled once in the constructor from the bindings array by index.
     */
    private final com.telvira.resource.widget.PictureView cover;
    private final android.widget.TextView titleText;
    private final android.widget.ImageView favourButton;
    private final android.widget.TextView priceText;
    /**
     * These two views are public, so code holding the binding can reach them directly.
     */
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView salePriceText;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): !item.hasOldPrice()
        flag 4 (0x10L): item.hasOldPrice()
    flag mapping end*/

    public GoodCollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no field changes inside the item are tracked.
        super(bindingComponent, root, 0);
        // Index 0 is the root; the other indexes follow the layout tags, not the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover = (com.telvira.resource.widget.PictureView) bindings[1];
        this.cover.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.favourButton = (android.widget.ImageView) bindings[3];
        this.favourButton.setTag(null);
        // priceText takes index 5 and subtitleText index 4, so check these indexes when reordering
        // the layout.
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.salePriceText = (android.widget.TextView) bindings[6];
        this.salePriceText.setTag(null);
        setRootTag(root);
        // Full invalidation up front, so the first pass fills every view and marks the favour
        // button selected.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 and 0x5 masks and the 0x4 test, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means the views are out of date, including the all-ones start value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable ids of the generated BR class
            switch (variableId) {
                // Id 138 binds the listener and 162 the item; other ids return false and change
                // nothing.
                case 138 :
                    setClickListener((View.OnClickListener) variable);
                    break;
                case 162 :
                    setItem((Goods) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1 only, so a new listener reapplies the click handler without recomputing prices
     * or the image.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public  View.OnClickListener getClickListener() {
        return clickListener;
    }
    /**
     * Bit 0x2 rebuilds the texts, image and old-price visibility from the new item; null is
     * accepted.
     */
    public void setItem(Goods Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    public  Goods getItem() {
        return item;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no object is registered for change tracking.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so bits set during the pass lead to another
        // pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String itemGoodsName = null;
        com.telvira.zhuzhuwang.mine.bean.Goods item = this.item;
        java.lang.String salePriceTextResGetStringFormatMoneySymbolItemPriceOldText = null;
        java.lang.String itemProfiles = null;
        java.lang.String priceTextResGetStringFormatMoneySymbolItemPriceText = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemPriceOldText = null;
        int salePriceTextAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE = 0;
        java.lang.String itemPriceText = null;
        boolean itemHasOldPrice = false;

        // Runs on item bit 0x2 or invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {




                // With a null item, every string stays null and itemHasOldPrice stays false, so
                // the old price line is hidden.
                if (item != null) {
                    // read item.goodsName
                    itemGoodsName = item.goodsName;
                    // read item.profiles
                    itemProfiles = item.profiles;
                    // read item.getPriceOldText()
                    itemPriceOldText = item.getPriceOldText();
                    // read item.getPriceText()
                    itemPriceText = item.getPriceText();
                    // read item.hasOldPrice()
                    itemHasOldPrice = item.hasOldPrice();
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemHasOldPrice) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read R.string.format_money_symbol
                salePriceTextResGetStringFormatMoneySymbolItemPriceOldText = ((salePriceText.getResources())).getString(R.string.format_money_symbol, itemPriceOldText);
                // read R.string.format_money_symbol
                priceTextResGetStringFormatMoneySymbolItemPriceText = ((priceText.getResources())).getString(R.string.format_money_symbol, itemPriceText);

                // When hasOldPrice() is false this gives INVISIBLE, which keeps the view's space
                // in the layout, unlike GONE; its text is still set below.
                salePriceTextAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE = itemHasOldPrice ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Both prices go through the format_money_symbol resource: getPriceText() fills priceText
        // and getPriceOldText() fills salePriceText.
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover image goes to PictureView's static setImageUrl, which receives null when
            // there is no item.
            com.telvira.resource.widget.PictureView.setImageUrl(this.cover, itemImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextResGetStringFormatMoneySymbolItemPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemProfiles);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceText, salePriceTextResGetStringFormatMoneySymbolItemPriceOldText);
            this.salePriceText.setVisibility(salePriceTextAndroidVisibilityVISIBLEAndroidVisibilityINVISIBLE);
        }
        // 0x5 is the listener bit 0x1 plus the invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.favourButton.setOnClickListener(clickListener);
        }
        // Set only on a full invalidation and only to true; the item never drives the favour
        // button's state.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favourButton.setSelected(true);
        }
    }
    public static GoodCollectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is passed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodCollectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_collection_good_list and creates the binding, attaching it
        // to root when asked.
        return (GoodCollectionItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_collection_good_list, root, attachToRoot, bindingComponent);
    }
    public static GoodCollectionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodCollectionItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then passes it to bind for the tag check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_collection_good_list, null, false), bindingComponent);
    }
    public static GoodCollectionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodCollectionItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag fails with RuntimeException instead of being
        // bound.
        if (!"layout/item_collection_good_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodCollectionItemBinding(bindingComponent, view);
    }
}
