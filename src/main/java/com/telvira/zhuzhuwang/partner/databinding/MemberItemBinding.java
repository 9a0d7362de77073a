/*
 * Shows a member row: an avatar loaded from the member's headImg through PictureView and a name
 * text taken from maskMobile(). setMember marks bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears dirtyFlags under lock and updates both views when 0x1 or the invalidate bit
 * 0x2 is set. The expand icon is located by id and exposed as a field but receives no bound data.
 * The member is not observed, so its changes appear only after setMember or invalidateAll.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.info.member.model.MemberInfo;

public class MemberItemBinding
        extends ViewDataBinding {

    private static final IncludedLayouts sIncludes               = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts ivExtend at index 3 so mapBindings finds the expand icon by id rather than by a
        // binding tag.
        sViewsWithIds.put(R.id.ivExtend, 3);
    }  public final PictureView avatar;
    public final ImageView expandIcon;
    private final RelativeLayout root;
    public final TextView nameText;
    private MemberInfo member;
    private long dirtyFlags = -1L;

    public MemberItemBinding(android.databinding.DataBindingComponent bindingComponent,
                             View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 avatar, 2 name, 3 the id-found expand icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (PictureView) bindings[1];
        this.avatar.setTag(null);
        // Unlike the tagged views, this one's tag is left as it is, because it was matched by id.
        this.expandIcon = (ImageView) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // The first bind runs with a null member, so the avatar URL and the name are null.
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
            // Only id 228 is bound; anything else returns false.
            case 228:
                setMember((MemberInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMember(MemberInfo Member) {

        this.member = Member;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    public MemberInfo getMember() {
        return member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots were requested from super, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }  @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock keeps a concurrent setMember's bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String memberDisplayName = null;
        java.lang.String memberAvatar = null;
        com.telvira.zhuzhuwang.partner.store.info.member.model.MemberInfo member = this.member;



        // 0x3 is a new member (0x1) or a full invalidate (0x2). Example: flags 0x1 after setMember
        // give 0x1 & 0x3 = 1, so both views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (member != null) {
                        // The name text shows the result of maskMobile, not a name field.
                        memberDisplayName = member.maskMobile();
                        memberAvatar = member.headImg;
                    }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null member passes null to both setImageUrl and setText; what the avatar shows
            // then is up to PictureView.
            PictureView.setImageUrl(this.avatar, memberAvatar);
            TextViewBindingAdapter.setText(this.nameText, memberDisplayName);
        }
    }

    public static MemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MemberItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(
                inflater, R.layout.partner_item_member_list, root, attachToRoot, bindingComponent);
    }

    public static MemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflate then bind, keeping the tag check.
        return bind(inflater.inflate(R.layout.partner_item_member_list, null, false), bindingComponent);
    }

    public static MemberItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                                        // Views from any other layout fail here with a
                                        // RuntimeException that includes their tag.
                                        if (!"layout/partner_item_member_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
                                        return new MemberItemBinding(bindingComponent, view);
    }
}
