/*
 * Holds the views of the index banner row: a looping view pager and its indicator, found by id
 * inside a linear layout root. Nothing is bound from variables, so executeBindings only clears the
 * pending flags and callers fill both views through the public fields. The inflate and bind
 * factories check the root's layout tag before building an instance, and the constructor marks one
 * empty pass as pending.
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

import com.telvira.library.widget.LoopViewPager;
import com.telvira.library.widget.ViewPagerIndicator;
import com.telvira.zhuzhuwang.R;

public class IndexBannerListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 come from these ids and slot 0 is the root, which gives the three slots passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.viewPagerIndicator, 2);
    }
    // views
    private final LinearLayout rootLayout;
    public final LoopViewPager viewPager;
    public final ViewPagerIndicator viewPagerIndicator;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {

            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    public static IndexBannerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IndexBannerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_index_banner_list, root, attachToRoot, bindingComponent);
    }
    public static IndexBannerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then runs bind, so the root tag check applies.
     */
    public static IndexBannerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_index_banner_list, null, false), bindingComponent);
    }
    public static IndexBannerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IndexBannerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag is this layout's root tag string; a null
        // tag fails as well.
        if (!"layout/item_index_banner_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexBannerListBinding(bindingComponent, view);
    }
    /**
     * Only the root's tag is cleared. The pager and indicator are found by id and are left
     * untouched.
     */
    public IndexBannerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager = (LoopViewPager) bindings[1];
        this.viewPagerIndicator = (ViewPagerIndicator) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
}
