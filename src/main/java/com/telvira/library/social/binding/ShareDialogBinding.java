/*
 * Holds the views of the social_dialog_share layout, three enabled flags and six click listeners
 * for ShareDialog. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings takes the pending bits, clears them, and updates only the views whose
 * masks match. The flags switch container rows between VISIBLE and GONE, and the listeners are
 * attached to the clickable text and image views. Bit 0x200 marks everything dirty, and every mask
 * in executeBindings includes it, so invalidateAll refreshes all views.
 */
package com.telvira.library.social.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class ShareDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 is the root. Rows 1 and 3 follow weixinEnabled, rows 5 and 7 follow qqEnabled,
     * and row 9 follows sinaEnabled.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView9;
    /**
     * These receive the six listeners: officialWx, officialWxcircle, officialqq, officialqzone,
     * officialSina and officialShareClose.
     */
    private final TextView officialSina;
    private final ImageView officialShareClose;
    private final TextView officialWx;
    private final TextView officialWxcircle;
    private final TextView officialqq;
    private final TextView officialqzone;
    private boolean mWeixinEnabled;
    private boolean mSinaEnabled;
    private boolean mQqEnabled;
    private android.view.View.OnClickListener mWeixinListener;
    private android.view.View.OnClickListener mWeixinCircleListener;
    private android.view.View.OnClickListener mSinaListener;
    private android.view.View.OnClickListener mQqListener;
    private android.view.View.OnClickListener mQzoneListener;
    private android.view.View.OnClickListener mCloseListener;

    public ShareDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no observable fields are tracked, which is why onFieldChange
        // never asks for a rebind.
        super(bindingComponent, root, 0);
        // mapBindings fills a twelve-slot array by each view's bound index. The casts below expect
        // LinearLayouts at 0, 1, 3, 5, 7 and 9, TextViews at 2, 4, 6, 8 and 10, and the ImageView
        // at 11; reordering the layout breaks them with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag that identified each view during mapping is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.officialSina = (TextView) bindings[10];
        this.officialSina.setTag(null);
        this.officialShareClose = (ImageView) bindings[11];
        this.officialShareClose.setTag(null);
        this.officialWx = (TextView) bindings[2];
        this.officialWx.setTag(null);
        this.officialWxcircle = (TextView) bindings[4];
        this.officialWxcircle.setTag(null);
        this.officialqq = (TextView) bindings[6];
        this.officialqq.setTag(null);
        this.officialqzone = (TextView) bindings[8];
        this.officialqzone.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first executeBindings to apply every value, including the defaults: flags
        // false, so rows are GONE, and listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing is enough, because 0x200 is part of every mask
                // checked in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any setter call until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps each numeric variable id to its setter; an unknown id returns false and changes
        // nothing. A value of the wrong type fails on the cast.
        switch (variableId) {
            case 399 :
                setWeixinEnabled((boolean) variable);
                break;
            case 400 :
                setSinaEnabled((boolean) variable);
                break;
            case 388 :
                setQqEnabled((boolean) variable);
                break;
            case 491 :
                setWeixinListener((android.view.View.OnClickListener) variable);
                break;
            case 153 :
                setWeixinCircleListener((android.view.View.OnClickListener) variable);
                break;
            case 492 :
                setSinaListener((android.view.View.OnClickListener) variable);
                break;
            case 307 :
                setQqListener((android.view.View.OnClickListener) variable);
                break;
            case 314 :
                setQzoneListener((android.view.View.OnClickListener) variable);
                break;
            case 127 :
                setCloseListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit, notifies observers with its id and
     * requests a rebind. The bits are: weixinEnabled 0x20, sinaEnabled 0x1, qqEnabled 0x4,
     * weixinListener 0x80, weixinCircleListener 0x10, sinaListener 0x100, qqListener 0x2,
     * qzoneListener 0x8 and closeListener 0x40. Setting a value twice before a rebind keeps only
     * the last value.
     */
    public void setWeixinEnabled(boolean WeixinEnabled) {
        this.mWeixinEnabled = WeixinEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }
    public boolean getWeixinEnabled() {
        return mWeixinEnabled;
    }

    public void setSinaEnabled(boolean SinaEnabled) {
        this.mSinaEnabled = SinaEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }
    public boolean getSinaEnabled() {
        return mSinaEnabled;
    }

    public void setQqEnabled(boolean QqEnabled) {
        this.mQqEnabled = QqEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(388);
        super.requestRebind();
    }
    public boolean getQqEnabled() {
        return mQqEnabled;
    }

    public void setWeixinListener(android.view.View.OnClickListener WeixinListener) {
        this.mWeixinListener = WeixinListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getWeixinListener() {
        return mWeixinListener;
    }

    public void setWeixinCircleListener(android.view.View.OnClickListener WeixinCircleListener) {
        this.mWeixinCircleListener = WeixinCircleListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getWeixinCircleListener() {
        return mWeixinCircleListener;
    }

    public void setSinaListener(android.view.View.OnClickListener SinaListener) {
        this.mSinaListener = SinaListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSinaListener() {
        return mSinaListener;
    }

    public void setQqListener(android.view.View.OnClickListener QqListener) {
        this.mQqListener = QqListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getQqListener() {
        return mQqListener;
    }

    public void setQzoneListener(android.view.View.OnClickListener QzoneListener) {
        this.mQzoneListener = QzoneListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(314);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getQzoneListener() {
        return mQzoneListener;
    }

    public void setCloseListener(android.view.View.OnClickListener CloseListener) {
        this.mCloseListener = CloseListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getCloseListener() {
        return mCloseListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observed fields, so no change notification ever marks a view dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are read and cleared under the same lock the setters use. A setter that
        // runs during this pass marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals lets the whole pass apply one consistent set of values.
        final boolean weixinEnabled = mWeixinEnabled;
        final boolean sinaEnabled = mSinaEnabled;
        final boolean qqEnabled = mQqEnabled;
        final android.view.View.OnClickListener weixinListener = mWeixinListener;
        final android.view.View.OnClickListener weixinCircleListener = mWeixinCircleListener;
        final android.view.View.OnClickListener sinaListener = mSinaListener;
        final android.view.View.OnClickListener qqListener = mQqListener;
        final android.view.View.OnClickListener qzoneListener = mQzoneListener;
        final android.view.View.OnClickListener closeListener = mCloseListener;

        int androidxDatabindingViewDataBindingSafeUnboxSinaEnabledViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxQqEnabledViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWeixinEnabledViewVISIBLEViewGONE = 0;

        // The mask 0x201 matches the sinaEnabled bit or invalidate-all. For example, after
        // setSinaEnabled(false), dirtyFlags is 0x1, and 0x1 & 0x201 is non-zero, so visibility
        // becomes GONE and is applied to row 9 further down.
        if ((dirtyFlags & 0x201L) != 0) {
            if ((dirtyFlags & 0x201L) != 0) {
                    if(sinaEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            androidxDatabindingViewDataBindingSafeUnboxSinaEnabledViewVISIBLEViewGONE = ((sinaEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x204L) != 0) {
            if ((dirtyFlags & 0x204L) != 0) {
                    if(qqEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            androidxDatabindingViewDataBindingSafeUnboxQqEnabledViewVISIBLEViewGONE = ((qqEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x220L) != 0) {
            if ((dirtyFlags & 0x220L) != 0) {
                    if(weixinEnabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
            }
            androidxDatabindingViewDataBindingSafeUnboxWeixinEnabledViewVISIBLEViewGONE = ((weixinEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // One flag drives both weixin rows, 1 and 3, so the weixin and weixin-circle buttons
        // appear and disappear together.
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWeixinEnabledViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWeixinEnabledViewVISIBLEViewGONE);
        }
        // Each listener mask pairs that listener's own bit with 0x200. For example, the
        // sinaListener bit 0x100 gives 0x300, and only officialSina is updated for it.
        if ((dirtyFlags & 0x300L) != 0) {

            this.officialSina.setOnClickListener(sinaListener);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.officialShareClose.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.officialWx.setOnClickListener(weixinListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.officialWxcircle.setOnClickListener(weixinCircleListener);
        }
        // The QQ flag hides or shows both rows 5 and 7, matching the single qqEnabled flag that
        // ShareDialog sets for QQ and QZONE.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxQqEnabledViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxQqEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.officialqq.setOnClickListener(qqListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.officialqzone.setOnClickListener(qzoneListener);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSinaEnabledViewVISIBLEViewGONE);
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones value is immediately
     * replaced by invalidateAll's 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These variants go through DataBindingUtil, which can attach the inflated layout to root when
     * attachToRoot is true.
     */
    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShareDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.social_dialog_share, root, attachToRoot, bindingComponent);
    }
    public static ShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then binds the result through bind, which checks the root tag.
     */
    public static ShareDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.social_dialog_share, null, false), bindingComponent);
    }
    public static ShareDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShareDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding succeeds only when the root carries the tag for this layout; any other view
        // fails with a RuntimeException that reports the tag it found.
        if (!"layout/social_dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareDialogBinding(bindingComponent, view);
    }
}
