/*
 * Binds the screen for editing store pictures. It ties an included toolbar, a label TextView, a
 * ViewPager and a save TextView to six variables, and exposes a picture layout and refresh layout
 * found by id. Setters each mark one bit of mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits and then updates only the affected views. The expanded flag
 * switches between the ViewPager and the label: exactly one of them is visible after each pass
 * that handles it. The TitleBarConfig held as picture and the title go to the toolbar; the
 * listener and enabled flag go to the save button. Instances come from the static inflate and bind
 * helpers, which check the root tag.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.view.View;

public class EditStorePictureBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 label, 2 ViewPager, 3 save button, 4 toolbar include, 5 and 6 the
        // refresh and picture layouts found through the id map.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {4}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.refreshLayoutPicture, 5);
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.pictureLayout, 6);
    }
    // views
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView labelView;
    private final android.widget.TextView saveButton;
    /**
     * Looked up by id and never bound or retagged by this class; it is exposed for callers to
     * drive directly.
     */
    public final cn.valdevia.library.picture.widget.PictureLayout pictureLayout;
    /**
     * Filled from the refreshLayoutPicture id (slot 5); like pictureLayout it is not touched by
     * executeBindings.
     */
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private boolean mExpanded;
    private com.telvira.resource.lifecycle.TitleBarConfig mPicture;
    private String mLabel;
    private String mTitle;
    private boolean mEnabled;
    // each set bit marks a binding that still has to be executed
    private long mDirtyFlags = -1L;

    public EditStorePictureBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below assume this exact slot layout; a differing layout would fail with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[3];
        this.saveButton.setTag(null);
        this.pictureLayout = (cn.valdevia.library.picture.widget.PictureLayout) bindings[6];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        // The view fields that are bound get their binding tag cleared; the two id-mapped layouts
        // keep theirs.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, discarding the setter bits. Every mask in executeBindings
                // contains 0x40, so the next pass reapplies all six variables, including the
                // visibility pair.
                mDirtyFlags = 0x40L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 342 :
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 381 :
                setExpanded((Boolean) variable);
                return true;
            case 203 :
                setPicture((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
            case 470 :
                setLabel((String) variable);
                return true;
            case 452 :
                setTitle((String) variable);
                return true;
            case 122 :
                setEnabled((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Bit 0x2 makes the next pass recompute the visibility of both the ViewPager and the label.
     */
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(381);
        super.requestRebind();
    }
    public boolean getExpanded() {
        return mExpanded;
    }
    public void setPicture(com.telvira.resource.lifecycle.TitleBarConfig picture) {
        this.mPicture = picture;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getPicture() {
        return mPicture;
    }
    /**
     * Bit 0x8 rewrites the label text. The label is only visible while expanded is false.
     */
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(470);
        super.requestRebind();
    }
    public String getLabel() {
        return mLabel;
    }
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * Uses bit 0x20; the save button's enabled state is the only view it affects.
     */
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return mEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped out under the lock so that changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility locals start at 0 but are only applied under the 0x42 mask, the same
        // mask that assigns them, so the defaults never reach a view.
        int labelViewPictureMExpandedInt0GONEVISIBLE = 0;
        boolean expanded = mExpanded;
        android.view.View.OnClickListener clickListener = mClickListener;
        int viewPagerPictureMExpandedInt0GONEVISIBLE = 0;
        com.telvira.resource.lifecycle.TitleBarConfig picture = mPicture;
        java.lang.String label = mLabel;
        java.lang.String title = mTitle;
        boolean enabled = mEnabled;
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                // These extra bits are set on the local copy only; nothing after this block tests
                // them.
                if(expanded) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // The two views are opposites. With expanded true the ViewPager is VISIBLE and the
            // label GONE; with false the ViewPager is GONE and the label VISIBLE.
            viewPagerPictureMExpandedInt0GONEVISIBLE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            labelViewPictureMExpandedInt0GONEVISIBLE = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // After setPicture alone the flags are 0x4, so only this test (0x44) passes and only the
        // toolbar's right item changes.
        if ((dirtyFlags & 0x44L) != 0) {
            this.toolbar.setRightItem(picture);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.toolbar.setTitle(title);
        }
        // The text goes through the data binding library's TextViewBindingAdapter rather than a
        // direct setText call.
        if ((dirtyFlags & 0x48L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Both visibilities are applied together, so the pair never ends up half-updated.
            this.labelView.setVisibility(labelViewPictureMExpandedInt0GONEVISIBLE);
            this.viewPager.setVisibility(viewPagerPictureMExpandedInt0GONEVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.saveButton.setEnabled(enabled);
        }
        // Runs last, so the toolbar's right item and title, set above, reach its views in this
        // pass.
        executeBindingsOn(toolbar);
    }

    public static EditStorePictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditStorePictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call.
        return (EditStorePictureBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_edit_store_picture, root, attachToRoot, bindingComponent);
    }
    public static EditStorePictureBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditStorePictureBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unparented and unattached, then relies on bind to verify the root tag.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_edit_store_picture, null, false), bindingComponent);
    }
    public static EditStorePictureBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditStorePictureBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException, quoting the found tag, unless the view is this layout's
        // root.
        if (!"layout/business_activity_edit_store_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditStorePictureBinding(bindingComponent, view);
    }
}
