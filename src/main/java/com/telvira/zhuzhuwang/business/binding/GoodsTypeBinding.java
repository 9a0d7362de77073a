package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;
import com.belvebex.library.refresh.RefreshLayout;

/**
 * Binds the goods type layout. It sets a fixed toolbar title, an optional right toolbar item and
 * one click listener on submitButton.
 */
public class GoodsTypeBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are six slots. The toolbar include under the root (slot 0) is stored in slot 2.
        // refreshLayout, recyclerView and descriptionEdit are found by id in slots 3 to 5 and keep
        // their tags.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
        viewsWithIds.put(R.id.etDescription, 5);
    }

    public final EditText descriptionEdit;
    private final IncludeToolbarBinding toolbarBinding;
    public final RecyclerView recyclerView;
    public final RefreshLayout refreshLayout;
    private final LinearLayout container;
    private final TextView submitButton;
    private android.view.View.OnClickListener clickListener;
    private TitleBarConfig toolbarModel;
    /**
     * Bits: 1 clickListener, 2 toolbarModel, 4 full refresh. This is the reverse of
     * GoodsListBinding's 1 and 2.
     */
    private long dirtyFlags;

    public GoodsTypeBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root,
                6, includedLayouts, viewsWithIds);
        descriptionEdit = (EditText) bindings[5];
        toolbarBinding = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(toolbarBinding);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        submitButton = (TextView) bindings[1];
        submitButton.setTag(null);
        recyclerView = (RecyclerView) bindings[4];
        refreshLayout = (RefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 4, so this one bit redraws everything.
            dirtyFlags = 4;
        }
        // The included toolbar tracks its own flags and needs its own invalidation.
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids this layout does not declare return false. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 69:
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            case 203:
                setToolbarModel((TitleBarConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during the view
        // updates below schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        TitleBarConfig toolbarModel = this.toolbarModel;
        // 6 means toolbarModel (2) or a full refresh (4).
        if ((dirtyFlags & 6) != 0) {
            toolbarBinding.setRightItem(toolbarModel);
        }
        // The title is a constant string, so it is set only on a full refresh.
        if ((dirtyFlags & 4) != 0) {
            toolbarBinding.setTitle(getRoot().getResources().getString(R.string.business_express_type));
        }
        // 5 means clickListener (1) or a full refresh (4).
        if ((dirtyFlags & 5) != 0) {
            submitButton.setOnClickListener(clickListener);
        }
        // This runs after the toolbar inputs above, so they are applied in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Inflates the view for the specified parent.
     *
     * @param inflater       The LayoutInflater used to inflate the view
     * @param parent         The view group the view is inflated for
     * @param attachToParent Whether the view should be attached to the parent
     * @return The binding for the view
     */
    public static GoodsTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view for the specified parent.
     *
     * @param inflater         The LayoutInflater used to inflate the view
     * @param parent           The view group the view is inflated for
     * @param attachToParent   Whether the view should be attached to the parent
     * @param bindingComponent The DataBindingComponent used to bind subbindings
     * @return The binding for the view
     */
    public static GoodsTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                           DataBindingComponent bindingComponent) {
        return (GoodsTypeBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_goods_type, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return The binding for the view
     */
    public static GoodsTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater         The LayoutInflater used to inflate the view
     * @param bindingComponent The DataBindingComponent used to bind subbindings
     * @return The binding for the view
     */
    public static GoodsTypeBinding inflate(LayoutInflater inflater,
                                           DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_activity_goods_type, null, false),
                bindingComponent);
    }

    /**
     * Binds an already inflated view.
     *
     * @param view The root view of the layout
     * @return The binding for the view
     */
    public static GoodsTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view.
     *
     * @param view             The root view of the layout
     * @param bindingComponent The DataBindingComponent used to bind subbindings
     * @return The binding for the view
     * @throws RuntimeException if the view does not carry this layout's tag
     */
    public static GoodsTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws here.
        if (!"layout/business_activity_goods_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsTypeBinding(bindingComponent, view);
    }
}
