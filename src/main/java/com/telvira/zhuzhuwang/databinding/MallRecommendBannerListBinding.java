/*
 * Wraps the banner list item layout and exposes its LoopViewPager and ViewPagerIndicator as public
 * fields for callers to configure directly. It declares no variables: setVariable rejects every
 * id, and executeBindings only clears the dirty flags. As a result the binding never writes to
 * these views itself. Construction maps three slots and requests the first rebind the same way the
 * other bindings do.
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

/**
 * Banner绑定
 */

public class MallRecommendBannerListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below. The two widgets carry ids, so mapBindings finds them
     * through this map; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LoopViewPager viewPager;
    public final ViewPagerIndicator viewPagerIndicator;
    /**
     * Only bit 1, the full-refresh bit, is ever set; the constructor's invalidateAll replaces the
     * initial -1 with it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.viewPagerIndicator, 2);
    }

    public MallRecommendBannerListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots: 0 root, 1 viewPager, 2 viewPagerIndicator.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.viewPager = (LoopViewPager) bindings[1];
        this.viewPagerIndicator = (ViewPagerIndicator) bindings[2];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Turns false once executeBindings has run, because that pass zeroes the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole of the pass. Without it, hasPendingBindings would keep
        // returning true.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static MallRecommendBannerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendBannerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallRecommendBannerListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_banner_list, root, attachToRoot, bindingComponent);
    }

    public static MallRecommendBannerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendBannerListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_mall_recommend_banner_list, null, false), bindingComponent);
    }

    public static MallRecommendBannerListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendBannerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name item_mall_recommend_banner_list; any other tag throws.
        if (!"layout/item_mall_recommend_banner_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new MallRecommendBannerListBinding(bindingComponent, view);
        }
    }
}
