/*
 * Binds the settings screen to nine values: seven click listeners for the settings rows and the
 * clear-cache text, a toolbar model, and a version string. Each setter stores its value, sets its
 * own dirty bit (0x1 to 0x100) and asks for a rebind. executeBindings takes and clears the bits
 * under the lock and applies each changed value straight to its view, with nothing worked out in
 * between. Nothing is observed, so only setters and invalidateAll cause rebinds. The included
 * toolbar binding is invalidated, checked and executed along with this one.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class SettingsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has 10 slots. The root includes include_toolbar, whose binding lands at index 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {9}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        // Null because every view here is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rowAccount;
    private final android.widget.LinearLayout rowLogout;
    private final android.widget.LinearLayout rowPassword;
    private final android.widget.TextView clearCacheText;
    private final android.widget.LinearLayout rowNotification;
    private final android.widget.LinearLayout rowPhone;
    /**
     * Index 0 is the root. It has its tag cleared, but executeBindings sets no listener or text on
     * it.
     */
    private final android.widget.LinearLayout rowProfile;
    private final android.widget.LinearLayout rowPrivacy;
    private final android.widget.TextView versionLabel;
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    // variables
    private android.view.View.OnClickListener mPasswordClickListener;
    private android.view.View.OnClickListener mPhoneClickListener;
    private android.view.View.OnClickListener mPrivacyClickListener;
    private android.view.View.OnClickListener mAccountClickListener;
    private com.telvira.resource.lifecycle.TitleBarConfig mToolbarModel;
    private String mVersionText;
    private android.view.View.OnClickListener mLogoutClickListener;
    private android.view.View.OnClickListener mNotificationClickListener;
    private android.view.View.OnClickListener mClearCacheClickListener;

    public SettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0);
        // Indexes 0–9 below must match the layout's binding tags, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rowAccount = (android.widget.LinearLayout) bindings[7];
        this.rowAccount.setTag(null);
        this.rowLogout = (android.widget.LinearLayout) bindings[5];
        this.rowLogout.setTag(null);
        this.rowPassword = (android.widget.LinearLayout) bindings[1];
        this.rowPassword.setTag(null);
        this.clearCacheText = (android.widget.TextView) bindings[8];
        this.clearCacheText.setTag(null);
        this.rowNotification = (android.widget.LinearLayout) bindings[3];
        this.rowNotification.setTag(null);
        this.rowPhone = (android.widget.LinearLayout) bindings[2];
        this.rowPhone.setTag(null);
        this.rowProfile = (android.widget.LinearLayout) bindings[0];
        this.rowProfile.setTag(null);
        this.rowPrivacy = (android.widget.LinearLayout) bindings[4];
        this.rowPrivacy.setTag(null);
        this.versionLabel = (android.widget.TextView) bindings[6];
        this.versionLabel.setTag(null);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[9];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-bind bit. It lies above all nine variable bits, and every mask
                // in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending work here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (188 == variableId) {
                setPasswordClickListener((android.view.View.OnClickListener) variable);
            }
            else if (351 == variableId) {
                setPhoneClickListener((android.view.View.OnClickListener) variable);
            }
            else if (203 == variableId) {
                setToolbarModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
            }
            else if (140 == variableId) {
                setPrivacyClickListener((android.view.View.OnClickListener) variable);
            }
            else if (1 == variableId) {
                setAccountClickListener((android.view.View.OnClickListener) variable);
            }
            else if (142 == variableId) {
                setVersionText((String) variable);
            }
            else if (61 == variableId) {
                setLogoutClickListener((android.view.View.OnClickListener) variable);
            }
            else if (257 == variableId) {
                setNotificationClickListener((android.view.View.OnClickListener) variable);
            }
            else if (210 == variableId) {
                setClearCacheClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPasswordClickListener(android.view.View.OnClickListener PasswordClickListener) {
        // Each setter stores the field, sets its bit under the lock, notifies observers, then
        // requests a rebind. Password uses bit 0x1, which the 0x201 test reads.
        this.mPasswordClickListener = PasswordClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPasswordClickListener() {
        return mPasswordClickListener;
    }
    public void setPhoneClickListener(android.view.View.OnClickListener PhoneClickListener) {
        this.mPhoneClickListener = PhoneClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(351);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPhoneClickListener() {
        return mPhoneClickListener;
    }
    public void setToolbarModel(com.telvira.resource.lifecycle.TitleBarConfig ToolbarModel) {
        this.mToolbarModel = ToolbarModel;
        // Bit 0x4 is read by the 0x204 test, which passes the model to the toolbar's right item.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getToolbarModel() {
        return mToolbarModel;
    }
    public void setAccountClickListener(android.view.View.OnClickListener AccountClickListener) {
        this.mAccountClickListener = AccountClickListener;
        // Bit 0x8 goes with the 0x208 test, which sets rowAccount's listener.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getAccountClickListener() {
        return mAccountClickListener;
    }
    public void setNotificationClickListener(android.view.View.OnClickListener NotificationClickListener) {
        this.mNotificationClickListener = NotificationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getNotificationClickListener() {
        return mNotificationClickListener;
    }
    public void setClearCacheClickListener(android.view.View.OnClickListener ClearCacheClickListener) {
        this.mClearCacheClickListener = ClearCacheClickListener;
        synchronized(this) {
            // Bit 0x20 goes with the 0x220 test; this listener goes on clearCacheText rather than
            // on a row.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClearCacheClickListener() {
        return mClearCacheClickListener;
    }
    public void setPrivacyClickListener(android.view.View.OnClickListener PrivacyClickListener) {
        this.mPrivacyClickListener = PrivacyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPrivacyClickListener() {
        return mPrivacyClickListener;
    }
    public void setVersionText(String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            // Bit 0x80 goes with the 0x280 test, which writes the version string into
            // versionLabel.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    public String getVersionText() {
        return mVersionText;
    }
    public void setLogoutClickListener(android.view.View.OnClickListener LogoutClickListener) {
        this.mLogoutClickListener = LogoutClickListener;
        synchronized(this) {
            // Logout uses the highest variable bit, 0x100, which is read by the 0x300 test.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getLogoutClickListener() {
        return mLogoutClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during this pass sets
        // its bit for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every field once, so the whole pass uses one snapshot.
        android.view.View.OnClickListener passwordClickListener = mPasswordClickListener;
        android.view.View.OnClickListener phoneClickListener = mPhoneClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig toolbarModel = mToolbarModel;
        android.view.View.OnClickListener accountClickListener = mAccountClickListener;
        android.view.View.OnClickListener notificationClickListener = mNotificationClickListener;
        android.view.View.OnClickListener clearCacheClickListener = mClearCacheClickListener;
        android.view.View.OnClickListener privacyClickListener = mPrivacyClickListener;
        String versionText = mVersionText;
        android.view.View.OnClickListener logoutClickListener = mLogoutClickListener;

        // Each test pairs one variable bit with 0x200. For example, after only
        // setPhoneClickListener, the flags are 0x2, and only the 0x202 branch runs.
        if ((dirtyFlags & 0x204L) != 0) {
            this.toolbar.setRightItem(toolbarModel);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The title is read from a string resource only on a full bind, since nothing else
            // changes it.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.settings));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // A null listener removes the row's click handler.
            this.rowPassword.setOnClickListener(passwordClickListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.rowPhone.setOnClickListener(phoneClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.rowNotification.setOnClickListener(notificationClickListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.rowPrivacy.setOnClickListener(privacyClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.rowLogout.setOnClickListener(logoutClickListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // A null version string leaves versionLabel empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, versionText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.rowAccount.setOnClickListener(accountClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.clearCacheText.setOnClickListener(clearCacheClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads without a component use the default component from DataBindingUtil.
     */
    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SettingsBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the new root through the tag check in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_settings, null, false), bindingComponent);
    }
    public static SettingsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_settings is accepted; any other view throws
        // RuntimeException.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingsBinding(bindingComponent, view);
    }
}
