/*
 * Binds a store detail row. A shop bean supplies the title, address, hours, score, subtitle and
 * remark text, plus a tickets flag that shows or hides detailLayout. Five click listeners and a
 * selected flag go to separate child views. Each setter stores its value, sets one bit and
 * requests a rebind. executeBindings snapshots and clears the bits and runs only the blocks whose
 * masks they hit; each mask is a variable's bit plus the full-rebind bit 0x80. Unlike the other
 * setters, setStore also registers the bean as observed field 0, so a change that the bean reports
 * marks it dirty through onFieldChange.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.library.util.StringUtils;
import com.telvira.library.widget.StarView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.ShopDetailBean;

public class StoreInfoItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only recyclerViewCoupon is looked up by id, and it lands in slot 15. It has no binding
     * expression, so the constructor leaves its tag alone and executeBindings never touches it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewCoupon, 15);
    }
    // views
    public final android.widget.LinearLayout detailLayout;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.FrameLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    public final android.support.v7.widget.RecyclerView recyclerViewCoupon;
    public final StarView starView;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textViewScore;
    public final android.widget.TextView textViewTitle;
    // variables
    private boolean mSelected;
    /**
     * executeBindings attaches each listener field to one child view. mClickListener, filled by
     * setMainClickListener, goes to mboundView13. Address goes to mboundView9, phone to
     * mboundView7, remark to mboundView10 and favorite to mboundView2.
     */
    private android.view.View.OnClickListener mClickListener;
    private View.OnClickListener mAddressClickListener;
    private View.OnClickListener mPhoneClickListener;
    private View.OnClickListener mRemarkClickListener;
    private android.view.View.OnClickListener mFavorateClickListener;
    private ShopDetailBean mStore;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setStore uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Slots do not follow field names. mboundView1 comes from slot 10, mboundView10 from slot
        // 11 and textViewTitle from slot 1, so keep each cast with its slot.
        this.detailLayout = (android.widget.LinearLayout) bindings[12];
        this.detailLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // There is no setTag(null) here, because this view is found by id rather than by a binding
        // tag.
        this.recyclerViewCoupon = (android.support.v7.widget.RecyclerView) bindings[15];
        this.starView = (StarView) bindings[5];
        this.starView.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[6];
        this.textView5.setTag(null);
        this.textViewScore = (android.widget.TextView) bindings[4];
        this.textViewScore.setTag(null);
        this.textViewTitle = (android.widget.TextView) bindings[1];
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone matches every mask in executeBindings (0x81, 0x82, 0x84, 0x88, 0x90,
                // 0xa0, 0xc0), so a single pass rewrites all views.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are compared one by one; an id not listed returns false and changes nothing.
        if (17 == variableId) {
            setMainClickListener((android.view.View.OnClickListener) variable);
        }
        else if (419 == variableId) {
            setStore((ShopDetailBean) variable);
        }
        else if (11 == variableId) {
            setAddressClickListener((View.OnClickListener) variable);
        }
        else if (287 == variableId) {
            setPhoneClickListener((View.OnClickListener) variable);
        }
        else if (104 == variableId) {
            setRemarkClickListener((View.OnClickListener) variable);
        }
        else if (138 == variableId) {
            setFavorateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (192 == variableId) {
            // This is an unboxing cast, so the value must be a non-null Boolean or the cast
            // throws.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainClickListener(android.view.View.OnClickListener MainClickListener) {
        // The value is stored in mClickListener. Its bit 0x2 reaches only the 0x82 block, which
        // attaches it to mboundView13.
        this.mClickListener = MainClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getMainClickListener() {
        return mClickListener;
    }
    public void setStore(ShopDetailBean Store) {
        // Registration comes before the field is set. Later change notices from the bean then
        // reach onFieldChange with localFieldId 0 and mark bit 0x1 again.
        updateRegistration(0, Store);
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(419);
        super.requestRebind();
    }
    public ShopDetailBean getStore() {
        return mStore;
    }
    public void setAddressClickListener(View.OnClickListener AddressClickListener) {
        this.mAddressClickListener = AddressClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public View.OnClickListener getAddressClickListener() {
        return mAddressClickListener;
    }
    public void setPhoneClickListener(View.OnClickListener PhoneClickListener) {
        this.mPhoneClickListener = PhoneClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    public View.OnClickListener getPhoneClickListener() {
        return mPhoneClickListener;
    }
    public void setRemarkClickListener(View.OnClickListener RemarkClickListener) {
        this.mRemarkClickListener = RemarkClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public View.OnClickListener getRemarkClickListener() {
        return mRemarkClickListener;
    }
    public void setFavorateClickListener(android.view.View.OnClickListener FavorateClickListener) {
        this.mFavorateClickListener = FavorateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getFavorateClickListener() {
        return mFavorateClickListener;
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x40 reaches only the 0xc0 block, so toggling selection touches mboundView3 and
            // nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    public boolean getSelected() {
        return mSelected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the store, is observed; any other slot reports no change and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStore((ShopDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(ShopDetailBean Store, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the store dirty. A notice under any other field id returns
            // false and triggers no rebind, so the row follows the bean only when it reports under
            // 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables and listeners are copied into locals first, so the whole pass works from one
        // set of values.
        boolean selected = mSelected;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String storeSubtitle = null;
        java.lang.String storeBusinessHours = null;
        boolean storeHasTickets = false;
        int mboundView2AndroidVisibilityStoreHasTicketsViewVISIBLEViewGONE = 0;
        View.OnClickListener phoneClickListener = mPhoneClickListener;
        ShopDetailBean store = mStore;
        double storeScore = 0.0;
        java.lang.String starViewStarScore = null;
        java.lang.String storeAddress = null;
        java.lang.String storeRemark = null;
        boolean storeRemarkEmpty = false;
        View.OnClickListener favorateClickListener = mFavorateClickListener;
        java.lang.String storeName = null;
        View.OnClickListener addressClickListener = mAddressClickListener;
        View.OnClickListener remarkClickListener = mRemarkClickListener;
        java.lang.String mboundView14MboundView14GetResourcesGetStringRManifestStringStoreNoRemark = null;

        if ((dirtyFlags & 0x81L) != 0) {



                // With a null store every value keeps its default: no tickets, a score of 0.0, and
                // null name, address, hours, subtitle and remark.
                if (store != null) {
                    // read store.businessHours
                    storeBusinessHours = store.getBusinessHours();
                    // read store.hasTickets
                    storeHasTickets = store.hasTickets();
                    // read store.score
                    storeScore = store.getScore();
                    // read store.subtitle
                    storeSubtitle = store.mainBusiness;
                    // read store.address
                    storeAddress = store.address;
                    // read store.remark
                    storeRemark = store.remark;
                    // read store.name
                    storeName = store.shopName;
                }
            // These extra bits are set only in the local copy and record which branch the tickets
            // choice took; the remark choice below does the same with 0x400 and 0x800.
            if((dirtyFlags & 0x81L) != 0) {
                if(storeHasTickets) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read StringUtils.isEmpty(store.remark)
                storeRemarkEmpty = StringUtils.isEmpty(storeRemark);
            if((dirtyFlags & 0x81L) != 0) {
                if(storeRemarkEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read store.hasTickets ? View.VISIBLE : View.GONE
                mboundView2AndroidVisibilityStoreHasTicketsViewVISIBLEViewGONE = ((storeHasTickets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(store.score)
                starViewStarScore = java.lang.String.valueOf(storeScore);
        }
            if((dirtyFlags & 0x81L) != 0) {
                // An empty remark shows the store_no_remark resource on mboundView14 instead of
                // blank text.
                if(storeRemarkEmpty) {
                    // read StringUtils.isEmpty(store.remark) ? @string/store_no_remark : store.remark
                    mboundView14MboundView14GetResourcesGetStringRManifestStringStoreNoRemark = mboundView14.getResources().getString(R.string.store_no_remark);
                }
                else {
                    mboundView14MboundView14GetResourcesGetStringRManifestStringStoreNoRemark = storeRemark;
                }
            }
        if ((dirtyFlags & 0x81L) != 0) {

            // Text targets follow slots, not names: textViewScore receives mainBusiness, textView5
            // the score text, mboundView1 the address and mboundView8 the hours.
            this.detailLayout.setVisibility(mboundView2AndroidVisibilityStoreHasTicketsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14MboundView14GetResourcesGetStringRManifestStringStoreNoRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, storeBusinessHours);
            this.starView.setStarScore(storeScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, starViewStarScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewScore, storeSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, storeName);
        }
        // Each listener block runs when its own bit or 0x80 is set. For example, flags of 0x10
        // from setRemarkClickListener give 0x10 & 0x90 != 0 but 0x10 & 0x81 = 0, so only
        // mboundView10 is touched.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView10.setOnClickListener(remarkClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView13.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView2.setOnClickListener(favorateClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView3.setSelected(selected);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView7.setOnClickListener(phoneClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView9.setOnClickListener(addressClickListener);
        }
    }
    public static StoreInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding created for it.
        return android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_store_info_list, root, attachToRoot, bindingComponent);
    }
    public static StoreInfoItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the resulting view.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_store_info_list, null, false), bindingComponent);
    }
    public static StoreInfoItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker, including null, throws a RuntimeException
        // that names the tag found.
        if (!"layout/item_store_info_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreInfoItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): mainClickListener
        flag 2 (0x4L): addressClickListener
        flag 3 (0x8L): phoneClickListener
        flag 4 (0x10L): remarkClickListener
        flag 5 (0x20L): favorateClickListener
        flag 6 (0x40L): selected
        flag 7 (0x80L): null
        flag 8 (0x100L): store.hasTickets ? View.VISIBLE : View.GONE
        flag 9 (0x200L): store.hasTickets ? View.VISIBLE : View.GONE
        flag 10 (0x400L): StringUtils.isEmpty(store.remark) ? @string/store_no_remark : store.remark
        flag 11 (0x800L): StringUtils.isEmpty(store.remark) ? @string/store_no_remark : store.remark
    flag mapping end*/
}
