/*
 * Binds four values to the store list header views: a store rebate result, a title, a visibility
 * flag and a click listener. It also exposes the screen's refresh layout and recycler view. The
 * store is observed: setStore registers it in slot 0, and a change that it reports with field id 0
 * sets the store's dirty bit just as the setter does. Every setter and change callback only sets
 * bits and requests a rebind. executeBindings clears the bits under the lock, then updates the
 * title, the earnings text from the store's sumMoney, and the action view's listener and
 * visibility, each only when its inputs changed.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.analyze.model.RebateShopResult;
import com.belvebex.library.refresh.RefreshLayout;

public class ProfitAnalyzeStoreListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The refresh layout and recycler view are found by id in slots 4 and 5; slots 0 to 3 are
     * found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView earningsView;
    private final TextView actionView;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // variables
    private RebateShopResult store;
    private String title;
    private boolean visible;
    private View.OnClickListener clickListener;
    // dirty bits: 0x1 store, 0x2 title, 0x4 visible, 0x8 clickListener, 0x10 everything
    private long mDirtyFlags = -1L;

    public ProfitAnalyzeStoreListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, the one setStore fills with updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 6 slots: four tagged views plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.earningsView = (TextView) bindings[2];
        this.earningsView.setTag(null);
        this.actionView = (TextView) bindings[3];
        this.actionView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.refreshLayout = (RefreshLayout) bindings[4];
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the title, earnings, listener and
        // visibility even when no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests (0x11, 0x12, 0x14 and
                // 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; any setter or store change makes it
            // true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false and leave every value as it was.
        boolean variableSet = true;
        switch(variableId) {
            case 187 :
                setStore((RebateShopResult) variable);
                break;
            case 94 :
                setTitle((String) variable);
                break;
            case 398 :
                // Unboxing cast: a null Object throws NullPointerException here.
                setVisible((boolean) variable);
                break;
            case 482 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setStore(RebateShopResult store) {
        // Moves the slot-0 change listener to the new store before assigning it, so change reports
        // from that store reach onFieldChange.
        updateRegistration(0, store);
        this.store = store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public RebateShopResult getStore() {
        return this.store;
    }
    /**
     * Title, visibility and listener are plain fields; only calling their setter again marks them
     * dirty.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public String getTitle() {
        return this.title;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    public boolean getVisible() {
        return this.visible;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(482);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStore((RebateShopResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(RebateShopResult store, int fieldId) {
        switch (fieldId) {
            // Only a change with field id 0 sets the store's bit. Other field ids return false,
            // and no rebind follows.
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
        // Takes and clears the flags in one locked step, so changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RebateShopResult store = this.store;
        String title = this.title;
        boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String earningsText;
        int visibleGoneVisible;

        // The earnings text depends on the store (0x1) or everything.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null store gives a null format argument instead of an exception.
                java.lang.String storeSumMoney = (store != null ? store.sumMoney : null);
                earningsText = this.earningsView.getResources().getString(R.string.partner_format_earnings, storeSumMoney);
        }
        else {
                // A placeholder: setText for the earnings view uses the same 0x11 mask, so this
                // value is never applied.
                earningsText = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                    // 0x20 and 0x40 mark the chosen branch in this local copy only.
                    if (visible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
                // For example, visible true gives VISIBLE, and false gives GONE, which takes the
                // action view out of layout.
                visibleGoneVisible = visible ? View.VISIBLE : View.GONE;
        }
        else {
                // Never applied, because setVisibility below is gated by the same 0x14 mask.
                visibleGoneVisible = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // The title goes in unchanged, null included, only when the title (0x2) or everything
            // changed.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.earningsView, earningsText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Set when the listener or everything changed; passing null replaces the previous
            // listener.
            this.actionView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.actionView.setVisibility(visibleGoneVisible);
        }
    }
    /**
     * The ViewGroup overloads use DataBindingUtil.inflate. The parentless overloads inflate with
     * no root and no attachment, then bind.
     */
    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.partner_fragment_profit_analyze_store_list, root, attachToRoot, bindingComponent);
    }
    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_fragment_profit_analyze_store_list, null, false), bindingComponent);
    }
    public static ProfitAnalyzeStoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeStoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check makes a root from any other layout fail with a RuntimeException before the
        // constructor casts its views.
        if (!"layout/partner_fragment_profit_analyze_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeStoreListBinding(bindingComponent, view);
    }
}
