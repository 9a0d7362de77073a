/*
 * Binds one customer record to a row with an avatar and two texts. setMember stores the record,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears dirtyFlags under lock and,
 * when 0x1 or the invalidate bit 0x2 is set, loads headImage through PictureView and writes the
 * texts. The record is not observed, so changes to its fields show only after setMember or
 * invalidateAll. bind and the inflate overloads create instances and reject a root without this
 * layout's tag.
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

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.member.customer.CustomerInfo;

public class MemberManagementItemBinding
        extends ViewDataBinding {

    private static final IncludedLayouts sIncludes               = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PictureView avatar;
    private final LinearLayout root;
    private final TextView nameText;
    private final TextView phoneText;
    private CustomerInfo member;
    /**
     * Holds -1L until invalidateAll in the constructor sets 0x2.
     */
    private long dirtyFlags = -1L;

    public MemberManagementItemBinding(android.databinding.DataBindingComponent bindingComponent,
                                       View root) {
        super(bindingComponent, root, 0);
        // Four tagged views: 0 root, 1 avatar, 2 name, 3 phone.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (PictureView) bindings[1];
        this.avatar.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        setRootTag(root);
        // The first bind runs with a null member, giving null to all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which the 0x3 checks accept.
            dirtyFlags = 0x2L;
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
            // Only id 199 is bound; other ids return false.
            case 199:
                setMember((CustomerInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMember(CustomerInfo Member) {

        // Held by reference only; with no updateRegistration the record's own changes are not
        // watched.
        this.member = Member;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    public CustomerInfo getMember() {
        return member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // super was given zero observed slots, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }  @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing under the lock keeps a concurrent setMember's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }
        java.lang.String memberHeadImage = null;
        java.lang.String memberShopTitle = null;
        com.telvira.zhuzhuwang.partner.member.customer.CustomerInfo member = this.member;
        java.lang.String memberMobile = null;



        // 0x3 is a new member (0x1) or a full invalidate (0x2). Example: setMember leaves 0x1, and
        // 0x1 & 0x3 = 1, so all three views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (member != null) {
                        memberHeadImage = member.headImage;
                        memberMobile = member.mobile;
                        memberShopTitle = member.shopName;
                    }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null member passes null here; what the avatar shows then is up to PictureView.
            PictureView.setImageUrl(this.avatar, memberHeadImage);
            // The name text shows mobile and the phone text shows shopName.
            TextViewBindingAdapter.setText(this.nameText, memberMobile);
            TextViewBindingAdapter.setText(this.phoneText, memberShopTitle);
        }
    }

    public static MemberManagementItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MemberManagementItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(
                inflater, R.layout.partner_item_member_management_list, root, attachToRoot, bindingComponent);
    }

    public static MemberManagementItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate, then bind so the tag is still checked.
        return bind(inflater.inflate(R.layout.partner_item_member_management_list, null, false), bindingComponent);
    }

    public static MemberManagementItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberManagementItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                                             // A view from any other layout fails with a
                                             // RuntimeException that reports its tag.
                                             if (!"layout/partner_item_member_management_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
                                             return new MemberManagementItemBinding(bindingComponent, view);
    }
}
