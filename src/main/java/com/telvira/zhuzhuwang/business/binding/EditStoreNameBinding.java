/*
 * Binds the screen for editing a store name: a root LinearLayout, an included toolbar, a save
 * TextView and an EditText. It keeps four variables, each tied to one bit of mDirtyFlags. Setters
 * record a value, mark its bit and request a rebind. executeBindings consumes the bits and updates
 * only the matching views: the TitleBarConfig held as store goes to the toolbar's right item, the
 * title to the toolbar, and the listener and enabled flag to the save button. It then runs the
 * toolbar's own pending work. The static inflate and bind helpers build instances and require a
 * root view tagged for this layout.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.view.View;

public class EditStoreNameBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the save button, 2 the toolbar include, 3 the EditText located via
        // the id map; the constructor reads the array in this order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {2}, new int[] {com.telvira.zhuzhuwang.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.editName, 3);
    }
    // views
    public final android.widget.EditText editName;
    /**
     * The included toolbar carries the title and right item. Its pending state is merged into
     * hasPendingBindings, and its bindings run at the end of executeBindings.
     */
    private final com.telvira.resource.binding.IncludeToolbarBinding toolbar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView saveButton;
    // variables
    private android.view.View.OnClickListener mClickListener;
    private String mTitle;
    private com.telvira.resource.lifecycle.TitleBarConfig mStore;
    private boolean mEnabled;
    // each set bit marks a binding that still has to be executed
    private long mDirtyFlags = -1L;

    public EditStoreNameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array has four entries; a mismatch between this layout and the slot numbers
        // would surface as a ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editName = (android.widget.EditText) bindings[3];
        this.toolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on views mapped by tag; editName, mapped by id, is left
        // untouched.
        this.rootLayout.setTag(null);
        this.saveButton = (android.widget.TextView) bindings[1];
        this.saveButton.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass has all views available.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x10 alone. Since 0x10 appears in all four
                // masks of executeBindings, the following pass rewrites every bound property.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it is reset separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on any own bit; only when none is set does the answer depend on the
            // toolbar.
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
        // Ids outside these four return false. Id 122 unboxes its Boolean, so passing null for it
        // throws NullPointerException.
        switch(variableId) {
            case 342 :
                setClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 452 :
                setTitle((String) variable);
                return true;
            case 203 :
                setStore((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                return true;
            case 122 :
                setEnabled((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Marks bit 0x1; the rebind then resets the save button's click listener.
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
     * The TitleBarConfig given here reaches toolbar.setRightItem under bit 0x2; it does not touch
     * editName.
     */
    public void setStore(com.telvira.resource.lifecycle.TitleBarConfig store) {
        this.mStore = store;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getStore() {
        return mStore;
    }
    /**
     * Bit 0x8 makes the next pass call saveButton.setEnabled.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them in one locked step; bits set by calls made during the
            // pass are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telvira.resource.lifecycle.TitleBarConfig store = mStore;
        java.lang.String title = mTitle;
        boolean enabled = mEnabled;
        // A test passes for a single setter bit or for the full-refresh bit 0x10. With flags 0x3
        // (setClickListener and setStore), the 0x12 and 0x11 tests pass and the other two are
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setRightItem(store);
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
        // Pushes the toolbar's variables, set just above, into its views in the same pass.
        executeBindingsOn(toolbar);
    }

    public static EditStoreNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditStoreNameBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does both the inflation and the binding when a parent is supplied.
        return (EditStoreNameBinding)android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.business_activity_edit_store_name, root, attachToRoot, bindingComponent);
    }
    public static EditStoreNameBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditStoreNameBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root is detached and unparented; bind then confirms its tag.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.business_activity_edit_store_name, null, false), bindingComponent);
    }
    public static EditStoreNameBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EditStoreNameBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root causes a RuntimeException that reports the tag
        // actually found.
        if (!"layout/business_activity_edit_store_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditStoreNameBinding(bindingComponent, view);
    }
}
