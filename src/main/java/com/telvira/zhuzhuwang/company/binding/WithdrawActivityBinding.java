/*
 * Binds the withdraw screen's layout to its variables: a withdraw bean, a bank card bean, a title,
 * two title-bar configs, an enabled flag and several click listeners. Most setters store the
 * value, set that variable's bit in _dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views whose bits are set,
 * while bit 0x400 forces every view. The withdraw bean is also observed, so a change notification
 * with field id 0 marks its bit again. The included toolbar is a child binding whose pending work
 * runs at the end of each pass.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.resource.util.MoneyFormatter;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;

public class WithdrawActivityBinding extends android.databinding.ViewDataBinding  {

  /**
   * Tells mapBindings that slot 0 holds an include of include_toolbar whose binding lands in slot
   * 9; the size 11 matches the slot count the constructor passes to mapBindings.
   */
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {9}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
    // Views that need a field but carry no binding tag are found by id instead;
    // refreshLayoutContent goes to slot 10, which the constructor reads as mRefreshLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutContent, 10);
  }
  // views
  public final com.belvebex.library.refresh.RefreshLayout mRefreshLayout;
  private final android.widget.LinearLayout mAmountRow;
  private final android.widget.LinearLayout mChargeRow;
  private final android.widget.LinearLayout mWithdrawRow;
  private final com.telvira.resource.widget.PictureView mPicture;
  private final android.widget.TextView mBankLabel;
  private final android.widget.TextView mBankNumber;
  private final android.widget.TextView mAmountText;
  private final android.widget.TextView mChargeText;
  private final android.widget.TextView mSubmitButton;
  private final com.telvira.resource.binding.IncludeToolbarBinding mToolbar;
  // variables
  private android.view.View.OnClickListener mWithdrawClick;
  private com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo mWithdraw;
  private com.telvira.resource.lifecycle.TitleBarConfig mLeftHandler;
  private com.telvira.resource.lifecycle.TitleBarConfig mRightHandler;
  private java.lang.String mTitle;
  private android.view.View.OnClickListener mChargeClick;
  private boolean mEnabled;
  private com.telvira.library.bank.card.model.bean.BankCardItemBean mBankCard;
  private android.view.View.OnClickListener mPictureClick;
  private android.view.View.OnClickListener mSubmitClick;
  /**
   * One bit per variable: 0x1 withdraw, 0x2 withdrawClick, 0x4 leftHandler, 0x8 rightHandler, 0x10
   * title, 0x20 chargeClick, 0x40 enabled, 0x80 bankCard, 0x200 submitClick, and 0x400 for refresh
   * everything. The initial -1 is replaced by 0x400 when the constructor calls invalidateAll.
   */
  private long _dirtyFlags = -1L;

  public WithdrawActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observable fields this binding tracks; only the withdraw bean is
    // registered, under local id 0.
    super(bindingComponent, root, 1);
    // Walks the view tree and fills 11 slots from binding tags and the id map above, resolving the
    // toolbar include into its own binding at slot 9.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.mAmountRow = (android.widget.LinearLayout) bindings[0];
    this.mAmountRow.setTag(null);
    this.mChargeRow = (android.widget.LinearLayout) bindings[1];
    this.mChargeRow.setTag(null);
    this.mWithdrawRow = (android.widget.LinearLayout) bindings[2];
    this.mWithdrawRow.setTag(null);
    this.mPicture = (com.telvira.resource.widget.PictureView) bindings[3];
    this.mPicture.setTag(null);
    this.mBankLabel = (android.widget.TextView) bindings[4];
    this.mBankLabel.setTag(null);
    this.mBankNumber = (android.widget.TextView) bindings[5];
    this.mBankNumber.setTag(null);
    this.mAmountText = (android.widget.TextView) bindings[6];
    this.mAmountText.setTag(null);
    this.mChargeText = (android.widget.TextView) bindings[7];
    this.mChargeText.setTag(null);
    this.mSubmitButton = (android.widget.TextView) bindings[8];
    this.mSubmitButton.setTag(null);
    this.mToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[9];
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(mToolbar);
    this.mRefreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[10];
    // Associates this binding with the root view so DataBindingUtil can find it from the view
    // later.
    setRootTag(root);
    // Marks everything dirty so the first pass fills every view, not just those whose setters have
    // been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
        synchronized (this) {
      // Every check in executeBindings includes 0x400, so this one bit makes every block run;
      // plain assignment is enough because no other bit adds anything on top of it.
      _dirtyFlags = 1024L;
    }
    // The toolbar keeps its own dirty state, so it must be invalidated separately or its views
    // would stay stale.
    mToolbar.invalidateAll();
    requestRebind();
      }

  @Override
  public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
        return true;
      }
    }
    // Work queued only on the toolbar also counts as pending, since this binding executes it at
    // the end of its own pass.
    if (mToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids are the generated BR constants of the app
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id not listed so the caller can tell the variable does not belong to
    // this layout; a wrong object type for a listed id fails the cast with ClassCastException.
    boolean variableSet = true;
    if (354 == variableId) {
      setWithdrawClick((android.view.View.OnClickListener) variable);
    }
    else if (496 == variableId) {
      setWithdraw((com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo) variable);
    }
    else if (337 == variableId) {
      setLeftHandler((com.telvira.resource.lifecycle.TitleBarConfig) variable);
    }
    else if (203 == variableId) {
      setRightHandler((com.telvira.resource.lifecycle.TitleBarConfig) variable);
    }
    else if (452 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (5 == variableId) {
      setChargeClick((android.view.View.OnClickListener) variable);
    }
    else if (122 == variableId) {
      // The cast unboxes the value, so passing null for this id throws NullPointerException.
      setEnabled((boolean) variable);
    }
    else if (31 == variableId) {
      setBankCard((com.telvira.library.bank.card.model.bean.BankCardItemBean) variable);
    }
    else if (494 == variableId) {
      setPictureClick((android.view.View.OnClickListener) variable);
    }
    else if (495 == variableId) {
      setSubmitClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * Setters follow one pattern: store the value, set its bit under the lock shared with
   * executeBindings, notify property listeners, then schedule a rebind. The rebind is not
   * immediate, so several setters called in a row are applied in one pass.
   */
  public void setWithdrawClick(android.view.View.OnClickListener withdrawClick) {
    this.mWithdrawClick = withdrawClick;
        synchronized(this) {
            _dirtyFlags |= 0x2L;
        }
    notifyPropertyChanged(354);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getWithdrawClick() {
    return mWithdrawClick;
  }
  public void setWithdraw(com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo withdraw) {
    // Moves the observer from any previous bean to this one under local id 0; passing null drops
    // the registration, so later changes to the old bean no longer trigger rebinds.
    updateRegistration(0, withdraw);
     this.mWithdraw = withdraw;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
        }
    notifyPropertyChanged(496);
    super.requestRebind();
  }
  public com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo getWithdraw() {
    return mWithdraw;
  }
  public void setLeftHandler(com.telvira.resource.lifecycle.TitleBarConfig leftHandler) {
    this.mLeftHandler = leftHandler;
        synchronized(this) {
            _dirtyFlags |= 0x4L;
        }
    notifyPropertyChanged(337);
    super.requestRebind();
  }
  public com.telvira.resource.lifecycle.TitleBarConfig getLeftHandler() {
    return mLeftHandler;
  }
  public void setRightHandler(com.telvira.resource.lifecycle.TitleBarConfig rightHandler) {
    this.mRightHandler = rightHandler;
        synchronized(this) {
            _dirtyFlags |= 0x8L;
        }
    notifyPropertyChanged(203);
    super.requestRebind();
  }
  public com.telvira.resource.lifecycle.TitleBarConfig getRightHandler() {
    return mRightHandler;
  }
  public void setTitle(java.lang.String title) {
    this.mTitle = title;
        synchronized(this) {
            _dirtyFlags |= 0x10L;
        }
    notifyPropertyChanged(452);
    super.requestRebind();
  }
  public java.lang.String getTitle() {
    return mTitle;
  }
  public void setChargeClick(android.view.View.OnClickListener chargeClick) {
    this.mChargeClick = chargeClick;
        synchronized(this) {
            _dirtyFlags |= 0x20L;
        }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getChargeClick() {
    return mChargeClick;
  }
  public void setEnabled(boolean enabled) {
    this.mEnabled = enabled;
        synchronized(this) {
            _dirtyFlags |= 0x40L;
        }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  public boolean isEnabled() {
    return mEnabled;
  }
  public void setBankCard(com.telvira.library.bank.card.model.bean.BankCardItemBean bankCard) {
    this.mBankCard = bankCard;
        synchronized(this) {
            _dirtyFlags |= 0x80L;
        }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  public com.telvira.library.bank.card.model.bean.BankCardItemBean getBankCard() {
    return mBankCard;
  }
  // not used by any binding expression, so no rebind is needed
  public void setPictureClick(android.view.View.OnClickListener pictureClick) {
    this.mPictureClick = pictureClick;
  }
  public android.view.View.OnClickListener getPictureClick() {
    return mPictureClick;
  }
  public void setSubmitClick(android.view.View.OnClickListener submitClick) {
    this.mSubmitClick = submitClick;
        synchronized(this) {
            _dirtyFlags |= 0x200L;
        }
    notifyPropertyChanged(495);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getSubmitClick() {
    return mSubmitClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the withdraw bean, is observed; any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeWithdraw((com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWithdraw(com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo Withdraw, int fieldId) {
    switch (fieldId) {
      // Only a notification with field id 0 marks the bean dirty and returns true to ask for a
      // rebind; notifications for other field ids are ignored, so the amount and fee text do not
      // refresh for them.
      case 0: {
                synchronized(this) {
                    _dirtyFlags |= 0x1L;
                }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step; a setter that runs during this pass sets bits
    // that survive for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = _dirtyFlags;
      _dirtyFlags = 0;
    }
    // Fields are copied once so the whole pass works from a single snapshot even if a setter runs
    // meanwhile.
    android.view.View.OnClickListener withdrawClick = mWithdrawClick;
    com.telvira.zhuzhuwang.company.withdraw.bean.WithdrawInfo withdraw = mWithdraw;
    com.telvira.resource.lifecycle.TitleBarConfig leftHandler = mLeftHandler;
    com.telvira.resource.lifecycle.TitleBarConfig rightHandler = mRightHandler;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener chargeClick = mChargeClick;
    boolean enabled = mEnabled;
    com.telvira.library.bank.card.model.bean.BankCardItemBean bankCard = mBankCard;
    java.lang.String withdrawSumMoneyRmb = null;
    java.lang.String withdrawFeeRmb = null;
    java.lang.String bankCardBankIcon = null;
    java.lang.String bankCardBankNumber = null;
    android.view.View.OnClickListener submitClick = mSubmitClick;
    java.lang.String withdrawSumMoney = null;
    boolean bankCardNoCard = false;
    int bankCardNoCardViewChargeVISIBLEVISIBLEGONE = 0;
    java.lang.String withdrawFee = null;
    int bankCardNoCardViewWithdrawGONEVISIBLE = 0;
    java.lang.String bankCardBankName = null;
    java.lang.String bankCardNoCardLabel = null;

        // Runs when the withdraw bean changed or everything is invalid; a null bean leaves both
        // raw strings null before they reach MoneyFormatter.
        if ((dirtyFlags & 0x401L) != 0) {
            if (withdraw != null) {
                // read withdraw.sumMoney
                withdrawSumMoney = withdraw.sumMoney;
                // read withdraw.fee
                withdrawFee = withdraw.fee;
            }


            // The amount gets the explicit grouping pattern while the fee uses MoneyFormatter's
            // default; each result is then placed into its string resource, the amount into
            // company_format_rmb_symbol and the fee into company_format_withdraw_charge.
            if((dirtyFlags & 0x401L) != 0) {

                        // read MoneyFormatter.format(withdraw.sumMoney, "#,###,##0.00")
                        withdrawSumMoney = MoneyFormatter.format(withdrawSumMoney, "#,###,##0.00");

                        // read MoneyFormatter.format(withdraw.fee)
                        withdrawFee = MoneyFormatter.format(withdrawFee);

                // format with R.string.company_format_rmb_symbol
                withdrawSumMoneyRmb = mAmountText.getResources().getString(R.string.company_format_rmb_symbol, withdrawSumMoney);
                // format with R.string.company_format_withdraw_charge
                withdrawFeeRmb = mChargeText.getResources().getString(R.string.company_format_withdraw_charge, withdrawFee);
            }
        }
        // Runs when the bank card changed or everything is invalid; a null card leaves number,
        // icon and name null.
        if ((dirtyFlags & 0x480L) != 0) {


            if((dirtyFlags & 0x480L) != 0) {
                // Keeps only the last four characters of cardNo: for 6222021234 (length 10)
                // substring(6) gives 1234; a 3-character number is kept whole because the start is
                // clamped to 0; a null cardNo yields null.
                if(bankCard != null) {
                    // read bankCard.bankNumber
                    bankCardBankNumber = bankCard.cardNo == null ? null : bankCard.cardNo.substring(Math.max(0, bankCard.cardNo.length() - 4));
                    // read bankCard.bankLogo
                    bankCardBankIcon = bankCard.bankLogo;
                    // read bankCard.bankName
                    bankCardBankName = bankCard.bankName;
                }


                        // read bankCard == null
                        bankCardNoCard = (bankCard) == (null);
                    if((dirtyFlags & 0x480L) != 0) {
                        if(bankCardNoCard) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                // format with R.string.company_format_last_bank_card_number
                bankCardNoCardLabel = mBankNumber.getResources().getString(R.string.company_format_last_bank_card_number, bankCardBankNumber);
                        // read bankCard == null ? View.VISIBLE : View.GONE
                        bankCardNoCardViewChargeVISIBLEVISIBLEGONE = ((bankCardNoCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read bankCard == null ? View.GONE : View.VISIBLE
                        bankCardNoCardViewWithdrawGONEVISIBLE = ((bankCardNoCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Toolbar setters only pass values to the child binding; the child applies them when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x408L) != 0) {

            this.mToolbar.setRightItem(rightHandler);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.mToolbar.setLeftItem(leftHandler);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.mToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.mChargeRow.setOnClickListener(chargeClick);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // With no bank card the charge row shows and the withdraw row hides; with a card it is
            // the reverse, so exactly one of the two rows is visible.
            this.mChargeRow.setVisibility(bankCardNoCardViewChargeVISIBLEVISIBLEGONE);
            this.mWithdrawRow.setVisibility(bankCardNoCardViewWithdrawGONEVISIBLE);
                // Icon, bank name and the last-four label are updated together from the same card
                // snapshot.
                PictureView.setImageUrl(this.mPicture, bankCardBankIcon);
            TextViewBindingAdapter.setText(this.mBankLabel, bankCardBankName);
            TextViewBindingAdapter.setText(this.mBankNumber, bankCardNoCardLabel);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.mWithdrawRow.setOnClickListener(withdrawClick);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            TextViewBindingAdapter.setText(this.mAmountText, withdrawSumMoneyRmb);
            TextViewBindingAdapter.setText(this.mChargeText, withdrawFeeRmb);
        }
        // 0x600 is the submitClick bit 0x200 plus the all bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mSubmitButton.setOnClickListener(submitClick);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The submit button's enabled state follows only the enabled variable, not the bank
            // card or the withdraw bean.
            this.mSubmitButton.setEnabled(enabled);
        }
        // Runs last so the toolbar applies the left item, right item and title that were handed to
        // it earlier in this pass.
        executeBindingsOn(mToolbar);
  }

  /**
   * Factories without a component argument use DataBindingUtil's default component.
   */
  public static WithdrawActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static WithdrawActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true, and lets DataBindingUtil
    // create the binding for this layout.
    return (WithdrawActivityBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.company_activity_withdraw, root, attachToRoot, bindingComponent);
  }
  public static WithdrawActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static WithdrawActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params apply, then binds the detached view.
    return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.company_activity_withdraw, null, false), bindingComponent);
  }
  public static WithdrawActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static WithdrawActivityBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose root tag differs from this layout's, which keeps a view inflated from
    // another layout from being cast into this binding.
    if (!"layout/company_activity_withdraw_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new WithdrawActivityBinding(bindingComponent, view);
  }

}
