/*
 * Binds a Shop and one click listener to a shop list item: logo, name, main business, business
 * hours and address, with the hours line hidden when the shop has none. Setters store their value,
 * raise bit 0x1 or 0x2 and request a rebind. executeBindings takes and clears the bits, refreshes
 * the shop views on 0x2 or the invalidation bit 0x4, and reapplies the favour listener on 0x1 or
 * 0x4. The rating text and the favour selection are fixed values written only on a full
 * invalidation. The star container and star view are found by id rather than bound, and they are
 * public.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mine.bean.Shop;

public class ShopCollectionItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private  View.OnClickListener clickListener;
    private  Shop shop;
    static {
        sIncludes = null;
        // Maps two view ids to binding slots 8 and 9 so mapBindings also finds these untagged
        // views; they sit after the eight tagged views, which is why the array holds 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llStar, 8);
        sViewsWithIds.put(R.id.starView, 9);
    }
    
    // views
    public final android.widget.LinearLayout starContainer;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Filled once in the constructor from the bindings array by index.
     */
    private final com.telvira.resource.widget.PictureView cover;
    private final android.widget.TextView shopNameText;
    private final android.widget.ImageView favourButton;
    private final android.widget.TextView ratingText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView statusText;
    private final android.widget.TextView distanceText;
    public final com.telvira.library.widget.StarView starView;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): shop
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): shop.getBusinessHours() != null
        flag 4 (0x10L): shop.getBusinessHours() == null
    flag mapping end*/

    public ShopCollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: 0 to 7 for the tagged views, and 8 and 9 for the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.starContainer = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover = (com.telvira.resource.widget.PictureView) bindings[1];
        this.cover.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[2];
        this.shopNameText.setTag(null);
        this.favourButton = (android.widget.ImageView) bindings[3];
        this.favourButton.setTag(null);
        this.ratingText = (android.widget.TextView) bindings[4];
        this.ratingText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[7];
        this.distanceText.setTag(null);
        // Stored as found; this class sets nothing on the star view.
        this.starView = (com.telvira.library.widget.StarView) bindings[9];
        setRootTag(root);
        // Full invalidation up front, so the first pass writes the shop views, the rating and the
        // selected state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 and 0x5 masks and the 0x4 test, so a full pass also writes
                // the fixed rating and selection.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // variable ids of the generated BR class
            switch (variableId) {
                // 138 binds the listener and 139 the shop; other ids return false and change
                // nothing.
                case 138 :
                    setClickListener((View.OnClickListener) variable);
                    break;
                case 139 :
                    setShop((Shop) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x1 only, so only the favour button listener is reapplied on the next pass.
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
     * Bit 0x2 rebuilds all shop-driven views; null is accepted and hides the hours line.
     */
    public void setShop(Shop Shop) {
        this.shop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public  Shop getShop() {
        return shop;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are zero observable slots, so changes inside the shop are not
        // tracked.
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
        // This local shadows the view field of the same name, so the view is written through
        // this.shopNameText below.
        java.lang.String shopNameText = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.telvira.zhuzhuwang.mine.bean.Shop shop = this.shop;
        java.lang.String shopAddress = null;
        java.lang.String shopBusinessHours = null;
        int shopBusinessStatusAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        boolean shopBusinessStatus = false;
        java.lang.String shopMainBusiness = null;
        java.lang.String shopLogo = null;

        // Runs on shop bit 0x2 or invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null shop, every string stays null, so shopBusinessHours is null and the
                // hours line is hidden.
                if (shop != null) {
                    // read shop.shopName
                    shopNameText = shop.shopName;
                    // read shop.address
                    shopAddress = shop.address;
                    // read shop.getBusinessHours()
                    shopBusinessHours = shop.getBusinessHours();
                    // read shop.mainBusiness
                    shopMainBusiness = shop.mainBusiness;
                    // read shop.logo
                    shopLogo = shop.logo;
                }

                    // true when no business hours are given
                    shopBusinessStatus = shopBusinessHours == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if(shopBusinessStatus) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Null hours give GONE, so the status line takes no space; any non-null value
                // keeps it VISIBLE.
                shopBusinessStatusAndroidVisibilityGONEAndroidVisibilityVISIBLE = shopBusinessStatus ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.telvira.resource.widget.PictureView.setImageUrl(this.cover, shopLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, shopNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, shopMainBusiness);
            // statusText shows the business hours, and distanceText (set two lines down) shows the
            // address.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, shopBusinessHours);
            this.statusText.setVisibility(shopBusinessStatusAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, shopAddress);
        }
        // 0x5 is the listener bit 0x1 plus the invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

            this.favourButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation writes these: the favour button is set to selected, and the
            // rating shows String.valueOf(5.), which is "5.0" whatever the shop.
            this.favourButton.setSelected(true);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, java.lang.String.valueOf(5.));
        }
    }
    public static ShopCollectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is passed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopCollectionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_collection_shop_list and creates the binding, attaching it
        // to root when asked.
        return (ShopCollectionItemBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_collection_shop_list, root, attachToRoot, bindingComponent);
    }
    public static ShopCollectionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopCollectionItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then passes it to bind for the tag check.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_collection_shop_list, null, false), bindingComponent);
    }
    public static ShopCollectionItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopCollectionItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag fails with RuntimeException instead of being
        // bound.
        if (!"layout/item_collection_shop_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopCollectionItemBinding(bindingComponent, view);
    }
}
