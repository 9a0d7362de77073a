/*
 * Binds the partner home screen layout: it finds its views once, holds nine bindable values (a
 * TitleBarConfig, a HomeMoneyBean, a title string and six click listeners) and pushes them into
 * the views and the included toolbar. Each setter stores its value, sets one bit in dirtyFlags
 * under the object lock, and schedules a rebind. executeBindings later takes and clears those bits
 * and writes only the views whose bits are set. Change notices from the observed HomeMoneyBean
 * come back through onFieldChange and set the same bit as setPartnerInfo. Instances come from the
 * static inflate and bind factories, which require the root view to carry this layout's tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.home.model.HomeMoneyBean;
import com.belvebex.library.refresh.RefreshLayout;

public class PartnerHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots. Slot 9 is filled by the include_toolbar layout nested in element
        // 0, so mapBindings puts that layout's binding object there, not a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {9}, new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is found by its view id and placed in slot 10, the last slot. It
        // receives no bound values and is only exposed as a public field.
        sViewsWithIds.put(R.id.refreshLayoutContent, 10);
    }
    // views
    private final IncludeToolbarBinding toolbar;
    /**
     * Slots 0 to 8 hold the top container, two text views and six clickable containers. They are
     * located through the layout's binding tags.
     */
    private final android.widget.LinearLayout containerTop;
    private final android.widget.TextView titleText;
    private final android.widget.TextView subtitleText;
    private final android.widget.LinearLayout containerFour;
    private final android.widget.LinearLayout itemFive;
    private final android.widget.LinearLayout itemSix;
    private final android.widget.LinearLayout itemSeven;
    private final android.widget.LinearLayout itemEight;
    private final android.widget.LinearLayout itemNine;
    public final RefreshLayout refreshLayout;
    // variables
    private View.OnClickListener onCancelClick;
    private View.OnClickListener onConfirmClick;
    /**
     * Backing field for setToolbarModel and getToolbarModel. It becomes the toolbar's right item.
     */
    private TitleBarConfig viewModel;
    /**
     * While set, this bean is observed through local field 0. Its todayMoney and sumMoney fill the
     * two text views.
     */
    private HomeMoneyBean partnerInfo;
    private View.OnClickListener onEditClick;
    private String title;
    private View.OnClickListener onShareClick;
    private View.OnClickListener onDeleteClick;
    private View.OnClickListener onRefreshClick;

    public PartnerHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observed-field slot: the one setPartnerInfo registers under id
        // 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns an 11-entry array indexed by the slot numbers set
        // up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.toolbar = (IncludeToolbarBinding) bindings[9];
        // Registers the toolbar binding as a child of this binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.toolbar);
        this.containerTop = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapBindings. Each tagged view
        // below gets the same treatment.
        this.containerTop.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.containerFour = (android.widget.LinearLayout) bindings[3];
        this.containerFour.setTag(null);
        this.itemFive = (android.widget.LinearLayout) bindings[4];
        this.itemFive.setTag(null);
        this.itemSix = (android.widget.LinearLayout) bindings[5];
        this.itemSix.setTag(null);
        this.itemSeven = (android.widget.LinearLayout) bindings[6];
        this.itemSeven.setTag(null);
        this.itemEight = (android.widget.LinearLayout) bindings[7];
        this.itemEight.setTag(null);
        this.itemNine = (android.widget.LinearLayout) bindings[8];
        this.itemNine.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[10];
        // Stores this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of dirtyFlags with the full-refresh bit 0x200 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any single bits already set. Every write in
            // executeBindings also tests 0x200, so each view is still refreshed.
            dirtyFlags = 0x200L;
        }
        // Marks the toolbar's own bindings dirty too, so a full refresh reaches the included
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the nested toolbar binding
            // reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps each variable id to its setter and casts the value. A value of the wrong type
        // throws ClassCastException. An unknown id returns false and leaves everything unchanged.
        switch(variableId) {
        case 425 :
            setOnCancelClick((View.OnClickListener) variable);
            return true;
        case 278 :
            setOnConfirmClick((View.OnClickListener) variable);
            return true;
        case 203 :
            setToolbarModel((TitleBarConfig) variable);
            return true;
        case 174 :
            setPartnerInfo((HomeMoneyBean) variable);
            return true;
        case 298 :
            setOnEditClick((View.OnClickListener) variable);
            return true;
        case 452 :
            setTitle((String) variable);
            return true;
        case 230 :
            setOnShareClick((View.OnClickListener) variable);
            return true;
        case 301 :
            setOnDeleteClick((View.OnClickListener) variable);
            return true;
        case 495 :
            setOnRefreshClick((View.OnClickListener) variable);
            return true;
            default:
            return false;
            }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the HomeMoneyBean registered by setPartnerInfo, is observed. Any
        // other local id is ignored.
        switch (localFieldId) {
        case 0 :
            return onPartnerInfoChanged((HomeMoneyBean) object, fieldId);
            }
        return false;
    }
    private boolean onPartnerInfoChanged(HomeMoneyBean object, int fieldId) {
        // Only field id 0 marks partnerInfo dirty and returns true. Any other field id returns
        // false, so that notice alone causes no rebind.
        switch (fieldId) {
        case 0 :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter follows one order: store the value, set its own bit (here 0x2) under the lock,
     * notify observers of this binding with the variable id, then schedule a rebind. The views
     * change only when executeBindings runs.
     */
    public void setOnCancelClick(View.OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }
    public View.OnClickListener getOnCancelClick() {
        return onCancelClick;
    }
    public void setOnConfirmClick(View.OnClickListener onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(278);
        super.requestRebind();
    }
    public View.OnClickListener getOnConfirmClick() {
        return onConfirmClick;
    }
    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.viewModel = toolbarModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getToolbarModel() {
        return viewModel;
    }
    public void setPartnerInfo(HomeMoneyBean partnerInfo) {
        // Moves the slot-0 observer to the new bean and drops the old registration, so a replaced
        // bean no longer marks this binding dirty. With null, nothing is observed.
        updateRegistration(0, partnerInfo);
        this.partnerInfo = partnerInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    public HomeMoneyBean getPartnerInfo() {
        return partnerInfo;
    }
    public void setOnEditClick(View.OnClickListener onEditClick) {
        this.onEditClick = onEditClick;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }
    public View.OnClickListener getOnEditClick() {
        return onEditClick;
    }
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getTitle() {
        return title;
    }
    public void setOnShareClick(View.OnClickListener onShareClick) {
        this.onShareClick = onShareClick;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    public View.OnClickListener getOnShareClick() {
        return onShareClick;
    }
    public void setOnDeleteClick(View.OnClickListener onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    public View.OnClickListener getOnDeleteClick() {
        return onDeleteClick;
    }
    public void setOnRefreshClick(View.OnClickListener onRefreshClick) {
        this.onRefreshClick = onRefreshClick;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }
    public View.OnClickListener getOnRefreshClick() {
        return onRefreshClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits in one locked step. A setter running during this pass
        // therefore sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every variable is read into a local once, so the whole pass works on one set of values.
        android.view.View.OnClickListener onCancelClick = this.onCancelClick;
        android.view.View.OnClickListener onConfirmClick = this.onConfirmClick;
        java.lang.String partnerInfoSumMoney = null;
        com.telvira.resource.lifecycle.TitleBarConfig toolbarModel = this.viewModel;
        com.telvira.zhuzhuwang.partner.home.model.HomeMoneyBean partnerInfo = this.partnerInfo;
        java.lang.String partnerInfoTodayMoney = null;
        android.view.View.OnClickListener onEditClick = this.onEditClick;
        java.lang.String title = this.title;
        android.view.View.OnClickListener onShareClick = this.onShareClick;
        android.view.View.OnClickListener onDeleteClick = this.onDeleteClick;
        android.view.View.OnClickListener onRefreshClick = this.onRefreshClick;
        boolean partnerInfoIsNull = false;

        // The money texts are recomputed when bit 0x1 or the full-refresh bit is set. The null
        // test then adds helper bits, 0x800 and 0x2000 for null or 0x400 and 0x1000 for non-null,
        // and these decide below whether the getters run.
        if ((dirtyFlags & 0x201L) != 0) {
                // read partnerInfo == null
                partnerInfoIsNull = partnerInfo == null;
            if((dirtyFlags & 0x201L) != 0) {
                if(partnerInfoIsNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: after setPartnerInfo(bean) the flags hold 0x1, so 0x400 and 0x1000 are added
        // and both getters run. After setPartnerInfo(null), only 0x800 and 0x2000 are added and
        // neither getter runs.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (partnerInfo != null) {
                    // read partnerInfo.sumMoney
                    partnerInfoSumMoney = partnerInfo.getSumMoney();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (partnerInfo != null) {
                    // read partnerInfo.todayMoney
                    partnerInfoTodayMoney = partnerInfo.getTodayMoney();
                }
        }

        java.lang.String partnerInfoSumMoneyText = null;
        java.lang.String partnerInfoTodayMoneyText = null;
        // A null bean shows -- in both text views. A non-null bean shows its own strings, which
        // may themselves be null.
        if ((dirtyFlags & 0x201L) != 0) {
                // read partnerInfo == null ? "--" : partnerInfo.sumMoney
                partnerInfoSumMoneyText = ((partnerInfoIsNull) ? ("--") : (partnerInfoSumMoney));
                // read partnerInfo == null ? "--" : partnerInfo.todayMoney
                partnerInfoTodayMoneyText = ((partnerInfoIsNull) ? ("--") : (partnerInfoTodayMoney));
        }

        // Each toolbar or view property is written only when its variable bit or the full-refresh
        // bit is set. For example, mask 0x208 covers toolbarModel (0x8) and full refresh (0x200).
        if ((dirtyFlags & 0x208L) != 0) {
            this.toolbar.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.toolbar.setTitle(title);
        }
        // The back button depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
            this.toolbar.setShowBack(Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // todayMoney goes to the text view in slot 1 and sumMoney to the one in slot 2.
            TextViewBindingAdapter.setText(this.titleText, partnerInfoTodayMoneyText);
            TextViewBindingAdapter.setText(this.subtitleText, partnerInfoSumMoneyText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Each listener goes to one container: refresh to slot 3, delete to 4, edit to 5,
            // cancel to 6, share to 7 and confirm to 8. Passing a null listener removes the
            // handler.
            this.containerFour.setOnClickListener(onRefreshClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.itemFive.setOnClickListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.itemSix.setOnClickListener(onEditClick);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.itemSeven.setOnClickListener(onCancelClick);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.itemEight.setOnClickListener(onShareClick);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.itemNine.setOnClickListener(onConfirmClick);
        }
        // Runs the toolbar's pending bindings in the same pass, so the title, right item and back
        // button set above take effect now.
        executeBindingsOn(toolbar);
    }

    /**
     * Uses the default binding component. The four-argument overload does the work.
     */
    public static PartnerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which creates this binding type
        // for the layout and can attach it to root.
        return (PartnerHomeBinding) DataBindingUtil.inflate(inflater, R.layout.partner_activity_partner_home, root, attachToRoot, bindingComponent);
    }

    public static PartnerHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed to bind, which checks
        // its root tag.
        return bind(inflater.inflate(R.layout.partner_activity_partner_home, null, false), bindingComponent);
    }

    public static PartnerHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PartnerHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view is rejected with a
        // RuntimeException that names the tag it had.
        if (!"layout/partner_activity_partner_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartnerHomeBinding(bindingComponent, view);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partnerInfo
        flag 1 (0x2L): onCancelClick
        flag 2 (0x4L): onConfirmClick
        flag 3 (0x8L): toolbarModel
        flag 4 (0x10L): onEditClick
        flag 5 (0x20L): title
        flag 6 (0x40L): onShareClick
        flag 7 (0x80L): onDeleteClick
        flag 8 (0x100L): onRefreshClick
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): partnerInfo != null, read partnerInfo.todayMoney
        flag 11 (0x800L): partnerInfo == null
        flag 12 (0x1000L): partnerInfo != null, read partnerInfo.sumMoney
        flag 13 (0x2000L): partnerInfo == null
    flag mapping end*/
}
