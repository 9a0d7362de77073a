/*
 * Binds a title row holding a text view and a tab layout, with one variable: a click listener for
 * the text view. setTitleClickListener records the listener, sets bit 0x1 and requests a rebind.
 * executeBindings applies the listener when that bit or the full-rebind bit 0x2 is set. Nothing is
 * observed, so onFieldChange always returns false, and bind accepts only a root tagged with this
 * layout's tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;

public class ItemIndexBusinessTitleListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The tab layout is found by id and stored at index 2, so it keeps its own tag, unlike the
        // root and title views.
        sViewsWithIds.put(R.id.tlBusiness, 2);
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView titleView;
    public final TabLayout tabLayout;
    // variables
    private View.OnClickListener titleClickListener;
    private long dirtyFlags = -1L;
    public ItemIndexBusinessTitleListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots: no variable here is observable, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with the full-rebind bit, so the first pass sets the
                // listener even while it is still null.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; anything else returns false, and a value that is not a
        // listener fails the cast.
        if (244 == variableId) {
            setTitleClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleClickListener(View.OnClickListener TitleClickListener) {
        this.titleClickListener = TitleClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    public View.OnClickListener getTitleClickListener() {
        return this.titleClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps pending any listener set while binding runs, for the
            // next pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener titleClickListener = this.titleClickListener;
        // 0x3 covers a changed listener (0x1) and a full rebind (0x2); a null listener is applied
        // too.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(titleClickListener);
        }
    }
    public static ItemIndexBusinessTitleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexBusinessTitleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_index_business_title_list, null, false), bindingComponent);
    }
    public static ItemIndexBusinessTitleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexBusinessTitleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemIndexBusinessTitleListBinding)DataBindingUtil.inflate(inflater, R.layout.item_index_business_title_list, root, attachToRoot, bindingComponent);
    }
    public static ItemIndexBusinessTitleListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexBusinessTitleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without exactly this tag raises a RuntimeException showing the tag it had.
        if ("layout/item_index_business_title_list_0".equals(view.getTag())) {
            return new ItemIndexBusinessTitleListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
