/*
 * Binds the company home layout: a money header with two amount texts, seven clickable rows, a
 * pull-to-refresh container and an included toolbar. Each setter stores its value, sets one bit in
 * dirtyFlags under the object lock, notifies observers and asks for a rebind. executeBindings
 * later takes a copy of the bits, clears them and pushes only the affected values into views. The
 * company bean is also registered as an observed field, so its own change events set the same bit
 * as its setter. The toolbar is a nested binding whose variables are set here and then flushed
 * through executeBindingsOn at the end of every pass.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.home.money.HomeMoneyBean;
import com.belvebex.library.refresh.RefreshLayout;

public class CompanyHomeBinding extends ViewDataBinding {

    /**
     * The root view (slot 0) includes the include_toolbar layout, whose binding lands at slot 10
     * of the 12-slot bindings array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    /**
     * Views that have no binding expression but still need a field, keyed by view id to their
     * slot; refreshLayoutContent goes to slot 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
            new int[]{10}, new int[]{R.layout.include_toolbar});
        sViewsWithIds.put(R.id.refreshLayoutContent, 11);
    }

    public final RefreshLayout refreshLayout;

    private View.OnClickListener helpClickListener;
    private View.OnClickListener recordClickListener;
    private View.OnClickListener walletClickListener;
    private TitleBarConfig viewModel;
    private HomeMoneyBean company;
    private View.OnClickListener rechargeClickListener;
    private String title;
    private View.OnClickListener settingsClickListener;
    private View.OnClickListener couponClickListener;
    private View.OnClickListener inviteClickListener;
    /**
     * Bit set of values changed since the last pass: bit 0 company, 1 record, 2 wallet, 3
     * viewModel, 4 recharge, 5 title, 6 coupon, 7 invite, 8 settings, 9 help, and 10 (1024) for
     * everything. The constructor's invalidateAll replaces the starting -1 with 1024 before any
     * pass runs.
     */
    private long dirtyFlags = -1;

    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout headerLayout;
    private final TextView hintText;
    private final TextView valueText;
    private final LinearLayout settingsLayout;
    private final LinearLayout inviteLayout;
    private final LinearLayout rechargeLayout;
    private final LinearLayout recordLayout;
    private final LinearLayout walletLayout;
    private final LinearLayout couponLayout;
    private final LinearLayout helpLayout;

    public CompanyHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setCompany fills through
        // updateRegistration(0, company).
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and returns the views and the included binding by slot; 12
        // is the slot count, matching the IncludedLayouts size.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[10];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        this.headerLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag the layout placed on this view, now that the view has been found.
        this.headerLayout.setTag(null);
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.settingsLayout = (LinearLayout) bindings[3];
        this.settingsLayout.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[4];
        this.inviteLayout.setTag(null);
        this.rechargeLayout = (LinearLayout) bindings[5];
        this.rechargeLayout.setTag(null);
        this.recordLayout = (LinearLayout) bindings[6];
        this.recordLayout.setTag(null);
        this.walletLayout = (LinearLayout) bindings[7];
        this.walletLayout.setTag(null);
        this.couponLayout = (LinearLayout) bindings[8];
        this.couponLayout.setTag(null);
        this.helpLayout = (LinearLayout) bindings[9];
        this.helpLayout.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[11];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every value dirty, so the first pass fills all views even while every variable is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 10 on its own forces every block in
            // executeBindings, because each mask there includes 0x400.
            dirtyFlags = 1024L;
        }
        // The toolbar's flags are reset as well, so its values are rewritten on the next pass.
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
        // A change pending only in the included toolbar still counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. An unknown id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException from the cast.
        switch (variableId) {
            case 68:
                setHelpClickListener((View.OnClickListener) variable);
                return true;
            case 280:
                setRecordClickListener((View.OnClickListener) variable);
                return true;
            case 425:
                setWalletClickListener((View.OnClickListener) variable);
                return true;
            case 203:
                setViewModel((TitleBarConfig) variable);
                return true;
            case 230:
                setCouponClickListener((View.OnClickListener) variable);
                return true;
            case 495:
                setSettingsClickListener((View.OnClickListener) variable);
                return true;
            case 174:
                setCompany((HomeMoneyBean) variable);
                return true;
            case 452:
                setTitle((String) variable);
                return true;
            case 301:
                setInviteClickListener((View.OnClickListener) variable);
                return true;
            case 298:
                setRechargeClickListener((View.OnClickListener) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRecordClickListener(View.OnClickListener recordClickListener) {
        this.recordClickListener = recordClickListener;
        synchronized (this) {
            // Bit 1 (value 2) makes executeBindings reattach the record listener through mask
            // 0x402.
            dirtyFlags |= 2;
        }
        // Callbacks watching property id 280 on this binding are told before the rebind is queued.
        notifyPropertyChanged(280);
        super.requestRebind();
    }

    public View.OnClickListener getRecordClickListener() {
        return recordClickListener;
    }

    public void setWalletClickListener(View.OnClickListener walletClickListener) {
        this.walletClickListener = walletClickListener;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }

    public View.OnClickListener getWalletClickListener() {
        return walletClickListener;
    }

    public void setViewModel(TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getViewModel() {
        return viewModel;
    }

    public void setCompany(HomeMoneyBean company) {
        // This comes before the field update: it moves observed-field slot 0 from the previous
        // bean to this one, so later changes inside the bean reach onFieldChange.
        updateRegistration(0, company);
        this.company = company;
        synchronized (this) {
            // Bit 0 feeds mask 0x401, which recomputes both amount texts.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public HomeMoneyBean getCompany() {
        return company;
    }

    public void setRechargeClickListener(View.OnClickListener rechargeClickListener) {
        this.rechargeClickListener = rechargeClickListener;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    public View.OnClickListener getRechargeClickListener() {
        return rechargeClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return title;
    }

    public void setCouponClickListener(View.OnClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }

    public View.OnClickListener getCouponClickListener() {
        return couponClickListener;
    }

    public void setInviteClickListener(View.OnClickListener inviteClickListener) {
        this.inviteClickListener = inviteClickListener;
        synchronized (this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }

    public View.OnClickListener getInviteClickListener() {
        return inviteClickListener;
    }

    public void setSettingsClickListener(View.OnClickListener settingsClickListener) {
        this.settingsClickListener = settingsClickListener;
        synchronized (this) {
            dirtyFlags |= 256;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }

    public View.OnClickListener getSettingsClickListener() {
        return settingsClickListener;
    }

    public void setHelpClickListener(View.OnClickListener helpClickListener) {
        this.helpClickListener = helpClickListener;
        synchronized (this) {
            dirtyFlags |= 512;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public View.OnClickListener getHelpClickListener() {
        return helpClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (the company bean) is registered; a change from any other slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeCompany((HomeMoneyBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCompany(HomeMoneyBean object, int fieldId) {
        switch (fieldId) {
            // Only a fieldId of 0 marks the company dirty and returns true, which asks for a
            // rebind; any other id returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and the reset happen under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and its change is kept.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener recordClickListener = this.recordClickListener;
        View.OnClickListener walletClickListener = this.walletClickListener;
        TitleBarConfig viewModel = this.viewModel;
        com.telvira.zhuzhuwang.company.home.money.HomeMoneyBean company = this.company;
        View.OnClickListener rechargeClickListener = this.rechargeClickListener;
        String title = this.title;
        View.OnClickListener couponClickListener = this.couponClickListener;
        View.OnClickListener inviteClickListener = this.inviteClickListener;
        View.OnClickListener settingsClickListener = this.settingsClickListener;
        // Null-ness matters only when the company or everything changed; otherwise companyNull
        // stays false and is not used.
        boolean companyNull = (dirtyFlags & 0x401) != 0 && (company == null);
        View.OnClickListener helpClickListener = this.helpClickListener;
        String valueTextJavaLangObjectNullCompanyValueText = null;
        java.lang.String valueTextJavaLangObjectNullCompanyNullGetFormattedTodayMoneyHintTextGetResourcesGetStringRStringCompanyShared = null;

        if ((dirtyFlags & 0x401) != 0) {
            // These extra bits above bit 10 choose which getters run. 0x800 and 0x2000 mean the
            // bean is present and both formatted amounts are read; 0x1000 and 0x4000 mean it is
            // absent. They exist only in the local copy.
            if (companyNull) {
                // is null
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
            } else {
                // is not null
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
        }
        java.lang.String valueTextJavaLangObjectNull = null;
        java.lang.String valueTextJavaLangObjectNullCompanyNullGetFormattedTodayMoneyHintText = null;

        // Example: after setCompany(bean) the local flags are 0x1 | 0x800 | 0x2000, so both
        // getters run. After setCompany(null) they are 0x1 | 0x1000 | 0x4000, no getter runs and
        // both texts become "--".
        if ((dirtyFlags & 0x2000) != 0) {
            if (company != null) {
                // read company.getFormattedSumMoney()
                valueTextJavaLangObjectNull = company.getFormattedSumMoney();
            }
        }
        if ((dirtyFlags & 0x800) != 0) {
            if (company != null) {
                // read company.getFormattedTodayMoney()
                valueTextJavaLangObjectNullCompanyNullGetFormattedTodayMoneyHintText = company.getFormattedTodayMoney();
            }
        }

        // Picks the display strings: "--" for a null company, otherwise the getter results.
        if ((dirtyFlags & 0x401) != 0) {
            // read company == null ? "--" : company.getFormattedSumMoney()
            valueTextJavaLangObjectNullCompanyValueText = ((companyNull) ? "--" : valueTextJavaLangObjectNull);
            // read company == null ? "--" : company.getFormattedTodayMoney()
            valueTextJavaLangObjectNullCompanyNullGetFormattedTodayMoneyHintTextGetResourcesGetStringRStringCompanyShared = ((companyNull) ? "--" : valueTextJavaLangObjectNullCompanyNullGetFormattedTodayMoneyHintText);
        }
        // Toolbar values are passed only when their own bit or the full-refresh bit is set:
        // viewModel (0x8) becomes the right item and title (0x20) the title.
        if ((dirtyFlags & 0x408) != 0) {
            this.toolbarBinding.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x420) != 0) {
            this.toolbarBinding.setTitle(title);
        }
        // The back flag is a constant, so it is written only on a full refresh.
        if ((dirtyFlags & 0x400) != 0) {
            this.toolbarBinding.setShowBack(true);
        }
        if ((dirtyFlags & 0x401) != 0) {
            // hintText shows today's formatted amount and valueText shows the summed amount.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, valueTextJavaLangObjectNullCompanyNullGetFormattedTodayMoneyHintTextGetResourcesGetStringRStringCompanyShared);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextJavaLangObjectNullCompanyValueText);
        }
        // Each row listener is reattached only when its own bit or bit 10 is set; a null listener
        // is passed through the same way.
        if ((dirtyFlags & 0x500) != 0) {
            this.settingsLayout.setOnClickListener(settingsClickListener);
        }
        if ((dirtyFlags & 0x480) != 0) {
            this.inviteLayout.setOnClickListener(inviteClickListener);
        }
        if ((dirtyFlags & 0x410) != 0) {
            this.rechargeLayout.setOnClickListener(rechargeClickListener);
        }
        if ((dirtyFlags & 0x402) != 0) {
            this.recordLayout.setOnClickListener(recordClickListener);
        }
        if ((dirtyFlags & 0x404) != 0) {
            this.walletLayout.setOnClickListener(walletClickListener);
        }
        if ((dirtyFlags & 0x440) != 0) {
            this.couponLayout.setOnClickListener(couponClickListener);
        }
        if ((dirtyFlags & 0x600) != 0) {
            this.helpLayout.setOnClickListener(helpClickListener);
        }
        // Runs last so the toolbar applies, in this same pass, the right item, title and back flag
        // set just above.
        executeBindingsOn(this.toolbarBinding);
    }

    public static CompanyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves attaching to root up to the caller.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CompanyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CompanyHomeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.company_activity_company_home, root, attachToRoot, bindingComponent);
    }
    public static CompanyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CompanyHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.company_activity_company_home, null, false), bindingComponent);
    }
    public static CompanyHomeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CompanyHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without a tag,
        // throws RuntimeException.
        if (!"layout/company_activity_company_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyHomeBinding(bindingComponent, view);
    }
}
