/*
 * Binds one partner row from a PartnerItemBean: a logo image, the partner name and a telephone
 * text. setPartnerItem stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock and refreshes all three views together. An expand icon
 * is exposed to callers, but no value is bound to it. Nothing is observed, so edits inside the
 * same bean show only after setPartnerItem or invalidateAll runs again.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.bean.PartnerItemBean;

public class PartnerListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have an id but no bound value are listed here so that mapBindings still returns
   * them. ivExtend is placed at index 4 and becomes expandIcon.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivExtend, 4);
  }
  public final PictureView avatar;
  public final TextView codeText;
  private final TextView nameText;
  private final RelativeLayout container;
  public final ImageView expandIcon;
  private PartnerItemBean mPartnerItem;
  /**
   * Bit 0x1 marks a new item and 0x2 a full refresh. The initial -1 marks everything until
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public PartnerListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The array has five slots: indices 0 to 3 are the tagged views, and index 4 is the view found
    // through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // expandIcon is reached through its id rather than a binding tag, so unlike the other views
    // its tag is not cleared.
    this.expandIcon = ((ImageView) bindings[4]);
    this.avatar = ((PictureView) bindings[1]);
    this.avatar.setTag(null);
    this.container = ((RelativeLayout) bindings[0]);
    this.container.setTag(null);
    this.nameText = ((TextView) bindings[3]);
    this.nameText.setTag(null);
    this.codeText = ((TextView) bindings[2]);
    this.codeText.setTag(null);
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
    // True until executeBindings zeroes the flags, and true again after setPartnerItem or
    // invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The result stays true only for the partner-item id. The default branch reports any other id
    // as not handled.
    boolean variableSet = true;
    switch(variableId) {
        case 279 :
            setPartnerItem((PartnerItemBean) variable);
            break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  public void setPartnerItem(PartnerItemBean PartnerItem) {
    this.mPartnerItem = PartnerItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(279);
    super.requestRebind();
  }
  public PartnerItemBean getPartnerItem() {
    return mPartnerItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock keeps a bit set by a concurrent setter
    // for the following pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String PartnerItemTelphone = null;
    com.telvira.zhuzhuwang.company.partner.bean.PartnerItemBean PartnerItem = mPartnerItem;
    java.lang.String PartnerItemPartnerName = null;
    java.lang.String PartnerItemLogo = null;

    // With a null partner item the three strings stay null, and every view is set with null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (PartnerItem != null) {
                // read PartnerItem.telphone
                PartnerItemTelphone = PartnerItem.telphone;
                // read PartnerItem.partnerName
                PartnerItemPartnerName = PartnerItem.partnerName;
                // read PartnerItem.logo
                PartnerItemLogo = PartnerItem.logo;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.telvira.resource.widget.PictureView.setImageUrl(this.avatar, PartnerItemLogo);
        // nameText receives partnerName and codeText receives telphone. The logo string goes
        // unchanged to PictureView.setImageUrl.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, PartnerItemPartnerName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, PartnerItemTelphone);
    }
  }
  public static PartnerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The overloads that take a parent use DataBindingUtil.inflate. The others inflate detached and
   * go through bind.
   */
  public static PartnerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (PartnerListBinding)DataBindingUtil.inflate(inflater, R.layout.company_item_partner_list, root, attachToRoot, bindingComponent);
  }
  public static PartnerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PartnerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.company_item_partner_list, null, false), bindingComponent);
  }
  public static PartnerListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A null or foreign tag fails the literal-first comparison and throws, so only a root inflated
   * from this layout can be bound.
   */
  public static PartnerListBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/company_item_partner_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
    }
    return new PartnerListBinding(bindingComponent, view);
  }
}
