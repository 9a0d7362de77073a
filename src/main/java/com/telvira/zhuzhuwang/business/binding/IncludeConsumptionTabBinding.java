/*
 * Binds a tab layout, a LinearLayout holding two text views, to three variables: title, value and
 * selected. Each setter stores its value, sets its own bit (0x1 title, 0x2 value, 0x4 selected)
 * and requests a rebind, and invalidateAll sets 0x8 to mark everything. executeBindings takes and
 * clears the bits, writes title and value into their text views and puts selected on the root only
 * when that variable's bit or 0x8 is set. Because the root is a ViewGroup, setSelected also passes
 * the state to its child views, so the whole tab shows the selection.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class IncludeConsumptionTabBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are located by id; all three are found by binding tag in slots 0 to 2.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;

    public final android.widget.TextView valueText;
    public final android.widget.TextView titleText;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: 0x1 title, 0x2 value, 0x4 selected, 0x8 full rebind; the initial -1 is replaced by 0x8
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private String title;
    private String value;
    private boolean selected;

    public IncludeConsumptionTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // The full rebind on the first pass writes null text to both views and deselects the root,
        // from the field defaults.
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
        // Returns false for any id not declared by this layout; selected is unboxed, so a null
        // value for it throws NullPointerException.
        boolean variableSet = true;
        switch (variableId) {
            case 452:
                setTitle((String) variable);
                break;
            case 242:
                setValue((String) variable);
                break;
            case 357:
                setSelected((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1; becomes titleText's text on the next pass.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Bit 0x2; becomes valueText's text on the next pass.
     */
    public void setValue(String Value) {
        this.value = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Bit 0x4; sets the root's selected state on the next pass.
     */
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    /**
     * Named isSelected rather than getSelected; data binding expressions can read a boolean
     * property through either form.
     */
    public boolean isSelected() {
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
        // Copying and zeroing under the lock keeps a setter that runs during the pass from having
        // its bit erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String value = this.value;
        boolean selected = this.selected;

        // Example: setSelected(true) alone leaves 0x4; 0x4 & 0xc is nonzero, but 0x4 & 0xa and 0x4
        // & 0x9 are zero, so only the root's selected state is written.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setSelected(selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // repeated passes do not reset it needlessly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    public static IncludeConsumptionTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IncludeConsumptionTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeConsumptionTabBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.business_include_consumption_tab, root, attachToRoot, bindingComponent);
    }

    public static IncludeConsumptionTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IncludeConsumptionTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_include_consumption_tab, null, false), bindingComponent);
    }

    public static IncludeConsumptionTabBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IncludeConsumptionTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/business_include_consumption_tab_0 passes; any other or
        // missing tag throws a RuntimeException that names it.
        if (!"layout/business_include_consumption_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeConsumptionTabBinding(bindingComponent, view);
    }
}
