/*
 * Binds an upgrade screen layout to an UpgradeInfoBean and a click listener: the bean's
 * versionName and remark fill two text views, and the listener goes on the upgrade button. Setters
 * store a value, set one bit in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and updates only the views whose mask matches. The bean is observed in
 * slot 0, so a whole-bean change notification marks it dirty again. Instances come from the static
 * inflate or bind methods, which require the root view to carry this layout's tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.View;

import com.telvira.zhuzhuwang.R;

public class ActivityUpgradeBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are included here, so mapBindings has no child bindings to create.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, after
     * the tagged views at slots 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicture, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvUpgrade, 6);
    }
    // views
    public final android.widget.ImageView pictureView;
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.TextView contentText;
    public final android.widget.TextView titleView;
    private final android.widget.TextView upgradeButton;
    public final android.widget.TextView upgradeTextView;
    public final android.widget.TextView nameView;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean mUpgradeInfo;

    public ActivityUpgradeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setUpgradeInfo uses as slot 0.
        super(bindingComponent, root, 1);
        // Builds an array of 7 views: the tagged ones at their tag index and the three id-mapped
        // ones at 4, 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.pictureView = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Views with expressions carry a binding tag from the layout; clearing it once the view is
        // captured leaves the tag free for other use.
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.upgradeButton = (android.widget.TextView) bindings[3];
        this.upgradeButton.setTag(null);
        this.upgradeTextView = (android.widget.TextView) bindings[6];
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again for the same view.
        setRootTag(root);
        // Forces a first full binding pass; without it the views would show layout defaults until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any bits; 0x4 matches both masks in
                // executeBindings (0x5 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, whether from a setter, invalidateAll or a bean
            // change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so callers can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            // variable ids are the generated BR constants
            if (37 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (468 == variableId) {
                setUpgradeInfo((com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0x6 mask, so a new listener rebinds the button
            // without touching the text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setUpgradeInfo(com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean UpgradeInfo) {
        // Moves the change observer to the new bean before storing it, so notifications from the
        // previous bean no longer reach this binding.
        updateRegistration(0, UpgradeInfo);
        this.mUpgradeInfo = UpgradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(468);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean getUpgradeInfo() {
        return mUpgradeInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradeInfo((com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpgradeInfo(com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean UpgradeInfo, int fieldId) {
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
        // Reading and clearing under the lock means a setter that runs during the pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telvira.zhuzhuwang.upgrade.bean.UpgradeInfoBean upgradeInfo = mUpgradeInfo;
        java.lang.String upgradeInfoVersionRemark = null;
        java.lang.String upgradeInfoVersionName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves both strings null, so the text views are set to null text
                // rather than keeping stale values.
                if (upgradeInfo != null) {
                    // read upgradeInfo.versionName
                    upgradeInfoVersionName = upgradeInfo.versionName;
                    // read upgradeInfo.remark
                    upgradeInfoVersionRemark = upgradeInfo.remark;
                }
        }
        // Example: after only setClickListener the flags are 0x2; 0x2 & 0x6 is nonzero while 0x2 &
        // 0x5 is zero, so just the listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {

                this.upgradeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, upgradeInfoVersionRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, upgradeInfoVersionName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upgradeInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityUpgradeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpgradeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUpgradeBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_upgrade, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpgradeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpgradeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks and wraps the root view through bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_upgrade, null, false), bindingComponent);
    }
    public static ActivityUpgradeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpgradeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, so bind throws for any view not inflated from this
        // layout.
        if (!"layout/activity_upgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpgradeBinding(bindingComponent, view);
    }
}
