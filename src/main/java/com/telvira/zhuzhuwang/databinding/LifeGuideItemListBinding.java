/*
 * Binds one Article to a row holding a cover picture and a title. Setting the item marks bit 0x1,
 * and a full invalidate marks bit 0x2; either one asks for a rebind. The pending pass reads and
 * clears the bits under the lock, then pushes headImg to the picture and articleTitle to the text.
 * Every static inflate and bind method ends in the constructor, which maps the three views from
 * the layout and forces a first full pass.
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
import android.widget.TextView;
import com.telvira.resource.widget.PictureView;
import com.telvira.zhuzhuwang.R;
import com.telvira.zhuzhuwang.index.bean.Article;

/**
 * Binds one article of the index life guide row: cover and title.
 */
public class LifeGuideItemListBinding extends ViewDataBinding {

    /**
     * Both null: the layout includes no other layout and no view is looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootView;
    private final PictureView coverView;
    private final TextView titleView;
    private Article item;
    /**
     * Starts with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public LifeGuideItemListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 hold the root, the cover and the title, in that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.coverView = (PictureView) bindings[1];
        this.coverView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than adds, so a pending item bit is folded into this one; 0x2 still
            // passes the 0x3 test in executeBindings, so the whole row is redrawn.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Variables are set through their setters only. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setItem(Article item) {
        this.item = item;
        synchronized (this) {
            // ORed in under the lock, so a pass that has already copied the flags keeps its own
            // copy, and the next pass sees this bit.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public Article getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Article item = this.item;
        // Either bit redraws both views; with a null item the picture gets a null url and the
        // title gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            PictureView.setImageUrl(this.coverView, item == null ? null : item.headImg);
            this.titleView.setText(item == null ? null : item.articleTitle);
        }
    }

    public static LifeGuideItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LifeGuideItemListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LifeGuideItemListBinding>inflate(inflater, R.layout.item_index_life_guide_item_list, root, attachToRoot, bindingComponent);
    }

    public static LifeGuideItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    public static LifeGuideItemListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_index_life_guide_item_list, null, false), bindingComponent);
    }

    public static LifeGuideItemListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LifeGuideItemListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks the tag the layout's root carries; a view from another layout, or one with no
        // tag, throws.
        if (!"layout/item_index_life_guide_item_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LifeGuideItemListBinding(bindingComponent, view);
    }
}
