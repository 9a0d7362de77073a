/*
 * Binds a banner bean to the large activity row layout item_mall_recommend_activity_large_list,
 * showing its bannerImg in a picture view and its bannerTitle in a text view. setActivity, or
 * setVariable with id 3, stores the bean and sets a dirty bit before requesting a rebind.
 * executeBindings takes and clears the bits under a lock and writes the two views. The countdown
 * view is only looked up and exposed here; nothing in this binding writes to it.
 */
package com.telvira.zhuzhuwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvira.zhuzhuwang.R;

public class MallRecommendActivityLargeListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * countDownView has no binding tag, so it is found by its id and stored in slot 3, after the
     * three tagged slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
    	sViewsWithIds.put(R.id.countDownView, 3);
    }
    // views
    public final com.telvira.resource.widget.CountDownView countDownView;
    /**
     * The root LinearLayout is held but never written by executeBindings.
     */
    private final android.widget.LinearLayout root;
    private final com.telvira.resource.widget.PictureView picture;
    /**
     * title is public, and it is also rewritten on every pass from bannerTitle.
     */
    public final android.widget.TextView title;
    // variables
    private com.telvira.zhuzhuwang.mall.bean.MallBannerBean activity;

    // 0x1L: bound variable changed, 0x2L: all bindings invalidated
    private long mDirtyFlags = -1L;

    public MallRecommendActivityLargeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the title, 2 the picture, and 3 the id-mapped countdown
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The countdown view is not tag-cleared, because it was found by id and had no binding
        // tag.
        this.countDownView = (com.telvira.resource.widget.CountDownView) bindings[3];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.picture = (com.telvira.resource.widget.PictureView) bindings[2];
        this.picture.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // The first pass writes a null image url and null title when no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x2 outright still satisfies the 0x3 checks, so a pending 0x1 change is not
        // lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the -1 present before the
            // constructor finishes.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setActivity notifies with. Other ids return false; a value that is not a
        // MallBannerBean throws ClassCastException.
        if (3 == variableId) {
            setActivity((com.telvira.zhuzhuwang.mall.bean.MallBannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.telvira.zhuzhuwang.mall.bean.MallBannerBean activity) {
        // A null bean is stored and clears both views on the next pass.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 3 are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.telvira.zhuzhuwang.mall.bean.MallBannerBean getActivity() {
        return activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked block lets a setActivity during the pass
        // mark a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityBannerImg = null;
        java.lang.String activityBannerTitle = null;
        // One local read keeps the image and title from the same bean.
        com.telvira.zhuzhuwang.mall.bean.MallBannerBean activity = this.activity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null.
                if (activity != null) {
                    // read activity.bannerImg
                    activityBannerImg = activity.bannerImg;
                    // read activity.bannerTitle
                    activityBannerTitle = activity.bannerTitle;
                }
        }
        // Either dirty bit writes both views; the countdown view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvira.resource.widget.PictureView.setImageUrl(this.picture, activityBannerImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, activityBannerTitle);
        }
    }
    public static MallRecommendActivityLargeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallRecommendActivityLargeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout id to this class.
        return (MallRecommendActivityLargeListBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_activity_large_list, root, attachToRoot, bindingComponent);
    }
    public static MallRecommendActivityLargeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallRecommendActivityLargeListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent drops the XML root layout params before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.item_mall_recommend_activity_large_list, null, false), bindingComponent);
    }
    public static MallRecommendActivityLargeListBinding bind(View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallRecommendActivityLargeListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root tag of this layout passes; any other tag throws a RuntimeException that
        // names it.
        if (!"layout/item_mall_recommend_activity_large_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallRecommendActivityLargeListBinding(bindingComponent, view);
    }
}
