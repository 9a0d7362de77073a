/*
 * Binds one business-type category bean to a list-row layout whose TextView shows the bean's
 * cateName. Setters record changes as bits in dirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits under the object's lock and pushes the text to the view. The
 * bean is registered as observed slot 0, so a change it reports with field id 0 also marks the row
 * dirty. Instances come from the inflate overloads or bind, and bind accepts only a root view
 * carrying this layout's tag.
 */
package com.telvira.zhuzhuwang.partner.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean;

public class BusinessTypeTitleItemBinding
        extends ViewDataBinding {

    private static final IncludedLayouts sIncludes               = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView title;
    private BusinessTypeCategoryBean businessType;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2; bit
     * 0x1 means the bean was set or reported a change.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout root;

    public BusinessTypeTitleItemBinding(android.databinding.DataBindingComponent bindingComponent,
                                        View root) {
        super(bindingComponent, root, 1);
        // The 2 is the number of tagged views: index 0 is the root and index 1 is the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // The tags are cleared once mapBindings has matched the views to their indices.
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the title is filled even if setBusinessType is never called;
        // with no bean it gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are folded into 0x2, which every check in
            // executeBindings also accepts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 38 is handled; any other id leaves the binding unchanged and returns false.
            case 38:
                setBusinessType((BusinessTypeCategoryBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBusinessType(BusinessTypeCategoryBean BusinessType) {
        // Moves observation in slot 0 to the new bean, so later change notifications come from
        // this bean.
        updateRegistration(0, BusinessType);
        this.businessType = BusinessType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public BusinessTypeCategoryBean getBusinessType() {
        return businessType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed object; any other slot returns false and causes no
                // rebind.
                return onBusinessTypeChanged((BusinessTypeCategoryBean) object, fieldId);
        }
        return false;
    }  @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while the views are updating sets
        // its bit again and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String businessTypeCateName = null;
        com.telvira.zhuzhuwang.partner.store.bean.BusinessTypeCategoryBean businessType = this.businessType;

        // 0x3 covers both a new bean (0x1) and invalidateAll (0x2). Example: after setBusinessType
        // the flags are 0x1, 0x1 & 0x3 is 1, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null bean leaves businessTypeCateName null, which clears the title text.
            if (businessType != null) {
                businessTypeCateName = businessType.cateName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, businessTypeCateName);
        }
    }

    private boolean onBusinessTypeChanged(BusinessTypeCategoryBean BusinessType, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bean dirty; any other field id returns false and the title
            // keeps its text.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(
                inflater, R.layout.partner_item_business_type_title_list, root, attachToRoot, bindingComponent);
    }

    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessTypeTitleItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout's tag check still
        // applies.
        return bind(inflater.inflate(R.layout.partner_item_business_type_title_list, null, false), bindingComponent);
    }

    public static BusinessTypeTitleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessTypeTitleItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
                                              // A view inflated from another layout carries a
                                              // different tag and is rejected with a
                                              // RuntimeException naming the tag it had.
                                              if (!"layout/partner_item_business_type_title_list_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
                                              return new BusinessTypeTitleItemBinding(bindingComponent, view);
    }
}
