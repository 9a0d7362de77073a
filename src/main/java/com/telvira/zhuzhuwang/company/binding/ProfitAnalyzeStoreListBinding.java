/*
 * Binds a store list screen's layout to a PartnerGroupResult item, a text string, a visibility
 * flag and a click listener. Each setter records its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and resets the bits and touches only the views they
 * concern: contentText, earningsText built from the item's earnings through a string resource, and
 * actionText's listener and visibility. The item is registered as an observed field, so its own
 * change notices mark it dirty again via onFieldChange. inflate and bind create instances, and the
 * constructor invalidates everything so the first pass fills all views.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult;

/**
 * Generated code from Data Binding. Do not modify!
 */
public class ProfitAnalyzeStoreListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are matched by id; 4 and 5 are their indices in the array that mapBindings
     * builds.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Private because executeBindings alone writes them; recyclerView and refreshLayout are
     * exposed for callers and are not bound.
     */
    private final android.widget.TextView contentText;
    private final android.widget.TextView earningsText;
    private final android.widget.TextView actionText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    // variables
    private PartnerGroupResult analyzeItem;
    private String text;
    private boolean visible;
    private View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // runtime
    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs mid-pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String androidGetStringCompanyFormatEarningsAnalyzeItemEarnings = null;
        com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult analyzeItem = this.analyzeItem;
        int visibleViewGONEViewVISIBLE = 0;
        java.lang.String text = this.text;
        boolean visible = this.visible;
        java.lang.String analyzeItemEarnings = null;

        // Runs for the visible bit 0x4 or invalidate-all 0x10; the extra bit it sets lives only in
        // the local copy.
        if ((dirtyFlags & 0x14L) != 0) {

                if (visible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
        }

        // Item bit 0x1 or invalidate-all. Without an item the earnings argument is null, yet the
        // resource format still runs with it, so earningsText is rewritten in both cases.
        if ((dirtyFlags & 0x11L) != 0) {

            if (analyzeItem != null) {
                // read analyzeItem.earnings
                analyzeItemEarnings = analyzeItem.earnings;
            }


                // read @string/company_format_earnings

                androidGetStringCompanyFormatEarningsAnalyzeItemEarnings = earningsText.getResources().getString(R.string.company_format_earnings, analyzeItemEarnings);
        }
        // true maps to VISIBLE and false to GONE, which also removes the action from layout.
        if ((dirtyFlags & 0x14L) != 0) {

                // read visible ? View.VISIBLE : View.GONE
                visibleViewGONEViewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setVisible(false), dirtyFlags is 0x4. 0x4 & 0x14 is nonzero, so
        // actionText becomes GONE, while 0x4 & 0x12, 0x4 & 0x11 and 0x4 & 0x18 are zero, so both
        // texts and the listener are untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, text);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, androidGetStringCompanyFormatEarningsAnalyzeItemEarnings);
        }
        // Listener bit 0x8 or invalidate-all; null is passed straight to setOnClickListener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionText.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }

    /**
     * Collapses pending state to the single bit 0x10 that every update mask contains, so the
     * following pass rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is pending, which includes the all-ones value before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the typed setters; an unknown id returns false without
     * side effects, and a wrong value type for a known id throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 187 :
                setAnalyzeItem((com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult) variable);
                break;
            case 94 :
                setText((java.lang.String) variable);
                break;
            case 398 :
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

    public void setAnalyzeItem(PartnerGroupResult analyzeItem) {
        // Slot 0 is the single observed field reserved in the constructor; the new item's change
        // notices will arrive through onFieldChange.
        updateRegistration(0, analyzeItem);
        this.analyzeItem = analyzeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 187 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public PartnerGroupResult getAnalyzeItem() {
        return analyzeItem;
    }
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(398);
        super.requestRebind();
    }
    public boolean isVisible() {
        return visible;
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
        return clickListener;
    }
    /**
     * Slot 0 is the item; a true result tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAnalyzeItem((com.telvira.zhuzhuwang.company.analyze.model.PartnerGroupResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnalyzeItem(PartnerGroupResult AnalyzeItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the item; any other id returns false and nothing is rebound.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitAnalyzeStoreListBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.company_fragment_profit_analyze_store_list, root, attachToRoot, bindingComponent);
    }
    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflated without parent or attachment and passed through bind, so the root tag is still
     * checked.
     */
    public static ProfitAnalyzeStoreListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.company_fragment_profit_analyze_store_list, null, false), bindingComponent);
    }
    public static ProfitAnalyzeStoreListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeStoreListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; otherwise a RuntimeException reports
        // the tag actually found.
        if (!"layout/company_fragment_profit_analyze_store_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeStoreListBinding(bindingComponent, view);
    }
    public ProfitAnalyzeStoreListBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves the single observed-field slot that setAnalyzeItem uses.
        super(bindingComponent, root, 1);
        // Six slots in total: binding tags give 0 to 3, and sViewsWithIds gives 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.earningsText = (android.widget.TextView) bindings[2];
        this.earningsText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[4];
        setRootTag(root);
        // Every binding starts dirty, so the first pass writes all four properties even if no
        // setter is called.
        invalidateAll();
    }
}
