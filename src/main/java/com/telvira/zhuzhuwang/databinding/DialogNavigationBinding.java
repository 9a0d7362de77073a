/*
 * Attaches three click listeners to the three text rows of the navigation dialog using Android
 * data binding. Each setter stores its listener, sets its own dirty bit (0x1, 0x2 or 0x4) and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and re-attaches
 * only the listeners whose bit, or the full-rebind bit 0x8, is set. Every static inflate and bind
 * path ends in the constructor. The constructor maps the four tagged views, clears their tags and
 * schedules a full pass, so a listener set before that pass is still attached.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the navigation dialog: Baidu map, Amap and cancel.
 */
public class DialogNavigationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final TextView baiduView;
    private final TextView amapView;
    private final TextView cancelView;
    private View.OnClickListener onBaiduMapClick;
    private View.OnClickListener onAmapClick;
    private View.OnClickListener onCancelClick;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long dirtyFlags = -1L;

    public DialogNavigationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, found by binding tags because sViewsWithIds is null: the root LinearLayout
        // at 0 and the three TextViews at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Clearing the root tag means a second bind on this same root fails the tag check in bind.
        this.rootView.setTag(null);
        this.baiduView = (TextView) bindings[1];
        this.baiduView.setTag(null);
        this.amapView = (TextView) bindings[2];
        this.amapView.setTag(null);
        this.cancelView = (TextView) bindings[3];
        this.cancelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the -1 start value. 0x8 appears in each of the
            // masks 0x9, 0xa and 0xc, so the next pass writes all three listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setOnBaiduMapClick(View.OnClickListener onBaiduMapClick) {
        this.onBaiduMapClick = onBaiduMapClick;
        // The lock guards only the flag word, which executeBindings reads and zeroes under the
        // same lock. A bit set after that read stays set for the following pass.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getOnBaiduMapClick() {
        return onBaiduMapClick;
    }

    public void setOnAmapClick(View.OnClickListener onAmapClick) {
        this.onAmapClick = onAmapClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getOnAmapClick() {
        return onAmapClick;
    }

    public void setOnCancelClick(View.OnClickListener onCancelClick) {
        this.onCancelClick = onCancelClick;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getOnCancelClick() {
        return onCancelClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are zeroed before any view is touched. A setter that runs during this pass
            // therefore marks a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        View.OnClickListener onBaiduMapClick = this.onBaiduMapClick;
        View.OnClickListener onAmapClick = this.onAmapClick;
        View.OnClickListener onCancelClick = this.onCancelClick;
        // 0x9 is the first row's bit 0x1 plus the full bit 0x8. For example, after only
        // setOnAmapClick the flags are 0x2: 0x2 & 0x9 is 0 and 0x2 & 0xa is 0x2, so only the
        // second row is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.baiduView.setOnClickListener(onBaiduMapClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.amapView.setOnClickListener(onAmapClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.cancelView.setOnClickListener(onCancelClick);
        }
    }

    public static DialogNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNavigationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. The result is whatever
        // DataBindingUtil returns for this layout id.
        return DataBindingUtil.<DialogNavigationBinding>inflate(inflater, R.layout.dialog_navigation, root, attachToRoot, bindingComponent);
    }

    public static DialogNavigationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNavigationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent, so the XML root's layout_ attributes are not
        // applied. bind then checks the fresh view's tag.
        return bind(inflater.inflate(R.layout.dialog_navigation, null, false), bindingComponent);
    }

    public static DialogNavigationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout passes. Any other tag, null included, throws because
        // equals is called on the literal.
        if (!"layout/dialog_navigation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogNavigationBinding(bindingComponent, view);
    }
}
