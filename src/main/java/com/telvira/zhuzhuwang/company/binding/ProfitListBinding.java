/*
 * Binds a profit list layout to three values, enabled, visible and a click listener, which all act
 * on one actionText view; the recycler and refresh views are only exposed. Setters store a value,
 * set their bit in mDirtyFlags and ask for a rebind; executeBindings snapshots and clears the bits
 * and applies each property whose mask is hit. Unlike a binding with an observed item, this one
 * watches no fields, so only setter calls and invalidateAll lead to updates. The constructor maps
 * the four views and invalidates everything for the first pass.
 */
package com.telvira.zhuzhuwang.company.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

/**
 * Generated code from Data Binding. Do not modify!
 */
public class ProfitListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-matched views; 2 and 3 are their slots in the array returned by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutProfit, 2);
        sViewsWithIds.put(R.id.recyclerViewProfit, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * actionText is the only bound view; recyclerView and refreshLayout are public for callers to
     * set up.
     */
    private final android.widget.TextView actionText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    // variables
    private boolean enabled;
    private boolean visible;
    private View.OnClickListener clickListener;

    // runtime
    @Override
    protected void executeBindings() {
        // Locked copy-and-clear so a setter running during the pass keeps its bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        int visibleViewGONEViewVISIBLE = 0;
        boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0xa is the visible bit 0x2 or the invalidate-all bit 0x8; the recorded branch bit
        // is only in the local copy.
        if ((dirtyFlags & 0xaL) != 0) {

                if (visible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }
        // Mask 0xc is the listener bit 0x4 or invalidate-all; a null listener is applied as well.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionText.setOnClickListener(clickListener);
        }
        // Example: after only setEnabled(false), dirtyFlags is 0x1. 0x1 & 0x9 is nonzero, so
        // actionText is disabled, while 0x1 & 0xa and 0x1 & 0xc are zero, so its visibility and
        // listener stay as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionText.setEnabled(enabled);
        }
        // true gives VISIBLE and false gives GONE, so the hidden action takes no space.
        if ((dirtyFlags & 0xaL) != 0) {

                // read visible ? View.VISIBLE : View.GONE
                visibleViewGONEViewVISIBLE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.actionText.setVisibility(visibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): visible
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Leaves only bit 0x8, which every mask in executeBindings includes, so the next pass
        // reapplies all three properties.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first pass clears the all-ones start value, then whenever a setter has
        // left a bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by numeric id to the three typed setters; an unknown id returns false and changes
        // nothing, and a wrong type for a known id fails at the cast.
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
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 121 is the id that setVariable maps to this setter.
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public boolean isEnabled() {
        return enabled;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }
    public boolean isVisible() {
        return visible;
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
        return clickListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, the constructor passes 0, so there is never a field
        // change to handle.
        return false;
    }

    public static ProfitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfitListBinding)DataBindingUtil.inflate(inflater, com.telvira.zhuzhuwang.R.layout.company_fragment_profit_list, root, attachToRoot, bindingComponent);
    }
    public static ProfitListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and runs through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.telvira.zhuzhuwang.R.layout.company_fragment_profit_list, null, false), bindingComponent);
    }
    public static ProfitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProfitListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/company_fragment_profit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfitListBinding(bindingComponent, view);
    }
    public ProfitListBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-field slots, matching the empty onFieldChange.
        super(bindingComponent, root, 0);
        // Four slots: binding tags fill 0 and 1, and the id-mapped refresh layout and recycler
        // view fill 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[1];
        this.actionText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        setRootTag(root);
        // Starts fully dirty so the first pass sets actionText's enabled state, visibility and
        // listener before any setter is called.
        invalidateAll();
    }
}
