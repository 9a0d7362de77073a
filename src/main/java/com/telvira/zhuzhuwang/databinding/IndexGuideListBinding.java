/*
 * Binds the guide row layout. Its TextView title bar takes one click listener, and its
 * RecyclerView is handed out as a public field for callers to populate. setClickListener records
 * bit 0x1 and requests a rebind. In executeBindings the flags are copied and zeroed under the
 * lock, and the listener is set on the title whenever 0x1 or the full-rebind bit 0x2 is present.
 * No bound data reaches the list, so after construction this class leaves it alone.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the life guide row of the index list: its title bar, which opens the guide list, and the horizontal list.
 */
public class IndexGuideListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guide list is located by its view id, not a binding tag, which is why it is registered
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The 2 must match bindings[2] in the constructor, or a different view ends up cast to
        // RecyclerView.
        sViewsWithIds.put(R.id.guideList, 2);
    }

    private final LinearLayout rootView;
    private final TextView moreView;
    /**
     * Public for callers. Nothing in this class sets its adapter or contents.
     */
    public final RecyclerView guideList;
    private View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public IndexGuideListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: tags give the root (0) and the title (1), and the id map gives the list
        // (2).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.moreView = (TextView) bindings[1];
        this.moreView.setTag(null);
        // The list was found by id, so there is no binding tag to clear on it.
        this.guideList = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bit 0x2 is part of the 0x3 mask, so the first pass sets whatever listener
            // is present, possibly null.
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

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The OR happens under the same lock that executeBindings uses to read and clear the
            // flags.
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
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
            // Clearing before the view write means a listener set during this pass is picked up on
            // the next one.
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers the listener bit 0x1 and the full bit 0x2. For example, if
        // setClickListener runs after the first pass, the flags are 0x1 and the title's listener
        // is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            this.moreView.setOnClickListener(clickListener);
        }
    }

    public static IndexGuideListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IndexGuideListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IndexGuideListBinding>inflate(inflater, R.layout.item_index_guide_list, root, attachToRoot, bindingComponent);
    }

    public static IndexGuideListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IndexGuideListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied.
        return bind(inflater.inflate(R.layout.item_index_guide_list, null, false), bindingComponent);
    }

    public static IndexGuideListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IndexGuideListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than an unbound root of item_index_guide_list throws, including a root
        // whose tag was already cleared by a binding.
        if (!"layout/item_index_guide_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IndexGuideListBinding(bindingComponent, view);
    }
}
