/*
 * Connects the modify-name layout to its views and to two TitleBarConfig values, which it passes
 * on to an included toolbar binding. The constructor sorts the inflated views into fixed slots,
 * keeps the EditText and the toolbar, and then marks everything dirty. Each setter stores its
 * value and sets one bit in dirtyFlags under the object lock before it requests a rebind.
 * executeBindings later clears the bits, pushes only the changed values and the title into the
 * toolbar, and then runs the toolbar's own pending bindings.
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

public class ActivityModifyNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: 0 is the root LinearLayout, 1 the included toolbar binding and 2
        // the EditText. The include is declared on view 0 and fills slot 1.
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

    public ActivityModifyNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root view once and returns an array laid out by sIncludes and
        // sViewsWithIds. A view of the wrong type in any slot fails at the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[2];

        this.toolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);

        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag string that bind() checked, and setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means a full refresh. Assigning it, rather than OR-ing it in, also replaces
            // the -1 from the field initializer. The toolbar keeps its own flags, so it has to be
            // invalidated separately.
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Ids 337 and 203 select the two setters, and a value of another type fails the cast.
            // Any other id returns false, which tells the caller that nothing was stored.
            case 337 : {
                setUser((TitleBarConfig) variable);
                return true;
            }
            case 203 : {
                setUserInfo((TitleBarConfig) variable);
                return true;
            }
        }
        return false;
    }

    public void setUser(TitleBarConfig User) {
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
            // The flags are read and cleared in one locked step. A setter that runs while binding
            // is in progress therefore sets its bit again for the next pass, and that bit is not
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig userInfo = this.userInfo;
        TitleBarConfig user = this.user;
        // Each mask pairs a value's own bit with the full-refresh bit 0x4. For example, after
        // setUserInfo alone the flags are 0x2: 0x2 & 0x6 is nonzero, so the right item is set,
        // while 0x2 & 0x5 is zero, so the left item and the title are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setRightItem(userInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setLeftItem(user);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.modify_name));
        }
        executeBindingsOn(this.toolbar);
    }

    public static ActivityModifyNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_name, root, attachToRoot, bindingComponent);
    }
    public static ActivityModifyNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_name, null, false), bindingComponent);
    }
    public static ActivityModifyNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag is accepted. Any other view, including one
        // with no tag, throws before a binding is built.
        if (!"layout/activity_modify_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyNameBinding(bindingComponent, view);
    }
}
