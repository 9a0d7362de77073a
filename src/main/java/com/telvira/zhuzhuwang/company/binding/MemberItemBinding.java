/*
 * Binds one Member to a member list row that shows an avatar and a name line. The constructor maps
 * four views: three by position and the expand arrow by its id through sViewsWithIds. It then
 * forces a full refresh. setMember marks bit 0x1, and executeBindings loads the member's head
 * image URL into the PictureView and puts the masked mobile number into the name view. The binding
 * never writes to the expand ImageView; it only exposes it, so callers manage its state.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.company.partner.info.store.info.member.model.Member;

/**
 * 会员项
 *
 */
public class MemberItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps the ivExtend id to slot 3, so mapBindings places that view in the array even though
        // no expression binds it.
        sViewsWithIds.put(R.id.ivExtend, 3);
    }

    // views
    public final PictureView pictureView;
    public final ImageView expandView;
    private final RelativeLayout rootLayout;
    public final TextView nameView;
    // variables
    private Member member;
    // runtime flags
    private long mDirtyFlags = -1L;

    public MemberItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the picture view, 2 the name view and 3 the expand arrow
        // registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        // Its tag is left untouched, unlike the three bound views around it.
        this.expandView = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask tested in executeBindings, so the first pass writes
            // both views even when no member is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 228:
                // Only id 228 is accepted; the value is cast to Member, and every other id returns
                // false.
                setMember((Member) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMember(Member member) {
        this.member = member;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    public Member getMember() {
        return this.member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside Member are not observed, so a change to the member's data shows only after
        // another setMember call.
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String headImg = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Member member = this.member;
        java.lang.String name;

        // A null member leaves both name and headImg null, so the avatar setter gets a null URL
        // and the name view is emptied.
        if ((dirtyFlags & 0x3L) != 0 && member != null) {
            // The name line shows getMaskedMobile's result, so any masking rules live in Member.
            name = member.getMaskedMobile();
            headImg = member.headImg;
        } else {
            name = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // PictureView's static setter receives the URL, which may be null; loading or clearing
            // the image is left to that class.
            PictureView.setImageUrl(this.pictureView, headImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    public static MemberItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent component) {
        return (MemberItemBinding) DataBindingUtil.<MemberItemBinding>inflate(inflater, R.layout.company_item_member_list, root, attachToRoot, component);
    }

    public static MemberItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MemberItemBinding inflate(final LayoutInflater inflater, final DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.company_item_member_list, null, false), component);
    }

    public static MemberItemBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberItemBinding bind(final View view, final DataBindingComponent component) {
        // Rejects any view whose tag is not the member-item layout marker.
        if (!"layout/company_item_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberItemBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
