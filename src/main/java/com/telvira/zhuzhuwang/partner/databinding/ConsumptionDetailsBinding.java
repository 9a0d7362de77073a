/*
 * Binds a consumption detail screen: a root LinearLayout holding eight text rows, an included
 * toolbar and a refresh layout. Setters store a ConsumptionDetail or a toolbar TitleBarConfig, set
 * a dirty bit and request a rebind. executeBindings later reads and clears the bits and pushes
 * only the changed values into the views and the included toolbar binding. The detail is
 * registered as an observable, so its own change notifications also mark it dirty.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.info.member.model.ConsumptionDetail;
import com.belvebex.library.refresh.RefreshLayout;

public class ConsumptionDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private TitleBarConfig toolbarModel;
    private ConsumptionDetail detail;
    // bit 0: detail, bit 1: toolbar model, bit 2: static toolbar title
    private long mDirtyFlags = -1;
    private final IncludeToolbarBinding toolbarBinding;
    private final LinearLayout rootLayout;
    private final TextView mobileText;
    private final TextView orderSnText;
    private final TextView billTypeText;
    private final TextView billMoneyText;
    private final TextView payMoneyText;
    private final TextView accMoneyText;
    private final TextView payTypeText;
    private final TextView payTimeText;
    public final RefreshLayout refreshLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Root slot 0 contains one include_toolbar layout whose binding lands in slot 9 of the
        // 11-slot bindings array.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout has no binding expression, so it is located by id and placed in slot
        // 10.
        sViewsWithIds.put(R.id.refreshLayoutOrder, 10);
    }

    public ConsumptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observed-field slot, local field id 0, used for the detail.
        super(bindingComponent, root, 1);
        // Slots 1 to 8 are the eight text views in layout order, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.toolbarBinding = (IncludeToolbarBinding) bindings[9];
        // Links the included toolbar binding to this one; its bindings are run from
        // executeBindings through executeBindingsOn.
        this.setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout left on these views once they
        // have been collected.
        this.rootLayout.setTag(null);
        this.mobileText = (TextView) bindings[1];
        this.mobileText.setTag(null);
        this.orderSnText = (TextView) bindings[2];
        this.orderSnText.setTag(null);
        this.billTypeText = (TextView) bindings[3];
        this.billTypeText.setTag(null);
        this.billMoneyText = (TextView) bindings[4];
        this.billMoneyText.setTag(null);
        this.payMoneyText = (TextView) bindings[5];
        this.payMoneyText.setTag(null);
        this.accMoneyText = (TextView) bindings[6];
        this.accMoneyText.setTag(null);
        this.payTypeText = (TextView) bindings[7];
        this.payTypeText.setTag(null);
        this.payTimeText = (TextView) bindings[8];
        this.payTimeText.setTag(null);
        this.refreshLayout = (RefreshLayout) bindings[10];
        this.setRootTag(root);
        // Forces a first full bind even before any variable is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone is enough, because executeBindings tests detail
            // fields with mask 5 and the toolbar item with mask 6, and both include 4, so one flag
            // refreshes every view.
            this.mDirtyFlags = 4;
        }
        // The included toolbar is invalidated too, otherwise its own bindings would stay stale.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has unapplied changes.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, telling the caller this layout does not declare that
        // variable; a value of the wrong type for a known id throws ClassCastException.
        switch (variableId) {
            case 203:
                this.setToolbarModel((TitleBarConfig) variable);
                return true;
            case 74:
                this.setDetail((ConsumptionDetail) variable);
                return true;
        }
        return false;
    }

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return this.toolbarModel;
    }

    public void setDetail(ConsumptionDetail detail) {
        // Moves the observation in local field slot 0 from the previous detail to the new one, so
        // later changes on this object reach onFieldChange.
        this.updateRegistration(0, detail);
        this.detail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    public ConsumptionDetail getDetail() {
        return this.detail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConsumptionDetail((ConsumptionDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConsumptionDetail(ConsumptionDetail consumptionDetail, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the detail dirty; other field ids return false and trigger no
            // rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String javaLangStringDetailPayMoney = null;
        String javaLangStringDetailBillIncome = null;
        TitleBarConfig toolbarModel = this.toolbarModel;
        ConsumptionDetail detail = this.detail;
        String javaLangStringDetailAccountIncome = null;
        String javaLangStringDetailOrderSn = null;
        String javaLangStringDetailPayTime = null;
        String javaLangStringDetailMobile = null;
        String javaLangStringDetailBillType = null;
        String javaLangStringDetailPayType = null;
        String javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailBillIncome = null;
        String javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailAccountIncome = null;
        String javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailPayMoney = null;
        // Example: after setDetail alone the flags are 1, so 1 & 5 is nonzero and all detail text
        // is rebuilt, while 1 & 6 is zero and the toolbar item is left alone.
        if ((dirtyFlags & 5) != 0) {
            // With a null detail all strings stay null, and the three money rows are formatted
            // with a null argument.
            if (detail != null) {
                javaLangStringDetailPayMoney = detail.getPayMoney();
                javaLangStringDetailBillIncome = detail.getBillMoney();
                javaLangStringDetailAccountIncome = detail.getAccMoney();
                javaLangStringDetailOrderSn = detail.orderSn;
                javaLangStringDetailPayTime = detail.payTime;
                javaLangStringDetailMobile = detail.mobile;
                javaLangStringDetailBillType = detail.billType;
                javaLangStringDetailPayType = detail.payType;
            }
            // The three money values are wrapped in the partner_format_yuan resource string; the
            // other rows are shown as read.
            javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailPayMoney = this.payMoneyText.getResources().getString(R.string.partner_format_yuan, new Object[]{javaLangStringDetailPayMoney});
            javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailBillIncome = this.billMoneyText.getResources().getString(R.string.partner_format_yuan, new Object[]{javaLangStringDetailBillIncome});
            javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailAccountIncome = this.accMoneyText.getResources().getString(R.string.partner_format_yuan, new Object[]{javaLangStringDetailAccountIncome});
        }
        if ((dirtyFlags & 6) != 0) {
            this.toolbarBinding.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 4) != 0) {
            // The title is a fixed resource, so it is set only on a full invalidation.
            this.toolbarBinding.setTitle(this.getRoot().getResources().getString(R.string.partner_consumption_details));
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, javaLangStringDetailMobile);
            TextViewBindingAdapter.setText(this.orderSnText, javaLangStringDetailOrderSn);
            TextViewBindingAdapter.setText(this.billTypeText, javaLangStringDetailBillType);
            TextViewBindingAdapter.setText(this.billMoneyText, javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailBillIncome);
            TextViewBindingAdapter.setText(this.payMoneyText, javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailPayMoney);
            TextViewBindingAdapter.setText(this.accMoneyText, javaLangStringDetailResourcesGetStringRIdPartnerFormatYuanDetailAccountIncome);
            TextViewBindingAdapter.setText(this.payTypeText, javaLangStringDetailPayType);
            TextViewBindingAdapter.setText(this.payTimeText, javaLangStringDetailPayTime);
        }
        // Runs the toolbar binding's pending work after its inputs were set above.
        executeBindingsOn(this.toolbarBinding);
    }

    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.partner_activity_consumption_details, root, attachToRoot, bindingComponent);
    }

    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.partner_activity_consumption_details, null, false), bindingComponent);
    }

    public static ConsumptionDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ConsumptionDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from partner_activity_consumption_details carries this tag; any
        // other view is rejected with a RuntimeException.
        if (!"layout/partner_activity_consumption_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsumptionDetailsBinding(bindingComponent, view);
    }
}
