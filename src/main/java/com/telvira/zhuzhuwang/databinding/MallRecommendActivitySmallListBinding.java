/*
 * Binds one row of the activity list: a PictureView and two TextViews filled from a
 * MallBannerBean. setItem stores the bean and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings copies bannerImg, bannerTitle and subTitle into the views when either bit is
 * set. A null item leaves all three values null, and those nulls are still passed to the views.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvira.library.widget.PercentFrameLayout;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.mall.bean.MallBannerBean;

/**
 * 活动列表绑定
 */

public class MallRecommendActivitySmallListBinding extends ViewDataBinding {
    /**
     * No includes in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map either, so every view is reached only by its slot index.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView titleView;
    private final TextView subtitleView;
    private MallBannerBean item;
    /**
     * Bit 1 means the item changed and bit 2 means a full refresh. The constructor's invalidateAll
     * replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    private final PercentFrameLayout root;
    private final PictureView pictureView;

    public MallRecommendActivitySmallListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Slots: 0 root, 1 picture, 2 title, 3 subtitle.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.root = (PercentFrameLayout) bindings[0];
        this.root.setTag(null);
        this.pictureView = (PictureView) bindings[1];
        this.pictureView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the mask of 3 in executeBindings covers both bits.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 3 is accepted, and it is routed to setItem; every other id returns
        // false.
        boolean handled;
        switch (variableId) {
            case 3:
                this.setItem((MallBannerBean) value);
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    public void setItem(MallBannerBean item) {
        // The bean is not registered for change observation. A change inside it shows up only
        // after setItem is called again or the binding is invalidated.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public MallBannerBean getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock so bits set by a concurrent setItem
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subtitle = null;
        String imageUrl = null;
        String bannerTitle = null;
        MallBannerBean item = this.item;
        // 3 = 1|2: either a new item or a full refresh. The fields are read only when the item is
        // non-null.
        if ((dirtyFlags & 3L) != 0L) {
            if (item != null) {
                subtitle = item.subTitle;
                imageUrl = item.bannerImg;
                bannerTitle = item.bannerTitle;
            }
        }

        // Uses the same mask as above, so the views are written in exactly the passes where the
        // values were read, including null values for a null item.
        if ((dirtyFlags & 3L) != 0L) {
            PictureView.setImageUrl(this.pictureView, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, bannerTitle);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    public static MallRecommendActivitySmallListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendActivitySmallListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallRecommendActivitySmallListBinding) DataBindingUtil.inflate(inflater, R.layout.item_mall_recommend_activity_small_list, root, attachToRoot, bindingComponent);
    }

    public static MallRecommendActivitySmallListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendActivitySmallListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mall_recommend_activity_small_list, null, false), bindingComponent);
    }

    public static MallRecommendActivitySmallListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallRecommendActivitySmallListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name item_mall_recommend_activity_small_list; otherwise a
        // RuntimeException carrying the actual tag is thrown.
        if (!"layout/item_mall_recommend_activity_small_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MallRecommendActivitySmallListBinding(bindingComponent, view);
        }
    }

}
