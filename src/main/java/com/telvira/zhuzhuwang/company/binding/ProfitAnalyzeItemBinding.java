/*
 * Fills a list row from a PartnerRebateItem: partnerLogo goes to the picture view, partnerName to
 * the title, and rebateMoney into a formatted line. The inflate and bind methods hand a view of
 * company_item_profit_analyze_list to the constructor, which maps its four tagged views into
 * fields and schedules a first full pass. setItem, reached directly or through setVariable, ORs a
 * bit into mDirtyFlags. invalidateAll and executeBindings share those flags under the object lock.
 * Each pass takes and clears the flags, builds the rebate string and then writes all three views.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.analyze.model.PartnerRebateItem;

/**
 * Binds one PartnerRebateItem into a row with a picture, a title and a formatted rebate line.
 * Dirty bit 0x1 marks a new item and 0x2 a full rebind; the mask 0x3 matches either one.
 */
public class ProfitAnalyzeItemBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings has no included layouts and no id lookups, and every slot it
     * fills must come from a binding tag in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The only view exposed to callers. The container and the two texts stay private and change
     * only through executeBindings.
     */
    public final PictureView pictureView;
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView rebateText;
    /**
     * Last value given to setItem, possibly null. A change shows up only after the next
     * executeBindings reads it.
     */
    private PartnerRebateItem item;
    /**
     * Starts with every bit set; the constructor narrows it to 0x2 through invalidateAll before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root from company_item_profit_analyze_list, whose tag bind checks before calling
     * here. Each view is cast from its slot and its tag cleared, then the root is tagged and a
     * full pass is scheduled.
     */
    public ProfitAnalyzeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot count 4 must cover the highest index read below, 0 to 3, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.pictureView = (PictureView) bindings[1];
        // Clears the tag mapBindings used to find this view, so only the root keeps a binding tag.
        this.pictureView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.rebateText = (TextView) bindings[3];
        this.rebateText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes every view even if setItem is never called, in which
        // case the views get null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because a full rebind already covers a pending
            // item change.
            mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of running executeBindings now, so several changes made before
        // it runs are drawn together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This is the only variable id accepted. setItem sends the same id to
            // notifyPropertyChanged, so the two must stay in step. Any other id returns false and
            // leaves the binding untouched.
            case 199:
                setItem((PartnerRebateItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Worked case: after construction the flags hold 0x2, setItem makes them 0x3, and the next
     * pass sees 0x3 & 0x3 = 0x3, draws the new item and resets the flags to 0.
     */
    public void setItem(PartnerRebateItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Called after the flag is set and outside the lock, so an observer reacting to the change
        // already sees the new item through getItem.
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    public PartnerRebateItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding registers no observable fields.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a setItem that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so both blocks below use the same item, even if
        // setItem runs during the pass.
        PartnerRebateItem partner = item;
        java.lang.String itemLogo = null;
        java.lang.String itemName = null;
        java.lang.String itemRebateMoney = null;
        java.lang.String rebateString = null;

        // rebateMoney goes into company_format_addition as a String argument, so that format's
        // placeholder must accept a String or getString throws.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the logo, name and rebate money stay null, and the format string
            // below is still applied with a null argument.
            if (partner != null) {
                itemLogo = partner.partnerLogo;
                itemRebateMoney = partner.rebateMoney;
                itemName = partner.partnerName;
            }

            // read @string / company_format_addition
            rebateString = rebateText.getResources().getString(R.string.company_format_addition, itemRebateMoney);
        }
        // Same mask as above, so the views are written only in a pass that also built
        // rebateString.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.pictureView, itemLogo);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // it already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, rebateString);
        }
    }

    public static ProfitAnalyzeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitAnalyzeItemBinding) DataBindingUtil.<ProfitAnalyzeItemBinding>inflate(inflater, R.layout.company_item_profit_analyze_list, root, attachToRoot, bindingComponent);
    }

    public static ProfitAnalyzeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag-checked bind below.
        return bind(inflater.inflate(R.layout.company_item_profit_analyze_list, null, false), bindingComponent);
    }

    public static ProfitAnalyzeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfitAnalyzeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this tag. Any other view, including one with
        // no tag at all, throws here instead of binding the wrong slots.
        if (!"layout/company_item_profit_analyze_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitAnalyzeItemBinding(bindingComponent, view);
    }
}
