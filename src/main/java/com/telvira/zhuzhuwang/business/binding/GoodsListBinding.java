package com.telvira.zhuzhuwang.business.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvira.resource.binding.IncludeToolbarBinding;
import com.telvira.resource.lifecycle.TitleBarConfig;
import com.telvira.zhuzhuwang.R;

/**
 * Binds the goods list layout. It sets a fixed toolbar title, an optional right toolbar item and
 * one click listener on titleText.
 */
public class GoodsListBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are five slots. The toolbar include under the root (slot 0) is stored in slot 2.
        // tabLayout and viewPager are found by id in slots 3 and 4 and keep their tags.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabLayoutGoods, 3);
        viewsWithIds.put(R.id.viewPagerGoods, 4);
    }

    private final IncludeToolbarBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final LinearLayout container;
    private final TextView titleText;
    private TitleBarConfig toolbarModel;
    private android.view.View.OnClickListener clickListener;
    /**
     * Bits: 1 toolbarModel, 2 clickListener, 4 full refresh. The order differs from
     * GoodsTypeBinding, where 1 and 2 are swapped.
     */
    private long dirtyFlags;

    public GoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root,
                5, includedLayouts, viewsWithIds);
        toolbarBinding = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(toolbarBinding);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);
        tabLayout = (TabLayout) bindings[3];
        viewPager = (ViewPager) bindings[4];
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
            case 6:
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

    public void setToolbarModel(TitleBarConfig toolbarModel) {
        this.toolbarModel = toolbarModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public TitleBarConfig getToolbarModel() {
        return toolbarModel;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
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
        TitleBarConfig toolbarModel = this.toolbarModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 5 means toolbarModel or a full refresh.
        if ((dirtyFlags & 5) != 0) {
            toolbarBinding.setRightItem(toolbarModel);
        }
        // The title is a constant string, so it is set only on a full refresh.
        if ((dirtyFlags & 4) != 0) {
            toolbarBinding.setTitle(getRoot().getResources().getString(R.string.business_goods_management));
        }
        // 6 means clickListener or a full refresh.
        if ((dirtyFlags & 6) != 0) {
            titleText.setOnClickListener(clickListener);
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
    public static GoodsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
    public static GoodsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                           DataBindingComponent bindingComponent) {
        return (GoodsListBinding) DataBindingUtil.inflate(inflater, R.layout.business_activity_goods_list, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return The binding for the view
     */
    public static GoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view without a parent.
     *
     * @param inflater         The LayoutInflater used to inflate the view
     * @param bindingComponent The DataBindingComponent used to bind subbindings
     * @return The binding for the view
     */
    public static GoodsListBinding inflate(LayoutInflater inflater,
                                           DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.business_activity_goods_list, null, false),
                bindingComponent);
    }

    /**
     * Binds an already inflated view.
     *
     * @param view The root view of the layout
     * @return The binding for the view
     */
    public static GoodsListBinding bind(View view) {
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
    public static GoodsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout throws here.
        if (!"layout/business_activity_goods_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsListBinding(bindingComponent, view);
    }
}
