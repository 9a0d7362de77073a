/*
 * Binds the choose-exchange-goods screen to four values: a TitleBarConfig passed to an included
 * toolbar binding, a selected flag and a click listener for one text view, and a click listener
 * for another. Each setter stores its value, sets one bit of dirtyFlags (0x1 view model, 0x2
 * select listener, 0x4 selected, 0x8 confirm listener) and requests a rebind. invalidateAll sets
 * 0x10 instead, which forces every value to be applied. executeBindings takes and clears those
 * bits under the lock, pushes only the values whose bit or 0x10 is set, and then runs the
 * toolbar's own pending work. The refresh layout and the recycler view carry no expressions and
 * are exposed so callers can configure them directly.
 */
package com.telvira.zhuzhuwang.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

public class ActivityChooseExchangeGoodsBinding extends ViewDataBinding {
    
    /**
     * Slot 0, the root, includes a single include_toolbar layout whose binding lands in slot 3; 6
     * is the total slot count, which mapBindings also uses.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"},
            new int[]{3},
            new int[]{R.layout.include_toolbar});
        // These views are found only by id and have no bound expressions: the refresh layout goes
        // to slot 4 and the recycler view to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutGoods, 4);
        sViewsWithIds.put(R.id.recyclerViewGoods, 5);
    }
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.TextView selectView;
    private final android.widget.TextView confirmView;
    public final android.support.v7.widget.RecyclerView recyclerViewGoods;
    public final com.belvebex.library.refresh.RefreshLayout refreshLayoutGoods;
    private final IncludeToolbarBinding includeToolbar;
    // variables
    private TitleBarConfig viewModel;
    private OnClickListener selectClickListener;
    private boolean selected;
    private OnClickListener confirmClickListener;
    /**
     * Starting at -1 sets every bit, so the object reports pending work until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityChooseExchangeGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills the 6 slots: 0 is the root, 1 and 2 are the select and confirm text views, 3 is
        // the toolbar binding, and 4 and 5 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.includeToolbar = (IncludeToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child of this one; its variables are later set from
        // executeBindings.
        setContainedBinding(this.includeToolbar);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.selectView = (android.widget.TextView) bindings[1];
        this.selectView.setTag(null);
        this.confirmView = (android.widget.TextView) bindings[2];
        this.confirmView.setTag(null);
        this.recyclerViewGoods = (android.support.v7.widget.RecyclerView) bindings[5];
        this.refreshLayoutGoods = (com.belvebex.library.refresh.RefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask tested in executeBindings (0x11, 0x10, 0x12, 0x14, 0x18) contains
                // 0x10, so this one bit makes the next pass apply all values, including the
                // constant title.
                this.dirtyFlags = 0x10;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending only inside the toolbar even when this binding's own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than these four returns false, which tells the caller that this layout has
        // no such variable.
        if (203 == variableId) {
            setViewModel((TitleBarConfig) variable);
        }
        else if (353 == variableId) {
            setSelectClickListener((OnClickListener) variable);
        }
        else if (352 == variableId) {
            // Unboxing a null value here throws a NullPointerException.
            setSelected((boolean) variable);
        }
        else if (70 == variableId) {
            setConfirmClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TitleBarConfig viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only this variable's bit and keeps the others, so several setter calls made
            // before one pass are all applied.
            dirtyFlags |= 0x1;
        }
        // After observers are notified, requestRebind schedules executeBindings; the views
        // themselves are not changed here.
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public TitleBarConfig getViewModel() {
        return this.viewModel;
    }
    public void setSelectClickListener(OnClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(353);
        super.requestRebind();
    }
    public OnClickListener getSelectClickListener() {
        return this.selectClickListener;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(352);
        super.requestRebind();
    }
    public boolean getSelected() {
        return this.selected;
    }
    public void setConfirmClickListener(OnClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public OnClickListener getConfirmClickListener() {
        return this.confirmClickListener;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means that a setter running
            // during the pass sets its bit for the following pass rather than losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleBarConfig viewModel = this.viewModel;
        OnClickListener selectClickListener = this.selectClickListener;
        boolean selected = this.selected;
        OnClickListener confirmClickListener = this.confirmClickListener;
        // For example, after only setViewModel the flags are 0x1: 0x1 & 0x11 is nonzero, so the
        // toolbar's right item changes, while 0x1 & 0x12, 0x14 and 0x18 are all zero, so both text
        // views keep their state.
        if ((dirtyFlags & 0x11) != 0) {
            this.includeToolbar.setRightItem(viewModel);
        }
        if ((dirtyFlags & 0x10) != 0) {
            // The title comes from a fixed string resource, so it is set only on a full rebind.
            this.includeToolbar.setTitle(getRoot().getResources().getString(R.string.apply_return_goods));
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.selectView.setOnClickListener(selectClickListener);
        }
        if ((dirtyFlags & 0x14) != 0) {
            this.selectView.setSelected(selected);
        }
        if ((dirtyFlags & 0x18) != 0) {
            this.confirmView.setOnClickListener(confirmClickListener);
        }
        // Runs after the toolbar's variables are set above, so the new title and right item reach
        // its views in this same pass.
        executeBindingsOn(includeToolbar);
    }
    public static ActivityChooseExchangeGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseExchangeGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChooseExchangeGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_choose_exchange_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityChooseExchangeGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseExchangeGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_choose_exchange_goods, null, false), bindingComponent);
    }
    public static ActivityChooseExchangeGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityChooseExchangeGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, including one with a null
        // tag, causes a RuntimeException.
        if (!"layout/activity_choose_exchange_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseExchangeGoodsBinding(bindingComponent, view);
    }
}
