/*
 * Binds the screen for editing a service phone number: a root LinearLayout, an included toolbar, a
 * save TextView and an EditText, and pushes four variables onto them. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose bits are set, then runs the toolbar's own pending
 * bindings. The TitleBarConfig held as telNumber goes to the toolbar's right item, the title to
 * the toolbar title, and the click listener and enabled flag to the save button. Instances come
 * from the static inflate and bind methods, which need a root view tagged for this layout.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.view.View;

public class EditServiceTelNumberBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots match the array read in the constructor: 0 the root layout, 1 the save
        // button, 2 the included toolbar, 3 the EditText, which is found through the id map rather
        // than by tag.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.editTelNumber, 3);
    }
    // views
    public final android.widget.EditText editTelNumber;
    /**
     * Registered with setContainedBinding in the constructor; hasPendingBindings and
     * executeBindings both consult it.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView saveButton;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private String mTitle;
    private com.telvira.resource.lifecycle.TitleBarConfig mTelNumber;
    private boolean mEnabled;
    // each set bit marks a binding that still has to be executed
    private long mDirtyFlags = -1L;

    public EditServiceTelNumberBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on this slot order; a layout whose views sit in other slots would
        // fail with a ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editTelNumber = (android.widget.EditText) bindings[3];
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only views located through binding tags have the tag cleared; the EditText keeps its own
        // tag.
        this.rootLayout.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[1];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: all setter bits are dropped and only 0x10 remains.
                // Every mask in executeBindings includes 0x10, so the next pass re-applies all
                // four bindings (for example 0x10 & 0x12 = 0x10).
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps separate flags, so it must be invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if any bit of this binding is set; otherwise the answer
            // comes from the included toolbar.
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
        // The four ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled. For id 122 the cast unboxes a
        // Boolean, so a null value throws NullPointerException.
        switch(variableId) {
            case 342 :
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 452 :
                setTitle((String) variable);
                return true;
            case 203 :
                setTelNumber((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
            case 122 :
                setEnabled((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is set before requestRebind, so the scheduled pass knows to reapply the save
     * button's listener.
     */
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * The value is not written to the EditText; executeBindings passes it to toolbar.setRightItem
     * when bit 0x2 is set.
     */
    public void setTelNumber(com.telvira.resource.lifecycle.TitleBarConfig telNumber) {
        this.mTelNumber = telNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getTelNumber() {
        return mTelNumber;
    }
    /**
     * Bit 0x8 drives only saveButton.setEnabled in the next pass.
     */
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return mEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields with super, so there is no field whose
        // change could matter here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig telNumber = mTelNumber;
        java.lang.String title = mTitle;
        boolean enabled = mEnabled;
        // Each mask pairs one setter bit with the 0x10 bit from invalidateAll. After setTitle
        // alone the flags are 0x4, so only the 0x14 test passes and only the toolbar title is
        // rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setRightItem(telNumber);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.saveButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.saveButton.setEnabled(enabled);
        }
        // Runs after the toolbar's variables were set above, so setRightItem and setTitle take
        // effect within this same pass.
        executeBindingsOn(toolbar);
    }

    public static EditServiceTelNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditServiceTelNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates this binding.
        return (EditServiceTelNumberBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_edit_service_tel_number, root, attachToRoot, bindingComponent);
    }
    public static EditServiceTelNumberBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditServiceTelNumberBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, which checks
        // the root tag.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_edit_service_tel_number, null, false), bindingComponent);
    }
    public static EditServiceTelNumberBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditServiceTelNumberBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout; the exception message includes the
        // tag that was found.
        if (!"layout/business_activity_edit_service_tel_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditServiceTelNumberBinding(bindingComponent, view);
    }
}
