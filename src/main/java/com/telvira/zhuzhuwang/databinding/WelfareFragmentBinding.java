/*
 * Binds the welfare screen by placing two click listeners, one on a title text and one on a
 * content frame. The toolbar, refresh layout and RecyclerView are only exposed as fields for the
 * caller. Each setter records one bit in mDirtyFlags and requests a rebind. executeBindings clears
 * the bits under the lock and sets only the listeners whose bit, or the full-rebind bit, is set.
 * Static inflate and bind methods build it from its layout.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class WelfareFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id, with their slots in the mapBindings array: 3 toolbar, 4 refresh
        // layout, 5 list.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refreshLayoutWelfare, 4);
        sViewsWithIds.put(R.id.recyclerViewWelfare, 5);
    }

    // views
    public final Toolbar toolbar;
    public final RecyclerView welfareList;
    // variables
    private View.OnClickListener mContentClickListener;
    private View.OnClickListener mTextClickListener;
    // values
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final FrameLayout contentFrame;
    public final RefreshLayout refreshLayout;

    public WelfareFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 come from binding tags, cleared below, and slots 3 to 5 from the id table;
        // the count 6 sizes the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.welfareList = (RecyclerView) bindings[5];
        this.refreshLayout = (RefreshLayout) bindings[4];
        setRootTag(root);
        // The first pass sets both listeners, null until their setters run, so the views begin
        // with whatever this binding holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 53 and 349 are accepted, and 349 is the id StoreFragmentBinding also maps to a
        // title click listener; others return false, and a wrong type throws ClassCastException.
        switch (variableId) {
            case 53:
                setContentClickListener((View.OnClickListener) variable);
                return true;
            case 349:
                setTextClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setContentClickListener(View.OnClickListener contentClickListener) {
        mContentClickListener = contentClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified, then requestRebind schedules executeBindings to attach the new
        // listener.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public View.OnClickListener getContentClickListener() {
        return mContentClickListener;
    }

    public void setTextClickListener(View.OnClickListener textClickListener) {
        mTextClickListener = textClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(349);
        super.requestRebind();
    }

    public View.OnClickListener getTextClickListener() {
        return mTextClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setter's bit for the
            // next rebind.
            mDirtyFlags = 0;
        }
        View.OnClickListener contentClickListener = mContentClickListener;
        View.OnClickListener textClickListener = mTextClickListener;

        // Mask 0x6 is the text bit 0x2 plus full rebind 0x4; after only setTextClickListener the
        // flags are 0x2, so titleText is updated and the 0x5 test for contentFrame fails.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleText.setOnClickListener(textClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the content bit 0x1 plus full rebind 0x4.
            this.contentFrame.setOnClickListener(contentClickListener);
        }
    }
    // ------------------------------------------------------------
    // region Static Create Functions
    // ------------------------------------------------------------
    public static WelfareFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WelfareFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and builds the binding; attachment happens only
        // when attachToRoot is true.
        return (WelfareFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_welfare, root, attachToRoot, bindingComponent);
    }

    public static WelfareFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WelfareFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root through the tag check.
        return bind(inflater.inflate(R.layout.fragment_welfare, null, false), bindingComponent);
    }

    public static WelfareFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WelfareFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this layout's string, including null, throws a
        // RuntimeException.
        if (!"layout/fragment_welfare_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WelfareFragmentBinding(bindingComponent, view);
    }
    // endregion
}
