/*
 * Binds the activity_modify_login_password layout: three password EditTexts exposed for the
 * caller, an included toolbar, and a submit TextView. Three variables drive it: a click listener
 * for the submit view (bit 0x1, id 239), a TitleBarConfig passed to the toolbar's right item (bit
 * 0x2, id 203), and an enabled flag for the submit view (bit 0x4, id 122). invalidateAll sets 0x8
 * and also invalidates the toolbar. executeBindings snapshots and clears the bits and updates each
 * target whose mask overlaps them. It sets the title from a string resource on a full invalidate
 * and finally runs the toolbar's pass.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityModifyLoginPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, which includes include_toolbar into slot 2, and slot 1 is
        // the submit view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        // The three password fields carry no expressions and are located by id into slots 3, 4 and
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOldPassword, 3);
        sViewsWithIds.put(R.id.etNewPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    private final IncludeToolbarBinding toolbar;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final TextView submitButton;
    // variables
    @Nullable
    private android.view.View.OnClickListener onClick;
    @Nullable
    private TitleBarConfig viewModel;
    /**
     * Starts false, so the first pass leaves the submit view disabled until setEnabled(true) is
     * called.
     */
    private boolean enabled;

    public ActivityModifyLoginPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmPassword = (EditText) bindings[5];
        this.newPassword = (EditText) bindings[4];
        this.oldPassword = (EditText) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.submitButton = (TextView) bindings[1];
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used by executeBindings, so a full invalidate reapplies
                // the title, the right item, the enabled state and the listener.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so it rebinds its own views on the next pass.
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
        // Pending work in the included toolbar counts as pending here even when this binding's
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // For id 122 the value is unboxed, so null throws NullPointerException and a non-Boolean
        // throws ClassCastException. Ids 203 and 239 are cast to their types, and unknown ids
        // return false.
        switch(variableId) {
            case 122 :
                setEnabled((boolean) variable);
                break;
            case 203 :
                setViewModel((TitleBarConfig) variable);
                break;
            case 239 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.onClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return onClick;
    }
    public void setViewModel(@Nullable TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public TitleBarConfig getViewModel() {
        return viewModel;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Marks only bit 0x4, so the next pass changes the submit view's enabled state and
            // nothing else unless other bits are also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setter that runs during the pass sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = this.onClick;
        TitleBarConfig viewModel = this.viewModel;
        boolean enabled = this.enabled;

        // 0xa is viewModel (0x2) plus the invalidate bit (0x8). For example, a snapshot of 0x4
        // from setEnabled alone matches only the 0xc mask, so just the submit view's enabled state
        // changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The title string is read from the root view's resources and set only on a full
            // invalidate.
            this.toolbar.setTitle(this.getRoot().getResources().getString(R.string.modify_login_password));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.submitButton.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null onClick removes any click handler from the submit view.
            this.submitButton.setOnClickListener(onClick);
        }
        // Runs the toolbar's pass last, after its right item and title are set, so those values
        // reach its views in this same pass.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityModifyLoginPasswordBinding>inflate(inflater, R.layout.activity_modify_login_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_login_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyLoginPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the tag is null or belongs to another layout, this throws before any binding is
        // constructed.
        if (!"layout/activity_modify_login_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyLoginPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
    flag mapping end*/
}
