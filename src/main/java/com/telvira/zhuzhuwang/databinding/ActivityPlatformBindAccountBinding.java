/*
 * Binds the activity_platform_bind_account layout to a toolbar config, a password-visible flag and
 * click listeners for a visibility toggle, a bind button and an unbind button. Each setter records
 * its own dirty bit under the instance lock and requests a rebind. executeBindings takes and
 * clears the bits in one step and touches only the views whose bit, or the 0x20 full-refresh bit,
 * is set. Nothing is observed, so views change only after a setter or invalidateAll. The two
 * EditTexts are exposed for the caller, and no binding writes to them.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityPlatformBindAccountBinding extends ViewDataBinding {
    /**
     * Seven slots: 0 to 3 hold views with binding expressions, 4 holds the included toolbar, and 5
     * and 6 hold the id-only EditTexts.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
                new int[]{4}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMobile, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
    }

    /**
     * Found by id in slots 5 and 6 and left with their tags; callers read and change them
     * directly.
     */
    public final EditText etMobile;
    public final EditText etPassword;
    // views
    private final LinearLayout rootLayout;
    private final ImageView ivToggle;
    private final TextView tvBind;
    private final TextView tvDelink;
    // include
    private final IncludeToolbarBinding toolbar;
    // variables
    private TitleBarConfig mViewModel;
    private View.OnClickListener mToggleClickListener;
    /**
     * Drives only ivToggle's selected state; etPassword's input type is not changed by this
     * binding.
     */
    private boolean mPasswordVisible;
    private View.OnClickListener mBindClickListener;
    private View.OnClickListener mUnbindClickListener;
    // values
    private long mDirtyFlags = -1L;

    public ActivityPlatformBindAccountBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etMobile = (EditText) bindings[5];
        this.etPassword = (EditText) bindings[6];
        this.toolbar = (IncludeToolbarBinding) bindings[4];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivToggle = (ImageView) bindings[1];
        this.ivToggle.setTag(null);
        this.tvBind = (TextView) bindings[2];
        this.tvBind.setTag(null);
        this.tvDelink = (TextView) bindings[3];
        this.tvDelink.setTag(null);
        setRootTag(root);
        // Replaces the starting flag value of -1 with 0x20, so the first pass sets every view and
        // the title.
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits: 0x1 view model, 0x2 toggle listener, 0x4 password visible, 0x8 bind listener, 0x10
     * unbind listener, 0x20 full refresh. Each setter ORs its own bit under the lock, notifies its
     * id and requests a rebind.
     */
    public void setViewModel(TitleBarConfig ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getViewModel() {
        return mViewModel;
    }

    public View.OnClickListener getToggleClickListener() {
        return mToggleClickListener;
    }

    public boolean isPasswordVisible() {
        return mPasswordVisible;
    }

    public View.OnClickListener getBindClickListener() {
        return mBindClickListener;
    }

    public View.OnClickListener getUnbindClickListener() {
        return mUnbindClickListener;
    }

    public void setToggleClickListener(View.OnClickListener ToggleClickListener) {
        this.mToggleClickListener = ToggleClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(458);
        super.requestRebind();
    }

    public void setPasswordVisible(boolean PasswordVisible) {
        this.mPasswordVisible = PasswordVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(457);
        super.requestRebind();
    }

    public void setBindClickListener(View.OnClickListener BindClickListener) {
        this.mBindClickListener = BindClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    public void setUnbindClickListener(View.OnClickListener UnbindClickListener) {
        this.mUnbindClickListener = UnbindClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        TitleBarConfig viewModel = mViewModel;
        View.OnClickListener toggleClickListener = mToggleClickListener;
        boolean passwordVisible = mPasswordVisible;
        View.OnClickListener bindClickListener = mBindClickListener;
        View.OnClickListener unbindClickListener = mUnbindClickListener;
        // Every mask includes 0x20, so after invalidateAll each block runs. Otherwise, for
        // example, setPasswordVisible(true) leaves only 0x4 and only ivToggle.setSelected runs.
        if ((dirtyFlags & 0x21) != 0) {
            this.toolbar.setRightItem(viewModel);
        }
        // The title is the fixed R.string.login, so it is set only on a full refresh.
        if ((dirtyFlags & 0x20) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.login));
        }
        if ((dirtyFlags & 0x22) != 0) {
            this.ivToggle.setOnClickListener(toggleClickListener);
        }
        if ((dirtyFlags & 0x24) != 0) {
            this.ivToggle.setSelected(passwordVisible);
        }
        if ((dirtyFlags & 0x28) != 0) {
            this.tvBind.setOnClickListener(bindClickListener);
        }
        // tvDelink takes the unbind listener, and tvBind above takes the bind listener.
        if ((dirtyFlags & 0x30) != 0) {
            this.tvDelink.setOnClickListener(unbindClickListener);
        }
        // Runs the toolbar's own pending bindings after its variables were set in this pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x20, which every mask in executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        // The toolbar tracks its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or the toolbar has work of its own.
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Maps a generic variable id to its typed setter and returns false for unknown ids. A
        // wrong type throws ClassCastException, and a null for 457 throws NullPointerException on
        // unboxing.
        boolean variableSet = true;
        if (203 == variableId) {
            setViewModel((TitleBarConfig) variable);
        } else if (458 == variableId) {
            setToggleClickListener((View.OnClickListener) variable);
        } else if (457 == variableId) {
            setPasswordVisible((boolean) variable);
        } else if (152 == variableId) {
            setBindClickListener((View.OnClickListener) variable);
        } else if (209 == variableId) {
            setUnbindClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public static ActivityPlatformBindAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlatformBindAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlatformBindAccountBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_platform_bind_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlatformBindAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the layout is inflated detached and then checked and wrapped by bind.
     */
    public static ActivityPlatformBindAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_platform_bind_account, null, false), bindingComponent);
    }

    public static ActivityPlatformBindAccountBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlatformBindAccountBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker string, including a null tag, is rejected
        // with RuntimeException.
        if (!"layout/activity_platform_bind_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlatformBindAccountBinding(bindingComponent, view);
    }
}
