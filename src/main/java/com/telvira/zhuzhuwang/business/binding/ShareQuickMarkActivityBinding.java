/*
 * Binds a layout that holds an included toolbar and six image views to a toolbar config and five
 * click listeners, and touches only the views whose variables changed. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the bits under the object lock and reapplies each listener whose mask matches. Bit 0x40 marks a
 * full invalidation, which also sets the toolbar title from a string resource. The static inflate
 * and bind methods create instances and require the root to carry this layout's tag.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.view.View;

import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ShareQuickMarkActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root layout, 1 to 5 are the clickable image views, 6 is the
        // included toolbar binding, and 7 is the image found by R.id.ivPicture.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"},
                        new int[] {6},
                        new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ivPicture view is exposed as the public picture field, and no binding in this class
        // writes to it.
        sViewsWithIds.put(R.id.ivPicture, 7);
    }
    // views
    public final android.widget.ImageView picture;
    private final com.telvira.resource.binding.IncludeToolbarBinding mboundView6;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    // variables
    private android.view.View.OnClickListener mQqListener;
    private android.view.View.OnClickListener mMoreListener;
    private android.view.View.OnClickListener mWechatListener;
    private android.view.View.OnClickListener mSaveListener;
    private TitleBarConfig mViewModel;
    private android.view.View.OnClickListener mShareListener;

    public ShareQuickMarkActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings places each view in the slot given above, and the casts that follow rely on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.picture = (android.widget.ImageView) bindings[7];
        this.mboundView6 = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[6];
        // Links the toolbar binding as a child, so it is executed and checked for pending work
        // together with this one.
        setContainedBinding(this.mboundView6);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every listener and the title are applied even if no setter
        // is called.
        invalidateAll();
    }
    /**
     * Starts fully set, but is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full invalidation redoes all
                // six view updates and the title.
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own flags and must be invalidated on its own.
        mboundView6.invalidateAll();
        // rebind dynamics
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the toolbar binding also counts as pending.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (307 == variableId) {
            setShareListener((android.view.View.OnClickListener) variable);
        }
        else if (203 == variableId) {
            setViewModel((TitleBarConfig) variable);
        }
        else if (490 == variableId) {
            setSaveListener((android.view.View.OnClickListener) variable);
        }
        else if (311 == variableId) {
            setWechatListener((android.view.View.OnClickListener) variable);
        }
        else if (491 == variableId) {
            setQqListener((android.view.View.OnClickListener) variable);
        }
        else if (492 == variableId) {
            setMoreListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below runs in the same order: store the value, set its bit under the lock,
     * notify with the property id, then request a rebind. The bits are shareListener 0x1,
     * viewModel 0x2, saveListener 0x4, wechatListener 0x8, qqListener 0x10 and moreListener 0x20.
     */
    public void setShareListener(android.view.View.OnClickListener ShareListener) {
        this.mShareListener = ShareListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getShareListener() {
        return mShareListener;
    }
    public void setViewModel(TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getViewModel() {
        return mViewModel;
    }
    public void setSaveListener(android.view.View.OnClickListener SaveListener) {
        this.mSaveListener = SaveListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(490);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSaveListener() {
        return mSaveListener;
    }
    public void setWechatListener(android.view.View.OnClickListener WechatListener) {
        this.mWechatListener = WechatListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getWechatListener() {
        return mWechatListener;
    }
    public void setQqListener(android.view.View.OnClickListener QqListener) {
        this.mQqListener = QqListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(491);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getQqListener() {
        return mQqListener;
    }
    public void setMoreListener(android.view.View.OnClickListener MoreListener) {
        this.mMoreListener = MoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(492);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getMoreListener() {
        return mMoreListener;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind here; only the setters mark
        // work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setter that runs during this
            // pass marks its bit for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fields
        android.view.View.OnClickListener shareListener = mShareListener;
        TitleBarConfig viewModel = mViewModel;
        android.view.View.OnClickListener saveListener = mSaveListener;
        android.view.View.OnClickListener wechatListener = mWechatListener;
        android.view.View.OnClickListener qqListener = mQqListener;
        android.view.View.OnClickListener moreListener = mMoreListener;
        // Each mask is one variable's bit combined with 0x40. Example: after only setQqListener,
        // dirtyFlags is 0x10, so only the 0x50 test passes and only mboundView3 gets a new
        // listener.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView6.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The title is a fixed string resource, so only a full invalidation rewrites it.
            this.mboundView6.setTitle(getRoot().getResources().getString(R.string.business_quick_mark));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // A null listener is passed through as is, which leaves the view with no click
            // listener.
            this.mboundView1.setOnClickListener(shareListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView2.setOnClickListener(saveListener);
        }
        // Views are not wired in flag order: the qq listener, bit 0x10, goes to mboundView3, and
        // the wechat listener, bit 0x8, goes to mboundView4.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView3.setOnClickListener(qqListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView4.setOnClickListener(wechatListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setOnClickListener(moreListener);
        }
        // Runs the toolbar's own pending bindings after its right item and title are set above, so
        // they show in this same pass.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): shareListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): saveListener
        flag 3 (0x8L): wechatListener
        flag 4 (0x10L): qqListener
        flag 5 (0x20L): moreListener
        flag 6 (0x40L): null
    flag mapping end*/
    public static ShareQuickMarkActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one. Those with a parent delegate to
        // DataBindingUtil and cast its result to this class.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShareQuickMarkActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ShareQuickMarkActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.business_activity_share_quick_mark, root, attachToRoot, bindingComponent);
    }
    public static ShareQuickMarkActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShareQuickMarkActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.business_activity_share_quick_mark, null, false), bindingComponent);
    }
    public static ShareQuickMarkActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShareQuickMarkActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws before any view is cast.
        if (!"layout/business_activity_share_quick_mark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareQuickMarkActivityBinding(bindingComponent, view);
    }
}
