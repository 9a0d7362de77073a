/*
 * Binds one rebate row from a RebateItemBean into four text views: the bill time, the rebate text,
 * a formatted order number and a mobile number. setPartnerProfit stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, reads the
 * bean's fields and getRebateText(), and formats the order number through a string resource. It
 * then writes all four texts. The bean is not observed, so changes inside it appear only after the
 * setter or invalidateAll runs again.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.bean.RebateItemBean;

public class PartnerProfitListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private RebateItemBean mPartnerProfit;
  /**
   * Inside the constructor the plain name root means the parameter. setRootTag therefore receives
   * the passed-in view, not this field.
   */
  private final RelativeLayout root;
  public final TextView nameText;
  public final TextView orderNumberText;
  public final TextView profitText;
  public final TextView dateText;
  /**
   * 0x1 marks a new bean and 0x2 a full refresh. The initial -1 stands until the constructor's
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;

  public PartnerProfitListBinding(DataBindingComponent bindingComponent, View root) {
    // No observer slots are reserved, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0);
    // mapBindings returns five tagged views by index, with the root RelativeLayout at 0 and the
    // four texts at 1 to 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.root = ((RelativeLayout) bindings[0]);
    this.root.setTag(null);
    this.nameText = ((TextView) bindings[2]);
    this.nameText.setTag(null);
    this.orderNumberText = ((TextView) bindings[4]);
    this.orderNumberText.setTag(null);
    this.profitText = ((TextView) bindings[1]);
    this.profitText.setTag(null);
    this.dateText = ((TextView) bindings[3]);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Only the partner-profit id is handled, and other ids return false. A value of another type
    // fails the cast.
    switch(variableId) {
        case 281 :
            setPartnerProfit((RebateItemBean) variable);
            return true;
    }
    return false;
  }

  public void setPartnerProfit(RebateItemBean partnerProfit) {
    this.mPartnerProfit = partnerProfit;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(281);
    super.requestRebind();
  }
  public RebateItemBean getPartnerProfit() {
    return mPartnerProfit;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step preserves a bit set by a concurrent setter
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String partnerProfitRebateText = null;
    java.lang.String profitTextAndroidStringCompanyFormatOrderNumberPartnerProfitOrderSn = null;
    java.lang.String partnerProfitMobile = null;
    com.telvira.zhuzhuwang.company.partner.bean.RebateItemBean partnerProfit = mPartnerProfit;
    java.lang.String partnerProfitBillTime = null;
    java.lang.String partnerProfitOrderSn = null;

    // Both tests use 0x3, so either a new bean or a full refresh rebuilds all four texts in one
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {



                // getRebateText() is a call, so it runs again on every pass with bit 0x1 or 0x2
                // set. The resource formatting sits outside this null check, so with a null bean
                // the order-number string is still formatted, with a null argument.
                if (partnerProfit != null) {
                    // read partnerProfit.billTime
                    partnerProfitBillTime = partnerProfit.billTime;
                    // read partnerProfit.rebateText
                    partnerProfitRebateText = partnerProfit.getRebateText();
                    // read partnerProfit.mobile
                    partnerProfitMobile = partnerProfit.mobile;
                    // read partnerProfit.orderSn
                    partnerProfitOrderSn = partnerProfit.orderSn;
                }


                // read @string/company_format_order_number(partnerProfit.orderSn)
                profitTextAndroidStringCompanyFormatOrderNumberPartnerProfitOrderSn = profitText.getResources().getString(R.string.company_format_order_number, partnerProfitOrderSn);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // nameText shows billTime, orderNumberText the rebate text, profitText the formatted order
        // number and dateText the mobile.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, partnerProfitBillTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, partnerProfitRebateText);
        // The formatted string was built from profitText's own Resources, so it follows that
        // view's context configuration.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.profitText, profitTextAndroidStringCompanyFormatOrderNumberPartnerProfitOrderSn);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, partnerProfitMobile);
    }
  }
  public static PartnerProfitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The overloads that take a parent go through DataBindingUtil.inflate. The others inflate
   * detached and call bind.
   */
  public static PartnerProfitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (PartnerProfitListBinding)DataBindingUtil.inflate(inflater, R.layout.company_item_partner_profit_list, root, attachToRoot, bindingComponent);
  }
  public static PartnerProfitListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PartnerProfitListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.company_item_partner_profit_list, null, false), bindingComponent);
  }
  public static PartnerProfitListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A null or foreign tag fails the literal-first comparison and throws, so only a root inflated
   * from this layout is accepted.
   */
  public static PartnerProfitListBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/company_item_partner_profit_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
    return new PartnerProfitListBinding(bindingComponent, view);
  }
}
