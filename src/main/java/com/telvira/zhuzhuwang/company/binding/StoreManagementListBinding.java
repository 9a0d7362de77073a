/*
 * Binds the store management list screen: a toolbar include, a store count shown in two text
 * views, and a partner name row. It also exposes a refresh layout and a recycler view that it
 * never writes to. Four setters save a value, set a bit and request a rebind; executeBindings
 * clears the bits under the lock, rewrites only the affected views, then runs the toolbar's pass.
 * The store request is registered for change notices, while the partner is not. Visibility depends
 * on both inputs together: the right-hand count needs a store, the name row needs a partner id,
 * and the left-hand count needs a store and a null partner id.
 */
package com.telvira.zhuzhuwang.company.binding;

import com.telvira.zhuzhuwang.R;

/**
 * Holds the views, the four bound variables and the dirty bitmask that decides which views each
 * pass rewrites.
 */
public class StoreManagementListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots, matching mapBindings; slot 0 contains the toolbar include, which lands in
        // slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0,
                new java.lang.String[]{"include_toolbar"},
                new int[]{5},
                new int[]{R.layout.include_toolbar});
        // Views without expressions take slots 6 and 7; both are public so that callers can
        // configure the refresh and the list themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutStore, 6);
        sViewsWithIds.put(R.id.recyclerViewStore, 7);
    }

    // views
    public final android.support.v7.widget.RecyclerView recyclerViewStore;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutStore;
    /**
     * Child toolbar binding; invalidation, pending checks and execution all pass through to it.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbarBinding;
    private final android.widget.LinearLayout layoutStoreNumber;
    private final android.widget.TextView textStoreNumber;
    private final android.widget.LinearLayout layoutStoreName;
    private final android.widget.TextView textStoreName;
    private final android.widget.TextView textStoreNumberRight;
    // variables
    private com.telvira.zhuzhuwang.company.store.shop.ShopListRequest store;
    /**
     * Left toolbar item, bit 0x2; the next field is the right item, bit 0x4.
     */
    private com.telvira.resource.lifecycle.TitleBarConfig detailsListener;
    private com.telvira.resource.lifecycle.TitleBarConfig tabListener;
    /**
     * Supplies the partner name and id, bit 0x8; it is never registered for change notices.
     */
    private com.telvira.zhuzhuwang.company.store.shop.Partner storeDetail;

    /**
     * Bit layout: 0x1 store, 0x2 detailsListener, 0x4 tabListener, 0x8 storeDetail, 0x10 full
     * refresh; -1 sets every bit until invalidateAll in the constructor assigns 0x10.
     */
    private long dirtyFlags = -1;

    /**
     * Fetches each view from the slot fixed by the static tables and clears the layout tag on
     * every view it writes to.
     */
    public StoreManagementListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.toolbarBinding = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.layoutStoreNumber = (android.widget.LinearLayout) bindings[0];
        this.layoutStoreNumber.setTag(null);
        this.layoutStoreName = (android.widget.LinearLayout) bindings[2];
        this.layoutStoreName.setTag(null);
        this.textStoreName = (android.widget.TextView) bindings[3];
        this.textStoreName.setTag(null);
        this.textStoreNumber = (android.widget.TextView) bindings[1];
        this.textStoreNumber.setTag(null);
        this.textStoreNumberRight = (android.widget.TextView) bindings[4];
        this.textStoreNumberRight.setTag(null);
        this.recyclerViewStore = (android.support.v7.widget.RecyclerView) bindings[7];
        this.refreshLayoutStore = (com.belvebex.library.refresh.RefreshLayout) bindings[6];
        setRootTag(root);

        // A first full refresh writes the title, the counts and the visibilities, even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10l;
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
        else if (337 == variableId) {
            setDetailsListener((com.telvira.resource.lifecycle.TitleBarConfig) variable);
        }
        else if (144 == variableId) {
            setStoreDetail((com.telvira.zhuzhuwang.company.store.shop.Partner) variable);
        }
        else if (187 == variableId) {
            setStore((com.telvira.zhuzhuwang.company.store.shop.ShopListRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the request as observable field 0 before storing it, so its own change notices
     * also mark bit 0x1.
     */
    public void setStore(com.telvira.zhuzhuwang.company.store.shop.ShopListRequest store) {
        updateRegistration(0, store);
        this.store = store;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.company.store.shop.ShopListRequest getStore() {
        return store;
    }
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
     * Without a registration, changes inside the partner stay unseen until this is called again.
     * Bit 0x8 feeds both the name row and the left count's visibility.
     */
    public void setStoreDetail(com.telvira.zhuzhuwang.company.store.shop.Partner storeDetail) {
        this.storeDetail = storeDetail;
        synchronized(this) {
            dirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.company.store.shop.Partner getStoreDetail() {
        return storeDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStoreChanged((com.telvira.zhuzhuwang.company.store.shop.ShopListRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the request dirty; any other property id returns false and triggers
     * nothing.
     */
    private boolean onStoreChanged(com.telvira.zhuzhuwang.company.store.shop.ShopListRequest store, int fieldId) {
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
        com.telvira.zhuzhuwang.company.store.shop.ShopListRequest store = this.store;
        // storeDetailPartnerIdEqualsNull stays false unless the 0x40 branch below computes it, and
        // that keeps the left count hidden by default.
        boolean storeEqualsNull = false;
        java.lang.String storeRows = null;
        com.telvira.resource.lifecycle.TitleBarConfig detailsListener = this.detailsListener;
        java.lang.String textStoreNumberAndroidStringCompanyFormatStoreNumberStoreRows = null;
        java.lang.String storeDetailPartnerName = null;
        com.telvira.resource.lifecycle.TitleBarConfig tabListener = this.tabListener;
        int storeDetailPartnerIdViewGONEViewVISIBLE = 0;
        com.telvira.zhuzhuwang.company.store.shop.Partner storeDetail = this.storeDetail;
        java.lang.String textStoreNumberRightAndroidStringCompanyFormatStoreNumberStoreRows = null;
        int viewDividerAndroidInvisibleViewGONEViewVISIBLE = 0;
        java.lang.String storeDetailPartnerId = null;
        boolean storeDetailPartnerIdEqualsNull = false;
        int textStoreNumberRightAndroidInvisibleViewGONE = 0;

        // Entered on a store change, a partner change or a full refresh, because store nullness
        // affects both count views.
        if ((dirtyFlags & 0x19l) != 0) {
            // Both counts get the same formatted text from store.rows, and only on a store change
            // or a full refresh; with a null store a null row value goes into the format.
            if ((dirtyFlags & 0x11l) != 0) {
                if (store != null) {
                    // read store.rows
                    storeRows = store.rows;
                }

                // read textStoreNumber.getResources().getString(R.string.company_format_store_number, store.rows)
                textStoreNumberAndroidStringCompanyFormatStoreNumberStoreRows = textStoreNumber.getResources().getString(R.string.company_format_store_number, storeRows);
                // read textStoreNumberRight.getResources().getString(R.string.company_format_store_number, store.rows)
                textStoreNumberRightAndroidStringCompanyFormatStoreNumberStoreRows = textStoreNumberRight.getResources().getString(R.string.company_format_store_number, storeRows);
            }

            // read store == null
            storeEqualsNull = (store) == (null);
            // When a store exists, bit 0x40 is added to the local copy only; the partner-id test
            // below runs only in that case.
            if((dirtyFlags & 0x19l) != 0) {
                if(storeEqualsNull) {
                        dirtyFlags |= 0x20l;
                }
                else {
                        dirtyFlags |= 0x40l;
                }
            }
            if((dirtyFlags & 0x11l) != 0) {
                if(storeEqualsNull) {
                        dirtyFlags |= 0x200l;
                }
                else {
                        dirtyFlags |= 0x400l;
                }
            }
            // The right count is VISIBLE only while a store is set.
            if ((dirtyFlags & 0x11l) != 0) {
                // read store == null ? View.GONE : View.VISIBLE
                textStoreNumberRightAndroidInvisibleViewGONE = (storeEqualsNull) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Entered on a partner change or a full refresh; with a null partner both the name and the
        // id stay null.
        if ((dirtyFlags & 0x18l) != 0) {
            if (storeDetail != null) {
                // read storeDetail.partnerName
                storeDetailPartnerName = storeDetail.partnerName;
                // read storeDetail.partnerId
                storeDetailPartnerId = storeDetail.partnerId;
            }
            // For example, a partnerId of "p1" makes the name row VISIBLE, while a null partner or
            // a null id makes it GONE.
            boolean storeDetailPartnerIdNotNull = storeDetailPartnerId != null;
            if((dirtyFlags & 0x18l) != 0) {
                if(storeDetailPartnerIdNotNull) {
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x800l;
                }
            }

                // read storeDetail.partnerId != null ? View.VISIBLE : View.GONE
                storeDetailPartnerIdViewGONEViewVISIBLE = (storeDetailPartnerIdNotNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reads the id straight from storeDetail when it is set. On a pass where only the store
        // changed, the block above is skipped and the local id is still null.
        if ((dirtyFlags & 0x40l) != 0) {

                // read storeDetail.partnerId == null
                storeDetailPartnerIdEqualsNull = ((storeDetail != null) ? storeDetail.partnerId : storeDetailPartnerId) == null;
        }
        // For example, a store with a null partner shows the left count, a store with partnerId
        // "p1" hides it, and a null store hides it whatever the partner is.
        if ((dirtyFlags & 0x19l) != 0) {
            // the store number row is shown only with a store and without a partner id
            if (storeEqualsNull) {
                storeDetailPartnerIdEqualsNull = false;
            }
            if((dirtyFlags & 0x19l) != 0) {
                if(storeDetailPartnerIdEqualsNull) {
                        dirtyFlags |= 0x100l;
                }
                else {
                        dirtyFlags |= 0x80l;
                }
            }
            viewDividerAndroidInvisibleViewGONEViewVISIBLE = (storeDetailPartnerIdEqualsNull) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // A right-item change or a full refresh passes tabListener to the toolbar.
        if ((dirtyFlags & 0x14l) != 0) {

                // read include.setRightItem(tabListener)
                toolbarBinding.setRightItem(tabListener);
        }
        // A left-item change or a full refresh passes detailsListener to the toolbar.
        if ((dirtyFlags & 0x12l) != 0) {

                // read include.setLeftItem(detailsListener)
                toolbarBinding.setLeftItem(detailsListener);
        }
        // The fixed title is written only on a full refresh.
        if ((dirtyFlags & 0x10l) != 0) {

                // read include.setTitle(R.string.company_store_management)
                toolbarBinding.setTitle(getRoot().getResources().getString(R.string.company_store_management));
        }
        // A store change rewrites both count texts and the right count's visibility.
        if ((dirtyFlags & 0x11l) != 0) {

                // read textStoreNumber.setText(textStoreNumberAndroidStringCompanyFormatStoreNumberStoreRows)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textStoreNumber, textStoreNumberAndroidStringCompanyFormatStoreNumberStoreRows);
                // read textStoreNumberRight.setText(textStoreNumberRightAndroidStringCompanyFormatStoreNumberStoreRows)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textStoreNumberRight, textStoreNumberRightAndroidStringCompanyFormatStoreNumberStoreRows);
                // read textStoreNumberRight.setVisibility(textStoreNumberRightAndroidInvisibleViewGONE)
                this.textStoreNumberRight.setVisibility(textStoreNumberRightAndroidInvisibleViewGONE);
        }
        // Also reached by a partner change, because the left count's visibility depends on the
        // partner id as well as on the store.
        if ((dirtyFlags & 0x19l) != 0) {

                // read textStoreNumber.setVisibility(viewDividerAndroidInvisibleViewGONEViewVISIBLE)
                this.textStoreNumber.setVisibility(viewDividerAndroidInvisibleViewGONEViewVISIBLE);
        }
        // A partner change updates the name row's visibility and its text together.
        if ((dirtyFlags & 0x18l) != 0) {

                // read layoutStoreName.setVisibility(storeDetailPartnerIdViewGONEViewVISIBLE)
                this.layoutStoreName.setVisibility(storeDetailPartnerIdViewGONEViewVISIBLE);
                // read textStoreName.setText(storeDetailPartnerName)
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textStoreName, storeDetailPartnerName);
        }
        // Runs the toolbar's pass last, after its items and title have been set above.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Default component; inflates the store management list layout into root through the
     * four-argument form.
     */
    public static StoreManagementListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreManagementListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this class for this layout id.
        return (StoreManagementListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.company_activity_store_management_list, root, attachToRoot, bindingComponent);
    }
    public static StoreManagementListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the result through bind, so the tag check applies.
     */
    public static StoreManagementListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.company_activity_store_management_list, null, false), bindingComponent);
    }
    public static StoreManagementListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreManagementListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails with a RuntimeException that names the tag found.
        if (!"layout/company_activity_store_management_list_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreManagementListBinding(bindingComponent, view);
    }
}
