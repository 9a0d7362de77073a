/*
 * Binds a member list screen's layout to a UserRebateResult item, a text string, a visibility flag
 * and a click listener. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and rewrites only the affected views:
 * contentText, earningsText formatted from the item's earnings, and the listener and visibility of
 * actionText. Because the item is registered as an observed field, a change it reports re-marks it
 * dirty through onFieldChange. Callers obtain instances through inflate or bind, and the
 * constructor ends by invalidating all bindings.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.analyze.model.UserRebateResult;

/**
 * Generated code from Data Binding. Do not modify!
 */
public class ProfitAnalyzeMemberListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-matched views; 4 and 5 are their positions in the array that mapBindings fills, read back
     * in the constructor.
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
     * Written only by executeBindings, hence private; the two public views have no bindings and
     * are left to callers to configure.
     */
    private final android.widget.TextView contentText;
    private final android.widget.TextView earningsText;
    private final android.widget.TextView actionText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    // variables
    private UserRebateResult analyzeItem;
    private String text;
    private boolean visible;
    private View.OnClickListener clickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // runtime
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the following pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String analyzeItemEarnings = null;
        com.telvira.zhuzhuwang.company.analyze.model.UserRebateResult analyzeItem = this.analyzeItem;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String androidGetStringCompanyFormatEarningsAnalyzeItemEarnings = null;
        int visibleViewGONEViewVISIBLE = 0;
        java.lang.String text = this.text;
        boolean visible = this.visible;

        // Mask 0x14 covers the visible bit 0x4 and the invalidate-all bit 0x10; the bit chosen
        // here changes only the local copy.
        if ((dirtyFlags & 0x14L) != 0) {

                if (visible) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
        }

        // Mask 0x11 covers the item bit 0x1 and invalidate-all. A null item leaves the earnings
        // argument null, and the format call still runs with it, so earningsText always gets a new
        // value on this path.
        if ((dirtyFlags & 0x11L) != 0) {

            if (analyzeItem != null) {
                // read analyzeItem.earnings
                analyzeItemEarnings = analyzeItem.earnings;
            }


                // read @string/company_format_earnings

                androidGetStringCompanyFormatEarningsAnalyzeItemEarnings = earningsText.getResources().getString(R.string.company_format_earnings, analyzeItemEarnings);
        }
        // VISIBLE when true, GONE when false, so the hidden action collapses instead of leaving a
        // gap.
        if ((dirtyFlags & 0x14L) != 0) {

                // read visible ? View.VISIBLE : View.GONE
                visibleViewGONEViewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after only setClickListener, dirtyFlags is 0x8; 0x8 & 0x12, 0x8 & 0x11 and 0x8
        // & 0x14 are all zero, so only the 0x18 block below runs and just the listener changes.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, text);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.earningsText, androidGetStringCompanyFormatEarningsAnalyzeItemEarnings);
        }
        // Listener bit 0x8 or invalidate-all; a null listener is applied as is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionText.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }

    /**
     * Leaves only bit 0x10 pending; since every mask in executeBindings includes it, the next pass
     * refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true until the first pass clears the all-ones start value, and afterwards whenever a
     * setter or field change has left a bit set.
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
     * Maps the numeric variable ids to the typed setters; an unrecognised id returns false with no
     * effect, and a mismatched type for a known id throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 187 :
                setAnalyzeItem((com.telvira.zhuzhuwang.company.analyze.model.UserRebateResult) variable);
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

    public void setAnalyzeItem(UserRebateResult analyzeItem) {
        // Uses observed slot 0, reserved in the constructor, so change notices from the new item
        // come back through onFieldChange.
        updateRegistration(0, analyzeItem);
        this.analyzeItem = analyzeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 187 matches the case in setVariable that routes here.
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public UserRebateResult getAnalyzeItem() {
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
     * Slot 0 is the item; returning true asks the base class to schedule a rebind, false leaves
     * things as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeAnalyzeItem((com.telvira.zhuzhuwang.company.analyze.model.UserRebateResult) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnalyzeItem(UserRebateResult AnalyzeItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only one that dirties the item; other property ids return false
            // and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static ProfitAnalyzeMemberListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeMemberListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitAnalyzeMemberListBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.company_fragment_profit_analyze_member_list, root, attachToRoot, bindingComponent);
    }
    public static ProfitAnalyzeMemberListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment; routing through bind keeps the tag check on this path too.
     */
    public static ProfitAnalyzeMemberListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.company_fragment_profit_analyze_member_list, null, false), bindingComponent);
    }
    public static ProfitAnalyzeMemberListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitAnalyzeMemberListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's tag string and otherwise throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/company_fragment_profit_analyze_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeMemberListBinding(bindingComponent, view);
    }
    public ProfitAnalyzeMemberListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot is reserved, for the item.
        super(bindingComponent, root, 1);
        // Six slots: tagged views fill 0 to 3, and the id-mapped refresh layout and recycler view
        // fill 4 and 5.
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
        // Starts with all bindings dirty so the first pass writes every bound property before any
        // setter runs.
        invalidateAll();
    }
}
