/*
 * Binds the invite-friends screen: five share buttons take click listeners, and a tip line shows a
 * formatted points value taken from a ShareInfo. Setters store values, set dirty bits and request
 * a rebind, and executeBindings applies only the changed parts. The ShareInfo is also registered
 * as observed slot 0, so a change it reports through onFieldChange marks its bit and refreshes the
 * tip without a setter call. invalidateAll sets bit 0x40, the full-rebind bit.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class InviteFriendsBinding extends ViewDataBinding  {

    /**
     * There are no included layouts. Two views are located by id into slots 8 and 9, and slots 0
     * to 7 hold tagged views.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llShareCode, 8);
        sViewsWithIds.put(R.id.ivCode, 9);
    }
    // views
    public final android.widget.ImageView qrCode;
    public final com.telvira.library.widget.PercentLinearLayout shareCodeLayout;
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.TextView tipText;
    private final com.telvira.library.widget.PercentLinearLayout tipLayout;
    private final android.widget.ImageView qqButton;
    private final android.widget.ImageView qzoneButton;
    private final android.widget.ImageView wechatButton;
    private final android.widget.ImageView weiboButton;
    private final android.widget.ImageView copyButton;
    // variables
    private android.view.View.OnClickListener wechatClick;
    private android.view.View.OnClickListener copyClick;
    private android.view.View.OnClickListener qzoneClick;
    private android.view.View.OnClickListener weiboClick;
    private android.view.View.OnClickListener qqClick;
    /**
     * Dirty bits: inviteInfo 0x1, wechatClick 0x2, copyClick 0x4, qzoneClick 0x8, weiboClick 0x10,
     * qqClick 0x20.
     */
    private com.telvira.zhuzhuwang.mine.bean.ShareInfo inviteInfo;
    // one bit per variable, the next bit requests a full rebind
    private long mDirtyFlags = -1L;

    public InviteFriendsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 passed to the superclass reserves one observed-object slot, the slot 0 that
        // setInviteInfo registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.qrCode = (android.widget.ImageView) bindings[9];
        this.shareCodeLayout = (com.telvira.library.widget.PercentLinearLayout) bindings[8];
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Tagged views in slots 0 to 7 have their tag cleared once found; shareCodeLayout and
        // qrCode are only cast.
        this.rootFrame.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        this.tipLayout = (com.telvira.library.widget.PercentLinearLayout) bindings[2];
        this.tipLayout.setTag(null);
        this.qqButton = (android.widget.ImageView) bindings[3];
        this.qqButton.setTag(null);
        this.qzoneButton = (android.widget.ImageView) bindings[4];
        this.qzoneButton.setTag(null);
        this.wechatButton = (android.widget.ImageView) bindings[5];
        this.wechatButton.setTag(null);
        this.weiboButton = (android.widget.ImageView) bindings[6];
        this.weiboButton.setTag(null);
        this.copyButton = (android.widget.ImageView) bindings[7];
        this.copyButton.setTag(null);
        setRootTag(root);
        // Starts the first pass, which applies every value through bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            if (368 == variableId) {
                setWechatClick((android.view.View.OnClickListener) variable);
            }
            else if (371 == variableId) {
                setCopyClick((android.view.View.OnClickListener) variable);
            }
            else if (367 == variableId) {
                setQzoneClick((android.view.View.OnClickListener) variable);
            }
            else if (369 == variableId) {
                setWeiboClick((android.view.View.OnClickListener) variable);
            }
            else if (370 == variableId) {
                setQqClick((android.view.View.OnClickListener) variable);
            }
            else if (190 == variableId) {
                setInviteInfo((com.telvira.zhuzhuwang.mine.bean.ShareInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The click setters share one order: store, set the bit under the lock, notify the property
     * id, request a rebind. Bit 0x2 rewires only wechatButton.
     */
    public void setWechatClick(android.view.View.OnClickListener wechatClick) {
        this.wechatClick = wechatClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getWechatClick() {
        return wechatClick;
    }
    public void setCopyClick(android.view.View.OnClickListener copyClick) {
        this.copyClick = copyClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCopyClick() {
        return copyClick;
    }
    public void setQzoneClick(android.view.View.OnClickListener qzoneClick) {
        this.qzoneClick = qzoneClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(367);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getQzoneClick() {
        return qzoneClick;
    }
    public void setWeiboClick(android.view.View.OnClickListener weiboClick) {
        this.weiboClick = weiboClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(369);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getWeiboClick() {
        return weiboClick;
    }
    public void setQqClick(android.view.View.OnClickListener qqClick) {
        this.qqClick = qqClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getQqClick() {
        return qqClick;
    }
    /**
     * Moves the change listener in slot 0 onto the new object before storing it, so changes the
     * new info reports reach onFieldChange. Null is accepted and leads to the tip layout being
     * hidden.
     */
    public void setInviteInfo(com.telvira.zhuzhuwang.mine.bean.ShareInfo inviteInfo) {
        updateRegistration(0, inviteInfo);
        this.inviteInfo = inviteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mine.bean.ShareInfo getInviteInfo() {
        return inviteInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInviteInfoChanged((com.telvira.zhuzhuwang.mine.bean.ShareInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Any other property id the info reports
     * returns false, so the tip stays as it was.
     */
    private boolean onInviteInfoChanged(com.telvira.zhuzhuwang.mine.bean.ShareInfo InviteInfo, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener wechatClick = this.wechatClick;
        android.view.View.OnClickListener copyClick = this.copyClick;
        android.view.View.OnClickListener qzoneClick = this.qzoneClick;
        android.view.View.OnClickListener weiboClick = this.weiboClick;
        android.view.View.OnClickListener qqClick = this.qqClick;
        java.lang.String tipTextAndroidStringFormatInviteFriendObtainedScoreTipInviteInfoPoints = null;
        java.lang.String inviteInfoPoints = null;
        boolean inviteInfoNull = false;
        com.telvira.zhuzhuwang.mine.bean.ShareInfo inviteInfo = this.inviteInfo;
        int tipLayoutVisibility = 0;

        // Recomputed when inviteInfo changed or on a full rebind. A null info leaves
        // inviteInfoPoints null and the layout GONE; an info whose points is "20" gives the format
        // resource the argument "20", and the layout becomes VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                // read inviteInfo == null
                inviteInfoNull = (inviteInfo) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(inviteInfoNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (inviteInfo != null) {
                    // read inviteInfo.points
                    inviteInfoPoints = inviteInfo.points;
                }
            // the tip is hidden while no invite info is bound
            tipLayoutVisibility = ((inviteInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            tipTextAndroidStringFormatInviteFriendObtainedScoreTipInviteInfoPoints = tipText.getResources().getString(com.telvira.zhuzhuwang.R.string.format_invite_friend_obtained_score_tip, inviteInfoPoints);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Goes through TextViewBindingAdapter.setText, which in the Android data binding
            // library skips the update when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextAndroidStringFormatInviteFriendObtainedScoreTipInviteInfoPoints);
            this.tipLayout.setVisibility(tipLayoutVisibility);
        }
        // Each button block pairs one bit with 0x40. Setting qqClick leaves 0x20, and 0x20 & 0x60
        // is nonzero, so only qqButton changes.
        if ((dirtyFlags & 0x60L) != 0) {
            this.qqButton.setOnClickListener(qqClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.qzoneButton.setOnClickListener(qzoneClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.wechatButton.setOnClickListener(wechatClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.weiboButton.setOnClickListener(weiboClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.copyButton.setOnClickListener(copyClick);
        }
    }

    /**
     * Without a component, uses DataBindingUtil's default one.
     */
    public static InviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (InviteFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_friends, root, attachToRoot, bindingComponent);
    }
    public static InviteFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and goes through bind, so the root tag is checked.
     */
    public static InviteFriendsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_invite_friends, null, false), bindingComponent);
    }
    public static InviteFriendsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the found tag unless the view's tag equals this layout's
     * tag string; a null tag also fails.
     */
    public static InviteFriendsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_invite_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteFriendsBinding(bindingComponent, view);
    }
}
