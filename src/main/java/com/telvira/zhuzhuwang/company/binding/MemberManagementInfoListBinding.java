/*
 * Binds one member-statistics row: three count texts from a MemberStatsResponse, a remark text,
 * and two containers whose visibility flips with an expanded flag. Each setter stores its value,
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the flags under the lock and refreshes only the views whose inputs changed. The member is also
 * registered as an observed object, so a whole-object notification from it marks the texts dirty
 * through onFieldChange without calling setMember again. Instances come from the inflate or bind
 * factories, which require the root view to carry this layout's tag.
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

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.member.response.MemberStatsResponse;

public class MemberManagementInfoListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private MemberStatsResponse mMember;
  private boolean mExpanded;
  private String mRemark;
  /**
   * Bit layout: 0x1 is the member, 0x2 the expanded flag, 0x4 the remark and 0x8 a full
   * invalidation. The initial -1 sets every bit until the constructor's invalidateAll replaces it
   * with 0x8.
   */
  private long mDirtyFlags = -1;
  private final LinearLayout container;
  private final TextView remarkText;
  private final TextView subValueText;
  private final TextView nameText;
  private final TextView valueText;
  private final LinearLayout collapsedContainer;
  private final LinearLayout expandedContainer;
  
  public MemberManagementInfoListBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument reserves one observer slot, which setMember fills with the member as local
    // field 0.
    super(bindingComponent, root, 1);
    // mapBindings gathers the seven tagged views of the layout into an array by index. Each view's
    // binding tag is cleared right after it is taken.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.nameText = ((TextView) bindings[1]);
    this.nameText.setTag(null);
    this.collapsedContainer = ((LinearLayout) bindings[2]);
    this.collapsedContainer.setTag(null);
    this.valueText = ((TextView) bindings[3]);
    this.valueText.setTag(null);
    this.subValueText = ((TextView) bindings[4]);
    this.subValueText.setTag(null);
    this.expandedContainer = ((LinearLayout) bindings[5]);
    this.expandedContainer.setTag(null);
    this.remarkText = ((TextView) bindings[6]);
    this.remarkText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone forces a full refresh, because every mask tested in executeBindings (0x9, 0xa,
        // 0xc) includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  /**
   * Returns true from construction until executeBindings clears the flags, and again after any
   * setter or member notification sets a bit.
   */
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
    // Returns true only for the three ids this binding declares and false for any other. A value
    // of the wrong type fails the cast, and a null passed for the expanded id fails when it is
    // unboxed to boolean.
    switch(variableId) {
        case 187 :
            setMember((MemberStatsResponse) variable);
            return true;
        case 383 :
            setExpanded((boolean) variable);
            return true;
        case 145 :
            setRemark((String) variable);
            return true;
    }
    return false;
  }

  public void setMember(MemberStatsResponse member) {
    // Re-registering slot 0 before storing the member moves the listener to the new object. Its
    // notifications then reach onFieldChange with local id 0, and the previous member's no longer
    // do.
    updateRegistration(0, member);
    this.mMember = member;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(187);
    super.requestRebind();
  }
  public MemberStatsResponse getMember() {
    return mMember;
  }
  public void setExpanded(boolean expanded) {
    this.mExpanded = expanded;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(383);
    super.requestRebind();
  }
  public boolean getExpanded() {
    return mExpanded;
  }
  public void setRemark(String remark) {
    this.mRemark = remark;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  public String getRemark() {
    return mRemark;
  }

  /**
   * Only slot 0 is ever registered, so any other local id returns false. Returning true tells the
   * base class that a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onMemberFlagChanged((MemberStatsResponse) object, fieldId);
    }
    return false;
  }
  /**
   * Property-specific field ids fall through and return false, so the texts refresh only on the
   * whole-object signal.
   */
  private boolean onMemberFlagChanged(MemberStatsResponse member, int fieldId) {
    switch (fieldId) {
      // field id 0 signals that every property of the member changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setter running during this pass
    // leaves its bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String memberPartnerCount = null;
    java.lang.String memberShopCount = null;
    com.telvira.zhuzhuwang.company.member.response.MemberStatsResponse member = mMember;
    java.lang.String memberCustomerCount = null;
    int expandedViewGONEViewVISIBLE = 0;
    boolean expanded = mExpanded;
    int expandedViewVISIBLEViewGONE = 0;
    java.lang.String remark = mRemark;

    // Texts are recomputed when the member bit 0x1 or the full-refresh bit 0x8 is set. With a null
    // member the three strings stay null and the texts are set with null.
    if ((dirtyFlags & 0x9L) != 0) {



            if (member != null) {
                // read member.partnerCount
                memberPartnerCount = member.partnerCount;
                // read member.shopCount
                memberShopCount = member.shopCount;
                // read member.customerCount
                memberCustomerCount = member.customerCount;
            }
    }
    // For example, after setExpanded(true) alone the flags are 0x2. Then 0x2 & 0x9 is 0, so the
    // texts are skipped. 0x2 & 0xa is nonzero, so collapsedContainer becomes GONE and
    // expandedContainer VISIBLE. 0x2 & 0xc is 0, so the remark is left untouched.
    if ((dirtyFlags & 0xaL) != 0) {
        if((dirtyFlags & 0xaL) != 0) {
            if(expanded) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
            // read expanded ? View.GONE : View.VISIBLE
            expandedViewGONEViewVISIBLE = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read expanded ? View.VISIBLE : View.GONE
            expandedViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // nameText shows customerCount, valueText shows partnerCount and subValueText shows
        // shopCount.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberCustomerCount);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, memberPartnerCount);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.subValueText, memberShopCount);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The two containers always receive opposite visibility, so exactly one of them is shown.
        this.collapsedContainer.setVisibility(expandedViewGONEViewVISIBLE);
        this.expandedContainer.setVisibility(expandedViewVISIBLEViewGONE);
    }
    // 0xc covers the remark bit 0x4 and the full-refresh bit 0x8.
    if ((dirtyFlags & 0xcL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remark);
    }
  }
  /**
   * The overloads without a component use DataBindingUtil's default one. The overloads that take a
   * parent go through DataBindingUtil.inflate, while those without a parent inflate a detached
   * view and pass it to bind.
   */
  public static MemberManagementInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MemberManagementInfoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (MemberManagementInfoListBinding)DataBindingUtil.inflate(inflater, R.layout.company_item_member_management_info_list, root, attachToRoot, bindingComponent);
  }
  public static MemberManagementInfoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MemberManagementInfoListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.company_item_member_management_info_list, null, false), bindingComponent);
  }
  public static MemberManagementInfoListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MemberManagementInfoListBinding bind(View view, DataBindingComponent bindingComponent) {
    // Comparing from the literal side makes a view with a missing tag fail the check rather than
    // throw a NullPointerException. Any root not inflated from this layout therefore ends in the
    // RuntimeException.
    if (!"layout/company_item_member_management_info_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
    return new MemberManagementInfoListBinding(bindingComponent, view);
  }
}
