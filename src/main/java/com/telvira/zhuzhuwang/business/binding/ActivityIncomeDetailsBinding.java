/*
 * Binds one RebateBill and a TitleBarConfig into the income details screen. It finds the screen's
 * views once, records what changed as bits in dirtyFlags, and on the next rebind pass writes
 * formatted strings and an image URL into those views. It also hands the presenter and a fixed
 * title to the embedded toolbar binding. Setters, the observer callback and invalidateAll only set
 * bits and request a rebind; executeBindings reads and clears the bits and updates just the views
 * whose mask matches. Instances come from the static inflate and bind factories, which require the
 * root view to carry this layout's tag.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.business.member.records.RebateBill;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityIncomeDetailsBinding extends ViewDataBinding  {

    /**
     * Tells mapBindings that slot 13 of the 15 binding slots is filled by including
     * include_toolbar under the root (slot 0), so includeToolbar arrives as a binding object
     * rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by resource id rather than by binding tag; here only refreshLayoutOrder,
     * placed in slot 14.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Receives incomeBean.headImg through PictureView.setImageUrl, including null when no bean is
     * set.
     */
    public final PictureView picture;
    private final IncludeToolbarBinding includeToolbar;
    private final LinearLayout rootLayout;
    private final TextView accountDate;
    private final TextView accountMoney;
    /**
     * Receives incomeBean.getMaskedMobile() as it is, with no format string, unlike every other
     * text view in this binding.
     */
    private final TextView orderAmount;
    private final TextView orderDate;
    private final TextView orderMoney;
    private final TextView orderNumber;
    private final TextView orderType;
    private final TextView payMoney;
    private final TextView payStatus;
    private final TextView incomeType;
    /**
     * Located by id in slot 14 and never written by executeBindings; it is only exposed.
     */
    public final RefreshLayout refreshLayout;
    private final TextView store;
    // variables
    private RebateBill incomeBean;
    /**
     * Not registered for observation, so the toolbar's right item only refreshes when setPresenter
     * is called again.
     */
    private TitleBarConfig presenter;
    /**
     * Bit 0x1 means incomeBean changed, 0x2 means presenter changed and 0x4 means full rebind.
     * Starts at -1 (all bits) and is overwritten with 0x4 by the constructor's invalidateAll.
     * Every access is under synchronized(this).
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
                , new String[] {"include_toolbar"}
                , new int[] {13}
                , new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutOrder, 14);
    }

    public ActivityIncomeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument is the number of observed local fields, matching the single slot 0
        // used by updateRegistration.
        super(bindingComponent, root, 1);
        // Fills a 15-entry array indexed by slot: tagged views by their binding index, the include
        // at 13 and refreshLayoutOrder at 14. Each cast below must match the layout's view type at
        // that slot, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.accountDate = (TextView) bindings[5];
        // Clears the tag mapBindings used to find this view, as is done for every tagged view
        // below; refreshLayout, found by id, keeps its tag.
        this.accountDate.setTag(null);
        this.accountMoney = (TextView) bindings[10];
        this.accountMoney.setTag(null);
        this.includeToolbar = (IncludeToolbarBinding) bindings[13];
        // Links the toolbar binding to this one as its container, so the two act as parent and
        // child when rebinding.
        this.setContainedBinding(this.includeToolbar);
        this.incomeType = (TextView) bindings[11];
        this.incomeType.setTag(null);
        this.orderAmount = (TextView) bindings[2];
        this.orderAmount.setTag(null);
        this.orderDate = (TextView) bindings[4];
        this.orderDate.setTag(null);
        this.orderMoney = (TextView) bindings[8];
        this.orderMoney.setTag(null);
        this.orderNumber = (TextView) bindings[3];
        this.orderNumber.setTag(null);
        this.orderType = (TextView) bindings[7];
        this.orderType.setTag(null);
        this.payMoney = (TextView) bindings[9];
        this.payMoney.setTag(null);
        this.payStatus = (TextView) bindings[12];
        this.payStatus.setTag(null);
        this.picture = (PictureView) bindings[1];
        this.picture.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.store = (TextView) bindings[6];
        this.store.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass to fill every view, because 0x4 matches all three masks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending 0x1 or 0x2 bits; nothing is
                // lost, since 0x4 alone selects every branch.
                dirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated as well, so its own views are redrawn and not only
        // the values passed to it.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's bits or the included toolbar's are nonzero.
            // The own bits are read under the same lock the setters use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 179 and 203 are the only variables handled; any other id returns false. A value of
        // the wrong type for a handled id throws a ClassCastException at the cast.
        switch(variableId) {
            case 179 : // incomeBean
                setIncomeBean((RebateBill) variable);
                break;
            case 203 : // presenter
                setPresenter((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(TitleBarConfig presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so this refreshes just the toolbar's right
            // item.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that variable 203 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getPresenter() {
        return this.presenter;
    }
    public void setIncomeBean(RebateBill incomeBean) {
        // Moves observation slot 0 from the previous bean to the new one, or detaches it for null,
        // before the field is stored.
        updateRegistration(0, incomeBean);
        this.incomeBean = incomeBean;
        synchronized(this) {
            // Bit 0x1 selects the 0x5 branch, which refreshes every text view and the picture but
            // not the toolbar.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public RebateBill getIncomeBean() {
        return this.incomeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (incomeBean) is observed; any other id is ignored and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncomeBean((RebateBill) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncomeBean(RebateBill incomeBean, int fieldId) {
        // Field id 0 signals that the whole bean changed. A notification for a single property
        // returns false and triggers no rebind.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter call during this pass sets
        // fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String incomeBeanBillMoney = null;
        // Fields are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        com.telvira.resource.lifecycle.TitleBarConfig presenter = this.presenter;
        java.lang.String incomeBeanSaleType = null;
        java.lang.String incomeBeanOrderSn = null;
        com.telvira.zhuzhuwang.business.member.records.RebateBill incomeBean = this.incomeBean;
        java.lang.String incomeBeanBillTime = null;
        java.lang.String incomeBeanRebateMoney = null;
        java.lang.String incomeBeanGetMaskedMobile = null;
        java.lang.String incomeBeanHeadImg = null;
        java.lang.String incomeBeanStatusName = null;
        java.lang.String incomeBeanPayMoney = null;
        java.lang.String incomeBeanShopName = null;
        java.lang.String incomeBeanCreateTime = null;
        java.lang.String incomeBeanBillType = null;
        java.lang.String resourcesGetStringOrdermoneyFeIncomebeanBillMoney = null;
        java.lang.String resourcesGetStringOrderTypeFormatIncomeBeanSaleType = null;
        java.lang.String resourcesGetStringOrdernumberFeIncomebeanOrderSn = null;
        java.lang.String resourcesGetStringOrderdateFeIncomebeanBillTime = null;
        java.lang.String resourcesGetStringTitleAccMoneyFormatIncomeBeanRebateMoney = null;
        java.lang.String resourcesGetStringBusinessFormatOrderPayStatusStatusName = null;
        java.lang.String resourcesGetStringBusinessFormatTitlePayMoneyIncomeBeanPayMoney = null;
        java.lang.String resourcesGetStringBusinessFormatOrderStoreShopName = null;
        java.lang.String resourcesGetStringBusinessFormatAccDateCreateTime = null;
        java.lang.String resourcesGetStringBusinessFormatOrderIncomeTypeBillType = null;

        // 0x5 means incomeBean changed (0x1) or a full rebind (0x4). Example: after only
        // setIncomeBean the flags are 0x1. Then 0x1 & 0x5 = 0x1 runs this block, while 0x1 & 0x6 =
        // 0 and 0x1 & 0x4 = 0 skip the toolbar steps.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean every value stays null, yet the ten format strings below are still
            // resolved with null arguments. Those views therefore show their format text rather
            // than being emptied, while picture and orderAmount get null.
            if (incomeBean != null) {
                // read incomeBean.billMoney
                incomeBeanBillMoney = incomeBean.billMoney;
                // read incomeBean.saleType
                incomeBeanSaleType = incomeBean.saleType;
                // read incomeBean.orderSn
                incomeBeanOrderSn = incomeBean.orderSn;
                // read incomeBean.billTime
                incomeBeanBillTime = incomeBean.billTime;
                // read incomeBean.rebateMoney
                incomeBeanRebateMoney = incomeBean.rebateMoney;
                // read incomeBean.getMaskedMobile()
                incomeBeanGetMaskedMobile = incomeBean.getMaskedMobile();
                // read incomeBean.headImg
                incomeBeanHeadImg = incomeBean.headImg;
                // read incomeBean.statusName
                incomeBeanStatusName = incomeBean.statusName;
                // read incomeBean.payMoney
                incomeBeanPayMoney = incomeBean.payMoney;
                // read incomeBean.shopName
                incomeBeanShopName = incomeBean.shopName;
                // read incomeBean.createTime
                incomeBeanCreateTime = incomeBean.createTime;
                // read incomeBean.billType
                incomeBeanBillType = incomeBean.billType;
            }

            // Each view's own Resources resolve its format string, with one bean field as the only
            // argument.
            resourcesGetStringOrdermoneyFeIncomebeanBillMoney = this.orderMoney.getResources().getString(R.string.business_format_order_money, incomeBeanBillMoney);
            resourcesGetStringOrderTypeFormatIncomeBeanSaleType = this.orderType.getResources().getString(R.string.business_format_order_type, incomeBeanSaleType);
            resourcesGetStringOrdernumberFeIncomebeanOrderSn = this.orderNumber.getResources().getString(R.string.business_format_order_number, incomeBeanOrderSn);
            resourcesGetStringOrderdateFeIncomebeanBillTime = this.orderDate.getResources().getString(R.string.business_format_order_date, incomeBeanBillTime);
            resourcesGetStringTitleAccMoneyFormatIncomeBeanRebateMoney = this.accountMoney.getResources().getString(R.string.business_format_title_acc_money, incomeBeanRebateMoney);
            resourcesGetStringBusinessFormatOrderPayStatusStatusName = this.payStatus.getResources().getString(R.string.business_format_order_pay_status, incomeBeanStatusName);
            resourcesGetStringBusinessFormatTitlePayMoneyIncomeBeanPayMoney = this.payMoney.getResources().getString(R.string.business_format_title_pay_money, incomeBeanPayMoney);
            resourcesGetStringBusinessFormatOrderStoreShopName = this.store.getResources().getString(R.string.business_format_order_store, incomeBeanShopName);
            resourcesGetStringBusinessFormatAccDateCreateTime = this.accountDate.getResources().getString(R.string.business_format_order_acc_date, incomeBeanCreateTime);
            resourcesGetStringBusinessFormatOrderIncomeTypeBillType = this.incomeType.getResources().getString(R.string.business_format_order_income_type, incomeBeanBillType);
        }
        // Uses the same mask as the block above, so the values computed there are always applied
        // in the same pass.
        if ((dirtyFlags & 0x5L) != 0) {
            PictureView.setImageUrl(this.picture, incomeBeanHeadImg);
            TextViewBindingAdapter.setText(this.accountMoney, resourcesGetStringTitleAccMoneyFormatIncomeBeanRebateMoney);
            TextViewBindingAdapter.setText(this.incomeType, resourcesGetStringBusinessFormatOrderIncomeTypeBillType);
            TextViewBindingAdapter.setText(this.payStatus, resourcesGetStringBusinessFormatOrderPayStatusStatusName);
            TextViewBindingAdapter.setText(this.orderAmount, incomeBeanGetMaskedMobile);
            TextViewBindingAdapter.setText(this.orderNumber, resourcesGetStringOrdernumberFeIncomebeanOrderSn);
            TextViewBindingAdapter.setText(this.orderDate, resourcesGetStringOrderdateFeIncomebeanBillTime);
            TextViewBindingAdapter.setText(this.accountDate, resourcesGetStringBusinessFormatAccDateCreateTime);
            TextViewBindingAdapter.setText(this.store, resourcesGetStringBusinessFormatOrderStoreShopName);
            TextViewBindingAdapter.setText(this.orderType, resourcesGetStringOrderTypeFormatIncomeBeanSaleType);
            TextViewBindingAdapter.setText(this.orderMoney, resourcesGetStringOrdermoneyFeIncomebeanBillMoney);
            TextViewBindingAdapter.setText(this.payMoney, resourcesGetStringBusinessFormatTitlePayMoneyIncomeBeanPayMoney);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the presenter changed (0x2) or on a full rebind (0x4).
            this.includeToolbar.setRightItem(presenter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title is a constant string resource, so it is only set on a full rebind.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.business_consumption_details));
        }
        // Lets the toolbar binding apply the title and right item handed to it earlier in this
        // same pass.
        executeBindingsOn(this.includeToolbar);
    }

    public static ActivityIncomeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncomeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return (ActivityIncomeDetailsBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_income_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityIncomeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncomeDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the result through
        // bind, which checks the root tag.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_income_details, null, false), bindingComponent);
    }
    public static ActivityIncomeDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityIncomeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, such as the root of a different
        // layout, is rejected with a RuntimeException that includes the tag it found.
        if (!"layout/business_activity_income_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomeDetailsBinding(bindingComponent, view);
    }
}
