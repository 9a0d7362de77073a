/*
 * Binds the store info screen: a toolbar include, the store name, a star rating with its score as
 * text, a main-business line, three clickable rows, and a divider. The store row and the divider
 * show only while the bean reports the store as open. Six setters each save a bean or listener,
 * set one bit in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, rewrites only the views whose masks overlap them, and finishes with the
 * toolbar's own pass. The bean is also registered for change notices, so a whole-object change
 * re-marks its bit without a setter call.
 */
package com.telvira.zhuzhuwang.company.binding;

import com.telvira.zhuzhuwang.R;

/**
 * Holds the views found in the inflated layout, the bound variables, and a bitmask of which of
 * them still have to be written to the views.
 */
public class StoreInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots, the same count passed to mapBindings; slot 0, the root, contains the
        // toolbar include, which is placed in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0,
                new java.lang.String[]{"include_toolbar"},
                new int[]{9},
                new int[]{R.layout.include_toolbar});
        // Views that have ids but no binding expressions take slots 10 to 12, so the constructor
        // can pull them from the same array as the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutStore, 10);
        sViewsWithIds.put(R.id.viewPagerPicture, 11);
        sViewsWithIds.put(R.id.viewPagerIndicatorPicture, 12);
    }

    // views
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutStore;
    public final com.telvira.library.widget.StarView ratingStars;
    public final android.widget.TextView textName;
    public final android.widget.TextView textScore;
    public final com.telvira.library.widget.ViewPagerIndicator indicatorPicture;
    public final android.support.v4.view.ViewPager viewPagerPicture;
    /**
     * Child binding for the included toolbar; invalidateAll, hasPendingBindings and
     * executeBindings each pass through to it as well.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbarBinding;
    private final android.widget.LinearLayout layoutStoreRoot;
    private final android.widget.TextView textMainBusiness;
    private final android.view.View viewDivider;
    private final android.widget.LinearLayout layoutPhone;
    private final android.widget.LinearLayout layoutAddress;
    private final android.widget.LinearLayout layoutStore;
    // variables
    private com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean storeInfo;
    /**
     * Becomes the toolbar's left item; its bit is 0x2.
     */
    private com.telvira.resource.lifecycle.TitleBarConfig detailsListener;
    /**
     * Becomes the toolbar's right item; its bit is 0x4.
     */
    private com.telvira.resource.lifecycle.TitleBarConfig tabListener;
    /**
     * Attached to the phone row; bit 0x8, with 0x10 for the address listener and 0x20 for the
     * store listener below.
     */
    private android.view.View.OnClickListener phoneClickListener;
    private android.view.View.OnClickListener addressClickListener;
    private android.view.View.OnClickListener storeClickListener;

    /**
     * Bit layout: 0x1 storeInfo, 0x2 detailsListener, 0x4 tabListener, 0x8 phone, 0x10 address,
     * 0x20 store listener, 0x40 full refresh. The starting value of -1 has every bit set until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    private long dirtyFlags = -1;

    /**
     * Expects a root inflated from the store info layout, because the slot indexes below must
     * match the static tables. Each setTag(null) clears the tag that a bound view carried from the
     * layout.
     */
    public StoreInfoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.toolbarBinding = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[9];
        setContainedBinding(this.toolbarBinding);
        this.layoutStoreRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutStoreRoot.setTag(null);
        this.refreshLayoutStore = (com.belvebex.library.refresh.RefreshLayout) bindings[10];
        this.ratingStars = (com.telvira.library.widget.StarView) bindings[2];
        this.ratingStars.setTag(null);
        this.textMainBusiness = (android.widget.TextView) bindings[4];
        this.textMainBusiness.setTag(null);
        this.textName = (android.widget.TextView) bindings[1];
        this.textName.setTag(null);
        this.textScore = (android.widget.TextView) bindings[3];
        this.textScore.setTag(null);
        this.viewDivider = (android.view.View) bindings[5];
        this.viewDivider.setTag(null);
        this.indicatorPicture = (com.telvira.library.widget.ViewPagerIndicator) bindings[12];
        this.viewPagerPicture = (android.support.v4.view.ViewPager) bindings[11];
        this.layoutPhone = (android.widget.LinearLayout) bindings[6];
        this.layoutPhone.setTag(null);
        this.layoutAddress = (android.widget.LinearLayout) bindings[7];
        this.layoutAddress.setTag(null);
        this.layoutStore = (android.widget.LinearLayout) bindings[8];
        this.layoutStore.setTag(null);
        // Tags the root with this binding, so later lookups on the view return this instance.
        setRootTag(root);

        // Starts with a full refresh, so the first pass writes every view, including the toolbar
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x40l;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // layout variable ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (203 == variableId) {
            setTabListener((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (230 == variableId) {
            setPhoneClickListener((android.view.View.OnClickListener) variable);
        }
        else if (299 == variableId) {
            setStoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (337 == variableId) {
            setDetailsListener((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (104 == variableId) {
            setAddressClickListener((android.view.View.OnClickListener) variable);
        }
        else if (419 == variableId) {
            setStoreInfo((com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the bean as observable field 0 so that onFieldChange receives its notices. It then
     * marks bit 0x1 and announces the change under the same id that setVariable uses; a null bean
     * is handled by the defaults in executeBindings.
     */
    public void setStoreInfo(com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean storeInfo) {
        updateRegistration(0, storeInfo);
        this.storeInfo = storeInfo;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean getStoreInfo() {
        return storeInfo;
    }
    /**
     * Not registered as an observable, so changes inside the config go unseen; only a new call
     * here rebinds the toolbar's left item.
     */
    public void setDetailsListener(com.telvira.resource.lifecycle.TitleBarConfig detailsListener) {
        this.detailsListener = detailsListener;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getDetailsListener() {
        return detailsListener;
    }
    /**
     * Same pattern with bit 0x4; only a new call here refreshes the toolbar's right item.
     */
    public void setTabListener(com.telvira.resource.lifecycle.TitleBarConfig tabListener) {
        this.tabListener = tabListener;
        synchronized(this) {
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getTabListener() {
        return tabListener;
    }
    /**
     * Bit 0x8 makes the next pass reattach this listener to the phone row and leaves the other
     * views alone.
     */
    public void setPhoneClickListener(android.view.View.OnClickListener phoneClickListener) {
        this.phoneClickListener = phoneClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPhoneClickListener() {
        return phoneClickListener;
    }
    /**
     * Bit 0x10 makes the next pass reattach this listener to the address row.
     */
    public void setAddressClickListener(android.view.View.OnClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getAddressClickListener() {
        return addressClickListener;
    }
    /**
     * Bit 0x20 makes the next pass reattach this listener to the store row, whose visibility
     * depends separately on isOpen.
     */
    public void setStoreClickListener(android.view.View.OnClickListener storeClickListener) {
        this.storeClickListener = storeClickListener;
        synchronized(this) {
            dirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getStoreClickListener() {
        return storeClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStoreInfoChanged((com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean) object, fieldId);
        }
        return false;
    }
    /**
     * A notice with field id 0 marks the bean dirty and returns true. A notice for any other
     * property id returns false and leaves the views as they are.
     */
    private boolean onStoreInfoChanged(com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean storeInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals keep their defaults when storeInfo is null: no name and no main business,
        // closed, and a score of 0.
        boolean storeInfoIsOpen = false;
        com.telvira.zhuzhuwang.company.partner.bean.StoreInfoBean storeInfo = this.storeInfo;
        java.lang.String storeInfoMainBusiness = null;
        float storeInfoShopScore = 0f;
        com.telvira.resource.lifecycle.TitleBarConfig detailsListener = this.detailsListener;
        java.lang.String textNameAndroidStringStoreInfoShopName = null;
        com.telvira.resource.lifecycle.TitleBarConfig tabListener = this.tabListener;
        java.lang.String textMainBusinessAndroidStringCompanyFormatMainBusinessStoreInfoMainBusiness = null;
        int viewDivider2EInvisible = 0;
        android.view.View.OnClickListener phoneClickListener = this.phoneClickListener;
        android.view.View.OnClickListener addressClickListener = this.addressClickListener;
        android.view.View.OnClickListener storeClickListener = this.storeClickListener;
        java.lang.String textScoreJavaLangStringStoreInfoShopScore = null;
        java.lang.String storeInfoShopName = null;
        int layouTViewVISIBLEViewGONE = 0;

        // Runs on a bean change or a full refresh. With a null bean the score text becomes "0.0",
        // the stars get 0, and both the divider and the store row are GONE. For example, a rating
        // of 4.5f gives the score text "4.5", a star score of 4.5, and VISIBLE for both views when
        // isOpen() is true.
        if ((dirtyFlags & 0x41l) != 0) {
        if (storeInfo != null) {
        // read storeInfo.mainBusiness
        storeInfoMainBusiness = storeInfo.mainBusiness;
        // read storeInfo.isOpen()
        storeInfoIsOpen = storeInfo.isOpen();
        // read storeInfo.getRating()
        storeInfoShopScore = storeInfo.getRating();
        // read storeInfo.shopName
        storeInfoShopName = storeInfo.shopName;
        }
        if((dirtyFlags & 0x41l) != 0) {
            if(storeInfoIsOpen) {
                    dirtyFlags |= 0x100l;
            }
            else {
                    dirtyFlags |= 0x80l;
            }
        }

        // read textMainBusiness.getResources().getString(R.string.company_format_main_business, storeInfo.mainBusiness)
        textMainBusinessAndroidStringCompanyFormatMainBusinessStoreInfoMainBusiness = textMainBusiness.getResources().getString(R.string.company_format_main_business, storeInfoMainBusiness);
        // read storeInfo.isOpen() ? View.VISIBLE : View.GONE
        viewDivider2EInvisible = (storeInfoIsOpen) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read storeInfo.isOpen() ? View.VISIBLE : View.GONE
        layouTViewVISIBLEViewGONE = (storeInfoIsOpen) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read shopScore
        textScoreJavaLangStringStoreInfoShopScore = java.lang.String.valueOf(storeInfoShopScore);
        }
        // A right-item change (0x4) or a full refresh passes tabListener to the toolbar.
        if ((dirtyFlags & 0x44l) != 0) {

                // read include.setRightItem(tabListener)
                toolbarBinding.setRightItem(tabListener);
        }
        // A left-item change (0x2) or a full refresh passes detailsListener to the toolbar.
        if ((dirtyFlags & 0x42l) != 0) {

                // read include.setLeftItem(detailsListener)
                toolbarBinding.setLeftItem(detailsListener);
        }
        // The title is a fixed resource string, so only the full-refresh bit rewrites it.
        if ((dirtyFlags & 0x40l) != 0) {

                // read include.setTitle(R.string.company_merchant_details)
                toolbarBinding.setTitle(getRoot().getResources().getString(R.string.company_merchant_details));
        }
        // Writes the values read above. For example, flags of 0x8 alone skip this block, and only
        // the phone listener is reattached below.
        if ((dirtyFlags & 0x41l) != 0) {

                // read textMainBusiness.setText(textMainBusinessAndroidStringCompanyFormatMainBusinessStoreInfoMainBusiness)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textMainBusiness, textMainBusinessAndroidStringCompanyFormatMainBusinessStoreInfoMainBusiness);
                // read viewDivider.setVisibility(viewDivider2EInvisible)
                this.viewDivider.setVisibility(viewDivider2EInvisible);
                // read layoutStore.setVisibility(layouTViewVISIBLEViewGONE)
                this.layoutStore.setVisibility(layouTViewVISIBLEViewGONE);
                // read ratingStars.setStarScore(storeInfoShopScore)
                this.ratingStars.setStarScore(storeInfoShopScore);
                // read storeInfo.shopName
                textNameAndroidStringStoreInfoShopName = storeInfoShopName;
                // read textName.setText(textNameAndroidStringStoreInfoShopName)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, textNameAndroidStringStoreInfoShopName);
                // read textScore.setText(textScoreJavaLangStringStoreInfoShopScore)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textScore, textScoreJavaLangStringStoreInfoShopScore);
        }
        // Mask 0x48 means a phone-listener change or a full refresh; a null listener is passed
        // straight to setOnClickListener.
        if ((dirtyFlags & 0x48l) != 0) {

                // read layoutPhone.setOnClickListener(phoneClickListener)
                this.layoutPhone.setOnClickListener(phoneClickListener);
        }
        // Mask 0x50 means an address-listener change or a full refresh.
        if ((dirtyFlags & 0x50l) != 0) {

                // read layoutAddress.setOnClickListener(addressClickListener)
                this.layoutAddress.setOnClickListener(addressClickListener);
        }
        // The store row gets this listener but can be GONE while the store is closed, and then it
        // cannot be tapped.
        if ((dirtyFlags & 0x60l) != 0) {

                // read layoutStore.setOnClickListener(storeClickListener)
                this.layoutStore.setOnClickListener(storeClickListener);
        }
        // Runs the toolbar's pending pass after its inputs above have been set, so it sees the
        // current items and title.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Uses the default component and forwards to the four-argument form, which inflates the store
     * info layout into root.
     */
    public static StoreInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id; the cast relies on that layout
        // producing this class.
        return (StoreInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.company_activity_store_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component; inflates with no parent through the two-argument form.
     */
    public static StoreInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind, so the tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.company_activity_store_info, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static StoreInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout tag shows that the view came from this layout. Any other view fails at once
        // with a RuntimeException that names the tag it found.
        if (!"layout/company_activity_store_info_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreInfoBinding(bindingComponent, view);
    }
}
