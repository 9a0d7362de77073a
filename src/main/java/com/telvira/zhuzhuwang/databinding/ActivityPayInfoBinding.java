/*
 * Binds the activity_pay_info layout to the data of an order confirmation screen: a cart
 * settlement item, a delivery address, coupon money, pay type, an agreement flag, a toolbar config
 * and several click listeners. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the instance lock, notifies its property id and asks the base class for a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose bit, or the 0x1000 full-refresh bit, is set. The cart item is also registered as an
 * observed field, so a change reported by the item itself sets the same bit as calling
 * setCartItem. The included toolbar binding is run at the end of each pass, and its pending work
 * counts toward hasPendingBindings.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.cart.bean.CartSettlementBean;
import com.telvira.zhuzhuwang.mine.bean.AddressItemBean;

public class ActivityPayInfoBinding extends ViewDataBinding {
    /**
     * Slot table for mapBindings with 24 slots in total; the indices match the bindings array read
     * in the constructor.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // The include_toolbar layout sits inside the view in slot 0, and its binding is placed in
        // slot 20.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
                        new int[]{20}, new int[]{R.layout.include_toolbar});
        // Views that have ids but no binding expressions are found by id and put in slots 21 to
        // 23; the constructor leaves their tags as they are.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.recyclerViewPayType, 23);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView addressHintText;
    /**
     * Shown when an address is set and hidden when it is null, the opposite of addressHintText;
     * both are set in the address block of executeBindings.
     */
    private final android.widget.RelativeLayout addressEmptyLayout;
    private final android.widget.TextView addressText;
    private final android.widget.TextView recipientText;
    /**
     * Receives the listener from setCouponClickListener, not the address listener.
     */
    private final android.widget.LinearLayout addressRow;
    private final android.widget.TextView payTypeText;
    private final android.widget.TextView shippingText;
    private final android.widget.LinearLayout addressLayout;
    private final android.widget.TextView couponText;
    private final android.widget.TextView orderNoText;
    private final android.widget.TextView orderTitleText;
    private final android.widget.ImageView agreeImage;
    private final android.widget.TextView amountText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView discountText;
    private final android.widget.TextView totalText;
    private final android.widget.LinearLayout confirmLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView phoneText;
    public final android.support.v7.widget.RecyclerView recyclerViewPayType;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    private final android.widget.TextView couponButton;
    // variables
    private View.OnClickListener mCouponClickListener;
    private View.OnClickListener mImageClickListener;
    private String mPayType;
    private AddressItemBean mAddress;
    private com.telvira.resource.lifecycle.TitleBarConfig mViewModel;
    private View.OnClickListener mTextClickListener;
    private View.OnClickListener mLayoutClickListener;
    private CartSettlementBean mCartItem;
    private boolean mAgreed;
    /**
     * Only returned by getPayInfoText; executeBindings never reads it.
     */
    private String mPayInfoText;
    private View.OnClickListener mAddressClickListener;
    private String mCouponMoney;
    // include
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    /**
     * Observed field slot 0 holds the cart item registered in setCartItem. It is the only slot,
     * and the constructor passes a count of 1 to match.
     */
    private static final int INFO_CART_ITEM = 0;
    // values
    private long mDirtyFlags = -1L;

    /**
     * Called by the base class when a registered observable reports a change. Only slot
     * INFO_CART_ITEM is registered, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INFO_CART_ITEM:
                return onChangeInfoCartItem((com.telvira.zhuzhuwang.cart.bean.CartSettlementBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoCartItem(com.telvira.zhuzhuwang.cart.bean.CartSettlementBean item, int fieldId) {
        // Only field id 0 is handled; a notification for any single other property id returns
        // false and leaves the views as they are.
        switch (fieldId) {
            // any property of the cart item changed
            case 0: {
                synchronized (this) {
                    // Sets the same bit as setCartItem, so the next pass re-reads every cart
                    // value; returning true makes the base class schedule that pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Every setter with a bit follows this pattern: store the value, OR the variable's own bit
     * under the lock, notify the id that setVariable dispatches on, then request a rebind. Bit
     * 0x100 drives addressLayout's click listener.
     */
    public void setAddressClickListener(View.OnClickListener AddressClickListener) {
        this.mAddressClickListener = AddressClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public View.OnClickListener getAddressClickListener() {
        return mAddressClickListener;
    }

    public String getPayInfoText() {
        return mPayInfoText;
    }

    public View.OnClickListener getImageClickListener() {
        return mImageClickListener;
    }

    public void setViewModel(com.telvira.resource.lifecycle.TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 feeds toolbar.setRightItem.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public com.telvira.resource.lifecycle.TitleBarConfig getViewModel() {
        return mViewModel;
    }

    public String getPayType() {
        return mPayType;
    }

    public void setTextClickListener(View.OnClickListener TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized (this) {
            // Bit 0x20 sets couponButton's click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }

    public View.OnClickListener getLayoutClickListener() {
        return mLayoutClickListener;
    }

    public View.OnClickListener getCouponClickListener() {
        return mCouponClickListener;
    }

    public void setCouponClickListener(View.OnClickListener CouponClickListener) {
        this.mCouponClickListener = CouponClickListener;
        synchronized (this) {
            // Bit 0x800 sets addressRow's click listener.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public View.OnClickListener getTextClickListener() {
        return mTextClickListener;
    }

    public boolean isAgreed() {
        return mAgreed;
    }

    public void setLayoutClickListener(View.OnClickListener LayoutClickListener) {
        this.mLayoutClickListener = LayoutClickListener;
        synchronized (this) {
            // Bit 0x4 sets confirmLayout's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public String getCouponMoney() {
        return mCouponMoney;
    }

    public void setImageClickListener(View.OnClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized (this) {
            // Bit 0x2 sets only agreeImage's click listener; the image's selected state comes from
            // setAgreed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    public void setPayType(String PayType) {
        this.mPayType = PayType;
        synchronized (this) {
            // Bit 0x40 sets payTypeText from this string directly, with no formatting.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }

    public AddressItemBean getAddress() {
        return mAddress;
    }

    public CartSettlementBean getCartItem() {
        return mCartItem;
    }

    public void setAddress(AddressItemBean Address) {
        this.mAddress = Address;
        synchronized (this) {
            // Bit 0x400 recomputes all address texts and both visibilities together, so a null
            // address clears the texts and swaps which of the hint and the address layout shows.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, it only stores the value: it sets no bit, sends no notification
     * and requests no rebind, so no view changes because of it.
     */
    public void setPayInfoText(String PayInfoText) {
        this.mPayInfoText = PayInfoText;
    }

    public void setCouponMoney(String CouponMoney) {
        this.mCouponMoney = CouponMoney;
        synchronized (this) {
            // Bit 0x10 chooses between the formatted coupon amount and the not-used text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public void setCartItem(CartSettlementBean CartItem) {
        // Moves the slot-0 observer from any previous item to this one, so later property changes
        // on the new item reach onFieldChange; passing null only unregisters.
        updateRegistration(0, CartItem);
        this.mCartItem = CartItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setAgreed(boolean Agreed) {
        this.mAgreed = Agreed;
        synchronized (this) {
            // Bit 0x200 only updates agreeImage's selected state.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 cart item, 0x2 image listener, 0x4 layout listener, 0x10 coupon money, 0x20
        // text listener, 0x40 pay type, 0x80 view model, 0x100 address listener, 0x200 agreed,
        // 0x400 address, 0x800 coupon listener, 0x1000 full refresh. Every mask below includes
        // 0x1000.
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a bit set by a setter during this pass
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see the same set of
        // values.
        View.OnClickListener imageClickListener = mImageClickListener;
        View.OnClickListener layoutClickListener = mLayoutClickListener;
        java.lang.String cartItemRateMoneyText = null;
        java.lang.String couponMoney = mCouponMoney;
        View.OnClickListener textClickListener = mTextClickListener;
        com.telvira.zhuzhuwang.cart.bean.CartSettlementBean cartItem = mCartItem;
        java.lang.String payType = mPayType;
        com.telvira.resource.lifecycle.TitleBarConfig viewModel = mViewModel;
        View.OnClickListener addressClickListener = mAddressClickListener;
        java.lang.String cartItemTotalCount = null;
        java.lang.String cartItemPayMoney = null;
        java.lang.String cartItemRateNameText = null;
        boolean couponMoneyNonNull = false;
        java.lang.String cartItemBillMoney = null;
        boolean agreed = mAgreed;
        com.telvira.zhuzhuwang.mine.bean.AddressItemBean address = mAddress;
        double cartItemPostage = 0;
        View.OnClickListener couponClickListener = mCouponClickListener;

        // The coupon block runs for bit 0x10 or a full refresh. It records the null test only on
        // the local copy, as 0x10000 for non-null or 0x8000 for null, and 0x10000 then decides
        // whether the formatted amount is built.
        if ((dirtyFlags & 0x1010L) != 0) {
            couponMoneyNonNull = couponMoney != null;
            if ((dirtyFlags & 0x1010L) != 0) {
                if (couponMoneyNonNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        java.lang.String formatAmount;
        java.lang.String formatShipping;
        java.lang.String formatDiscount;
        java.lang.String formatTotal;
        // With a null cart item the strings stay null and postage stays 0, so the four money texts
        // are still formatted, with null arguments and 0.0.
        if ((dirtyFlags & 0x1001L) != 0) {
            if (cartItem != null) {
                cartItemRateMoneyText = cartItem.getRateMoneyText();
                cartItemTotalCount = cartItem.getTotalCount();
                // payMoney, billMoney and postage are read as fields; the two rate texts and the
                // total count come from getters.
                cartItemPayMoney = cartItem.payMoney;
                cartItemRateNameText = cartItem.getRateNameText();
                cartItemBillMoney = cartItem.billMoney;
                cartItemPostage = cartItem.postage;
            }
            // Every amount goes through R.string.format_money_symbol. Total and discount both take
            // payMoney, shipping takes billMoney, and amount takes postage boxed as a Double.
            formatTotal = this.totalText.getResources().getString(R.string.format_money_symbol, cartItemPayMoney);
            formatDiscount = this.discountText.getResources().getString(R.string.format_money_symbol, cartItemPayMoney);
            formatShipping = this.shippingText.getResources().getString(R.string.format_money_symbol, cartItemBillMoney);
            formatAmount = this.amountText.getResources().getString(R.string.format_money_symbol, Double.valueOf(cartItemPostage));
        } else {
            // These nulls are never applied, because the setText calls below test the same mask.
            formatAmount = null;
            formatShipping = null;
            formatDiscount = null;
            formatTotal = null;
        }
        int addressEmptyVisibility;
        java.lang.String addressConsignee;
        int addressHintVisibility;
        java.lang.String addressMobile;
        java.lang.String formatAddress;
        if ((dirtyFlags & 0x1400L) != 0) {
            // Example: with address null, addressEmptyVisibility is GONE and addressHintVisibility
            // is VISIBLE; with an address set, the reverse holds.
            boolean addressNull = address == null;
            boolean addressNonNull = address != null;
            if ((dirtyFlags & 0x1400L) != 0) {
                if (addressNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x1400L) != 0) {
                if (addressNonNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            java.lang.String addressProvince;
            java.lang.String addressCity;
            java.lang.String addressDetail;
            java.lang.String addressRegion;
            // A null address leaves every part null. The four location parts still go through
            // R.string.address_format_address, in the order province, city, region, detail.
            if (address != null) {
                addressCity = address.cityName;
                addressProvince = address.provinceName;
                addressConsignee = address.consignee;
                addressDetail = address.address;
                addressMobile = address.mobile;
                addressRegion = address.regionName;
            } else {
                addressRegion = null;
                addressMobile = null;
                addressDetail = null;
                addressConsignee = null;
                addressCity = null;
                addressProvince = null;
            }
            addressEmptyVisibility = addressNull ? View.GONE : View.VISIBLE;
            addressHintVisibility = addressNonNull ? View.GONE : View.VISIBLE;
            formatAddress = this.addressText.getResources().getString(R.string.address_format_address,
                    addressProvince, addressCity, addressRegion, addressDetail);
        } else {
            // Zero equals View.VISIBLE, but these placeholders are only used under the same mask
            // check, so they never reach a view.
            addressEmptyVisibility = 0;
            addressConsignee = null;
            addressHintVisibility = 0;
            formatAddress = null;
            addressMobile = null;
        }
        // Example: couponMoney "5" with bit 0x10 set makes couponMoneyNonNull true and adds
        // 0x10000, so the text becomes store_pay_coupon_money formatted with "5". A null
        // couponMoney skips this and uses store_pay_coupon_non_use.
        java.lang.String formatCouponMoney = (dirtyFlags & 0x10000L) != 0
                ? this.couponText.getResources().getString(R.string.store_pay_coupon_money, couponMoney) : null;
        java.lang.String couponTextValue = (dirtyFlags & 0x1010L) != 0
                ? (couponMoneyNonNull ? formatCouponMoney : this.couponText.getResources().getString(R.string.store_pay_coupon_non_use))
                : null;

        if ((dirtyFlags & 0x1080L) != 0) {
            // The toolbar's right item follows the view model bit 0x80.
            this.toolbar.setRightItem(viewModel);
        }
        // The title is a fixed string, so it is set only on a full refresh and never by a setter.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.order_confirm));
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.addressLayout.setOnClickListener(addressClickListener);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.confirmLayout.setOnClickListener(layoutClickListener);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, couponTextValue);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // All seven cart texts update together whenever the cart bit or the full refresh is
            // set. priceText shows the total count, and orderNoText and orderTitleText show the
            // rate name and rate money texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, cartItemRateNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitleText, cartItemRateMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, formatAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, cartItemTotalCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, formatDiscount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, formatTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shippingText, formatShipping);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.agreeImage.setOnClickListener(imageClickListener);
        }
        // Example: setAgreed(true) leaves only 0x200 set, so this is the only block that runs and
        // agreeImage becomes selected.
        if ((dirtyFlags & 0x1200L) != 0) {
            this.agreeImage.setSelected(agreed);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.couponButton.setOnClickListener(textClickListener);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Both visibilities and all three texts come from the same address snapshot, so the
            // views cannot show a mix of an old and a new address.
            this.addressHintText.setVisibility(addressHintVisibility);
            this.addressEmptyLayout.setVisibility(addressEmptyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, formatAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recipientText, addressConsignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, addressMobile);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // addressRow gets the coupon click listener here.
            this.addressRow.setOnClickListener(couponClickListener);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, payType);
        }
        // Runs the included toolbar's pending bindings after its variables were set above, so its
        // title and right item take effect in this same pass.
        executeBindingsOn(toolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x1000, and since every mask
                // includes that bit, no update is skipped.
                mDirtyFlags = 0x1000L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any bit set here or unfinished work in the toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a generic variable id to its typed setter and returns false for ids this
        // layout does not declare. A value of the wrong type throws ClassCastException, and a null
        // for 357 throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (11 == variableId) {
            setAddressClickListener((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setViewModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (13 == variableId) {
            setAddress((AddressItemBean) variable);
        }
        else if (87 == variableId) {
            setLayoutClickListener((android.view.View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setCartItem((CartSettlementBean) variable);
        }
        else if (283 == variableId) {
            setTextClickListener((android.view.View.OnClickListener) variable);
        }
        else if (357 == variableId) {
            setAgreed(((boolean) variable));
        }
        else if (327 == variableId) {
            setCouponClickListener((android.view.View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            // Id 76 reaches setPayInfoText, which does not schedule a rebind.
            setPayInfoText((java.lang.String) variable);
        }
        else if (356 == variableId) {
            setImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (326 == variableId) {
            setPayType((java.lang.String) variable);
        }
        else if (107 == variableId) {
            setCouponMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public static ActivityPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding. Without one,
        // the layout is inflated detached and passed to bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_pay_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_info, null, false), bindingComponent);
    }
    public static ActivityPayInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; any other tag, including null,
        // throws RuntimeException.
        if (!"layout/activity_pay_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayInfoBinding(bindingComponent, view);
    }
    public ActivityPayInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 1 as the number of observed field slots, which matches the single cart-item slot.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and fills the 24 slots: tagged views by their
        // binding index, the toolbar include at 20 and the id-only views at 21 to 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.addressHintText = (android.widget.TextView) bindings[2];
        // Each view with a binding expression has its marker tag cleared once it has been mapped;
        // the RecyclerViews and refreshLayout keep theirs.
        this.addressHintText.setTag(null);
        this.addressLayout = (android.widget.LinearLayout) bindings[1];
        this.addressLayout.setTag(null);
        this.addressRow = (android.widget.LinearLayout) bindings[7];
        this.addressRow.setTag(null);
        this.addressText = (android.widget.TextView) bindings[5];
        this.addressText.setTag(null);
        this.confirmLayout = (android.widget.LinearLayout) bindings[10];
        this.confirmLayout.setTag(null);
        this.couponButton = (android.widget.TextView) bindings[19];
        this.couponButton.setTag(null);
        this.couponText = (android.widget.TextView) bindings[11];
        this.couponText.setTag(null);
        this.orderNoText = (android.widget.TextView) bindings[12];
        this.orderNoText.setTag(null);
        this.orderTitleText = (android.widget.TextView) bindings[13];
        this.orderTitleText.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[8];
        this.payTypeText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[16];
        this.priceText.setTag(null);
        this.recipientText = (android.widget.TextView) bindings[6];
        this.recipientText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[22];
        this.recyclerViewPayType = (android.support.v7.widget.RecyclerView) bindings[23];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[21];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shippingText = (android.widget.TextView) bindings[9];
        this.shippingText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[18];
        this.totalText.setTag(null);
        this.addressEmptyLayout = (android.widget.RelativeLayout) bindings[3];
        this.addressEmptyLayout.setTag(null);
        this.amountText = (android.widget.TextView) bindings[15];
        this.amountText.setTag(null);
        this.agreeImage = (android.widget.ImageView) bindings[14];
        this.agreeImage.setTag(null);
        this.discountText = (android.widget.TextView) bindings[17];
        this.discountText.setTag(null);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[20];
        // Links the toolbar to this binding as its container; executeBindings then drives it
        // through executeBindingsOn.
        setContainedBinding(this.toolbar);
        // Associates this binding with the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Replaces the starting flag value of -1, which has every bit set, with just 0x1000, so
        // the first pass sets every view and the toolbar title.
        invalidateAll();
    }
}
