/*
 * Binds one bill row of a profit analysis list from a BillItem: a masked mobile plus ten labelled
 * values covering order number, dates, store, order and income type, pay status and three amounts.
 * setAnalyzeItem stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and reads the item's fields and its format and mask methods.
 * It wraps ten of the values in string resources and writes all eleven texts in one pass. An
 * avatar view is exposed but receives no value here. The item is not observed, so changes inside
 * it show only after setAnalyzeItem or invalidateAll runs again.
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
import com.telvira.zhuzhuwang.company.analyze.model.BillItem;

public class ProfitAnalyzeInfoListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Lets mapBindings return a view that has an id but no bound value. ivAvatar goes to index 12,
   * the last slot of the 13-entry array, and becomes avatar.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 12);
  }
  public final PictureView avatar;
  private final TextView orderIdText;
  private final TextView incomeTypeText;
  private final TextView payStatusText;
  private final LinearLayout container;
  private final TextView orderNumberText;
  private final TextView orderDateText;
  private final TextView accountDateText;
  private final TextView storeText;
  private final TextView orderTypeText;
  private final TextView orderMoneyText;
  private final TextView payAmountText;
  private final TextView settlementAmountText;
  private BillItem mAnalyzeItem;
  /**
   * Bit 0x1 marks a new item and 0x2 a full refresh. The initial -1 marks everything until the
   * constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProfitAnalyzeInfoListBinding(DataBindingComponent bindingComponent, View root) {
    // No observer slots are reserved, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // Indices 0 to 11 are the tagged container and text views, and index 12 is the avatar found by
    // id. The count of 13 has to cover both groups.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    // The avatar is located through its id rather than a binding tag, so its tag is left as it is,
    // unlike the views below.
    this.avatar = ((PictureView) bindings[12]);
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.orderIdText = ((TextView) bindings[1]);
    this.orderIdText.setTag(null);
    this.incomeTypeText = ((TextView) bindings[10]);
    this.incomeTypeText.setTag(null);
    this.payStatusText = ((TextView) bindings[11]);
    this.payStatusText.setTag(null);
    this.orderNumberText = ((TextView) bindings[2]);
    this.orderNumberText.setTag(null);
    this.orderDateText = ((TextView) bindings[3]);
    this.orderDateText.setTag(null);
    this.accountDateText = ((TextView) bindings[4]);
    this.accountDateText.setTag(null);
    this.storeText = ((TextView) bindings[5]);
    this.storeText.setTag(null);
    this.orderTypeText = ((TextView) bindings[6]);
    this.orderTypeText.setTag(null);
    this.orderMoneyText = ((TextView) bindings[7]);
    this.orderMoneyText.setTag(null);
    this.payAmountText = ((TextView) bindings[8]);
    this.payAmountText.setTag(null);
    this.settlementAmountText = ((TextView) bindings[9]);
    this.settlementAmountText.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
    // Only the analyze-item id keeps the result true. Any other id falls to the default branch and
    // is reported as not handled, and a value that is not a BillItem fails the cast.
    boolean variableSet = true;
    switch(variableId) {
        case 103 :
            setAnalyzeItem((BillItem) variable);
            break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setAnalyzeItem(BillItem AnalyzeItem) {
    this.mAnalyzeItem = AnalyzeItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }
  public BillItem getAnalyzeItem() {
    return mAnalyzeItem;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setAnalyzeItem call made during
    // this pass keeps its bit for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String analyzeItemOrderSn = null;
    java.lang.String analyzeItemPayType = null;
    java.lang.String analyzeItemFormatPayMoney = null;
    java.lang.String analyzeItemBillTime = null;
    java.lang.String analyzeItemFormatBillMoney = null;
    java.lang.String analyzeItemMaskMobile = null;
    java.lang.String analyzeItemBillType = null;
    java.lang.String analyzeItemShopName = null;
    java.lang.String analyzeItemCreateTime = null;
    com.telvira.zhuzhuwang.company.analyze.model.BillItem analyzeItem = mAnalyzeItem;
    java.lang.String analyzeItemFormatRebateMoney = null;
    java.lang.String analyzeItemStatusText = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatOrderNumberAnalyzeItemOrderSn = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatOrderTypeAnalyzeItemPayType = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatPayAmountColonAnalyzeItemFormatPayMoney = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatOrderDateAnalyzeItemBillTime = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatOrderMoneyAnalyzeItemFormatBillMoney = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatOrderIncomeTypeAnalyzeItemBillType = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatOrderStoreAnalyzeItemShopName = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatOrderAccDateAnalyzeItemCreateTime = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatSettlementAmountColonAnalyzeItemFormatRebateMoney = null;
    java.lang.String analyzeItemAndroidStringCompanyFormatPayStatusAnalyzeItemStatusText = null;

    // For example, calling setAnalyzeItem on a binding that has already bound once leaves the
    // flags at 0x1. Then 0x1 & 0x3 is nonzero, so all eleven texts are rebuilt. With the flags at
    // 0, both blocks are skipped and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {



            // formatPayMoney, formatBillMoney, maskMobile and formatRebateMoney are calls, so they
            // run again on every rebind that reaches here. A null item skips them all and leaves
            // every raw value null.
            if (analyzeItem != null) {
                // read analyzeItem.orderSn
                analyzeItemOrderSn = analyzeItem.orderSn;
                // read analyzeItem.payType
                analyzeItemPayType = analyzeItem.payType;
                // read analyzeItem.formatPayMoney()
                analyzeItemFormatPayMoney = analyzeItem.formatPayMoney();
                // read analyzeItem.billTime
                analyzeItemBillTime = analyzeItem.billTime;
                // read analyzeItem.formatBillMoney()
                analyzeItemFormatBillMoney = analyzeItem.formatBillMoney();
                // read analyzeItem.maskMobile()
                analyzeItemMaskMobile = analyzeItem.maskMobile();
                // read analyzeItem.billType
                analyzeItemBillType = analyzeItem.billType;
                // read analyzeItem.shopName
                analyzeItemShopName = analyzeItem.shopName;
                // read analyzeItem.createTime
                analyzeItemCreateTime = analyzeItem.createTime;
                // read analyzeItem.formatRebateMoney()
                analyzeItemFormatRebateMoney = analyzeItem.formatRebateMoney();
                // read analyzeItem.statusText
                analyzeItemStatusText = analyzeItem.statusText;
            }


                // read @string/company_format_order_number(analyzeItem.orderSn)
                analyzeItemAndroidStringCompanyFormatOrderNumberAnalyzeItemOrderSn = orderNumberText.getResources().getString(R.string.company_format_order_number, analyzeItemOrderSn);
                // read @string/company_format_order_type(analyzeItem.payType)
                analyzeItemAndroidStringCompanyFormatOrderTypeAnalyzeItemPayType = orderTypeText.getResources().getString(R.string.company_format_order_type, analyzeItemPayType);
                // read @string/company_format_pay_amount_colon(analyzeItem.formatPayMoney())
                analyzeItemAndroidStringCompanyFormatPayAmountColonAnalyzeItemFormatPayMoney = payAmountText.getResources().getString(R.string.company_format_pay_amount_colon, analyzeItemFormatPayMoney);
                // read @string/company_format_order_date(analyzeItem.billTime)
                analyzeItemAndroidStringCompanyFormatOrderDateAnalyzeItemBillTime = orderDateText.getResources().getString(R.string.company_format_order_date, analyzeItemBillTime);
                // read @string/company_format_order_money(analyzeItem.formatBillMoney())
                analyzeItemAndroidStringCompanyFormatOrderMoneyAnalyzeItemFormatBillMoney = orderMoneyText.getResources().getString(R.string.company_format_order_money, analyzeItemFormatBillMoney);
                // read @string/company_format_order_income_type(analyzeItem.billType)
                analyzeItemAndroidStringCompanyFormatOrderIncomeTypeAnalyzeItemBillType = incomeTypeText.getResources().getString(R.string.company_format_order_income_type, analyzeItemBillType);
                // read @string/company_format_order_store(analyzeItem.shopName)
                analyzeItemAndroidStringCompanyFormatOrderStoreAnalyzeItemShopName = storeText.getResources().getString(R.string.company_format_order_store, analyzeItemShopName);
                // read @string/company_format_order_acc_date(analyzeItem.createTime)
                analyzeItemAndroidStringCompanyFormatOrderAccDateAnalyzeItemCreateTime = accountDateText.getResources().getString(R.string.company_format_order_acc_date, analyzeItemCreateTime);
                // read @string/company_format_settlement_amount_colon(analyzeItem.formatRebateMoney())
                analyzeItemAndroidStringCompanyFormatSettlementAmountColonAnalyzeItemFormatRebateMoney = settlementAmountText.getResources().getString(R.string.company_format_settlement_amount_colon, analyzeItemFormatRebateMoney);
                // read @string/company_format_order_pay_status(analyzeItem.statusText)
                analyzeItemAndroidStringCompanyFormatPayStatusAnalyzeItemStatusText = payStatusText.getResources().getString(R.string.company_format_order_pay_status, analyzeItemStatusText);
    }
    // The ten resource formats above run outside the null check. With a null item they are still
    // built, each from a null argument, while orderIdText alone receives a plain null. Each format
    // string is read from the Resources of the view it is written to.
    if ((dirtyFlags & 0x3L) != 0) {

        // orderIdText shows the masked mobile as it is, with no resource wrapping, unlike the ten
        // texts that follow.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, analyzeItemMaskMobile);
        // incomeTypeText gets billType, payStatusText statusText and orderNumberText orderSn.
        // orderDateText gets billTime, accountDateText createTime, storeText shopName and
        // orderTypeText payType, each inside its own format resource.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeTypeText, analyzeItemAndroidStringCompanyFormatOrderIncomeTypeAnalyzeItemBillType);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.payStatusText, analyzeItemAndroidStringCompanyFormatPayStatusAnalyzeItemStatusText);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, analyzeItemAndroidStringCompanyFormatOrderNumberAnalyzeItemOrderSn);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, analyzeItemAndroidStringCompanyFormatOrderDateAnalyzeItemBillTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.accountDateText, analyzeItemAndroidStringCompanyFormatOrderAccDateAnalyzeItemCreateTime);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.storeText, analyzeItemAndroidStringCompanyFormatOrderStoreAnalyzeItemShopName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTypeText, analyzeItemAndroidStringCompanyFormatOrderTypeAnalyzeItemPayType);
        // orderMoneyText uses formatBillMoney, payAmountText formatPayMoney and
        // settlementAmountText formatRebateMoney, each passed through its own format resource.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.orderMoneyText, analyzeItemAndroidStringCompanyFormatOrderMoneyAnalyzeItemFormatBillMoney);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountText, analyzeItemAndroidStringCompanyFormatPayAmountColonAnalyzeItemFormatPayMoney);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.settlementAmountText, analyzeItemAndroidStringCompanyFormatSettlementAmountColonAnalyzeItemFormatRebateMoney);
    }
  }
  public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The overloads that take a parent go through DataBindingUtil.inflate. Those without one inflate
   * a detached view and pass it to bind.
   */
  public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ProfitAnalyzeInfoListBinding)DataBindingUtil.inflate(inflater, R.layout.company_item_profit_analyze_info_list, root, attachToRoot, bindingComponent);
  }
  public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ProfitAnalyzeInfoListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.company_item_profit_analyze_info_list, null, false), bindingComponent);
  }
  public static ProfitAnalyzeInfoListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Comparing from the literal side makes a null tag fail the check, so any view not inflated from
   * this layout's tagged root ends in the RuntimeException.
   */
  public static ProfitAnalyzeInfoListBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/company_item_profit_analyze_info_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
    return new ProfitAnalyzeInfoListBinding(bindingComponent, view);
  }
}
