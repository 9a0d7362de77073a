/*
 * Binds the user info screen. A UserBean supplies the nickname, account and avatar views, three
 * click listeners go on the menu, logout and avatar rows, and a TitleBarConfig plus a fixed title
 * string configure an included toolbar binding. Each setter sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, updates the views whose masks
 * match, then runs the toolbar's own pending bindings. The UserBean is observed in slot 0, so a
 * whole-bean change marks it dirty again, and invalidation and pending checks also pass through to
 * the included toolbar.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class ActivityUserInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Declares that the root layout at index 0 includes include_toolbar, whose binding is placed
     * at slot 7 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view needed here is tagged, so no id-to-slot map is required.
        sViewsWithIds = null;
    }
    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding includeToolbar;
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout menuLayout;
    public final com.telvira.resource.widget.PictureView pictureView;
    private final android.widget.LinearLayout logoutLayout;
    private final android.widget.TextView nameText;
    private final android.widget.LinearLayout avatarLayout;
    private final android.widget.TextView accountText;
    // variables
    private android.view.View.OnClickListener mMenuClickListener;
    private com.telvira.resource.lifecycle.TitleBarConfig mHandler;
    private android.view.View.OnClickListener mAvatarClickListener;
    private com.telvira.resource.network.bean.UserBean mUserInfo;
    private android.view.View.OnClickListener mLogoutClickListener;

    public ActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: seven tagged views at 0 to 6 plus the toolbar child binding at 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.includeToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[7];
        // Registers the toolbar as a child so that its rebinds are tied to this binding.
        setContainedBinding(this.includeToolbar);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.menuLayout = (android.widget.LinearLayout) bindings[1];
        this.menuLayout.setTag(null);
        this.logoutLayout = (android.widget.LinearLayout) bindings[3];
        this.logoutLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.avatarLayout = (android.widget.LinearLayout) bindings[5];
        this.avatarLayout.setTag(null);
        this.accountText = (android.widget.TextView) bindings[6];
        this.accountText.setTag(null);
        this.pictureView = (com.telvira.resource.widget.PictureView) bindings[2];
        this.pictureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag with no variable. It is part of every mask in executeBindings
                // and is the only bit that sets the toolbar title, so the title is applied only on
                // a full invalidation.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too; otherwise its own views would not be rebound when this
        // binding is.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 23, 203, 208, 249 and 256 route to the five setters; any other id returns false.
        boolean variableSet = true;
            // variable ids are the generated BR constants
            if (23 == variableId) {
                setMenuClickListener((android.view.View.OnClickListener) variable);
            }
            else if (203 == variableId) {
                setHandler((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else if (208 == variableId) {
                setUserInfo((com.telvira.resource.network.bean.UserBean) variable);
            }
            else if (249 == variableId) {
                setAvatarClickListener((android.view.View.OnClickListener) variable);
            }
            else if (256 == variableId) {
                setLogoutClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMenuClickListener(android.view.View.OnClickListener MenuClickListener) {
        this.mMenuClickListener = MenuClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getMenuClickListener() {
        return mMenuClickListener;
    }
    public void setHandler(com.telvira.resource.lifecycle.TitleBarConfig Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getHandler() {
        return mHandler;
    }
    public void setAvatarClickListener(android.view.View.OnClickListener AvatarClickListener) {
        this.mAvatarClickListener = AvatarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getAvatarClickListener() {
        return mAvatarClickListener;
    }
    public void setUserInfo(com.telvira.resource.network.bean.UserBean UserInfo) {
        // Slot 0 is the only observable slot the constructor reserves; re-registering moves the
        // observer from the previous bean to this one.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public com.telvira.resource.network.bean.UserBean getUserInfo() {
        return mUserInfo;
    }
    public void setLogoutClickListener(android.view.View.OnClickListener LogoutClickListener) {
        this.mLogoutClickListener = LogoutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getLogoutClickListener() {
        return mLogoutClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((com.telvira.resource.network.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(com.telvira.resource.network.bean.UserBean UserInfo, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the bean changed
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
        // Snapshot-and-clear under the lock, so bits that setters set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener menuClickListener = mMenuClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig handler = mHandler;
        android.view.View.OnClickListener avatarClickListener = mAvatarClickListener;
        com.telvira.resource.network.bean.UserBean userInfo = mUserInfo;
        android.view.View.OnClickListener logoutClickListener = mLogoutClickListener;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoAccount = null;

        if ((dirtyFlags & 0x21L) != 0) {



                // A null UserBean yields null for all three strings, which clears the texts and
                // passes null to the image adapter.
                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.nickName;
                    // read userInfo.account
                    userInfoAccount = userInfo.mobile;
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.headImg;
                }
        }
        // Example: after setHandler the flags are 0x4; 0x4 & 0x24 is nonzero, but 0x4 masked with
        // 0x21, 0x22, 0x30 and 0x28 gives zero each time, so only the toolbar's right item
        // changes.
        if ((dirtyFlags & 0x24L) != 0) {

                this.includeToolbar.setRightItem(handler);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The title string is read from resources at bind time, so it follows the current
                // configuration's locale.
                this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.user_info));
        }
        if ((dirtyFlags & 0x22L) != 0) {

                this.menuLayout.setOnClickListener(menuClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.logoutLayout.setOnClickListener(logoutClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userInfoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, userInfoAccount);
            // Image loading is handed to PictureView's static setImageUrl along with the avatar
            // string.
            com.telvira.resource.widget.PictureView.setImageUrl(this.pictureView, userInfoAvatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.avatarLayout.setOnClickListener(avatarClickListener);
        }
        // Runs after the toolbar setters above so the child binds with the values just given to
        // it.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): menuClickListener
        flag 2 (0x4L): handler
        flag 3 (0x8L): avatarClickListener
        flag 4 (0x10L): logoutClickListener
        flag 5 (0x20L): null
    flag mapping end*/
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding registered for activity_user_info, hence the cast to
        // this type.
        return (ActivityUserInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, so only roots inflated from activity_user_info are
        // accepted.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }
}
