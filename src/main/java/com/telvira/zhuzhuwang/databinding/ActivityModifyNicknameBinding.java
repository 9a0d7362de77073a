/*
 * Binds the modify-nickname layout, keeping its EditText and an included toolbar. Two
 * TitleBarConfig values become the toolbar's left and right items, and a fixed string becomes its
 * title. Setters and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings then takes the bits, updates only the toolbar properties whose bits are set, and
 * finishes the toolbar's own pass. All reads and writes of dirtyFlags happen under the object
 * lock.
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
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityModifyNicknameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the toolbar include declared on the root, and slot 2 the view
        // with id etContent.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 2);
    }

    // views
    public final EditText content;
    private final IncludeToolbarBinding toolbar;
    private final LinearLayout rootLayout;

    private TitleBarConfig user;
    private TitleBarConfig userInfo;

    // runtime
    private long dirtyFlags = -1;

    public ActivityModifyNicknameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[2];

        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar is rebound as part of this
        // binding rather than on its own.
        setContainedBinding(this.toolbar);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when its own flags are clear but the included
        // toolbar has work queued.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 337 :
                setUser((TitleBarConfig) variable);
                break;
            case 203 :
                setUserInfo((TitleBarConfig) variable);
                break;
            // For an unknown id, nothing is stored, no flag changes and no rebind is requested.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(TitleBarConfig User) {
        // The field is written before the flag is set under the lock, so the pass that sees bit
        // 0x1 also reads the new value. A null value is handed to the toolbar like any other.
        this.user = User;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public TitleBarConfig getUser() {
        return this.user;
    }

    public void setUserInfo(TitleBarConfig UserInfo) {
        this.userInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getUserInfo() {
        return this.userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken into a local copy and zeroed together. Changes made during this
            // pass land in the field and cause another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig userInfo = this.userInfo;
        TitleBarConfig user = this.user;
        // Bit 0x1 is user, 0x2 is userInfo and 0x4 is a full refresh. For example, after setUser
        // alone the flags are 0x1: 0x1 & 0x6 is zero, so the right item stays as it was, while 0x1
        // & 0x5 is nonzero, so the left item is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setRightItem(userInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setLeftItem(user);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets bit 0x4, so the title is fetched from resources only on a
            // full refresh.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.modify_nickname));
        }
        // Flushes the toolbar's pending bindings now, so the values just set on it reach its views
        // in this same pass.
        executeBindingsOn(this.toolbar);
    }

    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyNicknameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_nickname, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNicknameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, and then it goes through bind's
        // tag check.
        return bind(inflater.inflate(R.layout.activity_modify_nickname, null, false), bindingComponent);
    }
    public static ActivityModifyNicknameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNicknameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a view with no tag at
        // all, by throwing a RuntimeException.
        if (!"layout/activity_modify_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyNicknameBinding(bindingComponent, view);
    }
}
