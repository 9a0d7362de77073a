/*
 * Binds the revenue list layout, a LinearLayout holding a text view, a RefreshLayout and a
 * RecyclerView, and drives only the text view, from three variables: enabled, a click listener and
 * selected. Each setter stores its value, sets bit 0x1, 0x2 or 0x4 and requests a rebind, and
 * invalidateAll sets 0x8, which every write tests. executeBindings clears the bits, turns selected
 * into VISIBLE or GONE through two bits that exist only locally, then writes the enabled state,
 * the listener and the visibility as their masks require. The two list views are exposed for the
 * screen's code and never written here.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class FragmentRevenueListBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and the list have no binding tags, so they are found by id in slots 2
        // and 3.
        viewsWithIds.put(R.id.refreshLayoutRevenueIncome, 2);
        viewsWithIds.put(R.id.recyclerViewRevenueIncome, 3);
    }

    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayout;
    /**
     * The root is in slot 0 and the text view in slot 1, both found by tag and cleared below.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView textView;
    /**
     * Bits: 0x1 enabled, 0x2 clickListener, 0x4 selected and 0x8 full rebind; 0x10 and 0x20 are
     * used only inside executeBindings.
     */
    private long mDirtyFlags = -1;
    private boolean enabled;
    private android.view.View.OnClickListener clickListener;
    private boolean selected;

    public FragmentRevenueListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.belvebex.library.refresh.RefreshLayout) bindings[2];
        setRootTag(root);
        // The full-rebind bit makes the first pass write enabled false, no listener and GONE, from
        // the field defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Casting to boolean unboxes, so a null value for either boolean id throws
        // NullPointerException, and a non-Boolean value throws ClassCastException.
        switch (variableId) {
            case 334:
                setEnabled((boolean) variable);
                break;
            case 365:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 335:
                setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1; becomes the text view's enabled state on the next pass.
     */
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Bit 0x2; becomes the text view's click listener on the next pass.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Bit 0x4; decides on the next pass whether the text view is VISIBLE or GONE.
     */
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(335);
        super.requestRebind();
    }

    public boolean getSelected() {
        return this.selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean selected = this.selected;
        int selectedViewVISIBLEViewGONE = 0;

        // the text view is visible only while "selected" is set
        if ((dirtyFlags & 0xcL) != 0) {
            // 0x10 and 0x20 lie above the four stored bits and exist only in this local copy,
            // recording which branch of selected applies.
            if (selected) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // Example: setSelected(false) gives flags 0x4, then 0x14, so visibility becomes GONE.
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: invalidateAll with selected true gives 0x8, then 0x28, so VISIBLE is
            // chosen, and because 0x8 meets 0xa, 0x9 and 0xc, all three writes below run.
            selectedViewVISIBLEViewGONE = View.VISIBLE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            selectedViewVISIBLEViewGONE = View.GONE;
        }
        // The listener is written on a listener change (0x2) or a full rebind (0x8); enabled uses
        // 0x9 and visibility 0xc the same way.
        if ((dirtyFlags & 0xaL) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textView.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.textView.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }

    public static FragmentRevenueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRevenueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRevenueListBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.business_fragment_revenue_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentRevenueListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRevenueListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_fragment_revenue_list, null, false), bindingComponent);
    }

    public static FragmentRevenueListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRevenueListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/business_fragment_revenue_list_0 is accepted; any other tag,
        // or none, throws a RuntimeException with the tag in its message.
        if (!"layout/business_fragment_revenue_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRevenueListBinding(bindingComponent, view);
    }
}
