package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

/**
 * Row binding for business_item_coupon_overdue_list. It declares no variables, so it only exposes
 * tvContent and never writes data into the views.
 */
public class CouponOverdueItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvContent is looked up by its id rather than by a binding tag, and lands in slot 1 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings pass
     * clears them.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;
    public final TextView tvContent;

    public CouponOverdueItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and tvContent at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings only needs the root's binding tag while mapping, so it is cleared
        // afterwards.
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here and means "rebind everything"; no variable bits exist
                // below it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no layout variables, so every id is rejected and the caller gets false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only clears the pending flags; nothing in this layout depends on data.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @return            The binding.
     */
    public static CouponOverdueItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param root        The group that will be the parent of the view.
     * @param attachToRoot True if the inflated view should be attached to root.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static CouponOverdueItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root,
                                                   boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        return (CouponOverdueItemBinding) DataBindingUtil
            .inflate(inflater, R.layout.business_item_coupon_overdue_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @return            The binding.
     */
    public static CouponOverdueItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and sets the binding.
     *
     * @param inflater    The LayoutInflater used to inflate the view.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return            The binding.
     */
    public static CouponOverdueItemBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root element's layout_* attributes are not applied
        // until a container adds the view.
        return bind(inflater.inflate(R.layout.business_item_coupon_overdue_list, null, false), bindingComponent);
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @return      The binding.
     */
    public static CouponOverdueItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided view.
     * @param view  the root view of the bound layout.
     * @param bindingComponent The DataBindingComponent used for binding operations.
     * @return      The binding.
     */
    public static CouponOverdueItemBinding bind(View view,
                                                DataBindingComponent bindingComponent) {
        // The tag is checked to ensure that this View corresponds to the layout.
        if (!"layout/business_item_coupon_overdue_list_0".equals(view.getTag())) {
            // A null tag fails the check too, and the message then shows null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponOverdueItemBinding(bindingComponent, view);
    }
}
