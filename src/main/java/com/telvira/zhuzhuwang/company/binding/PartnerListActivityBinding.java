/*
 * Holds the partner list screen's views and two variables: partner drives the partner count text
 * and its visibility, and analyze becomes the toolbar's right item. Setters mark dirty bits and
 * request a rebind, and executeBindings later reads the bits and updates only the affected views.
 * partner is also observed through listener slot 0, so a change it reports marks it dirty again
 * without a new setter call. The included toolbar keeps its own dirty state, and this binding
 * passes invalidation, pending checks and execution on to it.
 */
package com.telvira.zhuzhuwang.company.binding;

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

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerPageResponse;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Binds the partner list screen. Dirty bits: 0x1 is partner, 0x2 is analyze and 0x4 is a full
 * refresh. executeBindings tests these bits with the masks 0x5 and 0x6.
 */
public class PartnerListActivityBinding extends ViewDataBinding {

    /**
     * Built once in the static block and shared by every instance; they tell mapBindings which
     * slot each view goes to.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout root;
    /**
     * The list and the refresh layout are public so the screen can attach its adapter; the count
     * text and the toolbar are private and change only through the variables.
     */
    public final RecyclerView recyclerViewPartner;
    public final RefreshLayout refreshLayoutPartner;
    private final TextView partnerNumberText;
    private final IncludeToolbarBinding includeToolbar;
    // variables
    private PartnerPageResponse partner;
    /**
     * Set through setAnalyze and passed unchanged to the toolbar's right item.
     */
    private TitleBarConfig analyze;
    // runtime functions
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-refresh bit is set here. It is still enough because 0x4 is part of
                // every mask: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so every binding runs again.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar has its own dirty state, so it is invalidated as well.
        includeToolbar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, even when this binding is clean.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (187 == variableId) {
            setPartner((PartnerPageResponse) variable);
        }
        else if (203 == variableId) {
            setAnalyze((TitleBarConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPartner(PartnerPageResponse Partner) {
        // Listener slot 0 watches partner, so its change notifications come back through
        // onFieldChange. analyze has no slot, so changes inside it show only after setAnalyze is
        // called again.
        updateRegistration(0, Partner);
        // The field is set after registration and before the dirty bit, so the coming pass reads
        // the new object.
        this.partner = Partner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that partner changed; 187 is the same id
        // setVariable accepts.
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public PartnerPageResponse getPartner() {
        return partner;
    }
    /**
     * Passing the same config again still marks 0x2 and sets the toolbar's right item again on the
     * next pass.
     */
    public void setAnalyze(TitleBarConfig Analyze) {
        this.analyze = Analyze;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getAnalyze() {
        return analyze;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onPartnerChanged((PartnerPageResponse) object, fieldId);
        }
        return false;
    }
    private boolean onPartnerChanged(PartnerPageResponse Partner, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole partner object as dirty. Other field ids return false and
            // schedule nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits for the next pass, and no update is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All view values are computed into these locals first and written to the views
        // afterwards.
        java.lang.String partnerRows = null;
        java.lang.String partnerNumberString = null;
        // The fields are read once, so the whole pass uses one partner and one analyze even if a
        // setter runs meanwhile.
        com.telvira.zhuzhuwang.company.partner.bean.PartnerPageResponse Partner = partner;
        com.telvira.resource.lifecycle.TitleBarConfig Analyze = analyze;
        int partnerNumberVisibility = 0;

        // Example: after setPartner(p) the flags are 0x1; 0x1 & 0x5 is non-zero, so the text is
        // built from p.rows and made visible, while 0x1 & 0x6 is zero and the toolbar is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Partner != null) {
                partnerRows = Partner.rows;
            }
            boolean partnerNotNull = Partner != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (partnerNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The text is also built when partner is null (rows passed as null). The view is
            // hidden in that case.
            partnerNumberString = partnerNumberText.getResources().getString(R.string.company_format_partner_number, partnerRows);
            if (!partnerNotNull) {
                // With a partner the visibility stays 0, which is View.VISIBLE.
                partnerNumberVisibility = View.GONE;
            }
        }
// bind fields
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: setAnalyze alone sets 0x2; 0x2 & 0x6 is non-zero, so the right item is set,
            // and 0x2 & 0x5 is zero, so the count text is not rebuilt.
            includeToolbar.setRightItem(Analyze);
        }
        // The title depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            includeToolbar.setTitle(getRoot().getResources().getString(R.string.company_partner_management));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(partnerNumberText, partnerNumberString);
            partnerNumberText.setVisibility(partnerNumberVisibility);
        }
        // Runs the toolbar's pending bindings in this same pass, after the setters above.
        executeBindingsOn(includeToolbar);
    }
    /**
     * Uses the default binding component.
     */
    public static PartnerListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PartnerListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if DataBindingUtil returns another binding class for
        // this layout.
        return (PartnerListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.company_activity_partner_list, root, attachToRoot, bindingComponent);
    }
    public static PartnerListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PartnerListActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the layout tag check in bind runs.
        return bind(inflater.inflate(R.layout.company_activity_partner_list, null, false), bindingComponent);
    }
    public static PartnerListActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PartnerListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise binding fails with RuntimeException.
        if (!"layout/company_activity_partner_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerListActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): partner
        flag 1 (0x2L): Analyze
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        // Slots: 0 root, 1 partnerNumberText, 2 toolbar, 3 refreshLayoutPartner, 4
        // recyclerViewPartner.
        sIncludes = new IncludedLayouts(5);
        // Lays include_toolbar into slot 2, inside the root's slot 0.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by view id rather than by binding tag.
        sViewsWithIds.put(R.id.refreshLayoutPartner, 3);
        sViewsWithIds.put(R.id.recyclerViewPartner, 4);
    }
    public PartnerListActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed slots; only partner is observed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[2];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.includeToolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped; the two views found by id are not
        // touched.
        this.root.setTag(null);
        this.partnerNumberText = (TextView) bindings[1];
        this.partnerNumberText.setTag(null);
        this.recyclerViewPartner = (RecyclerView) bindings[4];
        this.refreshLayoutPartner = (RefreshLayout) bindings[3];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Queues the first full pass with 0x4, which also sets the title.
        invalidateAll();
    }

}
