/*
 * Binds the store pay coupon dialog layout by putting one click listener on the pay button and
 * exposing the recycler view as a public field for the caller to fill. setClickListener stores the
 * listener, sets bit 0x1 and requests a rebind, and executeBindings then applies it. Bit 0x2 is
 * the full refresh set by invalidateAll, so mask 0x3 reapplies the listener in either case.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.telvira.zhuzhuwang.R;

public class DialogStorePayCouponBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is looked up by id into slot 2 and bound to nothing, so the
        // constructor skips the tag reset for it.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView payButton;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private android.view.View.OnClickListener mClickListener;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogStorePayCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three-slot array holds the root at 0, the pay button at 1 and the recycler view at
        // 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.payButton = (android.widget.TextView) bindings[1];
        this.payButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 63 is accepted. Any other id returns false and leaves the listener as it
            // was.
            case 63 :
                setClickListener((android.view.View.OnClickListener) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // batch binding
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener is passed on as it is, which clears the button's click listener.
            this.payButton.setOnClickListener(clickListener);
        }
    }
    public static DialogStorePayCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogStorePayCouponBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogStorePayCouponBinding>inflate(inflater, R.layout.dialog_store_pay_coupon, root, attachToRoot, bindingComponent);
    }
    public static DialogStorePayCouponBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogStorePayCouponBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the view through bind.
        return bind(inflater.inflate(R.layout.dialog_store_pay_coupon, null, false), bindingComponent);
    }
    public static DialogStorePayCouponBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogStorePayCouponBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws RuntimeException instead of being bound.
        if (!"layout/dialog_store_pay_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStorePayCouponBinding(bindingComponent, view);
    }
}
