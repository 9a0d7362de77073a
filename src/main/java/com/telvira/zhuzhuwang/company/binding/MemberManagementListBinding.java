/*
 * Binds one member row from a MemberInfo: an avatar image loaded from headImg and three texts for
 * the mobile, partner name and shop name. setMember stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and pushes all
 * four values at once. The member is not observed, so later changes inside the same MemberInfo
 * appear only after setMember or invalidateAll is called again. Instances come from the inflate or
 * bind factories, which check this layout's root tag.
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
import com.telvira.zhuzhuwang.company.member.response.MemberInfo;

public class MemberManagementListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private MemberInfo mMember;
  private final LinearLayout container;
  private final TextView nameText;
  public final PictureView avatar;
  private final TextView valueText;
  private final TextView subValueText;
  /**
   * 0x1 marks a new member and 0x2 a full refresh. The initial -1 holds every bit until the
   * constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1;
  
  public MemberManagementListBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observer slots are reserved, so nothing is registered, and this is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    // mapBindings collects the five tagged views by index, with slot 0 being the root
    // LinearLayout.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.avatar = ((PictureView) bindings[1]);
    this.avatar.setTag(null);
    this.container = ((LinearLayout) bindings[0]);
    this.container.setTag(null);
    this.nameText = ((TextView) bindings[2]);
    this.nameText.setTag(null);
    this.valueText = ((TextView) bindings[3]);
    this.valueText.setTag(null);
    this.subValueText = ((TextView) bindings[4]);
    this.subValueText.setTag(null);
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
    // Only the member id is accepted, and any other id returns false. A value that is not a
    // MemberInfo fails the cast.
    switch(variableId) {
        case 199 :
            setMember((MemberInfo) variable);
            return true;
    }
    return false;
  }

  public void setMember(MemberInfo member) {
    this.mMember = member;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(199);
    super.requestRebind();
  }
  public MemberInfo getMember() {
    return mMember;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock keeps a concurrent setMember's bit for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String memberShopName = null;
    java.lang.String memberMobile = null;
    java.lang.String memberHeadImg = null;
    com.telvira.zhuzhuwang.company.member.response.MemberInfo member = mMember;
    java.lang.String memberPartnerName = null;

    // Both branches test 0x3, so a new member or a full refresh rewrites every view together. With
    // a null member all four values stay null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (member != null) {
                // read member.shopName
                memberShopName = member.shopName;
                // read member.mobile
                memberMobile = member.mobile;
                // read member.headImg
                memberHeadImg = member.headImg;
                // read member.partnerName
                memberPartnerName = member.partnerName;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // PictureView.setImageUrl receives the raw headImg string, including when it is null.
        com.telvira.resource.widget.PictureView.setImageUrl(this.avatar, memberHeadImg);
        // nameText shows the mobile, valueText the partner name and subValueText the shop name.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, memberMobile);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, memberPartnerName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.subValueText, memberShopName);
    }
  }
  /**
   * The overloads that take a parent go through DataBindingUtil.inflate. The others inflate a
   * detached view and pass it through bind.
   */
  public static MemberManagementListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MemberManagementListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (MemberManagementListBinding)DataBindingUtil.inflate(inflater, R.layout.company_item_member_management_list, root, attachToRoot, bindingComponent);
  }
  public static MemberManagementListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MemberManagementListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.company_item_member_management_list, null, false), bindingComponent);
  }
  public static MemberManagementListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Comparing from the literal side makes an untagged view fail the check and reach the
   * RuntimeException instead of a NullPointerException.
   */
  public static MemberManagementListBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/company_item_member_management_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
    return new MemberManagementListBinding(bindingComponent, view);
  }
}
