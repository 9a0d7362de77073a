/*
 * Binds a customer-list entry, an expanded flag and a remark string to a row with two alternate
 * sections. The entry is observed in slot 0, so both setMemberInfo and a field-id-0 notification
 * from the entry set bit 0x1. setExpanded sets 0x2, setRemark 0x4 and invalidateAll 0x8.
 * executeBindings snapshots and clears these bits under lock, then updates only the groups its
 * masks select: the two texts from the entry, the visibility of the collapsed and expanded
 * layouts, and the remark text. Instances come from the inflate and bind factories, which require
 * this layout's root tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse;

public class MemberManagementInfoItemBinding
        extends ViewDataBinding {

    private static final IncludedLayouts sIncludes               = null;
    private static final SparseIntArray sViewsWithIds = null;
    private CustomerListResponse memberInfo;
    private boolean expanded;
    private String remark;
    /**
     * Holds -1L until the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final LinearLayout collapsedLayout;
    private final TextView phoneText;
    private final LinearLayout expandedLayout;
    private final TextView remarkText;

    public MemberManagementInfoItemBinding(android.databinding.DataBindingComponent bindingComponent,
                                           View root) {
        super(bindingComponent, root, 1);
        // Six tagged views: 0 root, 1 name, 2 collapsed layout, 3 phone, 4 expanded layout, 5
        // remark.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.collapsedLayout = (LinearLayout) bindings[2];
        this.collapsedLayout.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.expandedLayout = (LinearLayout) bindings[4];
        this.expandedLayout.setTag(null);
        this.remarkText = (TextView) bindings[5];
        this.remarkText.setTag(null);
        setRootTag(root);
        // On the first bind expanded is false, so the collapsed section shows and the expanded one
        // is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is included in every mask in executeBindings, so all three groups refresh.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Three ids map to the three setters; unknown ids return false.
            case 187:
                setMemberInfo((CustomerListResponse) variable);
                break;
            case 383:
                // The value is unboxed to boolean, so a null for this id throws a
                // NullPointerException.
                setExpanded((Boolean) variable);
                break;
            case 426:
                setRemark((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMemberInfo(CustomerListResponse MemberInfo) {
        // Moves observation in slot 0 to the new entry so later notifications come from it.
        updateRegistration(0, MemberInfo);
        this.memberInfo = MemberInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    public CustomerListResponse getMemberInfo() {
        return memberInfo;
    }

    /**
     * Only stores the flag and marks 0x2; the sections switch when executeBindings next runs.
     */
    public void setExpanded(boolean Expanded) {

        this.expanded = Expanded;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setRemark(String Remark) {

        this.remark = Remark;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(426);
        super.requestRebind();
    }

    public String getRemark() {
        return remark;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed object; other slots return false.
                return onMemberInfoChanged((CustomerListResponse) object, fieldId);
        }
        return false;
    }  @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the view updates is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int expandedViewCollapsed = 0;
        com.telvira.zhuzhuwang.partner.member.customer.CustomerListResponse memberInfo = this.memberInfo;
        java.lang.String memberInfoMobile = null;
        boolean expanded = this.expanded;
        int expandedViewVISIBLECollapsedVi = 0;
        java.lang.String memberInfoNickName = null;
        java.lang.String remark = this.remark;

        // 0x9 is the entry (0x1) plus invalidate (0x8); a change to only the remark or the
        // expanded flag skips these reads.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (memberInfo != null) {
                        // The phone text is fed from shopCount and the name text from
                        // customerCount.
                        memberInfoMobile = memberInfo.shopCount;
                        memberInfoNickName = memberInfo.customerCount;
                    }


        }
        // 0xa is expanded (0x2) plus invalidate (0x8). Example: setExpanded(true) leaves 0x2; 0x2
        // & 0xa is nonzero, so the expanded layout becomes VISIBLE and the collapsed one GONE,
        // while 0x2 & 0x9 and 0x2 & 0xc are zero and the texts stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {


                if ((dirtyFlags & 0xaL) != 0) {
                    if (expanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLECollapsedVi = expanded ? View.VISIBLE : View.GONE;
                // read !expanded
                if ((dirtyFlags & 0xaL) != 0) {
                    if (!expanded) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // expanded true shows the expanded layout and hides the collapsed one, and false gives
            // the reverse, so exactly one shows.
            expandedViewCollapsed = !expanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null entry sets both texts to null.
            TextViewBindingAdapter.setText(this.nameText, memberInfoNickName);
            TextViewBindingAdapter.setText(this.phoneText, memberInfoMobile);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // GONE rather than INVISIBLE, so the hidden section takes up no space in the row.
            this.collapsedLayout.setVisibility(expandedViewCollapsed);
            this.expandedLayout.setVisibility(expandedViewVISIBLECollapsedVi);
        }
        // 0xc is remark (0x4) plus invalidate (0x8); a null remark clears the text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, remark);
        }
    }

    private boolean onMemberInfoChanged(CustomerListResponse MemberInfo, int fieldId) {
        // Only field id 0 marks the entry dirty; other field ids return false, so they trigger no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static MemberManagementInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MemberManagementInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(
                inflater, R.layout.partner_item_member_management_info_list, root, attachToRoot, bindingComponent);
    }

    public static MemberManagementInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementInfoItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate, then bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.partner_item_member_management_info_list, null, false), bindingComponent);
    }

    public static MemberManagementInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementInfoItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                                                 // Throws a RuntimeException naming the tag when the
                                                 // view was not inflated from this layout.
                                                 if (!"layout/partner_item_member_management_info_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
                                                 return new MemberManagementInfoItemBinding(bindingComponent, view);
    }
}
