/*
 * Binds a list screen's layout to a PartnerRebateResult item, a text string, a visibility flag and
 * a click listener. Each setter stores its value, sets its own bit in mDirtyFlags and asks the
 * base class to rebind. executeBindings later takes and clears those bits, then updates only the
 * views whose masks they hit: contentText, the formatted earningsText, and the click handling and
 * visibility of actionText. The item is also registered as an observed field, so a change notice
 * from it marks it dirty again through onFieldChange. Instances come from the static inflate or
 * bind methods, and the constructor finishes by invalidating everything.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult;

/**
 * Generated code from Data Binding. Do not modify!
 */
public class ProfitAnalyzeListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; the values 4 and 5 are their slots in the
     * array that mapBindings returns, which the constructor reads back.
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
     * Only executeBindings writes these bound views, so they stay private; recyclerView and
     * refreshLayout carry no bindings and are public for callers to set up.
     */
    private final android.widget.TextView contentText;
    private final android.widget.TextView earningsText;
    private final android.widget.TextView actionText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    // variables
    private PartnerRebateResult analyzeItem;
    private String text;
    private boolean visible;
    private View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // runtime
    @Override
    protected void executeBindings() {
        // Copy and zero the dirty bits under the lock, so a setter running during this pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String analyzeItemEarnings = null;
        java.lang.String androidGetStringCompanyFormatEarningsAnalyzeItemEarnings = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult analyzeItem = this.analyzeItem;
        java.lang.String text = this.text;
        int visibleViewGONEViewVISIBLE = 0;
        boolean visible = this.visible;

        // Mask 0x14 is the visible bit 0x4 or the invalidate-all bit 0x10, so this runs after
        // setVisible or invalidateAll; the branch taken is recorded only in the local copy.
        if ((dirtyFlags & 0x14L) != 0) {

                if (visible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
        }

        // Mask 0x11 is the item bit or invalidate-all. With no item, analyzeItemEarnings stays
        // null and that null is still passed as the format argument, so earningsText is rewritten
        // either way.
        if ((dirtyFlags & 0x11L) != 0) {

            if (analyzeItem != null) {
                // read analyzeItem.earnings
                analyzeItemEarnings = analyzeItem.earnings;
            }


                // read @string/company_format_earnings

                androidGetStringCompanyFormatEarningsAnalyzeItemEarnings = earningsText.getResources().getString(R.string.company_format_earnings, analyzeItemEarnings);
        }
        // true gives View.VISIBLE and false gives View.GONE, so a hidden action also takes no
        // layout space.
        if ((dirtyFlags & 0x14L) != 0) {

                // read visible ? View.VISIBLE : View.GONE
                visibleViewGONEViewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setText, dirtyFlags is 0x2. 0x2 & 0x12 is nonzero, so contentText
        // updates, while 0x2 & 0x11 and 0x2 & 0x14 are zero, so earnings and action visibility
        // keep their last values.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, text);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, androidGetStringCompanyFormatEarningsAnalyzeItemEarnings);
        }
        // Mask 0x18 is the listener bit 0x8 or invalidate-all; a null listener is passed through
        // as well.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionText.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }

    /**
     * Replaces all pending bits with the single bit 0x10, which every update mask in
     * executeBindings contains, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones start value before the first pass has run.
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
     * Routes a value by numeric variable id to the matching typed setter. An unknown id returns
     * false and changes nothing, and a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 187 :
                setAnalyzeItem((com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult) variable);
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

    public void setAnalyzeItem(PartnerRebateResult analyzeItem) {
        // Slot 0 is the one observed field reserved in the constructor; registering the new item
        // here means its later change notices reach onFieldChange.
        updateRegistration(0, analyzeItem);
        this.analyzeItem = analyzeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 187, the same id that setVariable maps to this setter,
        // before queuing the rebind.
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public PartnerRebateResult getAnalyzeItem() {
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
     * The base class calls this when an observed field reports a change; slot 0 is the item, and a
     * true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAnalyzeItem((com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnalyzeItem(PartnerRebateResult AnalyzeItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the item dirty; any other property id returns false and
            // triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitAnalyzeListBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.company_fragment_profit_analyze_list, root, attachToRoot, bindingComponent);
    }
    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the root tag check
     * still runs.
     */
    public static ProfitAnalyzeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.company_fragment_profit_analyze_list, null, false), bindingComponent);
    }
    public static ProfitAnalyzeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view is rejected with a
        // RuntimeException that reports the tag it found.
        if (!"layout/company_fragment_profit_analyze_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeListBinding(bindingComponent, view);
    }
    public ProfitAnalyzeListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, the one setAnalyzeItem registers.
        super(bindingComponent, root, 1);
        // Collects 6 views: slots 0 to 3 come from binding tags in the layout, and slots 4 and 5
        // come from the ids in sViewsWithIds.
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
        // Marks every binding dirty and schedules a pass, so the first executeBindings writes all
        // four bound properties even if no setter is called.
        invalidateAll();
    }
}
