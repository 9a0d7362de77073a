/*
 * Gives the filter dialog item layout a typed binding that carries no data. Construction maps only
 * the root, clears its tag and requests one pass, and that pass only drops the dirty flag. Every
 * inflate overload goes either through DataBindingUtil or through bind, whose tag check guards the
 * constructor.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvira.zhuzhuwang.R;

/**
 * Binding for item_find_filter_dialog that holds only the root LinearLayout and declares no
 * variables. It exists to give typed inflate and bind entry points.
 */
public class FindFilterDialogItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because no child view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    @Override
    protected void executeBindings() {
        // There is nothing to write, so the pass only clears the dirty bits, which turns
        // hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag

     private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings: the field starts
            // with every bit set, and invalidateAll then sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is refused.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change can arrive here.
        return false ;
    }

    public static FindFilterDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FindFilterDialogItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil producing this class for item_find_filter_dialog.
        // When attachToRoot is true the view is also added to root.
        return (FindFilterDialogItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_find_filter_dialog, root, attachToRoot, bindingComponent);
    }
    public static FindFilterDialogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FindFilterDialogItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent means the XML root's layout_ attributes are not applied to the inflated
        // view.
        return bind(inflater.inflate(R.layout.item_find_filter_dialog, null, false), bindingComponent);
    }
    public static FindFilterDialogItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FindFilterDialogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected, including a root already bound
        // here, since the constructor clears its tag.
        if (!"layout/item_find_filter_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindFilterDialogItemBinding(bindingComponent, view);
    }
    public FindFilterDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super is the number of observable fields this binding watches.
        super(bindingComponent, root, 0);
        // One slot, the root at 0.
        this.rootLayout = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so the library can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }
}
