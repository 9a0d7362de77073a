/*
 * Binds the trade-list screen layout: it pulls the views out of the inflated tree by slot index,
 * wraps the included toolbar in its own binding, and pushes four variables into them. Each setter
 * stores its value, ORs its own dirty bit under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits and touches only the views whose mask matches.
 * invalidateAll sets bit 0x10, which every mask contains, so the pass after construction writes
 * every view. The static inflate and bind helpers are the entry points, and bind rejects a root
 * whose tag names another layout.
 */
package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

public class ActivityTradeListBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that slot 4 of the root holds the include_toolbar layout, so that slot
     * comes back as an IncludeToolbarBinding rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views located by resource id, each paired with the slot of the bindings array it is stored
     * in.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView imageView;

    public final RefreshLayout refreshLayout;

    public final EditText editSearch;

    private final IncludeToolbarBinding toolbarBinding;

    private final LinearLayout rootLayout;

    /**
     * Handed to the toolbar as its right item whenever bit 0x1 is dirty.
     */
    private TitleBarConfig model;

    /**
     * Set as the toolbar title when bit 0x2 is dirty.
     */
    private String title;

    /**
     * Bit 0x4; chooses whether recyclerView or refreshLayout is visible.
     */
    private boolean showList;

    /**
     * Bit 0x8; attached to imageView.
     */
    private OnClickListener clickListener;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewOrder;

    // Dirty bits of the bound variables; the top bit forces a full rebind.
    private long dirtyFlags = -1;

    static {

        // Seven slots: 0 is the root, 1 to 3 are bound views, 4 is the toolbar include, and 5 and
        // 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4}, new int[]{R.layout.include_toolbar});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.editSearch, 5);

        sViewsWithIds.put(R.id.recyclerViewOrder, 6);

    }

    public ActivityTradeListBinding(DataBindingComponent bindingComponent, View root) {

        // Zero observable fields: nothing here calls updateRegistration, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        imageView = (ImageView) bindings[1];

        this.imageView.setTag(null);

        editSearch = (EditText) bindings[5];

        toolbarBinding = (IncludeToolbarBinding) bindings[4];

        setContainedBinding(toolbarBinding);

        rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        recyclerViewOrder = (RecyclerView) bindings[6];

        recyclerView = (RecyclerView) bindings[3];

        this.recyclerView.setTag(null);

        refreshLayout = (RefreshLayout) bindings[2];

        this.refreshLayout.setTag(null);

        setRootTag(root);

        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Plain assignment rather than OR is enough, because 0x10 by itself matches every mask
            // tested in executeBindings.
            dirtyFlags = 0x10L;

        }

        // The toolbar keeps its own dirty state, so it has to be invalidated on its own.
        toolbarBinding.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;

            }

        }

        // Work still pending in the included toolbar also counts, since executeBindings ends by
        // running it.
        if (toolbarBinding.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        // Routes a variable id to its typed setter, and an unknown id returns false. A known id
        // given the wrong object type throws ClassCastException at the cast.
        switch (variableId) {

            case 203:

                setModel((TitleBarConfig) variable);

                return true;

            case 452:

                setTitle((String) variable);

                return true;

            case 391:

                // Casting an Object to boolean unboxes a Boolean, so null here throws
                // NullPointerException.
                setShowList((boolean) variable);

                return true;

            case 50:

                setClickListener((OnClickListener) variable);

                return true;

        }

        return false;

    }

    public void setModel(TitleBarConfig Model) {

        this.model = Model;

        // The lock guards only dirtyFlags; the value field above is written before it, outside the
        // lock.
        synchronized (this) {

            dirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(203);

        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row lead to one pass.
        super.requestRebind();

    }

    public TitleBarConfig getModel() {

        return model;

    }

    public void setTitle(String Title) {

        this.title = Title;

        synchronized (this) {

            dirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(452);

        super.requestRebind();

    }

    public String getTitle() {

        return title;

    }

    public void setShowList(boolean showList) {

        this.showList = showList;

        synchronized (this) {

            dirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(391);

        super.requestRebind();

    }

    public boolean isShowList() {

        return showList;

    }

    public void setClickListener(OnClickListener ClickListener) {

        this.clickListener = ClickListener;

        synchronized (this) {

            dirtyFlags |= 0x8L;

        }

        notifyPropertyChanged(50);

        super.requestRebind();

    }

    public OnClickListener getClickListener() {

        return clickListener;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags;

        // Snapshot and clear under the lock. A setter running while the views update then sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;

        }

        TitleBarConfig model = this.model;

        String title = this.title;

        boolean showList = this.showList;

        OnClickListener clickListener = this.clickListener;

        int showListVoGone = 0;

        int showListVo = 0;

        // 0x14 matches showList's bit 0x4 or the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                if (showList) {

                    dirtyFlags |= 0x40L;

                    dirtyFlags |= 0x100L;

                } else {

                    dirtyFlags |= 0x20L;

                    dirtyFlags |= 0x80L;

                }

            }

            // Example: showList true makes recyclerView VISIBLE and refreshLayout GONE; false
            // swaps them, so exactly one of the two shows.
            showListVoGone = showList ? View.GONE : View.VISIBLE;

            showListVo = showList ? View.VISIBLE : View.GONE;

        }

        // 0x18 is the listener bit 0x8 or a full invalidate; likewise 0x11 below is the model and
        // 0x12 is the title.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageView.setOnClickListener(clickListener);

        }

        if ((dirtyFlags & 0x11L) != 0) {

            toolbarBinding.setRightItem(model);

        }

        if ((dirtyFlags & 0x12L) != 0) {

            toolbarBinding.setTitle(title);

        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.recyclerView.setVisibility(showListVo);

            this.refreshLayout.setVisibility(showListVoGone);

        }

        // Runs the toolbar's pending bindings after the values above were handed to it, so it
        // shows them in this same pass.
        executeBindingsOn(toolbarBinding);

    }

    public static ActivityTradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ActivityTradeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (ActivityTradeListBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_trade_list, root, attachToRoot, bindingComponent);

    }

    public static ActivityTradeListBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static ActivityTradeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent, so layout params on the layout's root element are not applied.
        return bind(inflater.inflate(R.layout.business_activity_trade_list, null, false), bindingComponent);

    }

    public static ActivityTradeListBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static ActivityTradeListBinding bind(View view, DataBindingComponent bindingComponent) {

        // The tag check stops a view from another layout before any slot cast can fail on it.
        if (!"layout/business_activity_trade_list_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new ActivityTradeListBinding(bindingComponent, view);

    }

}
