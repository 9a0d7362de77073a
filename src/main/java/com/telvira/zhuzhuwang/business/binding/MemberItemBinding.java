/*
 * Binds one MemberInfo to a row that shows an avatar picture and the member's masked mobile
 * number. setMember stores the object and sets bit 0x1, and invalidateAll sets 0x2. On either bit,
 * executeBindings passes headImg to PictureView.setImageUrl and getMaskedMobile() to nameView. The
 * extend icon is exposed as a field but is never bound here. Static inflate and bind create
 * instances over business_item_member_list.
 */
package com.telvira.zhuzhuwang.business.binding;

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
import com.telvira.zhuzhuwang.business.member.records.MemberInfo;

public class MemberItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Registers ivExtend under slot 3, so mapBindings finds the icon by id; it has no bound
        // value, so it comes after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.ivExtend, 3);
    }
    // views
    public final PictureView avatar;
    public final ImageView extendIcon;
    private final RelativeLayout root;
    public final TextView nameView;
    // variables
    private MemberInfo mMember;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public MemberItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, avatar at 1, nameView at 2, and the icon located by id at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (PictureView) bindings[1];
        this.avatar.setTag(null);
        // Unlike the other views, its tag is left alone, because it is located by id rather than
        // by a binding tag.
        this.extendIcon = (ImageView) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the avatar and name are written even before setMember is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask in executeBindings, so it forces a full rewrite
                // without posing as a member change.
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
        boolean variableSet = true;
        switch(variableId) {
            // Only id 228 is accepted; other ids return false, and a value of the wrong type fails
            // the cast.
            case 228 :
                setMember((MemberInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMember(MemberInfo member) {
        // The field is written before the flag is set under the lock, so the pass that takes the
        // flag sees this member.
        this.mMember = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public MemberInfo getMember() {
        return mMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // MemberInfo fields are not observed; editing headImg or the mobile in place does not
        // refresh the row until setMember is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step makes a setMember during this pass
            // set a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvira.zhuzhuwang.business.member.records.MemberInfo member = mMember;
        java.lang.String memberMaskedMobile = null;
        java.lang.String memberHeadImg = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values fall back to null when no member is set, so the avatar receives a null
            // URL and the name is emptied.
            memberMaskedMobile = member != null ? member.getMaskedMobile() : null;
            memberHeadImg = member != null ? member.headImg : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image is handed over through PictureView's static setImageUrl, which receives
            // the view together with the URL.
            PictureView.setImageUrl(this.avatar, memberHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, memberMaskedMobile);
        }
    }

    public static MemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MemberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates business_item_member_list under root, and adds it only when attachToRoot is
        // true.
        return DataBindingUtil.<MemberItemBinding>inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_item_member_list, root, attachToRoot, bindingComponent);
    }
    public static MemberItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MemberItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_item_member_list, null, false), bindingComponent);
    }
    public static MemberItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, and includes the actual tag in the
        // message.
        if (!"layout/business_item_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberItemBinding(bindingComponent, view);
    }
}
