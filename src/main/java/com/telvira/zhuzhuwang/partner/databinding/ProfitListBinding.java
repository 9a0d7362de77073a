/*
 * Binds an enabled flag, a visibility flag and a click listener to the single text view above the
 * profit list, and exposes that screen's refresh layout and recycler view. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock and applies only the properties whose bit, or the everything bit, is set. No object is
 * observed, so values change only through the setters or setVariable.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ProfitListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The refresh layout and recycler view sit in slots 2 and 3 by id; slots 0 and 1 come from
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayoutProfit, 2);
        sViewsWithIds.put(R.id.recyclerViewProfit, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView contentView;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    // variables
    private boolean enabled;
    /**
     * Both flags default to false, so before any setter runs, the first pass hides the content
     * view and disables it.
     */
    private boolean visible;
    private View.OnClickListener clickListener;
    // dirty bits: 0x1 enabled, 0x2 visible, 0x4 clickListener, 0x8 everything
    private long mDirtyFlags = -1L;

    public ProfitListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        // 4 slots: two tagged views plus the two views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (RefreshLayout) bindings[2];
        setRootTag(root);
        // Sets the everything bit, so the first pass applies the listener, enabled state and
        // visibility even if no setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask that executeBindings tests (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the flags, and true again after
            // any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a null Object for either boolean id throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        switch(variableId) {
            case 121 :
                setEnabled((boolean) variable);
                break;
            case 401 :
                setVisible((boolean) variable);
                break;
            case 495 :
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies listeners of that
     * property id and schedules a rebind; the view is only changed in executeBindings.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public boolean getEnabled() {
        return this.enabled;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }
    public boolean getVisible() {
        return this.visible;
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(495);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags together, so a setter that runs mid-pass sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        // Starts at 0, which is View.VISIBLE, and is only applied under the 0xa mask, the same
        // mask that computes it.
        int visibleGoneVisible = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                    // 0x10 and 0x20 only record the chosen branch, in this local copy.
                    if (visible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
                // For example, visible true gives VISIBLE, while false gives GONE, so the text
                // view takes no layout space.
                visibleGoneVisible = visible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Under the everything bit, all three properties are applied in this order: listener,
            // enabled state, visibility.
            this.contentView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A disabled view keeps its listener but does not receive clicks.
            this.contentView.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentView.setVisibility(visibleGoneVisible);
        }
    }
    /**
     * The ViewGroup overloads go through DataBindingUtil.inflate. The parentless ones inflate with
     * no root and no attachment, then bind.
     */
    public static ProfitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.partner_fragment_profit_list, root, attachToRoot, bindingComponent);
    }
    public static ProfitListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.partner_fragment_profit_list, null, false), bindingComponent);
    }
    public static ProfitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag fails here with a RuntimeException, before the
        // constructor casts its views.
        if (!"layout/partner_fragment_profit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitListBinding(bindingComponent, view);
    }
}
