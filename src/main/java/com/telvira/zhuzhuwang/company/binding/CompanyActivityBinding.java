/*
 * Binds a company profile screen: a CompanyInfo object, a title, a toolbar config and six click
 * listeners are held as variables and pushed onto rows, text views, a logo and an included toolbar
 * binding. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears the mask under the lock and touches only the views whose
 * bits are set. Bit 0x100 stands for a full refresh and is part of every test mask, so
 * invalidateAll, which the constructor calls, rewrites everything. The CompanyInfo is also
 * observed, so its own change notifications set bit 0x1 again without a setter call.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.info.response.CompanyInfo;
import com.belvebex.library.refresh.RefreshLayout;

public class CompanyActivityBinding extends ViewDataBinding {
    /**
     * Describes the toolbar layout included inside this layout, so mapBindings can create its
     * child binding in a fixed slot.
     */
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The size 13 matches the number of binding slots that the constructor passes to
        // mapBindings.
        includes = new IncludedLayouts(13);
        // The include sits under the view in slot 0, and its binding lands in slot 11, which the
        // constructor casts to IncludeToolbarBinding.
        includes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{11},
                new int[]{R.layout.include_toolbar});
        // Views that carry an id but no binding expression are looked up by id; the refresh layout
        // goes into slot 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayoutCompany, 12);
    }

    // views
    private final LinearLayout rowHeader;
    private final LinearLayout rowPhone;
    private final TextView emailText;
    private final LinearLayout rowEmail;
    private final LinearLayout rowAddress;
    private final LinearLayout rowCompany;
    private final TextView nameText;
    private final TextView taxText;
    /**
     * Public so callers can reach the view directly; executeBindings only sets its image URL.
     */
    public final PictureView logo;
    private final LinearLayout rowName;
    /**
     * Exposed for callers; executeBindings never touches it.
     */
    public final RefreshLayout refreshLayout;
    /**
     * Child binding from the include. invalidateAll, hasPendingBindings and executeBindings all
     * forward to it, so the toolbar is rebound together with this binding.
     */
    private final IncludeToolbarBinding toolbar;
    private final TextView phoneText;
    // variables
    private TitleBarConfig toolbarViewModel;
    private View.OnClickListener rowPhoneClick;
    private String toolbarTitle;
    private View.OnClickListener rowCompanyClick;
    private View.OnClickListener rowAddressClick;
    /**
     * setCompany registers this as observed field 0, so its change notifications reach
     * onFieldChange.
     */
    private CompanyInfo company;
    private View.OnClickListener rowEmailClick;
    private View.OnClickListener rowNameClick;

    /**
     * One bit per variable, as the flag mapping at the end of the class lists. It is -1 until the
     * constructor's invalidateAll narrows it to the full-refresh bit 0x100.
     */
    private long dirtyFlags = -1L;

    public CompanyActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observed fields; only company, as field 0, is
        // observed.
        super(bindingComponent, root, 1);
        // Collects the inflated views into 13 slots: tagged views by their tag index, the include
        // at 11 and the id-only view at 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.rowHeader = (LinearLayout) bindings[0];
        // The binding tag is cleared on each mapped view once it has been captured; the refresh
        // layout at slot 12 and the include at 11 have no such tag to clear.
        this.rowHeader.setTag(null);
        this.rowPhone = (LinearLayout) bindings[7];
        this.rowPhone.setTag(null);
        this.emailText = (TextView) bindings[6];
        this.emailText.setTag(null);
        this.rowEmail = (LinearLayout) bindings[9];
        this.rowEmail.setTag(null);
        this.rowAddress = (LinearLayout) bindings[5];
        this.rowAddress.setTag(null);
        this.rowCompany = (LinearLayout) bindings[1];
        this.rowCompany.setTag(null);
        this.nameText = (TextView) bindings[8];
        this.nameText.setTag(null);
        this.taxText = (TextView) bindings[10];
        this.taxText.setTag(null);
        this.logo = (PictureView) bindings[2];
        this.logo.setTag(null);
        this.rowName = (LinearLayout) bindings[3];
        this.rowName.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[12];
        this.toolbar = (IncludeToolbarBinding) bindings[11];
        // Makes this binding the parent of the toolbar binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.toolbar);
        this.phoneText = (TextView) bindings[4];
        this.phoneText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show the initial
        // variable values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-refresh bit covers every per-variable bit, because
            // each test in executeBindings includes 0x100.
            dirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then the toolbar's, because the toolbar can have pending
            // work when this binding has none.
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
        // An unmatched id falls through to false, so the caller learns that this layout has no
        // such variable. Each value is cast to its setter's type, so a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (81 == variableId) {
            setRowNameClick((android.view.View.OnClickListener) variable);
        } else if (203 == variableId) {
            setToolbarViewModel((TitleBarConfig) variable);
        } else if (11 == variableId) {
            setRowPhoneClick((android.view.View.OnClickListener) variable);
        } else if (452 == variableId) {
            setToolbarTitle((String) variable);
        } else if (216 == variableId) {
            setRowCompanyClick((android.view.View.OnClickListener) variable);
        } else if (80 == variableId) {
            setRowAddressClick((android.view.View.OnClickListener) variable);
        } else if (67 == variableId) {
            setCompany((CompanyInfo) variable);
        } else if (327 == variableId) {
            setRowEmailClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowNameClick(View.OnClickListener rowNameClick) {
        this.rowNameClick = rowNameClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of the variable's id, then request the rebind that later runs executeBindings.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public View.OnClickListener getRowNameClick() {
        return this.rowNameClick;
    }

    public void setToolbarViewModel(TitleBarConfig toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarViewModel() {
        return this.toolbarViewModel;
    }

    public void setRowPhoneClick(View.OnClickListener rowPhoneClick) {
        this.rowPhoneClick = rowPhoneClick;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public View.OnClickListener getRowPhoneClick() {
        return this.rowPhoneClick;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getToolbarTitle() {
        return this.toolbarTitle;
    }

    public void setRowCompanyClick(View.OnClickListener rowCompanyClick) {
        this.rowCompanyClick = rowCompanyClick;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    public View.OnClickListener getRowCompanyClick() {
        return this.rowCompanyClick;
    }

    public void setRowAddressClick(View.OnClickListener rowAddressClick) {
        this.rowAddressClick = rowAddressClick;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public View.OnClickListener getRowAddressClick() {
        return this.rowAddressClick;
    }

    public void setCompany(CompanyInfo company) {
        // Moves the slot-0 registration to the new object before storing it, so notifications stop
        // coming from the previous company and start coming from this one.
        updateRegistration(0, company);
        this.company = company;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public CompanyInfo getCompany() {
        return this.company;
    }

    public void setRowEmailClick(View.OnClickListener rowEmailClick) {
        this.rowEmailClick = rowEmailClick;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(327);
        super.requestRebind();
    }

    public View.OnClickListener getRowEmailClick() {
        return this.rowEmailClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (company) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCompany((CompanyInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCompany(CompanyInfo company, int fieldId) {
        // Only field id 0 is handled, and it marks the whole company dirty. Other field ids return
        // false and leave the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the mask and clears it under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String companyAddress = null;
        android.view.View.OnClickListener rowNameClick = this.rowNameClick;
        java.lang.String companyRemark = null;
        TitleBarConfig toolbarViewModel = this.toolbarViewModel;
        CompanyInfo company = this.company;
        android.view.View.OnClickListener rowPhoneClick = this.rowPhoneClick;
        java.lang.String toolbarTitle = this.toolbarTitle;
        android.view.View.OnClickListener rowCompanyClick = this.rowCompanyClick;
        android.view.View.OnClickListener rowAddressClick = this.rowAddressClick;
        java.lang.String companyLogo = null;
        java.lang.String companyLinkman = null;
        android.view.View.OnClickListener rowEmailClick = this.rowEmailClick;
        java.lang.String companyTelphone = null;

        // Mask 0x101 passes on a company change or a full refresh. With a null company all five
        // strings stay null, and the views receive null text and a null image URL.
        if ((dirtyFlags & 0x101L) != 0) {

            if (company != null) {
                // read company.address
                companyAddress = company.address;
                // read company.remark
                companyRemark = company.remark;
                // read company.logo
                companyLogo = company.logo;
                // read company.linkman
                companyLinkman = company.linkman;
                // read company.telphone
                companyTelphone = company.telphone;
            }
        }
        // Each listener is reapplied only when its own bit or the full-refresh bit is set. For
        // example, setRowEmailClick sets 0x80, which passes only the 0x180 test, so no other row
        // is touched.
        if ((dirtyFlags & 0x102L) != 0) {

            this.rowName.setOnClickListener(rowNameClick);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.toolbar.setRightItem(toolbarViewModel);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.emailText, companyTelphone);
            PictureView.setImageUrl(this.logo, companyLogo);
            TextViewBindingAdapter.setText(this.nameText, companyAddress);
            TextViewBindingAdapter.setText(this.phoneText, companyLinkman);
            TextViewBindingAdapter.setText(this.taxText, companyRemark);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.rowCompany.setOnClickListener(rowCompanyClick);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.rowAddress.setOnClickListener(rowAddressClick);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.rowEmail.setOnClickListener(rowEmailClick);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.rowPhone.setOnClickListener(rowPhoneClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.toolbar.setTitle(toolbarTitle);
        }
        // Runs the toolbar's own pending bindings after this pass has pushed the title and right
        // item into it.
        executeBindingsOn(toolbar);
    }

    public static CompanyActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for its root.
        return (CompanyActivityBinding) DataBindingUtil
                .<CompanyActivityBinding>inflate(inflater, R.layout.company_activity_company_info, root, attachToRoot, bindingComponent);
    }

    public static CompanyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // it through bind's tag check.
        return bind(inflater.inflate(R.layout.company_activity_company_info, null, false), bindingComponent);
    }

    public static CompanyActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CompanyActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws before the constructor maps
        // any slot.
        if (!"layout/company_activity_company_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): rowNameClick
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): rowPhoneClick
        flag 4 (0x10L): toolbarTitle
        flag 5 (0x20L): rowCompanyClick
        flag 6 (0x40L): rowAddressClick
        flag 7 (0x80L): rowEmailClick
        flag 8 (0x100L): null
    flag mapping end*/
}
