/*
 * Binds one revenue list row to a bill record and an income flag. Each setter stores its value,
 * sets its dirty bit and requests a rebind. executeBindings then takes and clears the bits. It
 * reads and formats the record's fields when the record bit or the everything bit is set, and it
 * switches which money lines are visible when the income bit or the everything bit is set. The
 * record is not observed, so a change inside it shows only after setRevenueItem or invalidateAll
 * runs again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class RevenueListItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivAvatar is mapped by id, to slot 9, which becomes avatarImage; it has no bound value
     * and executeBindings never writes to it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 9);
    }
    // views
    public final ImageView avatarImage;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView orderNumberText;
    private final TextView consumptionText;
    private final TextView discountText;
    private final TextView payMoneyText;
    private final TextView accMoneyText;
    private final TextView incomeText;
    public final TextView dateText;
    // variables
    private boolean mIncome;
    /**
     * Until set, the income flag is false and the record null, so the first pass hides incomeText,
     * shows the pay and accumulated money lines, and formats every text with a null argument.
     */
    private com.telvira.zhuzhuwang.business.revenue.bill.BillRecord mRevenueItem;
    // bit 0x1: revenueItem, 0x2: income, 0x4: everything
    private long mDirtyFlags = -1L;

    public RevenueListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed local fields: nothing here is registered for change notification, and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Ten slots, indexes 0 to 9: the root at 0, the bound text views at 1 to 8 and the avatar
        // at 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.orderNumberText = (TextView) bindings[2];
        this.orderNumberText.setTag(null);
        this.consumptionText = (TextView) bindings[4];
        this.consumptionText.setTag(null);
        this.discountText = (TextView) bindings[5];
        this.discountText.setTag(null);
        this.payMoneyText = (TextView) bindings[6];
        this.payMoneyText.setTag(null);
        this.accMoneyText = (TextView) bindings[7];
        this.accMoneyText.setTag(null);
        this.incomeText = (TextView) bindings[8];
        this.incomeText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask in executeBindings (0x5, 0x6, 0x7), so it forces both the
                // text block and the visibility block to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // An unknown id returns false. For the income id the value must be a non-null Boolean,
            // because the cast to boolean unboxes it: null throws NullPointerException and any
            // other type throws ClassCastException.
            switch (variableId) {
        case 197 :
            setIncome((boolean) variable);
            break;
        case 333 :
            setRevenueItem((com.telvira.zhuzhuwang.business.revenue.bill.BillRecord) variable);
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setRevenueItem(com.telvira.zhuzhuwang.business.revenue.bill.BillRecord RevenueItem) {
        this.mRevenueItem = RevenueItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.business.revenue.bill.BillRecord getRevenueItem() {
        return mRevenueItem;
    }
    public void setIncome(boolean Income) {
        this.mIncome = Income;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    public boolean getIncome() {
        return mIncome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so bits set while this pass runs are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.revenue.bill.BillRecord revenueItem = mRevenueItem;
        boolean income = mIncome;
        java.lang.String revenueItemBillTime = null;
        java.lang.String revenueItemRebateBus = null;
        java.lang.String revenueItemGetDiscountMoney = null;
        int incomeViewVISIBLEViewGONE = 0;
        java.lang.String revenueItemGetAccMoney = null;
        java.lang.String revenueItemGetBillMoney = null;
        java.lang.String revenueItemOrderSn = null;
        java.lang.String revenueItemMobile = null;
        java.lang.String revenueItemGetPayMoney = null;
        int payMoneyViewGONEViewVISIBLE = 0;

        // 0x7 matches any of the three bits, and the inner masks split the work: for example, a
        // pass with only 0x2 set recomputes visibility but leaves the record texts untouched.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // read revenueItem
                    com.telvira.zhuzhuwang.business.revenue.bill.BillRecord revenueItem1 = revenueItem;

                // A null record leaves all eight strings null; seven of them are still formatted
                // below.
                if (revenueItem1 != null) {
                    // read revenueItem.billTime
                    revenueItemBillTime = revenueItem1.billTime;
                    // read revenueItem.rebateBus
                    revenueItemRebateBus = revenueItem1.getRebateMoney();
                    // read revenueItem.getDiscountMoney()
                    revenueItemGetDiscountMoney = revenueItem1.getDiscountMoney();
                    // read revenueItem.getAccMoney()
                    revenueItemGetAccMoney = revenueItem1.getAccMoney();
                    // read revenueItem.getBillMoney()
                    revenueItemGetBillMoney = revenueItem1.getBillMoney();
                    // read revenueItem.orderSn
                    revenueItemOrderSn = revenueItem1.orderSn;
                    // read revenueItem.mobile
                    revenueItemMobile = revenueItem1.mobile;
                    // read revenueItem.getPayMoney()
                    revenueItemGetPayMoney = revenueItem1.getPayMoney();
                }
            }
            // When income is true, incomeText is VISIBLE and the pay and accumulated money lines
            // are GONE; when it is false the reverse holds, so only one of the two groups is
            // shown.
            if ((dirtyFlags & 0x6L) != 0) {
                if(income) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                // read income ? View.VISIBLE : View.GONE
                incomeViewVISIBLEViewGONE = ((income) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read income ? View.GONE : View.VISIBLE
                payMoneyViewGONEViewVISIBLE = ((income) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Seven values are wrapped in their resource formats here; only the mobile number
            // reaches its view unformatted.
            if ((dirtyFlags & 0x5L) != 0) {
                revenueItemGetBillMoney = ((consumptionText.getResources().getString(R.string.business_format_consumption_amount, revenueItemGetBillMoney)));
                revenueItemGetPayMoney = ((payMoneyText.getResources().getString(R.string.business_format_title_pay_money, revenueItemGetPayMoney)));
                revenueItemGetAccMoney = ((accMoneyText.getResources().getString(R.string.business_format_title_acc_money, revenueItemGetAccMoney)));
                revenueItemRebateBus = ((incomeText.getResources().getString(R.string.business_format_income_amount, revenueItemRebateBus)));
                revenueItemGetDiscountMoney = ((discountText.getResources().getString(R.string.business_format_discount_money_amount, revenueItemGetDiscountMoney)));
                revenueItemBillTime = ((dateText.getResources().getString(R.string.business_format_order_date, revenueItemBillTime)));
                revenueItemOrderSn = ((orderNumberText.getResources().getString(R.string.business_format_order_number, revenueItemOrderSn)));
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // accMoneyText uses the same visibility as payMoneyText, so both hide together when
            // income is true.
            this.payMoneyText.setVisibility(payMoneyViewGONEViewVISIBLE);
            this.accMoneyText.setVisibility(payMoneyViewGONEViewVISIBLE);
            this.incomeText.setVisibility(incomeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // nameText shows the record's mobile, and incomeText further down shows the amount
            // read through getRebateMoney.
            TextViewBindingAdapter.setText(this.nameText, revenueItemMobile);
            TextViewBindingAdapter.setText(this.orderNumberText, revenueItemOrderSn);
            TextViewBindingAdapter.setText(this.consumptionText, revenueItemGetBillMoney);
            TextViewBindingAdapter.setText(this.discountText, revenueItemGetDiscountMoney);
            TextViewBindingAdapter.setText(this.payMoneyText, revenueItemGetPayMoney);
            TextViewBindingAdapter.setText(this.accMoneyText, revenueItemGetAccMoney);
            TextViewBindingAdapter.setText(this.incomeText, revenueItemRebateBus);
            TextViewBindingAdapter.setText(this.dateText, revenueItemBillTime);
        }
    }
    public static RevenueListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RevenueListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind, so the layout tag check below
        // still applies.
        return bind(inflater.inflate(R.layout.business_item_revenue_list, null, false), bindingComponent);
    }
    public static RevenueListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RevenueListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RevenueListItemBinding)DataBindingUtil.inflate(inflater, R.layout.business_item_revenue_list, root, attachToRoot, bindingComponent);
    }
    public static RevenueListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RevenueListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout throws RuntimeException.
        if (!"layout/business_item_revenue_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RevenueListItemBinding(bindingComponent, view);
    }
}
