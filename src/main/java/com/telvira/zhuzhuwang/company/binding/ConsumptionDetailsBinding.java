/*
 * Fills a consumption-detail screen from an OrderBill. Eight text views show its bill type, user
 * name, pay time, three money amounts, pay type and order number, and the included toolbar gets a
 * TitleBarConfig right item plus a fixed title string. The member is observed through
 * updateRegistration, so a change notification with field id 0 marks bit 0x1 dirty, just as
 * calling setMember does. executeBindings snapshots the dirty bits, reads each member value once,
 * formats the three amounts with one string resource, writes the texts, and then lets the toolbar
 * bind.
 */
package com.telvira.zhuzhuwang.company.binding;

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
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.OrderBill;
import com.belvebex.library.refresh.RefreshLayout;

public class ConsumptionDetailsBinding extends ViewDataBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are 11 slots: 0 is the root, 1 to 8 are the text views, 9 is the toolbar include
        // and 10 is the refresh layout, which is found by id.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0, new String[]{"include_toolbar"}, new int[]{9},
                new int[]{R.layout.include_toolbar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.refreshLayoutOrder, 10);
    }

    // views
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private final TextView typeText;
    private final TextView nameText;
    private final TextView dateText;
    private final TextView incomeText;
    private final TextView expenseText;
    private final TextView balanceText;
    private final TextView remarkText;
    private final TextView orderText;
    public final RefreshLayout refreshLayoutOrder;
    // variables
    private TitleBarConfig model;
    private OrderBill member;

    /**
     * Bit 0x1 means the member changed, 0x2 means the model changed and 0x4 means rebind
     * everything. The starting value of -1 keeps the binding pending until invalidateAll sets it
     * to 0x4.
     */
    private long dirtyFlags = -1L;

    public ConsumptionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setMember uses through
        // updateRegistration(0, member).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);
        this.toolbar = (IncludeToolbarBinding) bindings[9];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.incomeText = (TextView) bindings[4];
        this.incomeText.setTag(null);
        this.expenseText = (TextView) bindings[5];
        this.expenseText.setTag(null);
        this.balanceText = (TextView) bindings[6];
        this.balanceText.setTag(null);
        this.remarkText = (TextView) bindings[7];
        this.remarkText.setTag(null);
        this.orderText = (TextView) bindings[8];
        this.orderText.setTag(null);
        // The refresh layout is only exposed to callers and never receives bound values.
        this.refreshLayoutOrder = (RefreshLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every mask tested later (0x5, 0x6 and 0x4), so on its own it rebinds
            // the member texts, the right item and the title.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Only ids 203 and 74 are accepted. Any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        switch (variableId) {
            case 203:
                setModel((TitleBarConfig) variable);
                break;
            case 74:
                setMember((OrderBill) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getModel() {
        return model;
    }

    public void setMember(OrderBill member) {
        // Switches observation to this OrderBill before storing it, so later change notifications
        // from it reach onFieldChange through slot 0.
        updateRegistration(0, member);
        this.member = member;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public OrderBill getMember() {
        return member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other local field id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onMemberChanged((OrderBill) object, fieldId);
        }
        return false;
    }
    private boolean onMemberChanged(OrderBill member, int fieldId) {
        // Only field id 0 marks the member dirty. A notification with any other field id returns
        // false and schedules no rebind.
        switch (fieldId) {
            case 0:
                {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so updates made during this pass set new bits
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String memberExpense = null;
        java.lang.String memberIncome = null;
        java.lang.String memberBalance = null;
        final TitleBarConfig model = this.model;
        final OrderBill member = this.member;
        java.lang.String memberName = null;
        java.lang.String memberOrderNo = null;
        java.lang.String memberType = null;
        java.lang.String memberDate = null;
        java.lang.String memberRemark = null;
        java.lang.String incomeTextFormatted = null;
        java.lang.String expenseTextFormatted = null;
        java.lang.String balanceTextFormatted = null;

        // 0x5 is the member bit plus the full-rebind bit, so a model-only change (0x2) skips all
        // member reads and formatting.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null member every value stays null, but the three amounts are still
                // formatted below, with null passed as the argument.
                if (member != null) {
                    // read member.getBillMoney()
                    memberExpense = member.getBillMoney();
                    // read member.getPayMoney()
                    memberIncome = member.getPayMoney();
                    // read member.getAccMoney()
                    memberBalance = member.getAccMoney();
                    // read member.userName
                    memberName = member.userName;
                    // read member.orderSn
                    memberOrderNo = member.orderSn;
                    // read member.billType
                    memberType = member.billType;
                    // read member.payTime
                    memberDate = member.payTime;
                    // read member.payType
                    memberRemark = member.payType;
                }


                // Each amount goes through the same company_format_yuan resource, looked up from
                // the text view that will show it.
                expenseTextFormatted = expenseText.getResources().getString(R.string.company_format_yuan, memberExpense);
                incomeTextFormatted = incomeText.getResources().getString(R.string.company_format_yuan, memberIncome);
                balanceTextFormatted = balanceText.getResources().getString(R.string.company_format_yuan, memberBalance);
        }
        // Example: setModel alone gives 0x2. Since 0x2 & 0x6 is nonzero, the right item is set,
        // while 0x2 & 0x4 and 0x2 & 0x5 are zero, so the title and every text are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.company_consumption_details));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The mapping follows the reads above: expenseText shows getBillMoney, incomeText
            // shows getPayMoney, balanceText shows getAccMoney and remarkText shows payType.
            TextViewBindingAdapter.setText(this.typeText, memberType);
            TextViewBindingAdapter.setText(this.nameText, memberName);
            TextViewBindingAdapter.setText(this.dateText, memberDate);
            TextViewBindingAdapter.setText(this.incomeText, incomeTextFormatted);
            TextViewBindingAdapter.setText(this.expenseText, expenseTextFormatted);
            TextViewBindingAdapter.setText(this.balanceText, balanceTextFormatted);
            TextViewBindingAdapter.setText(this.remarkText, memberRemark);
            TextViewBindingAdapter.setText(this.orderText, memberOrderNo);
        }
        // The toolbar binds last so the right item and title set above take effect in this pass.
        executeBindingsOn(this.toolbar);
    }

    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent, DataBindingComponent bindingComponent) {
        // Built by DataBindingUtil for this layout, which bypasses the tag check in bind.
        return (ConsumptionDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.company_activity_consumption_details, group, attachToParent, bindingComponent);
    }
    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.company_activity_consumption_details, null, false), bindingComponent);
    }
    public static ConsumptionDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConsumptionDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout marker is rejected with RuntimeException.
        if (!"layout/company_activity_consumption_details_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ConsumptionDetailsBinding(bindingComponent, view);
    }
}
