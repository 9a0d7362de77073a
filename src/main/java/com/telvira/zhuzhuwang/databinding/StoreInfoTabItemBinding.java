/*
 * Binds a row whose views reflect a delivery type, a hidden flag and two click listeners.
 * DeliveryHelper.isBuyAtHome(type) sets mboundView2 as selected and shows mboundView3.
 * isHomeDelivery(type) does the same for mboundView5 and mboundView6 and also picks the tip text
 * on mboundView7. Hidden collapses the whole row. Setters record one bit each and request a
 * rebind. executeBindings snapshots and clears the bits and updates only the views whose masks
 * they hit, with 0x10 as the full-rebind bit that every mask includes.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.store.info.DeliveryHelper;

public class StoreInfoTabItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.view.View mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private android.view.View.OnClickListener mClickListener;
    /**
     * Defaults to false, so the row is visible until it is set.
     */
    private boolean mHidden;
    /**
     * Defaults to 0, and the first full pass passes 0 to both DeliveryHelper tests.
     */
    private int mType;
    private android.view.View.OnClickListener mTabClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreInfoTabItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, all found by binding tags, with no views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches 0x11, 0x12, 0x14 and 0x18, so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        if (173 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (169 == variableId) {
            setHidden((boolean) variable);
        }
        else if (439 == variableId) {
            // This is an unboxing cast, so the value must be a non-null Integer or the cast
            // throws.
            setType((int) variable);
        }
        else if (48 == variableId) {
            setTabClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x11 block, which attaches the listener to mboundView4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x12 block, which sets the root's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public boolean getHidden() {
        return mHidden;
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 reruns both DeliveryHelper tests and refreshes all five type-driven views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }
    public int getType() {
        return mType;
    }
    public void setTabClickListener(android.view.View.OnClickListener TabClickListener) {
        this.mTabClickListener = TabClickListener;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x18 block, which attaches the listener to mboundView1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getTabClickListener() {
        return mTabClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during the pass
            // sets new bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean selected = false;
        int selectedAndroidVisibilityMboundView3BooleanTrueViewVISIBLEViewGONE = 0;
        int inflatedAndroidVisibilityMboundView6ViewVISIBLEViewGONE = 0;
        boolean hidden = mHidden;
        int type = mType;
        java.lang.String mboundView7MboundView7GetResourcesGetStringRManifestStringGoodsInfoHomeDeliveryTip = null;
        int androidVisibilityHiddenViewGONEViewVISIBLE = 0;
        View.OnClickListener tabClickListener = mTabClickListener;
        boolean type1 = false;
        boolean type2 = false;

        if ((dirtyFlags & 0x12L) != 0) {


                // read hidden ? View.GONE : View.VISIBLE
                androidVisibilityHiddenViewGONEViewVISIBLE = ((hidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x12L) != 0) {
                if(hidden) {
                        // These bits go only into the local copy and record which branch was
                        // taken.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The two tests are evaluated independently, and each drives its own pair of views.
            // Whether one pair, both or neither ends up selected and visible depends only on
            // DeliveryHelper's answers.
            type1 = DeliveryHelper.isBuyAtHome(type);
            type2 = DeliveryHelper.isHomeDelivery(type);
            if((dirtyFlags & 0x14L) != 0) {
                if(type1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(type2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read DeliveryHelper.isBuyAtHome(type) ? View.VISIBLE : View.GONE
                selectedAndroidVisibilityMboundView3BooleanTrueViewVISIBLEViewGONE = ((type1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DeliveryHelper.isBuyAtHome(type)
                selected = type1;
                // read DeliveryHelper.isHomeDelivery(type) ? View.VISIBLE : View.GONE
                inflatedAndroidVisibilityMboundView6ViewVISIBLEViewGONE = ((type2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read DeliveryHelper.isHomeDelivery(type) ? @string/goods_info_home_delivery_tip : @string/goods_info_buy_at_home_tip
                mboundView7MboundView7GetResourcesGetStringRManifestStringGoodsInfoHomeDeliveryTip = ((type2) ? (mboundView7.getResources().getString(R.string.goods_info_home_delivery_tip)) : (mboundView7.getResources().getString(R.string.goods_info_buy_at_home_tip)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The visibility goes on the root layout, so hiding it also hides every child,
            // whatever the type says.
            this.mboundView0.setVisibility(androidVisibilityHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The tab listener goes on mboundView1 and the plain click listener on mboundView4;
            // swapping one leaves the other in place.
            this.mboundView1.setOnClickListener(tabClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // For example, after setType alone the flags are 0x4. 0x4 & 0x14 != 0, so this block
            // runs, while 0x4 masked with 0x12, 0x18 or 0x11 gives 0, leaving visibility and
            // listeners unchanged.
            this.mboundView2.setSelected(selected);
            this.mboundView3.setVisibility(selectedAndroidVisibilityMboundView3BooleanTrueViewVISIBLEViewGONE);
            this.mboundView5.setSelected(type2);
            this.mboundView6.setVisibility(inflatedAndroidVisibilityMboundView6ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7MboundView7GetResourcesGetStringRManifestStringGoodsInfoHomeDeliveryTip);
        }
    }
    public static StoreInfoTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoTabItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding created for it.
        return android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.item_store_info_tab_list, root, attachToRoot, bindingComponent);
    }
    public static StoreInfoTabItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoTabItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the resulting view.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.item_store_info_tab_list, null, false), bindingComponent);
    }
    public static StoreInfoTabItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static StoreInfoTabItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root tag other than this layout's marker, including null, throws a RuntimeException
        // that names the tag found.
        if (!"layout/item_store_info_tab_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StoreInfoTabItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): hidden
        flag 2 (0x4L): type
        flag 3 (0x8L): tabClickListener
        flag 4 (0x10L): null
        flags 5-6 (0x20L, 0x40L): DeliveryHelper.isBuyAtHome(type)
        flags 7-8 (0x80L, 0x100L): hidden ? View.GONE : View.VISIBLE
        flags 9-12 (0x200L-0x1000L): DeliveryHelper.isHomeDelivery(type)
    flag mapping end*/
}
