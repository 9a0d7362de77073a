/*
 * Connects the choose-service screen's inflated views to three bound values: two click listeners
 * and a title-bar config. Each setter stores its value, sets one dirty bit under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. The toolbar and goods-list includes are separate bindings; this
 * binding drives their title and right item, and their own pending work counts as pending here.
 * Instances come from the inflate and bind factories, which require the root view to carry this
 * layout's tag.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityChooseServiceBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that two include layouts sit directly under the root and that their
     * bindings belong at array indexes 3 and 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to array indexes 5 to 10, for views that are exposed as fields but
     * receive no bound values here.
     */
    private static final SparseIntArray sViewIds;
    public final ImageView imageView4;
    public final ImageView imageView5;
    private final IncludeToolbarBinding includeToolbar;
    /**
     * Bit 1 is handler, bit 2 is model, bit 4 is secondaryHandler and bit 8 is the full refresh
     * set by invalidateAll.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private View.OnClickListener handler;
    private final ItemOrderExchangeGoodsListBinding includeGoodsList;
    private TitleBarConfig model;
    private final RelativeLayout layoutOne;
    private final RelativeLayout layoutTwo;
    private View.OnClickListener secondaryHandler;
    public final TextView textView32;
    public final TextView textView37;
    public final TextView textView38;
    public final TextView textView39;

    public ActivityChooseServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eleven views are mapped: the tagged root and two rows at 0 to 2, the includes at 3 and
        // 4, and the id-mapped views at 5 to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewIds);
        this.imageView4 = (ImageView) bindings[5];
        this.imageView5 = (ImageView) bindings[8];
        this.includeToolbar = (IncludeToolbarBinding) bindings[3];
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // The view already has its slot in the array, so its binding tag is cleared.
        this.rootLayout.setTag(null);
        this.includeGoodsList = (ItemOrderExchangeGoodsListBinding) bindings[4];
        setContainedBinding(this.includeGoodsList);
        this.layoutOne = (RelativeLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutTwo = (RelativeLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.textView32 = (TextView) bindings[6];
        this.textView37 = (TextView) bindings[7];
        this.textView38 = (TextView) bindings[9];
        this.textView39 = (TextView) bindings[10];
        // Associates this binding with the root view.
        setRootTag(root);
        // Forces the first pass to bind every value, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 8 is set, but it lies in every mask executeBindings tests (8, 9, 12 and
                // 10), so the next pass rebinds everything, including the toolbar title that
                // depends on bit 8 alone.
                this.mDirtyFlags = 8L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately.
        this.includeToolbar.invalidateAll();
        this.includeGoodsList.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own bits are all clear.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.includeGoodsList.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, which tells the caller the variable was not taken; a value
        // of the wrong type fails with a ClassCastException at the cast.
        switch(variableId) {
            case 266 :
                setHandler((View.OnClickListener) variable);
                return true;
            case 203 :
                setModel((TitleBarConfig) variable);
                return true;
            case 270 :
                setSecondaryHandler((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setHandler(View.OnClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 1 together with bit 8 makes mask 9, which rebinds layoutOne's listener.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(266);
        super.requestRebind();
    }
    public View.OnClickListener getHandler() {
        return this.handler;
    }

    public void setModel(TitleBarConfig model) {
        this.model = model;
        synchronized(this) {
            // Bit 2 together with bit 8 makes mask 10, which pushes the config into the toolbar's
            // right item.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getModel() {
        return this.model;
    }

    public void setSecondaryHandler(View.OnClickListener secondaryHandler) {
        this.secondaryHandler = secondaryHandler;
        synchronized(this) {
            // Bit 4 together with bit 8 makes mask 12, which rebinds layoutTwo's listener.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    public View.OnClickListener getSecondaryHandler() {
        return this.secondaryHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and cleared under the lock; a setter that runs during this pass
            // sets its bit again and schedules another pass, so its change is not lost.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener handler = this.handler;
        com.telvira.resource.lifecycle.TitleBarConfig model = this.model;
        View.OnClickListener secondaryHandler = this.secondaryHandler;

        if ((8L & dirtyFlags) != 0) {
            // Only invalidation sets bit 8, so the title resource is read once per full refresh
            // and not on each setter call.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.choose_service_type));
        }
        if ((9L & dirtyFlags) != 0) {
            // Example: after only setHandler, dirtyFlags is 1; 9 & 1 = 1, so this listener is
            // rebound, while 12 & 1 = 0 and 10 & 1 = 0 skip the other two branches.
            this.layoutOne.setOnClickListener(handler);
        }
        if ((12L & dirtyFlags) != 0) {
            this.layoutTwo.setOnClickListener(secondaryHandler);
        }
        if ((10L & dirtyFlags) != 0) {
            this.includeToolbar.setRightItem(model);
        }
        // The includes run only after their inputs have been set, so the new title and right item
        // appear in this same pass.
        executeBindingsOn(this.includeToolbar);
        executeBindingsOn(this.includeGoodsList);
    }
    public static ActivityChooseServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Whether the inflated view is added to root depends on attachToRoot.
        return (ActivityChooseServiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choose_service, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseServiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it is not attached; bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.activity_choose_service, null, false), bindingComponent);
    }
    public static ActivityChooseServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseServiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout is rejected before the constructor casts anything. So is a
        // view with no tag, and the message then shows null.
        if (!"layout/activity_choose_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseServiceBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes hang off the root at index 0, and their bindings land at indexes 3 and 4.
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar", "item_order_exchange_goods_list"},
            new int[] {3, 4},
            new int[] {R.layout.include_toolbar, R.layout.item_order_exchange_goods_list});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imageView4, 5);
        sViewIds.put(R.id.textView32, 6);
        sViewIds.put(R.id.textView37, 7);
        sViewIds.put(R.id.imageView5, 8);
        sViewIds.put(R.id.textView38, 9);
        sViewIds.put(R.id.textView39, 10);
    }
}
