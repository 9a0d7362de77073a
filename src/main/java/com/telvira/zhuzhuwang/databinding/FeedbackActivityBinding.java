/*
 * Binds the feedback screen: a toolbar, a content EditText and a save view. setModel,
 * setClickListener and setEnabled each store a value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, then updates only the matching views, with bit 0x8
 * standing for a full refresh. Inflation goes through DataBindingUtil, or through bind(View,
 * component), which checks the root tag first.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class FeedbackActivityBinding extends android.databinding.ViewDataBinding     {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;


    public final android.widget.EditText editContent;

    private com.telvira.resource.lifecycle.TitleBarConfig model;
    private View.OnClickListener clickListener;
    private boolean enabled;


    static {
        // Slots: root 0, save view 1, included toolbar 2 and content field 3, four in total.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "include_toolbar" }, new int[] { 2 }, new int[] { com.telvira.zhuzhuwang.R.layout.include_toolbar });
        sViewsWithIds = new android.util.SparseIntArray();
        // The content field is found by its id. The save view is reached only by its slot.
        sViewsWithIds.put(com.telvira.zhuzhuwang.R.id.etContent, 3);
    }

    // 0x1: model, 0x2: click listener, 0x4: enabled, 0x8: everything invalidated
    private long dirtyFlags = -1;

    private final com.telvira.resource.binding.IncludeToolbarBinding includedToolbar;

    private final android.widget.LinearLayout rootLayout;
    private final TextView saveView;

    public FeedbackActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array is indexed by slot, and each cast below assumes the slot layout set
        // in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editContent = (android.widget.EditText) bindings[3];
        this.includedToolbar = (com.telvira.resource.binding.IncludeToolbarBinding) bindings[2];
        // Makes the toolbar a child of this binding, so its rebinds follow this one.
        setContainedBinding(includedToolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveView = (TextView) bindings[1];
        this.saveView.setTag(null);
        setRootTag(root);
        // Puts the binding in the full-refresh state, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 covers everything, since each mask in executeBindings includes it.
                dirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true while the toolbar has its own unapplied changes.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Routes each recognised id to its typed setter; an unknown id returns false. A null
            // for the boolean id fails on unboxing.
            switch (variableId) {
                case 203 :
                    setModel((com.telvira.resource.lifecycle.TitleBarConfig) variable);
                    break;
                case 70 :
                    setClickListener((View.OnClickListener) variable);
                    break;
                case 122 :
                    setEnabled((boolean) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setModel(com.telvira.resource.lifecycle.TitleBarConfig model) {
        this.model = model;
        // Sets the bit under the lock that executeBindings uses to read and clear the flags, so
        // the change is not lost.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public com.telvira.resource.lifecycle.TitleBarConfig getModel() {
        return model;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags atomically with respect to the setters, then reads the
            // fields into locals, so the pass uses one consistent set of values.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean enabled = this.enabled;

        // Mask 0x9 is model (0x1) or full refresh (0x8). After setModel alone, flags are 0x1 and
        // only this toolbar update runs.
        if ((dirtyFlags & 0x9L) != 0) {
                this.includedToolbar.setRightItem(model);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title is a fixed resource string, so it is applied only on a full refresh.
            this.includedToolbar.setTitle(getRoot().getResources().getString(com.telvira.zhuzhuwang.R.string.user_feedback));
        }
        // Mask 0xa is click listener (0x2) or full refresh. A null listener is applied too, which
        // removes any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.saveView.setOnClickListener(clickListener);
        }
        // Mask 0xc is enabled (0x4) or full refresh. For example, setEnabled(true) then
        // setClickListener(l) gives flags 0x6, so both save-view blocks run and the toolbar is not
        // touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.saveView.setEnabled(enabled);
        }
        // Brings the included toolbar up to date in the same pass.
        executeBindingsOn(this.includedToolbar);
    }

    public static FeedbackActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackActivityBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the result to the given parent.
        return android.databinding.DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    public static FeedbackActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the tag in bind.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.activity_feedback, null, false), bindingComponent);
    }
    public static FeedbackActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FeedbackActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found if the view was not inflated from the
        // feedback layout.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new FeedbackActivityBinding(bindingComponent, view);
    }
}
