/*
 * Binds the cart payment remark screen: a root LinearLayout, an included toolbar binding, a submit
 * TextView and a public EditText. The three setters store a click listener, a toolbar model and an
 * enabled flag; each ORs its own bit (1, 2, 4) into mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 8. executeBindings then takes and clears the flags under the lock and
 * pushes only the values whose bits are set. After that it runs the included toolbar's bindings.
 * Instances come from the static inflate overloads, or from bind, which rejects a view whose tag
 * does not name this layout.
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
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityCartPayRemarkBinding extends ViewDataBinding {
    private final LinearLayout root;
    private final TextView submitView;
    /**
     * Built in the static block: the include at slot 0 puts include_toolbar into binding slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps etContent to slot 3 so mapBindings can find it by id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etContent;
    private final IncludeToolbarBinding includeToolbar;
    private View.OnClickListener clickHandler;
    private TitleBarConfig toolbarModel;
    private boolean enabled;
    /**
     * Bit mask of stale values: 1 click handler, 2 toolbar model, 4 enabled, 8 full refresh. Every
     * read and write happens inside synchronized (this). It starts at -1, but the constructor's
     * invalidateAll replaces it with 8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCartPayRemarkBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fills four slots: 0 root, 1 submit view, 2 toolbar include, 3 etContent. The casts below
        // rely on this numbering.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[3];
        this.includeToolbar = (IncludeToolbarBinding) bindings[2];
        // Links the toolbar binding to this one as its container, so the two bindings are
        // refreshed together.
        this.setContainedBinding(this.includeToolbar);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout marker tags that mapBindings used to locate the views.
        this.root.setTag(null);
        this.submitView = (TextView) bindings[1];
        this.submitView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, not 1|2|4|8. Each mask in executeBindings (10, 12, 9) includes bit
            // 8, so a full refresh still re-pushes every value: with dirty = 8, 8 & 10, 8 & 12 and
            // 8 & 9 are all non-zero.
            this.mDirtyFlags = 8L;
        }

        // The toolbar keeps its own flags, so it must be invalidated separately for a full refresh
        // to reach it.
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A rebind is pending if either this binding or the included toolbar still has dirty
        // flags.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Routes each known variable id to its typed setter; an unknown id returns false so the
        // caller can tell the layout has no such variable.
        switch (variableId) {
            case 69:
                this.setClickHandler((View.OnClickListener) value);
                break;
            case 203:
                this.setToolbarModel((TitleBarConfig) value);
                break;
            case 119:
                // The Boolean is unboxed for setEnabled, so a null value throws
                // NullPointerException.
                this.setEnabled((Boolean) value);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    public View.OnClickListener getClickHandler() {
        return this.clickHandler;
    }

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return this.toolbarModel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(119);
        super.requestRebind();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * None of the variables is observed, so a field change never marks anything dirty here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A setter that runs while the views are being
            // updated sets a fresh bit for the next pass instead of having its bit wiped
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.clickHandler;
        TitleBarConfig toolbarModel = this.toolbarModel;
        boolean enabled = this.enabled;
        // 10 = 2|8: runs when the toolbar model changed or on a full refresh. After only
        // setToolbarModel, dirty = 2: 2 & 10 passes, while 2 & 12 and 2 & 9 are 0 and skip.
        if ((dirtyFlags & 10L) != 0L) {
            this.includeToolbar.setRightItem(toolbarModel);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // The title is a fixed string resource, so it is set only on a full refresh.
            this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.buyers_message));
        }

        // 12 = 4|8: the enabled flag changed, or a full refresh.
        if ((dirtyFlags & 12L) != 0L) {
            this.submitView.setEnabled(enabled);
        }

        // 9 = 1|8: the click handler changed, or a full refresh.
        if ((dirtyFlags & 9L) != 0L) {
            this.submitView.setOnClickListener(clickHandler);
        }

        // Runs the toolbar's own pending bindings after its values have been set above, so they
        // take effect in this same pass.
        executeBindingsOn(this.includeToolbar);
    }

    public static ActivityCartPayRemarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which inflates into the given parent and returns the binding
     * for the layout.
     */
    public static ActivityCartPayRemarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCartPayRemarkBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cart_pay_remark, root, attachToRoot, bindingComponent);
    }

    public static ActivityCartPayRemarkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCartPayRemarkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_cart_pay_remark, null, false), bindingComponent);
    }

    public static ActivityCartPayRemarkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCartPayRemarkBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout; a view from any other layout throws before a binding
        // is built.
        if (!"layout/activity_cart_pay_remark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCartPayRemarkBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etContent, 3);
    }
}
